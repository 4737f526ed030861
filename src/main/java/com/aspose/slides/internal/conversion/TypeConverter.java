/*
 * Converts between the two Color2 classes by ARGB value; toDescriptor maps an empty color to
 * Color2.Empty, while toWrapper always builds from toArgb.
 */
package com.aspose.slides.internal.conversion;

import com.aspose.slides.internal.color.Color2;

public class TypeConverter {
    public static Color2 toDescriptor(com.aspose.slides.internal.ms.Color2 color) {
        return color.isEmpty() ? Color2.Empty : Color2.fromArgb(color.toArgb());
    }

    public static com.aspose.slides.internal.ms.Color2 toWrapper(Color2 color) {
        return new com.aspose.slides.internal.ms.Color2(color.toArgb());
    }
}
