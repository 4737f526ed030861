package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's OfPieTypeConverter (not in the tree): maps the attribute's schema names to indices
 * and back, in the order listed; a name outside the list gets the next free index, so that it is written back as
 * read.
 */
public final class OfPieTypeConverter {
    private static final SchemaNames names = new SchemaNames("pie", "bar");

    public static int fromString(String value) {
        return names.parse(value);
    }

    public static String toXmlString(int value) {
        return names.format(value);
    }
}
