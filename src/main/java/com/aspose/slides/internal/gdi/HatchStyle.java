/*
 * Registers hatch brush pattern names as a plain Long-based enum whose values run from 0 to 11
 * without gaps.
 */
package com.aspose.slides.internal.gdi;

public final class HatchStyle extends com.aspose.slides.ms.System.EnumHelper {
    static {
        com.aspose.slides.ms.System.EnumHelper.register(new PlainEnumInfo(HatchStyle.class, Long.class) {
            {
                // Numbering starts at 0 here, not at 1 as in most of the sibling enums, so zero is
                // HS_HORIZONTAL and must not be read as "unset".
                addConstant("HS_HORIZONTAL"       , 0L);
                addConstant("HS_VERTICAL"         , 1L);
                addConstant("HS_FDIAGONAL"        , 2L);
                addConstant("HS_BDIAGONAL"        , 3L);
                addConstant("HS_CROSS"            , 4L);
                addConstant("HS_DIAGCROSS"        , 5L);
                addConstant("HS_SOLIDCLR"         , 6L);
                addConstant("HS_DITHEREDCLR"      , 7L);
                addConstant("HS_SOLIDTEXTCLR"     , 8L);
                addConstant("HS_DITHEREDTEXTCLR"  , 9L);
                addConstant("HS_SOLIDBKCLR"       , 10L);
                addConstant("HS_DITHEREDBKCLR"    , 11L);
            }
        });
    }

    private HatchStyle() {
    }
}
