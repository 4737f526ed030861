package com.aspose.slides.internal.emfplusenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's SmoothingMode enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class SmoothingMode extends EnumHelper {
    static {
        register(new PlainEnumInfo(SmoothingMode.class, Integer.class) {{
            addConstant("Default", 0L);
            addConstant("HighSpeed", 1L);
            addConstant("HighQuality", 2L);
            addConstant("None", 3L);
            addConstant("AntiAlias8x4", 4L);
            addConstant("AntiAlias8x8", 5L);
        }});
    }

    private SmoothingMode() {
    }
}
