package com.aspose.slides.internal.emfplusenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's StringAlignment enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class StringAlignment extends EnumHelper {
    static {
        register(new PlainEnumInfo(StringAlignment.class, Integer.class) {{
            addConstant("Near", 0L);
            addConstant("Center", 1L);
            addConstant("Far", 2L);
        }});
    }

    private StringAlignment() {
    }
}
