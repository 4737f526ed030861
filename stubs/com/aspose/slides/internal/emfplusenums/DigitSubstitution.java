package com.aspose.slides.internal.emfplusenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's DigitSubstitution enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class DigitSubstitution extends EnumHelper {
    static {
        register(new PlainEnumInfo(DigitSubstitution.class, Integer.class) {{
            addConstant("User", 0L);
            addConstant("None", 1L);
            addConstant("National", 2L);
            addConstant("Traditional", 3L);
        }});
    }

    private DigitSubstitution() {
    }
}
