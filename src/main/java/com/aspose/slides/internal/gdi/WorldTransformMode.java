/*
 * Registers the four world transform modes, MWT_IDENTITY through MWT_SET as 1 to 4, as a plain
 * Long-based enum with no name for zero.
 */
package com.aspose.slides.internal.gdi;

public final class WorldTransformMode extends com.aspose.slides.ms.System.EnumHelper {
    static {
        com.aspose.slides.ms.System.EnumHelper.register(new PlainEnumInfo(WorldTransformMode.class, Long.class) {
            {
                addConstant("MWT_IDENTITY", 1L);
                addConstant("MWT_LEFTMULTIPLY", 2L);
                addConstant("MWT_RIGHTMULTIPLY", 3L);
                addConstant("MWT_SET", 4L);
            }
        });
    }

    private WorldTransformMode() {
    }
}
