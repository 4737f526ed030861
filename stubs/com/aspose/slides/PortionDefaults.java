/*
 * All methods throw UnsupportedOperationException, so no text format is read, written or checked
 * here; the only data is the constant defaultInstance, fixed at 0.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.TextBodyElementData;

import com.aspose.slides.internal.odf.NamedValue.NamedValueFactory;
/** Stand-in for the library's PortionDefaults class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PortionDefaults {
    public static final int defaultInstance = 0;
    public static boolean isEmptyFormat(IChartTextFormat p0) {
        throw new UnsupportedOperationException("PortionDefaults.isEmptyFormat is not available here");
    }
    public static void loadDefaults(Object p0, TextBodyElementData p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("PortionDefaults.loadDefaults is not available here");
    }
    public static void saveDefaults(Object p0, Object p1, SerializationContext p2, IOverridableText p3) {
        throw new UnsupportedOperationException("PortionDefaults.saveDefaults is not available here");
    }
    public static void writeNamedTextFormat(IChartTextFormat p0, NamedValueFactory p1, String p2, SerializationContext p3) {
        throw new UnsupportedOperationException("PortionDefaults.writeNamedTextFormat is not available here");
    }
    public static void writeTextFormat(IChartTextFormat p0, TextBodyElementData p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("PortionDefaults.writeTextFormat is not available here");
    }
    public static void writeTextFormat(IChartTextFormat p0, TextBodyElementData.TextBodyFactory p1, SerializationContext p2) {
        throw new UnsupportedOperationException("PortionDefaults.writeTextFormat is not available here");
    }
    public static void writeTextFormat(IChartTextFormat p0, TextBodyElementData.Creator p1, SerializationContext p2) {
        throw new UnsupportedOperationException("PortionDefaults.writeTextFormat is not available here");
    }
    public static void writeDefaults(IChartTextFormat p0, TextBodyElementData.TextBodyFactory p1, SerializationContext p2) {
        throw new UnsupportedOperationException("PortionDefaults.writeDefaults is not available here");
    }
    public static void readTextFormat(IChartTextFormat p0, TextBodyElementData p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("PortionDefaults.readTextFormat is not available here");
    }
    public static void readDefaults(IChartTextFormat p0, TextBodyElementData p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("PortionDefaults.readDefaults is not available here");
    }
    public static boolean hasOverrides(IChartTextFormat p0) {
        throw new UnsupportedOperationException("PortionDefaults.hasOverrides is not available here");
    }
}
