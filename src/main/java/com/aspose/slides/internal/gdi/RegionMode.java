/*
 * Registers the five region combine modes, RGN_AND through RGN_COPY as 1 to 5, as a plain
 * Long-based enum; zero has no name.
 */
package com.aspose.slides.internal.gdi;

public final class RegionMode extends com.aspose.slides.ms.System.EnumHelper {
    static {
        com.aspose.slides.ms.System.EnumHelper.register(new PlainEnumInfo(RegionMode.class, Long.class) {
            {
                addConstant("RGN_AND"  , 1L);
                addConstant("RGN_OR"   , 2L);
                addConstant("RGN_XOR"  , 3L);
                addConstant("RGN_DIFF" , 4L);
                addConstant("RGN_COPY" , 5L);
            }
        });
    }

    private RegionMode() {
    }
}
