package com.aspose.slides.internal.emfmodes;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's PolygonFillMode enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class PolygonFillMode extends EnumHelper {
    static {
        register(new PlainEnumInfo(PolygonFillMode.class, Integer.class) {{
            addConstant("ALTERNATE", 1L);
            addConstant("WINDING", 2L);
        }});
    }

    private PolygonFillMode() {
    }
}
