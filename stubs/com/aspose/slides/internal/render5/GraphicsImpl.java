package com.aspose.slides.internal.render5;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PixelFormats;

/** Stand-in for the GraphicsImpl type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GraphicsImpl {
    public static Graphics fromImage(PixelFormats a0) {
        throw new UnsupportedOperationException("GraphicsImpl.fromImage is not available here");
    }
    public static Graphics fromObject(Object a0) {
        throw new UnsupportedOperationException("GraphicsImpl.fromObject is not available here");
    }
}
