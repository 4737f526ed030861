package com.aspose.slides.internal.emfplusenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's CompositingQuality enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class CompositingQuality extends EnumHelper {
    static {
        register(new PlainEnumInfo(CompositingQuality.class, Integer.class) {{
            addConstant("Invalid", 0L);
            addConstant("Default", 1L);
            addConstant("HighSpeed", 2L);
            addConstant("HighQuality", 3L);
            addConstant("GammaCorrected", 4L);
            addConstant("AssumeLinear", 5L);
        }});
    }

    private CompositingQuality() {
    }
}
