package com.aspose.slides.internal.emfstyles;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's BrushStyle enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class BrushStyle extends EnumHelper {
    static {
        register(new PlainEnumInfo(BrushStyle.class, Integer.class) {{
            addConstant("BS_SOLID", 0L);
            addConstant("BS_NULL", 1L);
            addConstant("BS_HATCHED", 2L);
            addConstant("BS_PATTERN", 3L);
            addConstant("BS_INDEXED", 4L);
            addConstant("BS_DIBPATTERN", 5L);
            addConstant("BS_DIBPATTERNPT", 6L);
            addConstant("BS_PATTERN8X8", 7L);
            addConstant("BS_DIBPATTERN8X8", 8L);
            addConstant("BS_MONOPATTERN", 9L);
        }});
    }

    private BrushStyle() {
    }
}
