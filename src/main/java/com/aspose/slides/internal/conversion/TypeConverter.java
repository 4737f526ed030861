package com.aspose.slides.internal.conversion;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.graphics.ColorWrapper;

public class TypeConverter {
    public static Color2 toDescriptor(ColorWrapper color) {
        // An empty wrapper maps to Color2.Empty rather than to an ARGB value.
        return color.isEmpty() ? Color2.Empty : Color2.fromArgb(color.toArgb());
    }

    public static ColorWrapper toWrapper(Color2 color) {
        return new ColorWrapper(color.toArgb());
    }
}
