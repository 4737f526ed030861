/*
 * Packs an ARGB int into a byte array in red, green, blue, alpha order, allocating four bytes when
 * outData is null.
 */
package com.aspose.slides.internal.androidimaging;

import com.aspose.slides.internal.imaging.PixelConverter;

class ArgbPixelConverter implements PixelConverter {

    @Override
    public Object convert(int argb, Object outData) {
        byte[] res = (byte[]) outData;
        if (res == null) {
            res = new byte[4];
        } else if (res.length < 4) {
            throw new ArrayIndexOutOfBoundsException("outData is too small to hold the output");
        }
        // Example: 0x80112233 yields 0x11, 0x22, 0x33, 0x80, and any bytes past index 3 of a
        // longer array stay untouched.
        res[0] = (byte) ((argb >> 16) & 0xFF);
        res[1] = (byte) ((argb >> 8) & 0xFF);
        res[2] = (byte) ((argb >> 0) & 0xFF);
        res[3] = (byte) ((argb >> 24) & 0xFF);
        return res;
    }
}
