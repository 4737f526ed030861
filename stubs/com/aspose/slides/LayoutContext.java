package com.aspose.slides;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.lookup.ParentNode;

/** Stand-in for the library's LayoutContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LayoutContext {
    public LayoutContext(ShapeFrame p0, PdfByteString p1, GraphicsPath p2, IBaseSlide p3, BulletContext p4) {
    }
    public LayoutContext() {
    }
    public static Object convertFinal(ParentNode p0) {
        throw new UnsupportedOperationException("LayoutContext.convertFinal is not available here");
    }
    public int getDpi() {
        throw new UnsupportedOperationException("LayoutContext.getDpi is not available here");
    }
}
