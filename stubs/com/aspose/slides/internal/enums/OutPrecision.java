package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's OutPrecision enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class OutPrecision extends EnumHelper {
    static {
        register(new PlainEnumInfo(OutPrecision.class, Integer.class) {{
            addConstant("OUT_DEFAULT_PRECIS", 0L);
            addConstant("OUT_STRING_PRECIS", 1L);
            addConstant("OUT_STROKE_PRECIS", 3L);
            addConstant("OUT_TT_PRECIS", 4L);
            addConstant("OUT_DEVICE_PRECIS", 5L);
            addConstant("OUT_RASTER_PRECIS", 6L);
            addConstant("OUT_TT_ONLY_PRECIS", 7L);
            addConstant("OUT_OUTLINE_PRECIS", 8L);
            addConstant("OUT_SCREEN_OUTLINE_PRECIS", 9L);
            addConstant("OUT_PS_ONLY_PRECIS", 10L);
        }});
    }

    private OutPrecision() {
    }
}
