package com.aspose.slides.internal.emfenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's ColorUsage enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class ColorUsage extends EnumHelper {
    static {
        register(new PlainEnumInfo(ColorUsage.class, Integer.class) {{
            addConstant("DIB_RGB_COLORS", 0L);
            addConstant("DIB_PAL_COLORS", 1L);
            addConstant("DIB_PAL_INDICES", 2L);
        }});
    }

    private ColorUsage() {
    }
}
