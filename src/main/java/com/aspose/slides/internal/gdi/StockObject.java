/*
 * Registers stock object identifiers as a plain enum with Long values. Every value sets bit 31,
 * which makes it larger than Integer.MAX_VALUE, so a Long underlying type keeps it positive.
 */
package com.aspose.slides.internal.gdi;

public final class StockObject extends com.aspose.slides.ms.System.EnumHelper {
    static {
        com.aspose.slides.ms.System.EnumHelper.register(new PlainEnumInfo(StockObject.class, Long.class) {
            {
                // The low bits count up from 0, so masking with 0x7FFFFFFF gives the position; for
                // example, BLACK_PEN, 0x80000007, yields 7.
                addConstant("WHITE_BRUSH"          , 0x80000000L);
                addConstant("LTGRAY_BRUSH"         , 0x80000001L);
                addConstant("GRAY_BRUSH"           , 0x80000002L);
                addConstant("DKGRAY_BRUSH"         , 0x80000003L);
                addConstant("BLACK_BRUSH"          , 0x80000004L);
                addConstant("NULL_BRUSH"           , 0x80000005L);
                addConstant("WHITE_PEN"            , 0x80000006L);
                addConstant("BLACK_PEN"            , 0x80000007L);
                addConstant("NULL_PEN"             , 0x80000008L);
                // After NULL_PEN at 0x80000008 the sequence skips 0x80000009, so this constant is
                // 0x8000000A.
                addConstant("OEM_FIXED_FONT"       , 0x8000000AL);
                addConstant("ANSI_FIXED_FONT"      , 0x8000000BL);
                addConstant("ANSI_VAR_FONT"        , 0x8000000CL);
                addConstant("SYSTEM_FONT"          , 0x8000000DL);
                addConstant("DEVICE_DEFAULT_FONT"  , 0x8000000EL);
                addConstant("DEFAULT_PALETTE"      , 0x8000000FL);
                addConstant("SYSTEM_FIXED_FONT"    , 0x80000010L);
                addConstant("DEFAULT_GUI_FONT"     , 0x80000011L);
                addConstant("DC_BRUSH"             , 0x80000012L);
                addConstant("DC_PEN"               , 0x80000013L);
            }
        });
    }

    private StockObject() {
    }
}
