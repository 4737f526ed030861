package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's PaletteStyleFlags enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class PaletteStyleFlags extends EnumHelper {
    static {
        register(new FlagEnumInfo(PaletteStyleFlags.class, Integer.class) {{
            addConstant("PaletteHasAlpha", 1L);
            addConstant("PaletteIsGrayScale", 2L);
            addConstant("PaletteIsHalftone", 4L);
        }});
    }

    private PaletteStyleFlags() {
    }
}
