package com.aspose.slides.internal.emfplustypes;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's GraphicsUnit enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class GraphicsUnit extends EnumHelper {
    static {
        register(new PlainEnumInfo(GraphicsUnit.class, Integer.class) {{
            addConstant("World", 0L);
            addConstant("Display", 1L);
            addConstant("Pixel", 2L);
            addConstant("Point", 3L);
            addConstant("Inch", 4L);
            addConstant("Document", 5L);
            addConstant("Millimeter", 6L);
        }});
    }

    private GraphicsUnit() {
    }
}
