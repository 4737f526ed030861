package com.aspose.slides.internal.emfmodes;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's LayoutMode enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class LayoutMode extends EnumHelper {
    static {
        register(new FlagEnumInfo(LayoutMode.class, Integer.class) {{
            addConstant("LAYOUT_LTR", 0L);
            addConstant("LAYOUT_RTL", 1L);
            addConstant("LAYOUT_BITMAPORIENTATIONPRESERVED", 8L);
        }});
    }

    private LayoutMode() {
    }
}
