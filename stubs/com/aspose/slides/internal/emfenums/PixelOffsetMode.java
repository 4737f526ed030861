package com.aspose.slides.internal.emfenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's PixelOffsetMode enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class PixelOffsetMode extends EnumHelper {
    static {
        register(new PlainEnumInfo(PixelOffsetMode.class, Integer.class) {{
            addConstant("Default", 0L);
            addConstant("HighSpeed", 1L);
            addConstant("HighQuality", 2L);
            addConstant("None", 3L);
            addConstant("Half", 4L);
        }});
    }

    private PixelOffsetMode() {
    }
}
