package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's DashedLineCapType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class DashedLineCapType extends EnumHelper {
    static {
        register(new PlainEnumInfo(DashedLineCapType.class, Integer.class) {{
            addConstant("Flat", 0L);
            addConstant("Round", 2L);
            addConstant("Triangle", 3L);
        }});
    }

    private DashedLineCapType() {
    }
}
