/*
 * Every method here throws UnsupportedOperationException, so chart layout code that calls these
 * helpers for axis scales, value ranges, plot bounds or positions fails at that call; only the
 * constant titleGap, fixed at 0, is usable.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's CategoryHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CategoryHelper {
    public static final int titleGap = 0;
    public static void adjustPlotBounds(ChartRenderContext p0, Object p1) {
        throw new UnsupportedOperationException("CategoryHelper.adjustPlotBounds is not available here");
    }
    public static void applyManualPlotLayout(ChartRenderContext p0, Object p1) {
        throw new UnsupportedOperationException("CategoryHelper.applyManualPlotLayout is not available here");
    }
    public static Object buildCategoryAxisScale(List<Object> p0, Object p1, int p2, List<SeriesAdapter> p3, boolean p4, AxisLayout p5) {
        throw new UnsupportedOperationException("CategoryHelper.buildCategoryAxisScale is not available here");
    }
    public static Object buildValueAxisScale(double p0, double p1, List<Object> p2, Byte p3, Object p4, boolean p5, SeriesAdapter p6, AxisLayout p7) {
        throw new UnsupportedOperationException("CategoryHelper.buildValueAxisScale is not available here");
    }
    public static Object buildValueAxisScale(double p0, double p1, List<Object> p2, int p3, Object p4, boolean p5, SeriesAdapter p6, AxisLayout p7) {
        throw new UnsupportedOperationException("CategoryHelper.buildValueAxisScale is not available here");
    }
    public static void computeNiceStep(double p0, double[] p1, double[] p2, AxisLayout p3) {
        throw new UnsupportedOperationException("CategoryHelper.computeNiceStep is not available here");
    }
    public static void computeValueRange(List<SeriesAdapter> p0, double[] p1, double[] p2, AxisLayout p3) {
        throw new UnsupportedOperationException("CategoryHelper.computeValueRange is not available here");
    }
    public static int getStackBaseKind(List<SeriesAdapter> p0) {
        throw new UnsupportedOperationException("CategoryHelper.getStackBaseKind is not available here");
    }
    public static float measureAxisExtent(boolean p0, SeriesAdapter p1, Object p2, AxisLayout p3) {
        throw new UnsupportedOperationException("CategoryHelper.measureAxisExtent is not available here");
    }
    public static int toCategoryInt(Object p0, boolean p1) {
        throw new UnsupportedOperationException("CategoryHelper.toCategoryInt is not available here");
    }
    public static List<Integer> toIntegerList(List<CategoryNode> p0, boolean p1) {
        throw new UnsupportedOperationException("CategoryHelper.toIntegerList is not available here");
    }
    public static float valueToPosition(int p0, int p1, boolean p2, AxisLayout p3) {
        throw new UnsupportedOperationException("CategoryHelper.valueToPosition is not available here");
    }
}
