/*
 * Registers the two polygon fill rules, ALTERNATE as 1 and WINDING as 2, as a plain Long-based
 * enum.
 */
package com.aspose.slides.internal.gdi;

public final class FillMode extends com.aspose.slides.ms.System.EnumHelper {
    static {
        com.aspose.slides.ms.System.EnumHelper.register(new PlainEnumInfo(FillMode.class, Long.class) {
            {
                addConstant("ALTERNATE", 1L);
                addConstant("WINDING", 2L);
            }
        });
    }

    private FillMode() {
    }
}
