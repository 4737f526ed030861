/*
 * Converts an ARGB int to one RGB_565 value in a one-element short array, allocating the array
 * when outData is null and rejecting an empty one.
 */
package com.aspose.slides.internal.androidimaging;

import com.aspose.slides.internal.imaging.PixelConverter;
import com.aspose.slides.internal.rendering.ColorConversion;

class Rgb565PixelConverter implements PixelConverter {

    @Override
    public Object convert(int argb, Object outData) {
        short[] res = (short[]) outData;
        if (res == null) {
            res = new short[1];
        } else if (res.length < 1) {
            throw new ArrayIndexOutOfBoundsException("outData is too small to hold the output");
        }
        res[0] = (short) ColorConversion.toRgb565(argb);
        return res;
    }
}
