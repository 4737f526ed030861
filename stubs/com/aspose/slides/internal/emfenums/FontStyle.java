package com.aspose.slides.internal.emfenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's FontStyle enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class FontStyle extends EnumHelper {
    static {
        register(new FlagEnumInfo(FontStyle.class, Integer.class) {{
            addConstant("Regular", 0L);
            addConstant("Bold", 1L);
            addConstant("Italic", 2L);
            addConstant("Underline", 4L);
            addConstant("Strikeout", 8L);
        }});
    }

    private FontStyle() {
    }
}
