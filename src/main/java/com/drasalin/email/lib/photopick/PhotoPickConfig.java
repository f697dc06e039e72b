/*
 * Static selection state shared by the photo-pick screens; values last for the whole process
 * unless code reassigns them.
 */
package com.drasalin.email.lib.photopick;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class PhotoPickConfig {
	public static int selectedCount=0;							//已选择的图片数
	public static boolean firstLaunch=true;
	public static List<Bitmap> bitmaps=new ArrayList<>();		//原图
	public static String tempPath="";							//获取到的路径
	public static List<String> selectedPaths=new ArrayList<>();	//已选择的
}
