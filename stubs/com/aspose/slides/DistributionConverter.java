package com.aspose.slides;

import com.aspose.slides.internal.odf.MathOnOff;

/** Stand-in for the library's DistributionConverter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DistributionConverter {
    public static Object fromBoolean(boolean p0) {
        throw new UnsupportedOperationException("DistributionConverter.fromBoolean is not available here");
    }
    public static boolean fromElement(MathOnOff p0) {
        throw new UnsupportedOperationException("DistributionConverter.fromElement is not available here");
    }
    public static int fromPosition(int p0) {
        throw new UnsupportedOperationException("DistributionConverter.fromPosition is not available here");
    }
    public static boolean toBoolean(MathOnOff p0) {
        throw new UnsupportedOperationException("DistributionConverter.toBoolean is not available here");
    }
    public static Object toElement(Object p0) {
        throw new UnsupportedOperationException("DistributionConverter.toElement is not available here");
    }
    public static int toPosition(int p0) {
        throw new UnsupportedOperationException("DistributionConverter.toPosition is not available here");
    }
}
