/*
 * Bundles an int id and type, a name and a ShenhuaDetailItem list; the constructor sets all four
 * public, reassignable fields.
 */
package com.drasalin.email.bean;

import java.util.ArrayList;

public class ItemData {
	public int id;
	public int type;
	public String name;
	public ArrayList<ShenhuaDetailItem> list;
	public ItemData(int id, int type, String name, ArrayList<ShenhuaDetailItem> list) {
		super();
		this.id = id;
		this.type = type;
		this.name = name;
		this.list = list;
	}
	
}
