package com.aspose.slides;

/**
 * Stand-in for the date-axis unit conversion of the 3-D bar layout (not in the tree): written from
 * BarLayoutCalculator, its caller. Serial dates and unit scales as in AxisHelper (0 days, 1 months, 2 years).
 */
final class DateUnitConverter {
    private DateUnitConverter() {
    }

    private static final java.time.LocalDate BASE_1900 = java.time.LocalDate.of(1899, 12, 30);
    private static final java.time.LocalDate BASE_1904 = java.time.LocalDate.of(1904, 1, 1);

    /** The serial date of the first day of the unit (day, month or year) that holds serial. */
    static int convert(int scale, int serial, boolean date1904) {
        java.time.LocalDate base = date1904 ? BASE_1904 : BASE_1900;
        java.time.LocalDate d = base.plusDays(serial);
        if (scale == 1) {
            d = d.withDayOfMonth(1);
        } else if (scale == 2) {
            d = d.withDayOfYear(1);
        }
        return (int) java.time.temporal.ChronoUnit.DAYS.between(base, d);
    }

    /** Whole units of the scale from min to value. */
    static int distance(int scale, int value, int min, boolean date1904) {
        return AxisHelper.scaleBetween(scale, value, min, date1904);
    }
}
