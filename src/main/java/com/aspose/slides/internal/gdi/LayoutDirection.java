/*
 * Registers layout direction values as a plain Long-based enum. LAYOUT_LTR is 0 and LAYOUT_RTL is
 * 1, while the third value is bit 3, so a combined 0x0009 has no constant of its own.
 */
package com.aspose.slides.internal.gdi;

public final class LayoutDirection extends com.aspose.slides.ms.System.EnumHelper {
    static {
        com.aspose.slides.ms.System.EnumHelper.register(new PlainEnumInfo(LayoutDirection.class, Long.class) {
            {
                addConstant("LAYOUT_LTR"                     , 0x0000L);
                addConstant("LAYOUT_RTL"                     , 0x0001L);
                addConstant("LAYOUT_BITMAPORIENTATIONPRESERVED", 0x00000008L);
            }
        });
    }

    private LayoutDirection() {
    }
}
