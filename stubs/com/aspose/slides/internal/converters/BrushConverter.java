package com.aspose.slides.internal.converters;

import com.aspose.slides.internal.color.Blend;

/** Stand-in for the BrushConverter type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class BrushConverter {
    public static Object MappingConverter;
    public static Blend toBlend(Object a0) {
        throw new UnsupportedOperationException("BrushConverter.toBlend is not available here");
    }
}
