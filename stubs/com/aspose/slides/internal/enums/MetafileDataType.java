package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's MetafileDataType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class MetafileDataType extends EnumHelper {
    static {
        register(new PlainEnumInfo(MetafileDataType.class, Integer.class) {{
            addConstant("Wmf", 1L);
            addConstant("Emf", 2L);
        }});
    }

    private MetafileDataType() {
    }
}
