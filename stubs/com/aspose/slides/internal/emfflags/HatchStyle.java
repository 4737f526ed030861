package com.aspose.slides.internal.emfflags;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's HatchStyle enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class HatchStyle extends EnumHelper {
    static {
        register(new PlainEnumInfo(HatchStyle.class, Integer.class) {{
            addConstant("HS_HORIZONTAL", 0L);
            addConstant("HS_VERTICAL", 1L);
            addConstant("HS_FDIAGONAL", 2L);
            addConstant("HS_BDIAGONAL", 3L);
            addConstant("HS_CROSS", 4L);
            addConstant("HS_DIAGCROSS", 5L);
        }});
    }

    private HatchStyle() {
    }
}
