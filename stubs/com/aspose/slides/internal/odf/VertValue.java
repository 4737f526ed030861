package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's VertValue (not in the tree): maps the attribute's schema names to indices and back,
 * in the order listed; a name outside the list gets the next free index, so that it is written back as read.
 */
public final class VertValue {
    private static final SchemaNames names = new SchemaNames("horz", "vert", "vert270", "wordArtVert", "eaVert", "mongolianVert", "wordArtVertRtl");

    public static byte parseValue(String value) {
        return (byte) names.parse(value);
    }

    public static String formatValue(int value) {
        return names.format(value);
    }

    public static byte parseVert(String value) {
        return (byte) names.parse(value);
    }

    public static String formatVert(int value) {
        return names.format(value);
    }
}
