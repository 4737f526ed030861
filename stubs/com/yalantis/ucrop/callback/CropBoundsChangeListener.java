// Stand-in for uCrop (com.yalantis:ucrop), which no registry here serves: only the members the app calls,
// written with Android's own classes; the crop is done for real on the loaded bitmap.
package com.yalantis.ucrop.callback;

/** Told when the crop image view's target aspect ratio changes. */
public interface CropBoundsChangeListener {
    void onCropAspectRatioChanged(float cropRatio);
}
