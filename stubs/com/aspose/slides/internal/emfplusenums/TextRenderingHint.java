package com.aspose.slides.internal.emfplusenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's TextRenderingHint enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class TextRenderingHint extends EnumHelper {
    static {
        register(new PlainEnumInfo(TextRenderingHint.class, Integer.class) {{
            addConstant("SystemDefault", 0L);
            addConstant("SingleBitPerPixelGridFit", 1L);
            addConstant("SingleBitPerPixel", 2L);
            addConstant("AntialiasGridFit", 3L);
            addConstant("Antialias", 4L);
            addConstant("ClearTypeGridFit", 5L);
        }});
    }

    private TextRenderingHint() {
    }
}
