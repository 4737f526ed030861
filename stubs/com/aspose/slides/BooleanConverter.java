package com.aspose.slides;

import com.aspose.slides.internal.odf.MathOnOff;

/** Stand-in for the library's BooleanConverter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BooleanConverter {
    public static Object fromBoolean(boolean p0) {
        throw new UnsupportedOperationException("BooleanConverter.fromBoolean is not available here");
    }
    public static boolean toBoolean(MathOnOff p0) {
        throw new UnsupportedOperationException("BooleanConverter.toBoolean is not available here");
    }
}
