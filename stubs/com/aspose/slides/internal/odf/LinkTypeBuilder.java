package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's LinkTypeBuilder (not in the tree): maps the attribute's schema names to indices and
 * back, in the order listed; a name outside the list gets the next free index, so that it is written back as
 * read.
 */
public final class LinkTypeBuilder {
    private static final SchemaNames names = new SchemaNames("simple");

    public static int parseLinkType(String value) {
        return names.parse(value);
    }

    public static String formatLinkType(int value) {
        return names.format(value);
    }
}
