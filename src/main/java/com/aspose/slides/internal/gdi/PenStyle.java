/*
 * Registers pen style names as a flag enum with Long values. The values fall into four fields, and
 * the mask constants at the end select each field.
 */
package com.aspose.slides.internal.gdi;

public final class PenStyle extends com.aspose.slides.ms.System.EnumHelper {
    static {
        com.aspose.slides.ms.System.EnumHelper.register(new FlagEnumInfo(PenStyle.class, Long.class) {
            {
                // Four names share 0, so a zero value means cosmetic type, round end cap, round
                // join and solid style all at once.
                addConstant("PS_COSMETIC", 0x00000000L);
                addConstant("PS_ENDCAP_ROUND", 0x00000000L);
                addConstant("PS_JOIN_ROUND", 0x00000000L);
                addConstant("PS_SOLID", 0x00000000L);
                addConstant("PS_DASH", 0x00000001L);
                addConstant("PS_DOT", 0x00000002L);
                addConstant("PS_DASHDOT", 0x00000003L);
                addConstant("PS_DASHDOTDOT", 0x00000004L);
                addConstant("PS_NULL", 0x00000005L);
                addConstant("PS_INSIDEFRAME", 0x00000006L);
                addConstant("PS_USERSTYLE", 0x00000007L);
                addConstant("PS_ALTERNATE", 0x00000008L);
                addConstant("PS_ENDCAP_SQUARE", 0x00000100L);
                addConstant("PS_ENDCAP_FLAT", 0x00000200L);
                addConstant("PS_JOIN_BEVEL", 0x00001000L);
                addConstant("PS_JOIN_MITER", 0x00002000L);
                addConstant("PS_GEOMETRIC", 0x00010000L);
                // The style field holds a number from 0 to 8, not single bits. PS_DASHDOT is 3,
                // which equals PS_DASH | PS_DOT, so mask with StyleMask and compare rather than
                // test bits. For 0x00012203, the fields are style 3, end cap 0x200, join 0x2000
                // and type 0x10000.
                addConstant("StyleMask", 0x000000FL);
                addConstant("EndCapMask", 0x0000F00L);
                addConstant("JoinMask", 0x000F000L);
                addConstant("TypeMask", 0x000F0000L);
            }
        });
    }

    private PenStyle() {
    }
}
