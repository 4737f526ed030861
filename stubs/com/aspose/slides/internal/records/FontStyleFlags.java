package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's font style flag enumeration (not in the tree): written from its caller,
 * CharacterFormatBase.toString, which names the bits of a character format's 16-bit font style with it. The bits are
 * those that FontStyleConstants gives for the low 16 bits of the same mask (bold, italic, underline, shadow, fehint,
 * kumi, emboss, and the four-bit style field at bits 10 to 13), under the same names.
 */
public final class FontStyleFlags extends com.aspose.slides.ms.System.EnumHelper
{
    static
    {
        final class StyleFlagsInfo extends com.aspose.slides.ms.System.EnumHelper.FlagEnumInfo
        {
            StyleFlagsInfo(Class valueClass, Class numClass)
            {
                super(valueClass, numClass);
            }

            {
                addConstant("None", 0l);
                addConstant("ABold", 0x0001l);
                addConstant("BItalic", 0x0002l);
                addConstant("CUnderline", 0x0004l);
                addConstant("DUnused1", 0x0008l);
                addConstant("EShadow", 0x0010l);
                addConstant("FFehint", 0x0020l);
                addConstant("GUnused2", 0x0040l);
                addConstant("HKumi", 0x0080l);
                addConstant("IUnused3", 0x0100l);
                addConstant("JEmboss", 0x0200l);
                addConstant("KfHasStyle", 0x3C00l);
                addConstant("LUnused4", 0xC000l);
            }
        }

        register(new StyleFlagsInfo(FontStyleFlags.class, Integer.class));
    }

    private FontStyleFlags()
    {
    }
}
