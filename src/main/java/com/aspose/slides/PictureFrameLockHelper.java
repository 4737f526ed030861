package com.aspose.slides;

import com.aspose.slides.internal.odf.PictureLockingElementData;

/**
 Provides helpers for reading and writing image LockingElement.
*/
class PictureFrameLockHelper
{
	/**
	 * Copies the lock settings into the extension list factory used for output.
	 */
	public static void applyPictureFrameLock(IPictureFrameLock lock, PictureLockingElementData.PictureLockingElementDataFactory2 extLst)
	{
		GroupShapeLockInternal.applyLockSettings((PictureFrameLock)lock, extLst);
	}

	// Applies the locking data, if any, to the picture frame lock.
	public static void writePictureFrameLock(IPictureFrameLock lock, PictureLockingElementData lockingData)
	{
		// Null locking data leaves the lock unchanged.
		if (lockingData == null)
		{
			return;
		}
		GroupShapeLockInternal.writeLockSettings(lock, lockingData);
	}
}
