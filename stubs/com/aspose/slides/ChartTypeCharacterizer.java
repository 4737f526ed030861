package com.aspose.slides;

/** Stand-in for the library's ChartTypeCharacterizer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartTypeCharacterizer {
    public static int getChartTypeGroup(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.getChartTypeGroup is not available here");
    }
    public static boolean isChartTypeArea(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isChartTypeArea is not available here");
    }
    public static boolean isChartTypeBar(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isChartTypeBar is not available here");
    }
    public static boolean isChartTypeBubble(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isChartTypeBubble is not available here");
    }
    public static boolean isChartTypeColumn(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isChartTypeColumn is not available here");
    }
    public static boolean isChartTypeDoughnut(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isChartTypeDoughnut is not available here");
    }
    public static boolean isChartTypePie(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isChartTypePie is not available here");
    }
    public static boolean isChartTypeScatter(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isChartTypeScatter is not available here");
    }
    public static boolean isChartTypeStock(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isChartTypeStock is not available here");
    }
    public static boolean isPercentStacked(Object p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isPercentStacked is not available here");
    }
    public static boolean isPercentStacked(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isPercentStacked is not available here");
    }
    public static boolean isPercentType(Object p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isPercentType is not available here");
    }
    public static boolean usesSeriesDataCount(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.usesSeriesDataCount is not available here");
    }
}
