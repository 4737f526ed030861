package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's ObjectClampMode enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class ObjectClampMode extends EnumHelper {
    static {
        register(new PlainEnumInfo(ObjectClampMode.class, Integer.class) {{
            addConstant("ObjectClampRect", 0L);
            addConstant("ObjectClampBitmap", 1L);
        }});
    }

    private ObjectClampMode() {
    }
}
