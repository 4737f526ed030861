package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/** Stand-in for the library's bar chart direction (ST_BarDir) (not in the tree): maps the schema's names to their indices and back. */
public class BarDirParser {
    private static final NameIndex values = new NameIndex(0, new String[] {"bar", "col"});

    /** A name not in the list parses to 0. */
    public static int parse(String value) {
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
