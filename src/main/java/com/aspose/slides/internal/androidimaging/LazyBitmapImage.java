/*
 * Defers loading a frame until its bitmap is first needed. create stores only the frame source and
 * the index, and getBitmap fetches the frame through setBitmap on its first call, then reuses it.
 */
package com.aspose.slides.internal.androidimaging;

import android.graphics.Bitmap;

import com.aspose.slides.internal.imaging.FrameSource;

public class LazyBitmapImage extends BitmapImage {
    private LazyBitmapImage() {}

    public static LazyBitmapImage create(FrameSource<Bitmap> source, int index) {
        final LazyBitmapImage image = new LazyBitmapImage();
        image.source = source;
        // The format code is left at 0, so getWidth5 derives it from the bitmap once the frame
        // loads.
        image.frameIndex = index;
        return image;
    }

    private FrameSource<Bitmap> source = null;
    private int frameIndex;

    @Override
    protected Bitmap getBitmap() {
        final Bitmap bitmap = super.getBitmap();
        if (bitmap != null) {
            return bitmap;
        }
        setBitmap(source.getFrame(frameIndex));
        return super.getBitmap();
    }
}
