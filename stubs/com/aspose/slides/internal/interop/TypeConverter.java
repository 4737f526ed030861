package com.aspose.slides.internal.interop;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the TypeConverter type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TypeConverter {
    public static Color2 toWrapper(Object a0) {
        throw new UnsupportedOperationException("TypeConverter.toWrapper is not available here");
    }
}
