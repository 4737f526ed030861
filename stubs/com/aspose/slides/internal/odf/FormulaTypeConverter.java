package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's FormulaTypeConverter (not in the tree): maps the attribute's schema names to
 * indices and back, in the order listed; a name outside the list gets the next free index, so that it is written
 * back as read.
 */
public final class FormulaTypeConverter {
    private static final SchemaNames names = new SchemaNames("normal");

    public static int parseFormulaType(String value) {
        return names.parse(value);
    }

    public static String formatFormulaType(int value) {
        return names.format(value);
    }
}
