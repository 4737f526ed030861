/*
 * Maps the single load-event name to a numeric code and back, with 0 standing for any name the
 * index does not contain.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class LoadEventCodes {

    private static final NameIndex loadEventNames = new NameIndex(1,
            new String[]{"onLoad"});

    public static int parseLoadEvent(String name) {
        // The contains check keeps unknown names from reaching indexOf; such names always yield 0.
        return (loadEventNames.contains(name)) ? loadEventNames.indexOf(name) : 0;
    }

    public static String formatLoadEvent(int code) {
        return loadEventNames.nameAt(code);
    }
}
