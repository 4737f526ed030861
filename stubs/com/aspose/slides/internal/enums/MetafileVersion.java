package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's MetafileVersion enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class MetafileVersion extends EnumHelper {
    static {
        register(new PlainEnumInfo(MetafileVersion.class, Integer.class) {{
            addConstant("GraphicsVersion1", 1L);
            addConstant("GraphicsVersion1_1", 2L);
        }});
    }

    private MetafileVersion() {
    }
}
