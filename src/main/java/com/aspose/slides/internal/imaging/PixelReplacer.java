/*
 * Pixel sink filter that replaces every pixel exactly equal to one ARGB value with another, then
 * forwards the block to a wrapped sink.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.pixels.PixelSink;

public class PixelReplacer implements PixelSink {
    private final int sourceValue;
    private final int targetValue;
    private final PixelSink delegate;

    public PixelReplacer(int sourceValue, int targetValue, PixelSink delegate) {
        this.sourceValue = sourceValue;
        this.targetValue = targetValue;
        this.delegate = delegate;
    }

    @Override
    public void accept(Rectangle bounds, int[] pixels, PointI rect1, PointI rect2) {
        // Replacement is done in place on the caller's array and compares full 32-bit values, so a
        // pixel that differs only in alpha is left alone.
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            if (pixel == sourceValue)
                pixels[i] = targetValue;
        }
        delegate.accept(bounds.copy(), pixels, rect1.copy(), rect2.copy());
    }
}
