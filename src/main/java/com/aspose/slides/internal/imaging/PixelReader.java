/*
 * Adapts a PixelSource to the PixelLoader callback: each processed rectangle of pixels is passed
 * on to the source's checked pixel write.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.raster.PixelLoader;

public class PixelReader implements PixelLoader {
    private final PixelSource reader;

    public PixelReader(PixelSource reader) {
        this.reader = reader;
    }

    @Override
    public void process(Rectangle rect, int[] pixels, PointI start, PointI end) {
        // The start and end points are not used. The rectangle is passed as rect.copy() rather
        // than the caller's instance.
        this.reader.writePixelsChecked(rect.copy(), pixels);
    }
}
