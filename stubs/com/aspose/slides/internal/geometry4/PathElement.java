/*
 * Has the signatures of the geometry path element only. Every method throws
 * UnsupportedOperationException, so no figure, pen, brush or transform is ever built or applied
 * here.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the PathElement type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathElement {
    public Object ValueConverter2;
    public PathFigure addFigure(PathFigure a0) {
        throw new UnsupportedOperationException("PathElement.addFigure is not available here");
    }
    public static PathElement createLine(PointF2 a0, PointF2 a1) {
        throw new UnsupportedOperationException("PathElement.createLine is not available here");
    }
    public static PathElement createRectangle(RectangleF a0) {
        throw new UnsupportedOperationException("PathElement.createRectangle is not available here");
    }
    public PdfByteString getTransform() {
        throw new UnsupportedOperationException("PathElement.getTransform is not available here");
    }
    public void setBrush(Paint2 a0) {
        throw new UnsupportedOperationException("PathElement.setBrush is not available here");
    }
    public void setPen(Pen a0) {
        throw new UnsupportedOperationException("PathElement.setPen is not available here");
    }
    public PdfByteString setTransform(Object a0) {
        throw new UnsupportedOperationException("PathElement.setTransform is not available here");
    }
    public void transform(boolean a0) {
        throw new UnsupportedOperationException("PathElement.transform is not available here");
    }
}
