/*
 * Registers the four colour management modes, 1 through 4, as a plain Long-based enum. There is no
 * constant for 0, so zero matches none of these names.
 */
package com.aspose.slides.internal.gdi;

public final class IcmMode extends com.aspose.slides.ms.System.EnumHelper {
    static {
        com.aspose.slides.ms.System.EnumHelper.register(new PlainEnumInfo(IcmMode.class, Long.class) {
            {
                addConstant("ICM_OFF"              , 1L);
                addConstant("ICM_ON"               , 2L);
                addConstant("ICM_QUERY"            , 3L);
                addConstant("ICM_DONE_OUTSIDEDC"   , 4L);
            }
        });
    }

    private IcmMode() {
    }
}
