package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's RegionMode enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class RegionMode extends EnumHelper {
    static {
        register(new PlainEnumInfo(RegionMode.class, Integer.class) {{
            addConstant("RGN_AND", 1L);
            addConstant("RGN_OR", 2L);
            addConstant("RGN_XOR", 3L);
            addConstant("RGN_DIFF", 4L);
            addConstant("RGN_COPY", 5L);
        }});
    }

    private RegionMode() {
    }
}
