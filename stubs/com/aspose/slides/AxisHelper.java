package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's AxisHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AxisHelper {
    public static double addDateUnits(boolean p0, int p1, int p2, int p3, boolean p4) {
        throw new UnsupportedOperationException("AxisHelper.addDateUnits is not available here");
    }
    public static Object addUnits(boolean p0, boolean p1, int p2, int p3, boolean p4) {
        throw new UnsupportedOperationException("AxisHelper.addUnits is not available here");
    }
    public static Object addUnits(boolean p0, int p1, int p2, int p3, boolean p4) {
        throw new UnsupportedOperationException("AxisHelper.addUnits is not available here");
    }
    public Object computeScaledValue(boolean p0, int p1, int p2, boolean p3) {
        throw new UnsupportedOperationException("AxisHelper.computeScaledValue is not available here");
    }
    public static Object computeTickPosition(boolean p0, int p1, int p2, boolean p3) {
        throw new UnsupportedOperationException("AxisHelper.computeTickPosition is not available here");
    }
    public static double computeUnitSpan(int p0, int p1, int p2, boolean p3) {
        throw new UnsupportedOperationException("AxisHelper.computeUnitSpan is not available here");
    }
    public static double countDateUnits(int p0, int p1, int p2, boolean p3) {
        throw new UnsupportedOperationException("AxisHelper.countDateUnits is not available here");
    }
    public static int countSteps(int p0, int p1, int p2, boolean p3) {
        throw new UnsupportedOperationException("AxisHelper.countSteps is not available here");
    }
    public static int countTickUnits(int p0, int p1, int p2, boolean p3) {
        throw new UnsupportedOperationException("AxisHelper.countTickUnits is not available here");
    }
    public static String formatAxisLabel(Double p0, AxisLayout p1) {
        throw new UnsupportedOperationException("AxisHelper.formatAxisLabel is not available here");
    }
    public static String formatAxisLabel(double p0, AxisLayout p1) {
        throw new UnsupportedOperationException("AxisHelper.formatAxisLabel is not available here");
    }
    public static String formatCategory(Object p0, AxisLayout p1) {
        throw new UnsupportedOperationException("AxisHelper.formatCategory is not available here");
    }
    public static String formatCategoryValue(Object p0, AxisLayout p1) {
        throw new UnsupportedOperationException("AxisHelper.formatCategoryValue is not available here");
    }
    public static java.lang.String formatForAxis(Object p0, AxisLayout p1) {
        throw new UnsupportedOperationException("AxisHelper.formatForAxis is not available here");
    }
    public static List<Integer> getCategoryValues(List<CategoryNode> p0, boolean p1) {
        throw new UnsupportedOperationException("AxisHelper.getCategoryValues is not available here");
    }
    public static int getDifference(int p0, int p1, int p2, boolean p3) {
        throw new UnsupportedOperationException("AxisHelper.getDifference is not available here");
    }
    public static Object getDisplayUnitFactor(AxisLayout p0) {
        throw new UnsupportedOperationException("AxisHelper.getDisplayUnitFactor is not available here");
    }
    public static Object getDisplayUnitScale(AxisLayout p0) {
        throw new UnsupportedOperationException("AxisHelper.getDisplayUnitScale is not available here");
    }
    public static int getLeafCount(CategoryNode p0) {
        throw new UnsupportedOperationException("AxisHelper.getLeafCount is not available here");
    }
    public static int getMajorTickLength(float p0) {
        throw new UnsupportedOperationException("AxisHelper.getMajorTickLength is not available here");
    }
    public static int getMinorTickLength(float p0) {
        throw new UnsupportedOperationException("AxisHelper.getMinorTickLength is not available here");
    }
    public static Object getSpan(int p0, int p1, int p2, boolean p3) {
        throw new UnsupportedOperationException("AxisHelper.getSpan is not available here");
    }
    public static AxisLayout getValueAxis(AxisLayout p0) {
        throw new UnsupportedOperationException("AxisHelper.getValueAxis is not available here");
    }
    public static int mapToScaled(int p0, int p1, boolean p2) {
        throw new UnsupportedOperationException("AxisHelper.mapToScaled is not available here");
    }
    public static int scaleBetween(int p0, int p1, int p2, boolean p3) {
        throw new UnsupportedOperationException("AxisHelper.scaleBetween is not available here");
    }
    public static int scaleToBaseUnit(int p0, Integer p1, boolean p2) {
        throw new UnsupportedOperationException("AxisHelper.scaleToBaseUnit is not available here");
    }
    public static Object toDate(double p0, boolean p1) {
        throw new UnsupportedOperationException("AxisHelper.toDate is not available here");
    }
}
