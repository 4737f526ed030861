package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's GraphicsMode enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class GraphicsMode extends EnumHelper {
    static {
        register(new PlainEnumInfo(GraphicsMode.class, Integer.class) {{
            addConstant("GM_COMPATIBLE", 1L);
            addConstant("GM_ADVANCED", 2L);
        }});
    }

    private GraphicsMode() {
    }
}
