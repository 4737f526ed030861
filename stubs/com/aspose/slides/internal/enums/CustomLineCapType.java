package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's CustomLineCapType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class CustomLineCapType extends EnumHelper {
    static {
        register(new PlainEnumInfo(CustomLineCapType.class, Integer.class) {{
            addConstant("Default", 0L);
            addConstant("AdjustableArrow", 1L);
        }});
    }

    private CustomLineCapType() {
    }
}
