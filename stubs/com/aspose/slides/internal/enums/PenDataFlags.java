package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's PenDataFlags enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class PenDataFlags extends EnumHelper {
    static {
        register(new FlagEnumInfo(PenDataFlags.class, Integer.class) {{
            addConstant("Transform", 1L);
            addConstant("StartCap", 2L);
            addConstant("EndCap", 4L);
            addConstant("Join", 8L);
            addConstant("MiterLimit", 16L);
            addConstant("LineStyle", 32L);
            addConstant("DashedLineCap", 64L);
            addConstant("DashedLineOffset", 128L);
            addConstant("DashedLine", 256L);
            addConstant("NonCenter", 512L);
            addConstant("CompoundLine", 1024L);
            addConstant("CustomStartCap", 2048L);
            addConstant("CustomEndCap", 4096L);
        }});
    }

    private PenDataFlags() {
    }
}
