package com.aspose.slides;

import com.aspose.slides.ms.System.DateTime;

/**
 * Stand-in for the chart workbook's cell value conversions (not in the tree): written from its callers
 * (CellValueSerializer reads cell texts, CellValueParser turns dates into serials). Numbers in the invariant culture;
 * dates as spreadsheet serial days in the workbook's date system (0: 1900 system, 1: 1904 system).
 */
final class ExcelDateUtil {
    private ExcelDateUtil() {
    }

    /** The text as a Double, or null when it is no number. */
    static Object parseDouble(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Double.valueOf(Double.parseDouble(text.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The text as an integer flag ("1", "0"; "true"/"false" too), or null. */
    static Integer parseFlag(String text) {
        if (text == null) {
            return null;
        }
        String t = text.trim();
        if (t.equalsIgnoreCase("true")) return 1;
        if (t.equalsIgnoreCase("false")) return 0;
        try {
            return Integer.valueOf(Integer.parseInt(t));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** An ISO 8601 date or date-time text (a "d" cell) as a serial, or null. */
    static Double parseDateSerial(String text, int mode) {
        if (text == null) {
            return null;
        }
        try {
            java.time.LocalDateTime dt;
            String t = text.trim();
            if (t.length() <= 10) {
                dt = java.time.LocalDate.parse(t).atStartOfDay();
            } else {
                dt = java.time.LocalDateTime.parse(t.endsWith("Z") ? t.substring(0, t.length() - 1) : t);
            }
            java.time.LocalDateTime base = mode == 1 ? java.time.LocalDateTime.of(1904, 1, 1, 0, 0)
                    : java.time.LocalDateTime.of(1899, 12, 30, 0, 0);
            double millis = java.time.Duration.between(base, dt).toMillis();
            return millis / 86400000.0;
        } catch (java.time.DateTimeException e) {
            return null;
        }
    }

    static Double toSerialValue(DateTime date, int mode) {
        double serial = date.toOADate();
        return mode == 1 ? serial - 1462 : serial;
    }

    /** The date of the given year, month (1-12) and day as a serial, or null when there is no such date. */
    static Double toSerialNumber(int year, int month, int day, int mode) {
        if (year < 1 || year > 9999 || month < 1 || month > 12 || day < 1
                || day > java.time.YearMonth.of(year, month).lengthOfMonth()) {
            return null;
        }
        return toSerialValue(new DateTime(year, month, day), mode);
    }
}
