package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's LineBreakConverter (not in the tree): maps the attribute's schema names to indices
 * and back, in the order listed; a name outside the list gets the next free index, so that it is written back as
 * read.
 */
public final class LineBreakConverter {
    private static final SchemaNames names = new SchemaNames();

    public static int parse(String value) {
        return names.parse(value);
    }

    public static String format(int value) {
        return names.format(value);
    }
}
