package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/** Stand-in for the library's alignment value (left, center, right: the transition centre direction and w:ptab alignment) (not in the tree): maps the schema's names to their indices and back. */
public class AlignmentType {
    private static final NameIndex values = new NameIndex(0, new String[] {"left", "center", "right"});

    /** A name not in the list parses to 0. */
    public static int parse(String value) {
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }

    public static String toXmlValue(int value) {
        return format(value);
    }

    public static int fromXmlValue(String value) {
        return parse(value);
    }
}
