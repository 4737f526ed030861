package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's LineStyle enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class LineStyle extends EnumHelper {
    static {
        register(new PlainEnumInfo(LineStyle.class, Integer.class) {{
            addConstant("Solid", 0L);
            addConstant("Dash", 1L);
            addConstant("Dot", 2L);
            addConstant("DashDot", 3L);
            addConstant("DashDotDot", 4L);
            addConstant("Custom", 5L);
        }});
    }

    private LineStyle() {
    }
}
