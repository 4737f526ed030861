package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's LineJoinType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class LineJoinType extends EnumHelper {
    static {
        register(new PlainEnumInfo(LineJoinType.class, Integer.class) {{
            addConstant("Miter", 0L);
            addConstant("Bevel", 1L);
            addConstant("Round", 2L);
            addConstant("MiterClipped", 3L);
        }});
    }

    private LineJoinType() {
    }
}
