package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's ModifyWorldTransformMode enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class ModifyWorldTransformMode extends EnumHelper {
    static {
        register(new PlainEnumInfo(ModifyWorldTransformMode.class, Integer.class) {{
            addConstant("MWT_IDENTITY", 1L);
            addConstant("MWT_LEFTMULTIPLY", 2L);
            addConstant("MWT_RIGHTMULTIPLY", 3L);
            addConstant("MWT_SET", 4L);
        }});
    }

    private ModifyWorldTransformMode() {
    }
}
