package com.aspose.slides.internal.odf;

/** Stand-in for the library's draw:display converter (not in the tree): ODF's always, screen, printer, none. */
public final class DrawDisplay {
    private static final SchemaNames names = new SchemaNames("always", "screen", "printer", "none");

    public static int parseDisplay(String value) {
        return names.parse(value);
    }

    public static String formatDisplay(int value) {
        return names.format(value);
    }
}
