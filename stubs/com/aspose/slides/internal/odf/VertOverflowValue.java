package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's VertOverflowValue (not in the tree): maps the attribute's schema names to indices
 * and back, in the order listed; a name outside the list gets the next free index, so that it is written back as
 * read.
 */
public final class VertOverflowValue {
    private static final SchemaNames names = new SchemaNames("overflow", "ellipsis", "clip");

    public static byte parseVertOverflow(String value) {
        return (byte) names.parse(value);
    }

    public static String formatVertOverflow(int value) {
        return names.format(value);
    }
}
