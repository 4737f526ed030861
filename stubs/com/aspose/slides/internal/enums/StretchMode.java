package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's StretchMode enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class StretchMode extends EnumHelper {
    static {
        register(new PlainEnumInfo(StretchMode.class, Integer.class) {{
            addConstant("BLACKONWHITE", 1L);
            addConstant("WHITEONBLACK", 2L);
            addConstant("COLORONCOLOR", 3L);
            addConstant("HALFTONE", 4L);
        }});
    }

    private StretchMode() {
    }
}
