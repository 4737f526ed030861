package com.aspose.slides.internal.j7;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.PointI;

/** Stand-in for the FormatFactory type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FormatFactory {
    /** The image render7.RectRenderer builds from a record's two bitmaps and a point. */
    public static PixelFormats create(Bitmap2 first, Bitmap2 second, PointI point) {
        throw new UnsupportedOperationException("FormatFactory.create is not available here");
    }
}
