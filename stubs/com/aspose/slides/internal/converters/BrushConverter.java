package com.aspose.slides.internal.converters;

import com.aspose.slides.internal.color.Blend;

/** Stand-in for the BrushConverter type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BrushConverter {
    public Object MappingConverter;
    /** A type nested in the stand-in (its callers name it BrushConverter.MappingData). */
    public static class MappingData {
    }
    public static Object convertBrush(Object a0) {
        throw new UnsupportedOperationException("BrushConverter.convertBrush is not available here");
    }
    public static Blend toBlend(Object a0) {
        throw new UnsupportedOperationException("BrushConverter.toBlend is not available here");
    }
}
