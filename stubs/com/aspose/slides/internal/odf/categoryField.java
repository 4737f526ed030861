package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's converter of a cx:strDim's type attribute (not in the tree; StringDimension names it
 * categoryField): cat, colorStr, entityId, in that order; a name outside the list gets the next free index.
 */
public final class categoryField {
    private static final SchemaNames names = new SchemaNames("cat", "colorStr", "entityId");

    public static int parse(String value) {
        return names.parse(value);
    }

    public static String format(int value) {
        return names.format(value);
    }
}
