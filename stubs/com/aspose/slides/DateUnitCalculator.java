package com.aspose.slides;

import com.aspose.slides.ms.System.DateTime;

/**
 * Stand-in for the chart date-axis unit calculator (not in the tree): written from ChartAxisScaler, its caller.
 * Spans in units (0 days, 1 months, 2 years) are AxisHelper's; serial values are whole spreadsheet days.
 */
final class DateUnitCalculator {
    private DateUnitCalculator() {
    }

    static int computeSpan(int scale, int max, int min, boolean date1904) {
        return AxisHelper.scaleBetween(scale, max, min, date1904);
    }

    /** The date's whole-day serial number (1904 system: counted from 1904-01-01). */
    static int toSerialValue(DateTime date, boolean date1904) {
        double serial = date.toOADate();
        return (int) Math.floor(date1904 ? serial - 1462 : serial);
    }
    public static double alignToUnit(int p0, Integer p1, boolean p2) {
        throw new UnsupportedOperationException("DateUnitCalculator.alignToUnit is not available here");
    }
    public static String formatLabel(Double p0, AxisLayout p1) {
        throw new UnsupportedOperationException("DateUnitCalculator.formatLabel is not available here");
    }
    public static String formatLabel(double p0, AxisLayout p1) {
        throw new UnsupportedOperationException("DateUnitCalculator.formatLabel is not available here");
    }
    public static int nextUnitValue(int p0, int p1, int p2, int p3, boolean p4) {
        throw new UnsupportedOperationException("DateUnitCalculator.nextUnitValue is not available here");
    }
}
