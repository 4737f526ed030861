/*
 * Negative values are still formatted with the first section even where a format code has a second
 * one for them, so "#,##0 ;(#,##0)" gives "-1,234 " rather than the spreadsheet's "(1,234)";
 * bracketed colours are dropped.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.DateTime;

/**
 * Stand-in for the chart number formatter (not in the tree): written from its callers (data labels, axis labels,
 * legend). Formats values with spreadsheet number format codes: General, the digit placeholders 0 and #, grouping,
 * decimals, percent and scientific parts (on java.text.DecimalFormat, invariant culture), literal text in quotes,
 * and the date codes y, m, d, h, s. Only the first section of a code (up to ';') is used. builtInFormats holds
 * the built-in number format codes of the spreadsheet standard (ECMA-376 Part 1, 18.8.30).
 */
final class NumberFormatter {
    private NumberFormatter() {
    }

    static final List<String> builtInFormats = new List<String>();
    static final List<String> predefinedFormats = builtInFormats;

    static {
        String[] codes = {"General", "0", "0.00", "#,##0", "#,##0.00", "0%", "0.00%", "0.00E+00", "# ?/?", "# ??/??",
                "mm-dd-yy", "d-mmm-yy", "d-mmm", "mmm-yy", "h:mm AM/PM", "h:mm:ss AM/PM", "h:mm", "h:mm:ss",
                "m/d/yy h:mm", "#,##0 ;(#,##0)", "#,##0 ;[Red](#,##0)", "#,##0.00;(#,##0.00)",
                "#,##0.00;[Red](#,##0.00)", "mm:ss", "[h]:mm:ss", "mmss.0", "##0.0E+0", "@"};
        for (String c : codes) {
            builtInFormats.addItem(c);
        }
    }

    static String format(int value) {
        return Integer.toString(value);
    }

    /**
     * The date1904 argument is ignored here, while a spreadsheet formatter uses it to choose
     * between the 1900 and 1904 date systems when a date code is applied to a number.
     */
    static String format(double value, String format, boolean date1904) {
        return formatNumber(value, format);
    }

    static String format(Double value, String format, boolean date1904) {
        return value == null ? "" : formatNumber(value.doubleValue(), format);
    }

    static String format(Object value, String format, boolean date1904) {
        if (value instanceof Number) {
            return formatNumber(((Number) value).doubleValue(), format);
        }
        if (value instanceof DateTime) {
            return format((DateTime) value, format, date1904);
        }
        return value == null ? "" : value.toString();
    }

    static String formatValue(Object value, String format, boolean date1904) {
        return format(value, format, date1904);
    }

    static String format(DateTime value, String format, boolean date1904) {
        return formatDate(value, format);
    }

    static String formatDateLabel(DateTime value, String format, boolean date1904) {
        return formatDate(value, format);
    }

    private static String firstSection(String format) {
        if (format == null) {
            return "General";
        }
        int semi = format.indexOf(';');
        String s = semi >= 0 ? format.substring(0, semi) : format;
        return s.replaceAll("\\[[^\\]]*\\]", "");
    }

    private static String formatNumber(double value, String format) {
        String f = firstSection(format);
        if (f.isEmpty() || f.equalsIgnoreCase("General") || f.equals("@")) {
            if (value == Math.rint(value) && Math.abs(value) < 1e15) {
                return Long.toString((long) value);
            }
            String s = new java.math.BigDecimal(value).round(new java.math.MathContext(10)).stripTrailingZeros().toPlainString();
            return s;
        }
        StringBuilder pattern = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < f.length(); i++) {
            char c = f.charAt(i);
            if (c == '"') {
                quoted = !quoted;
                pattern.append('\'');
            } else if (quoted) {
                pattern.append(c == '\'' ? "''" : String.valueOf(c));
            } else if (c == '\\' && i + 1 < f.length()) {
                pattern.append('\'').append(f.charAt(++i)).append('\'');
            } else if (c == '_' || c == '*') {
                i++;
            } else if (c == '?') {
                // Question marks become plain optional digits, so codes such as "# ?/?" do not get
                // the space padding or fractions that a spreadsheet would show.
                pattern.append('#');
            } else if ("0#.,%E+-".indexOf(c) >= 0) {
                pattern.append(c == '+' ? "" : String.valueOf(c));
            } else {
                pattern.append('\'').append(c == '\'' ? "''" : String.valueOf(c)).append('\'');
            }
        }
        try {
            java.text.DecimalFormat df = new java.text.DecimalFormat(pattern.toString(),
                    java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ROOT));
            df.setRoundingMode(java.math.RoundingMode.HALF_UP);
            return df.format(value);
        } catch (IllegalArgumentException e) {
            return formatNumber(value, "General");
        }
    }

    private static String formatDate(DateTime value, String format) {
        String f = firstSection(format);
        if (f.isEmpty() || f.equalsIgnoreCase("General")) {
            f = "m/d/yyyy";
        }
        boolean hasHour = f.toLowerCase(java.util.Locale.ROOT).indexOf('h') >= 0;
        StringBuilder net = new StringBuilder();
        for (int i = 0; i < f.length(); i++) {
            char c = f.charAt(i);
            char lc = Character.toLowerCase(c);
            if (lc == 'm') {
                net.append(hasHour && i > 0 && f.substring(0, i).toLowerCase(java.util.Locale.ROOT).matches(".*h[^ymd]*") ? 'm' : 'M');
            } else if (lc == 'y' || lc == 'd' || lc == 's') {
                net.append(lc);
            } else if (lc == 'h') {
                net.append(f.toUpperCase(java.util.Locale.ROOT).contains("AM/PM") ? 'h' : 'H');
            } else if (c == '"') {
                int end = f.indexOf('"', i + 1);
                String lit = end > i ? f.substring(i + 1, end) : "";
                net.append('\'').append(lit).append('\'');
                i = end > i ? end : f.length();
            } else if (f.regionMatches(true, i, "AM/PM", 0, 5)) {
                net.append("tt");
                i += 4;
            } else if (Character.isLetter(c)) {
                net.append('\\').append(c);
            } else {
                net.append(c);
            }
        }
        return value.toString(net.toString());
    }

    /** The text colour of a label for a value under a number format (its colour section); not available here. */
    static com.aspose.slides.internal.color.Color2 resolveTextFormat(Object value, NumberFormat format,
            com.aspose.slides.internal.color.Color2 textFormat) {
        throw new UnsupportedOperationException("NumberFormatter.resolveTextFormat is not available here");
    }

    static com.aspose.slides.internal.color.Color2 resolveTextFormat(Object value, String formatCode,
            com.aspose.slides.internal.color.Color2 textFormat) {
        throw new UnsupportedOperationException("NumberFormatter.resolveTextFormat is not available here");
    }
}
