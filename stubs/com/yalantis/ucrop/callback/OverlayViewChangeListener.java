// Stand-in for uCrop (com.yalantis:ucrop), which no registry here serves: only the members the app calls,
// written with Android's own classes; the crop is done for real on the loaded bitmap.
package com.yalantis.ucrop.callback;

import android.graphics.RectF;

/** Told when the user has moved or resized the crop frame. */
public interface OverlayViewChangeListener {
    void onCropRectUpdated(RectF cropRect);
}
