/*
 * Plain holder for one bucket's name, image count and image items.
 */
package com.drasalin.email.lib.photopick;

import java.util.List;

public class ImageBucket {
	public int imageCount=0;
	public String bucketName;
	public List<ImageItem> images;
}
