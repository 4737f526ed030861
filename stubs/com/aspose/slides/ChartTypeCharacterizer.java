package com.aspose.slides;

/**
 * Stand-in for the library's chart type classifier (not in the tree): written from its callers in the root package.
 * The type codes are the ones that ChartXmlMapper.classifyElement gives (0-2 column, 3-18 3-D column by shape,
 * 19-25 line, 26-31 pie, 32-46 bar, 47-52 area, 53-57 scatter, 58-61 stock, 62-65 surface, 66-67 doughnut,
 * 68-69 bubble, 70-72 radar, 73-80 the chartEx kinds: 76 histogram, 77 pareto line, 78 box and whisker,
 * 79 waterfall, 80 funnel, 74/75 hierarchical). The axis group codes are the ones that AxesManager,
 * ChartRenderContext and SeriesLayoutBase switch on: 0 no axes, 1 one vertical axis, 2 category/value,
 * 4 bar (category axis vertical), 5 value/value, 6 with a series axis, 7 radar, 8 with a secondary value axis.
 */
final class ChartTypeCharacterizer {
    private ChartTypeCharacterizer() {
    }

    private static boolean in(int t, int lo, int hi) {
        return t >= lo && t <= hi;
    }

    static boolean isChartTypeColumn(int t) { return in(t, 0, 18); }
    static boolean isChartTypeBar(int t) { return in(t, 32, 46); }
    static boolean isChartTypeLine(int t) { return in(t, 19, 25); }
    static boolean isChartTypePie(int t) { return in(t, 26, 31); }
    static boolean isChartTypeArea(int t) { return in(t, 47, 52); }
    static boolean isChartTypeScatter(int t) { return in(t, 53, 57); }
    static boolean isChartTypeStock(int t) { return in(t, 58, 61); }
    static boolean isChartTypeDoughnut(int t) { return t == 66 || t == 67; }
    static boolean isChartTypeBubble(int t) { return t == 68 || t == 69; }
    static boolean isChartTypeRadar(int t) { return in(t, 70, 72); }
    static boolean isChartExType(int t) { return in(t, 73, 80); }

    /** Stacked (not percent): the column/bar 3-D groups follow ChartXmlMapper's type map (grouping 4). */
    static boolean isStacked(int t) {
        switch (t) {
            case 1: case 4: case 8: case 12: case 16: case 20: case 23: case 35: case 36: case 39: case 42: case 45:
            case 48: case 51:
                return true;
            default:
                return false;
        }
    }

    static boolean isPercentStacked(int t) {
        switch (t) {
            case 2: case 5: case 9: case 13: case 17: case 21: case 24: case 32: case 37: case 40: case 43: case 46:
            case 49: case 52:
                return true;
            default:
                return false;
        }
    }

    static boolean isChartTypeStacked(int t) { return isStacked(t); }
    static boolean isStackedType(int t) { return isStacked(t); }
    static boolean isStackedChart(int t) { return isStacked(t); }
    static boolean isStackedChartType(int t) { return isStacked(t); }
    static boolean isPercentType(int t) { return isPercentStacked(t); }
    static boolean isPercentStackedType(int t) { return isPercentStacked(t); }
    static boolean isPercentStackedChart(int t) { return isPercentStacked(t); }
    static boolean isPercentStackedChartType(int t) { return isPercentStacked(t); }
    static boolean isPercentsStackedChartType(int t) { return isPercentStacked(t); }
    static boolean isChartTypePercentStacked(int t) { return isPercentStacked(t); }

    static boolean is3DChart(int t) {
        return in(t, 3, 18) || t == 25 || t == 27 || t == 30 || t == 33 || in(t, 36, 46) || in(t, 50, 52) || in(t, 62, 63);
    }

    static boolean isBar3DChart(int t) { return in(t, 3, 18) || t == 33 || in(t, 36, 46); }
    static boolean isColumnType(int t) { return isChartTypeColumn(t); }
    static boolean isColumnFamily(int t) { return isChartTypeColumn(t); }
    static boolean isBarType(int t) { return isChartTypeBar(t); }
    static boolean isBarFamily(int t) { return isChartTypeBar(t); }
    static boolean isLineType(int t) { return isChartTypeLine(t); }
    static boolean isLineFamily(int t) { return isChartTypeLine(t); }
    static boolean isLineLike(int t) { return isChartTypeLine(t) || isChartTypeStock(t); }
    static boolean isBubbleType(int t) { return isChartTypeBubble(t); }
    static boolean isBubbleChart(int t) { return isChartTypeBubble(t); }
    static boolean isScatterLike(int t) { return isChartTypeScatter(t) || isChartTypeBubble(t); }
    static boolean isRadial(int t) { return isChartTypePie(t) || isChartTypeDoughnut(t) || t == 75; }

    /** Scatter and bubble series place their points by X value. */
    static boolean isSeriesUsesXValueCoordinate(int t) { return isScatterLike(t); }
    static boolean isSeriesUsesYValueCoordinate(int t) { return isScatterLike(t); }
    static boolean isSeriesUsesValueCoordinate(int t) { return !isScatterLike(t); }

    /** Series whose points are aggregated from the data before layout (AggregatedSeriesPoints takes 76, 77, 78). */
    static boolean requiresDataPreparation(int t) { return in(t, 76, 78); }
    static boolean usesSeriesDataCount(int t) { return isChartExType(t); }
    static boolean isCategoryValueType(int t) { return t == 76 || t == 77; }
    static boolean isMultiLevelUnsupported(int t) { return isChartExType(t); }
    static boolean isSupportedType(int t) { return in(t, 0, 72); }
    static boolean isOverlapType(int t) { return isStacked(t) || isPercentStacked(t); }
    static boolean isLabelShiftInverted(int t) { return isChartTypeBar(t); }
    static boolean usesPointFillForBorder(int t) { return isChartTypeLine(t) || isChartTypeScatter(t) || t == 70 || t == 71; }

    static boolean isCategoryChart(Chart chart) {
        int t = chart.getType();
        return isChartTypeColumn(t) || isChartTypeBar(t) || isChartTypeLine(t) || isChartTypeArea(t);
    }

    /** The axis group of a type (see the class comment). */
    static int getChartTypeGroup(int t) {
        if (isChartTypePie(t) || isChartTypeDoughnut(t) || t == 74 || t == 75) return 0;
        if (t == 80) return 1;
        if (isChartTypeRadar(t)) return 7;
        if (isScatterLike(t)) return 5;
        if (t == 76 || t == 77) return 8;
        if (t == 6 || t == 10 || t == 14 || t == 18 || t == 25 || t == 50 || in(t, 62, 65)) return 6;
        if (isChartTypeBar(t)) return 4;
        return 2;
    }

    static int getChartGroup(int t) { return getChartTypeGroup(t); }
    static int getKind(int t) { return getChartTypeGroup(t); }
    static int getCategory(int t) { return getChartTypeGroup(t); }
    static int getAxisLayoutKind(int t) { return getChartTypeGroup(t); }

    /** AxisLayout2's axis kinds: 1 category axis only, 2 category and value axes, 3 with a series axis. */
    static int getAxisGroup(int t) {
        switch (getChartTypeGroup(t)) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 6:
                return 3;
            case 4:
                return 4;
            default:
                return 2;
        }
    }
    public static boolean isCategoryType(Byte p0) {
        throw new UnsupportedOperationException("ChartTypeCharacterizer.isCategoryType is not available here");
    }
}
