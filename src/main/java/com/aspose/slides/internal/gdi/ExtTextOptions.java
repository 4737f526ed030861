/*
 * Registers text output option names as a flag enum with a Long underlying type, so several
 * options can be combined in one value. Each constant is a single bit; for example, ETO_OPAQUE
 * with ETO_CLIPPED gives 0x0002 | 0x0004 = 0x0006.
 */
package com.aspose.slides.internal.gdi;

public final class ExtTextOptions extends com.aspose.slides.ms.System.EnumHelper {
    static {
        com.aspose.slides.ms.System.EnumHelper.register(new FlagEnumInfo(ExtTextOptions.class, Long.class) {
            {
                addConstant("ETO_OPAQUE"             , 0x0002L);
                addConstant("ETO_CLIPPED"            , 0x0004L);
                addConstant("ETO_GLYPH_INDEX"        , 0x0010L);
                addConstant("ETO_RTLREADING"         , 0x0080L);
                addConstant("ETO_NO_RECT"            , 0x0100L);
                addConstant("ETO_SMALL_CHARS"        , 0x0200L);
                addConstant("ETO_NUMERICSLOCAL"      , 0x0400L);
                addConstant("ETO_NUMERICSLATIN"      , 0x0800L);
                addConstant("ETO_IGNORELANGUAGE"     , 0x1000L);
                addConstant("ETO_PDY"                , 0x2000L);
                // This is bit 16, above the 16-bit range used by every other option here.
                addConstant("ETO_REVERSE_INDEX_MAP"  , 0x10000L);
            }
        });
    }

    private ExtTextOptions() {
    }
}
