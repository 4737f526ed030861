package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's AnchorValue (not in the tree): maps the attribute's schema names to indices and
 * back, in the order listed; a name outside the list gets the next free index, so that it is written back as
 * read.
 */
public final class AnchorValue {
    private static final SchemaNames names = new SchemaNames("t", "ctr", "b", "just", "dist");

    public static byte parseValue(String value) {
        return (byte) names.parse(value);
    }

    public static String formatValue(int value) {
        return names.format(value);
    }

    public static byte parseAnchor(String value) {
        return (byte) names.parse(value);
    }

    public static String formatAnchor(int value) {
        return names.format(value);
    }
}
