package com.aspose.slides.internal.emfenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's GraphicsVersionType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class GraphicsVersionType extends EnumHelper {
    static {
        register(new PlainEnumInfo(GraphicsVersionType.class, Integer.class) {{
            addConstant("GraphicsVersion1", 1L);
            addConstant("GraphicsVersion1_1", 2L);
        }});
    }

    private GraphicsVersionType() {
    }
}
