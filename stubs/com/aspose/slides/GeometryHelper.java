package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's GeometryHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GeometryHelper {
    public static boolean overflowDelta(RectangleF p0, RectangleF p1, float[] p2, float[] p3) {
        throw new UnsupportedOperationException("GeometryHelper.overflowDelta is not available here");
    }
    public static PointF2 pointOnCircle(double p0, double p1, PointF2 p2) {
        throw new UnsupportedOperationException("GeometryHelper.pointOnCircle is not available here");
    }
    public static PointF2 translate(PointF2 p0, float p1, float p2) {
        throw new UnsupportedOperationException("GeometryHelper.translate is not available here");
    }
}
