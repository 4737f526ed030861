/*
 * Registers four bitmap stretching modes, 1 to 4, as a plain enum with an Integer underlying type
 * instead of Long; all of these values fit easily in an int.
 */
package com.aspose.slides.internal.gdi;

public final class StretchMode extends com.aspose.slides.ms.System.EnumHelper {
    static {
        com.aspose.slides.ms.System.EnumHelper.register(new PlainEnumInfo(StretchMode.class, Integer.class) {
            {
                addConstant("STRETCH_ANDSCANS"      , 1L);
                addConstant("STRETCH_ORSCANS"       , 2L);
                addConstant("STRETCH_DELETESCANS"   , 3L);
                addConstant("STRETCH_HALFTONE"      , 4L);
            }
        });
    }

    private StretchMode() {
    }
}
