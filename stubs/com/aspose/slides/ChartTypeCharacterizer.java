package com.aspose.slides;

/** Stand-in for the library's ChartTypeCharacterizer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartTypeCharacterizer {
    public static Object getAxisGroup(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.getAxisGroup is not available here");
    }
    public static Object getAxisLayoutKind(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.getAxisLayoutKind is not available here");
    }
    public static int getCategory(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.getCategory is not available here");
    }
    public static int getChartGroup(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.getChartGroup is not available here");
    }
    public static int getChartTypeGroup(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.getChartTypeGroup is not available here");
    }
    public static Object getKind(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.getKind is not available here");
    }
    public static boolean is3DChart(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.is3DChart is not available here");
    }
    public static boolean is3DChart(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.is3DChart is not available here");
    }
    public static boolean isBarFamily(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isBarFamily is not available here");
    }
    public static boolean isBubbleChart(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isBubbleChart is not available here");
    }
    public static boolean isBubbleType(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isBubbleType is not available here");
    }
    public boolean isCategoryType(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isCategoryType is not available here");
    }
    public static boolean isChartExType(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isChartExType is not available here");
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
    public static boolean isChartTypeLine(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isChartTypeLine is not available here");
    }
    public static boolean isChartTypePercentStacked(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isChartTypePercentStacked is not available here");
    }
    public static boolean isChartTypePie(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isChartTypePie is not available here");
    }
    public static boolean isChartTypeRadar(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isChartTypeRadar is not available here");
    }
    public static boolean isChartTypeScatter(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isChartTypeScatter is not available here");
    }
    public static boolean isChartTypeStacked(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isChartTypeStacked is not available here");
    }
    public static int isChartTypeStock(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isChartTypeStock is not available here");
    }
    public static boolean isColumnFamily(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isColumnFamily is not available here");
    }
    public static boolean isLineFamily(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isLineFamily is not available here");
    }
    public static boolean isLineType(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isLineType is not available here");
    }
    public static boolean isOverlapType(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isOverlapType is not available here");
    }
    public static boolean isPercentStacked(Object p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isPercentStacked is not available here");
    }
    public static boolean isPercentStacked(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isPercentStacked is not available here");
    }
    public static boolean isPercentStackedType(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isPercentStackedType is not available here");
    }
    public static boolean isPercentType(Object p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isPercentType is not available here");
    }
    public static boolean isRadial(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isRadial is not available here");
    }
    public static boolean isSeriesUsesValueCoordinate(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isSeriesUsesValueCoordinate is not available here");
    }
    public static boolean isSeriesUsesXValueCoordinate(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isSeriesUsesXValueCoordinate is not available here");
    }
    public static int isSeriesUsesYValueCoordinate(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isSeriesUsesYValueCoordinate is not available here");
    }
    public static boolean isStacked(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isStacked is not available here");
    }
    public static boolean isStackedType(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isStackedType is not available here");
    }
    public static boolean isSupportedType(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isSupportedType is not available here");
    }
    public static boolean requiresDataPreparation(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.requiresDataPreparation is not available here");
    }
    public static boolean usesPointFillForBorder(boolean p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.usesPointFillForBorder is not available here");
    }
    public static boolean usesSeriesDataCount(int p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.usesSeriesDataCount is not available here");
    }
}
