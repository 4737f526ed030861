package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's FontAlignment (not in the tree): maps the attribute's schema names to indices and
 * back, in the order listed; a name outside the list gets the next free index, so that it is written back as
 * read.
 */
public final class FontAlignment {
    private static final SchemaNames names = new SchemaNames("auto", "t", "ctr", "base", "b");

    public static int parseFontAlignment(String value) {
        return names.parse(value);
    }

    public static String formatFontAlignment(int value) {
        return names.format(value);
    }
}
