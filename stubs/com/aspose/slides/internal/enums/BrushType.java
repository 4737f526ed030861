package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's BrushType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class BrushType extends EnumHelper {
    static {
        register(new PlainEnumInfo(BrushType.class, Integer.class) {{
            addConstant("SolidColor", 0L);
            addConstant("HatchFill", 1L);
            addConstant("TextureFill", 2L);
            addConstant("PathGradient", 3L);
            addConstant("LinearGradient", 4L);
        }});
    }

    private BrushType() {
    }
}
