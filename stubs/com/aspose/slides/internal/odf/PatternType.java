package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/** Stand-in for the library's transition pattern (ST_TransitionPattern) (not in the tree): maps the schema's names to their indices and back. */
public class PatternType {
    private static final NameIndex values = new NameIndex(0, new String[] {"diamond", "hexagon"});

    /** A name not in the list parses to 0. */
    public static int parse(String value) {
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
