package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's StringFormatFlag enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class StringFormatFlag extends EnumHelper {
    static {
        register(new FlagEnumInfo(StringFormatFlag.class, Long.class) {{
            addConstant("DirectionRightToLeft", 1L);
            addConstant("DirectionVertical", 2L);
            addConstant("NoFitBlackBox", 4L);
            addConstant("DisplayFormatControl", 32L);
            addConstant("NoFontFallback", 1024L);
            addConstant("MeasureTrailingSpaces", 2048L);
            addConstant("NoWrap", 4096L);
            addConstant("LineLimit", 8192L);
            addConstant("NoClip", 16384L);
            addConstant("BypassGDI", 2147483648L);
        }});
    }

    private StringFormatFlag() {
    }
}
