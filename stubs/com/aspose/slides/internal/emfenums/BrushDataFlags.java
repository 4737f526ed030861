package com.aspose.slides.internal.emfenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's BrushDataFlags enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class BrushDataFlags extends EnumHelper {
    static {
        register(new FlagEnumInfo(BrushDataFlags.class, Integer.class) {{
            addConstant("Path", 1L);
            addConstant("Transform", 2L);
            addConstant("PresetColors", 4L);
            addConstant("BlendFactorsH", 8L);
            addConstant("BlendFactorsV", 16L);
            addConstant("FocusScales", 64L);
            addConstant("IsGammaCorrected", 128L);
            addConstant("DoNotTransform", 256L);
        }});
    }

    private BrushDataFlags() {
    }
}
