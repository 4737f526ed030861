package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's ThemeFontConverter (not in the tree): maps the attribute's schema names to indices
 * and back, in the order listed; a name outside the list gets the next free index, so that it is written back as
 * read. Index 0 stays "unset", as RunFontsElement writes only non-zero values.
 */
public final class ThemeFontConverter {
    private static final SchemaNames names = new SchemaNames("", "majorEastAsia", "majorBidi", "majorAscii", "majorHAnsi", "minorEastAsia", "minorBidi", "minorAscii", "minorHAnsi");

    public static String format(int value) {
        return names.format(value);
    }

    public static int parse(String value) {
        return names.parse(value);
    }
}
