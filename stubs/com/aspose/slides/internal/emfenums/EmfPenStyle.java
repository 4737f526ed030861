package com.aspose.slides.internal.emfenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's EmfPenStyle enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class EmfPenStyle extends EnumHelper {
    static {
        register(new FlagEnumInfo(EmfPenStyle.class, Integer.class) {{
            addConstant("PS_SOLID", 0L);
            addConstant("PS_DASH", 1L);
            addConstant("PS_DOT", 2L);
            addConstant("PS_DASHDOT", 3L);
            addConstant("PS_DASHDOTDOT", 4L);
            addConstant("PS_NULL", 5L);
            addConstant("PS_INSIDEFRAME", 6L);
            addConstant("PS_USERSTYLE", 7L);
            addConstant("PS_ALTERNATE", 8L);
            addConstant("PS_ENDCAP_SQUARE", 256L);
            addConstant("PS_ENDCAP_FLAT", 512L);
            addConstant("PS_JOIN_BEVEL", 4096L);
            addConstant("PS_JOIN_MITER", 8192L);
            addConstant("PS_GEOMETRIC", 65536L);
        }});
    }

    private EmfPenStyle() {
    }
}
