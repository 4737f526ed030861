package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's ShowModes (not in the tree): maps the attribute's schema names to indices and back,
 * in the order listed; a name outside the list gets the next free index, so that it is written back as read.
 */
public final class ShowModes {
    private static final SchemaNames names = new SchemaNames("all", "placeholders", "none");

    public static int fromName(String value) {
        return names.parse(value);
    }

    public static String toName(int value) {
        return names.format(value);
    }
}
