package com.aspose.slides.internal.emfmodes;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's MapMode enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class MapMode extends EnumHelper {
    static {
        register(new PlainEnumInfo(MapMode.class, Integer.class) {{
            addConstant("MM_TEXT", 1L);
            addConstant("MM_LOMETRIC", 2L);
            addConstant("MM_HIMETRIC", 3L);
            addConstant("MM_LOENGLISH", 4L);
            addConstant("MM_HIENGLISH", 5L);
            addConstant("MM_TWIPS", 6L);
            addConstant("MM_ISOTROPIC", 7L);
            addConstant("MM_ANISOTROPIC", 8L);
        }});
    }

    private MapMode() {
    }
}
