package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/** Stand-in for the library's sort method (ST_SortMethod) (not in the tree): maps the schema's names to their indices and back. */
public class SortMethodTypes {
    private static final NameIndex values = new NameIndex(0, new String[] {"stroke", "pinYin", "none"});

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
}
