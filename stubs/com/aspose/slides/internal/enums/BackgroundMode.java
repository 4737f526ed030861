package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's BackgroundMode enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class BackgroundMode extends EnumHelper {
    static {
        register(new PlainEnumInfo(BackgroundMode.class, Integer.class) {{
            addConstant("TRANSPARENT", 1L);
            addConstant("OPAQUE", 2L);
        }});
    }

    private BackgroundMode() {
    }
}
