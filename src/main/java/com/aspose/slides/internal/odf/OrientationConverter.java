/*
 * Maps the column and row orientation names to integer codes and back; fromString and toXmlString
 * only forward to parse and format.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class OrientationConverter {
    private static final NameIndex orientationNames;

    static {
        orientationNames = new NameIndex(1, new String[]{"column", "row"});
    }

    /**
     * Unknown orientation strings return 0 rather than failing.
     */
    public static int parse(String orientation) {
        if (orientationNames.contains(orientation)) {
            return orientationNames.indexOf(orientation);
        }
        return 0;
    }

    public static String format(int orientation) {
        return orientationNames.nameAt(orientation);
    }

    /**
     * Forwards straight to parse, so it gives identical results, including 0 for unknown text.
     */
    public static int fromString(String value) {
        return parse(value);
    }

    public static String toXmlString(int value) {
        return format(value);
    }
}
