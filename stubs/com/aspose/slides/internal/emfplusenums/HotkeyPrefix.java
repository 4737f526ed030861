package com.aspose.slides.internal.emfplusenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's HotkeyPrefix enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class HotkeyPrefix extends EnumHelper {
    static {
        register(new PlainEnumInfo(HotkeyPrefix.class, Integer.class) {{
            addConstant("None", 0L);
            addConstant("Show", 1L);
            addConstant("Hide", 2L);
        }});
    }

    private HotkeyPrefix() {
    }
}
