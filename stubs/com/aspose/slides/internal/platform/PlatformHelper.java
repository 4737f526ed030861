package com.aspose.slides.internal.platform;

import android.graphics.Bitmap;
import com.aspose.slides.internal.drawing.RenderedImage;
import com.aspose.slides.internal.imageutil.ExceptionHandler;

/**
 * Stand-in for the library's PlatformHelper (internal.platform, not in the tree): written from its caller
 * (Presentation: the thumbnails as Android bitmaps, and the logging of a property stream that could not be read).
 */
public final class PlatformHelper {
    private PlatformHelper() {
    }

    /** The rendered slide images as Android bitmaps; rendering is not available here. */
    public static Bitmap[] toBitmapArray(RenderedImage[] images) {
        throw new UnsupportedOperationException("PlatformHelper.toBitmapArray is not available here");
    }

    /** Logs an exception that the caller goes on from. */
    public static void logException(Throwable error) {
        ExceptionHandler.logException(error);
    }
}
