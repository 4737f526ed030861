package com.aspose.slides.internal.fonttypes;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's ClipPrecisionType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class ClipPrecisionType extends EnumHelper {
    static {
        register(new FlagEnumInfo(ClipPrecisionType.class, Integer.class) {{
            addConstant("CLIP_DEFAULT_PRECIS", 0L);
            addConstant("CLIP_CHARACTER_PRECIS", 1L);
            addConstant("CLIP_STROKE_PRECIS", 2L);
            addConstant("CLIP_LH_ANGLES", 16L);
            addConstant("CLIP_TT_ALWAYS", 32L);
            addConstant("CLIP_DFA_DISABLE", 64L);
            addConstant("CLIP_EMBEDDED", 128L);
        }});
    }

    private ClipPrecisionType() {
    }
}
