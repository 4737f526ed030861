package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's ColorSchemeIndex (not in the tree): maps the attribute's schema names to indices
 * and back, in the order listed; a name outside the list gets the next free index, so that it is written back as
 * read.
 */
public final class ColorSchemeIndex {
    private static final SchemaNames names = new SchemaNames("dk1", "lt1", "dk2", "lt2", "accent1", "accent2", "accent3", "accent4", "accent5", "accent6", "hlink", "folHlink");

    public static byte parseIndex(String value) {
        return (byte) names.parse(value);
    }

    public static String formatIndex(int value) {
        return names.format(value);
    }
}
