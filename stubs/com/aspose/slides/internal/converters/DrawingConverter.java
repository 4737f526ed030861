package com.aspose.slides.internal.converters;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.geometry4.TextLine;

/** Stand-in for the DrawingConverter type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class DrawingConverter {
    public static com.aspose.slides.internal.drawing3.Paint2 convertBrush(Object a0) {
        throw new UnsupportedOperationException("DrawingConverter.convertBrush is not available here");
    }
    public static com.aspose.slides.internal.drawing3.Pen convertPen(Pen a0) {
        throw new UnsupportedOperationException("DrawingConverter.convertPen is not available here");
    }
    public static int[] getPathTypes(GraphicsPath a0) {
        throw new UnsupportedOperationException("DrawingConverter.getPathTypes is not available here");
    }
    /** The same points with float coordinates (GeometryBuilder.fromPointIArray). */
    public static PointF2[] toPointsF(PointI[] a0) {
        PointF2[] result = new PointF2[a0.length];
        for (int i = 0; i < a0.length; i++) {
            result[i] = new PointF2(a0[i].getX(), a0[i].getY());
        }
        return result;
    }
}
