package com.aspose.slides.internal.curves;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the CurveGeometry type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class CurveGeometry {
    public static double circleCurves(float a0, float a1, float a2) {
        throw new UnsupportedOperationException("CurveGeometry.circleCurves is not available here");
    }
    public static List<float[]> ellipseCurves(float a0, float a1, float a2, float a3) {
        throw new UnsupportedOperationException("CurveGeometry.ellipseCurves is not available here");
    }
    public static float[] transformPoints(float[] a0) {
        throw new UnsupportedOperationException("CurveGeometry.transformPoints is not available here");
    }
}
