package com.aspose.slides.internal.fonttypes;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's CharSetType enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class CharSetType extends EnumHelper {
    static {
        register(new PlainEnumInfo(CharSetType.class, Integer.class) {{
            addConstant("ANSI_CHARSET", 0L);
            addConstant("DEFAULT_CHARSET", 1L);
            addConstant("SYMBOL_CHARSET", 2L);
            addConstant("MAC_CHARSET", 77L);
            addConstant("SHIFTJIS_CHARSET", 128L);
            addConstant("HANGUL_CHARSET", 129L);
            addConstant("JOHAB_CHARSET", 130L);
            addConstant("GB2312_CHARSET", 134L);
            addConstant("CHINESEBIG5_CHARSET", 136L);
            addConstant("GREEK_CHARSET", 161L);
            addConstant("TURKISH_CHARSET", 162L);
            addConstant("VIETNAMESE_CHARSET", 163L);
            addConstant("HEBREW_CHARSET", 177L);
            addConstant("ARABIC_CHARSET", 178L);
            addConstant("BALTIC_CHARSET", 186L);
            addConstant("RUSSIAN_CHARSET", 204L);
            addConstant("THAI_CHARSET", 222L);
            addConstant("EASTEUROPE_CHARSET", 238L);
            addConstant("OEM_CHARSET", 255L);
        }});
    }

    private CharSetType() {
    }
}
