package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's value converter of internal/odf (not in the tree; internal.util has another): decimal
 * unsigned 32-bit integers (kept in an int) (parseInt, formatInt) and the w:val names of a mapping type (fromXmlValue, toXmlValue), where
 * 0 stands for "not set" and the names read get 1, 2, ...
 */
public final class ValueConverter {
    private static final SchemaNames names = new SchemaNames("");

    public static int parseInt(String value) {
        try {
            return (int) Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static String formatInt(int value) {
        return Long.toString(value & 0xffffffffL);
    }

    public static int fromXmlValue(String value) {
        return names.parse(value);
    }

    public static String toXmlValue(int value) {
        return names.format(value);
    }
}
