package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's LoadEventBuilder (not in the tree): maps the attribute's schema names to indices
 * and back, in the order listed; a name outside the list gets the next free index, so that it is written back as
 * read.
 */
public final class LoadEventBuilder {
    private static final SchemaNames names = new SchemaNames("onLoad", "onRequest", "none", "other");

    public static int parseLoadEvent(String value) {
        return names.parse(value);
    }

    public static String formatLoadEvent(int value) {
        return names.format(value);
    }
}
