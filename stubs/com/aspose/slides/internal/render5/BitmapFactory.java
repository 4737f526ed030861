package com.aspose.slides.internal.render5;

import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.imaging4.RasterImage;
import com.aspose.slides.internal.metafile4.ImageFormatType;

/** Stand-in for the BitmapFactory type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BitmapFactory {
    /** An image made from the raster in the given format and pixel format. */
    public static PixelFormats create(RasterImage raster, ImageFormatType format, int pixelFormat) {
        throw new UnsupportedOperationException("BitmapFactory.create is not available here");
    }
}
