// Stand-in for uCrop (com.yalantis:ucrop), which no registry here serves: only the members the app calls,
// written with Android's own classes; the crop is done for real on the loaded bitmap.
package com.yalantis.ucrop.callback;

import android.net.Uri;

/** Told when cropAndSaveImage has written the cropped image, or failed. */
public interface BitmapCropCallback {
    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}
