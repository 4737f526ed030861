package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's LinkShowBuilder (not in the tree): maps the attribute's schema names to indices and
 * back, in the order listed; a name outside the list gets the next free index, so that it is written back as
 * read.
 */
public final class LinkShowBuilder {
    private static final SchemaNames names = new SchemaNames("new", "replace", "embed", "none", "other");

    public static int parseLinkShow(String value) {
        return names.parse(value);
    }

    public static String formatLinkShow(int value) {
        return names.format(value);
    }
}
