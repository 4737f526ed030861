/*
 * Picks the converter for a bitmap's config once, at construction: ARGB_8888 gets a four-byte
 * array and RGB_565 gets a single short. Every convert call is then forwarded to it, and any other
 * config throws at construction.
 */
package com.aspose.slides.internal.androidimaging;

import android.graphics.Bitmap;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.imaging.PixelConverter;
import com.aspose.slides.ms.System.StringHelper;

class BitmapPixelConverter implements PixelConverter {

    private PixelConverter converter;

    public BitmapPixelConverter(Bitmap bitmap) {
        switch (bitmap.getConfig()) {
            case RGB_565:
                converter = new Rgb565PixelConverter();
                break;
            case ARGB_8888:
                converter = new ArgbPixelConverter();
                break;
            default:
                throw new ArgumentException(StringHelper.format("{0} Bitmap.Config is not supported", bitmap.getConfig()));
        }
    }

    @Override
    public Object convert(int argb, Object outData) {
        return converter.convert(argb, outData);
    }
}
