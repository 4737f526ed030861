package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's LinkShowCodes (not in the tree): maps the attribute's schema names to indices and
 * back, in the order listed; a name outside the list gets the next free index, so that it is written back as
 * read.
 */
public final class LinkShowCodes {
    private static final SchemaNames names = new SchemaNames("new", "replace", "embed", "none", "other");

    public static int parse(String value) {
        return names.parse(value);
    }

    public static String format(int value) {
        return names.format(value);
    }

    public static String formatShow(int value) {
        return names.format(value);
    }

    public static int parseShow(String value) {
        return names.parse(value);
    }

    public static String formatCode(int value) {
        return names.format(value);
    }

    public static int parseCode(String value) {
        return names.parse(value);
    }
}
