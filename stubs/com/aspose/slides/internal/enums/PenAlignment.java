package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's PenAlignment enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class PenAlignment extends EnumHelper {
    static {
        register(new PlainEnumInfo(PenAlignment.class, Integer.class) {{
            addConstant("Center", 0L);
            addConstant("Inset", 1L);
            addConstant("Left", 2L);
            addConstant("Outset", 3L);
            addConstant("Right", 4L);
        }});
    }

    private PenAlignment() {
    }
}
