package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's HorzOverflowValue (not in the tree): maps the attribute's schema names to indices
 * and back, in the order listed; a name outside the list gets the next free index, so that it is written back as
 * read.
 */
public final class HorzOverflowValue {
    private static final SchemaNames names = new SchemaNames("overflow", "clip");

    public static byte parseValue(String value) {
        return (byte) names.parse(value);
    }

    public static String formatValue(int value) {
        return names.format(value);
    }

    public static byte parseHorzOverflow(String value) {
        return (byte) names.parse(value);
    }

    public static String formatHorzOverflow(int value) {
        return names.format(value);
    }
}
