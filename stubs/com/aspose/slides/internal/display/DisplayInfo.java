package com.aspose.slides.internal.display;

import android.util.DisplayMetrics;

import com.aspose.slides.internal.color.Size2;

/** Stand-in for the library's display query (not in the tree): written from ScreenSizeProvider. The size in pixels of the device's display. */
public final class DisplayInfo {
    private DisplayInfo() {
    }

    public static Size2 primarySize() {
        DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        return new Size2(metrics.widthPixels, metrics.heightPixels);
    }
}
