package com.drasalin.email.lib.photopick;

import java.io.Serializable;

/**
 * One image of an album. Serializable because a bucket's list is handed to ImageGridActivity as an
 * Intent extra, so the grid works on copies and isSelected does not travel back.
 */
public class ImageItem implements Serializable {
	/**
	 * imageId is the MediaStore _ID as text. It is the key of ImageGridAdapter.selectedItems.
	 */
	public String imageId;
	public String imagePath;
	public boolean isSelected = false;
}
