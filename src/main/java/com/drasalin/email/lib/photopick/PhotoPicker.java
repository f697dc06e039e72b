package com.drasalin.email.lib.photopick;

/**
 * Session control of the album picker, whose state lives in the static PhotoPickConfig.
 */
public class PhotoPicker {

	/**
	 * Ends a picker session: clears the chosen paths and pictures, the counter and the camera path,
	 * sets firstLaunch back, and drops the album scan so the next session sees new photos.
	 */
	public static void reset(){
		PhotoPickConfig.selectedPaths.clear();
		PhotoPickConfig.bitmaps.clear();
		PhotoPickConfig.selectedCount=0;
		PhotoPickConfig.tempPath="";
		PhotoPickConfig.firstLaunch=true;
		// After this, the next getBucketList scans again, even when refresh is false.
		ImageManager.getInstance().clear();
	}
}
