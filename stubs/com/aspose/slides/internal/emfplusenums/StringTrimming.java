package com.aspose.slides.internal.emfplusenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's StringTrimming enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class StringTrimming extends EnumHelper {
    static {
        register(new PlainEnumInfo(StringTrimming.class, Integer.class) {{
            addConstant("None", 0L);
            addConstant("Character", 1L);
            addConstant("Word", 2L);
            addConstant("EllipsisCharacter", 3L);
            addConstant("EllipsisWord", 4L);
            addConstant("EllipsisPath", 5L);
        }});
    }

    private StringTrimming() {
    }
}
