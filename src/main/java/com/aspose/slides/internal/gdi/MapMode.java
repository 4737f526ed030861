/*
 * Registers the eight mapping modes, 1 through 8 in order, as a plain Long-based enum, so each
 * stored mode maps to exactly one name.
 */
package com.aspose.slides.internal.gdi;

public final class MapMode extends com.aspose.slides.ms.System.EnumHelper {
    static {
        com.aspose.slides.ms.System.EnumHelper.register(new PlainEnumInfo(MapMode.class, Long.class) {
            {
                addConstant("MM_TEXT", 1L);
                addConstant("MM_LOMETRIC", 2L);
                addConstant("MM_HIMETRIC", 3L);
                addConstant("MM_LOENGLISH", 4L);
                addConstant("MM_HIENGLISH", 5L);
                addConstant("MM_TWIPS", 6L);
                addConstant("MM_ISOTROPIC", 7L);
                // MM_ANISOTROPIC at 8 is the highest value; anything above 8 or below 1 has no
                // name here.
                addConstant("MM_ANISOTROPIC", 8L);
            }
        });
    }

    private MapMode() {
    }
}
