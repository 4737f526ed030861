package com.aspose.slides.internal.rop;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's binary raster operation enumeration (values of the published EMF/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class Rop2Mode extends EnumHelper {
    static {
        register(new PlainEnumInfo(Rop2Mode.class, Integer.class) {{
            addConstant("R2_BLACK", 1L);
            addConstant("R2_NOTMERGEPEN", 2L);
            addConstant("R2_MASKNOTPEN", 3L);
            addConstant("R2_NOTCOPYPEN", 4L);
            addConstant("R2_MASKPENNOT", 5L);
            addConstant("R2_NOT", 6L);
            addConstant("R2_XORPEN", 7L);
            addConstant("R2_NOTMASKPEN", 8L);
            addConstant("R2_MASKPEN", 9L);
            addConstant("R2_NOTXORPEN", 10L);
            addConstant("R2_NOP", 11L);
            addConstant("R2_MERGENOTPEN", 12L);
            addConstant("R2_COPYPEN", 13L);
            addConstant("R2_MERGEPENNOT", 14L);
            addConstant("R2_MERGEPEN", 15L);
            addConstant("R2_WHITE", 16L);
        }});
    }

    private Rop2Mode() {
    }
}
