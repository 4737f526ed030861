package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;

/**
 * Stand-in for the 3-D bar helpers (not in the tree): written from BarLayoutEngine, its caller. The stack sums that
 * scale cone and pyramid bars are plain maths; the projected faces and arcs of the 3-D bar are the renderer's and
 * are not available here.
 */
final class BarChartRenderer {
    private BarChartRenderer() {
    }

    private static double value(SeriesAdapter series, int index) {
        List<DataPoint> points = series.getDataPoints();
        if (index < 0 || index >= points.size()) {
            return 0;
        }
        DataPoint p = points.get_Item(index);
        if (p == null || p.isMissingValue()) {
            return 0;
        }
        double v = p.getYValueDouble();
        return Double.isNaN(v) ? 0 : v;
    }

    /** The sums of the positive (top) and of the negative (bottom) values of every series at index. */
    static void sumPosNeg(List<SeriesAdapter> series, int index, double[] top, double[] bottom) {
        double t = 0, b = 0;
        for (int i = 0; i < series.size(); i++) {
            double v = value(series.get_Item(i), index);
            if (v > 0) {
                t += v;
            } else {
                b += v;
            }
        }
        top[0] = t;
        bottom[0] = b;
    }

    /** The largest positive and the most negative stack over all categories (the tip of a stacked cone or pyramid). */
    static void findMaxSums(List<SeriesAdapter> series, int index, double[] top, double[] bottom,
            ChartRenderContext context) {
        int count = ChartRenderContext.getMaxCategoryCount(series);
        double t = 0, b = 0;
        double[] pt = new double[1], pb = new double[1];
        for (int i = 0; i < count; i++) {
            sumPosNeg(series, i, pt, pb);
            t = Math.max(t, pt[0]);
            b = Math.min(b, pb[0]);
        }
        top[0] = t;
        bottom[0] = b;
    }

    static PointF2 buildFace(ChartRenderContext context, float x, float height, float depth, int face) {
        throw new UnsupportedOperationException("3-D bar faces are not available here");
    }

    static double calcRatio(DataPoint point, ChartRenderContext context) {
        throw new UnsupportedOperationException("3-D bar tip ratios are not available here");
    }

    static void buildArc(DataPoint point, int minAngle, int maxAngle, Dictionary<Integer, PointF2> points) {
        throw new UnsupportedOperationException("3-D bar arcs are not available here");
    }
}
