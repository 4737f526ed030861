package com.aspose.slides.internal.enums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's DigitSubstitutionType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class DigitSubstitutionType extends EnumHelper {
    static {
        register(new PlainEnumInfo(DigitSubstitutionType.class, Integer.class) {{
            addConstant("User", 0L);
            addConstant("None", 1L);
            addConstant("National", 2L);
            addConstant("Traditional", 3L);
        }});
    }

    private DigitSubstitutionType() {
    }
}
