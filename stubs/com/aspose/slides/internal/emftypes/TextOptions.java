package com.aspose.slides.internal.emftypes;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's TextOptions enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class TextOptions extends EnumHelper {
    static {
        register(new FlagEnumInfo(TextOptions.class, Integer.class) {{
            addConstant("ETO_OPAQUE", 2L);
            addConstant("ETO_CLIPPED", 4L);
            addConstant("ETO_GLYPH_INDEX", 16L);
            addConstant("ETO_RTLREADING", 128L);
            addConstant("ETO_NO_RECT", 256L);
            addConstant("ETO_SMALL_CHARS", 512L);
            addConstant("ETO_NUMERICSLOCAL", 1024L);
            addConstant("ETO_NUMERICSLATIN", 2048L);
            addConstant("ETO_IGNORELANGUAGE", 4096L);
            addConstant("ETO_PDY", 8192L);
            addConstant("ETO_REVERSE_INDEX_MAP", 65536L);
        }});
    }

    private TextOptions() {
    }
}
