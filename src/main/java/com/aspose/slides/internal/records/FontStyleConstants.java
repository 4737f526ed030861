/*
 * Registers a flag-style enum of font style bits with EnumHelper, using Integer as the numeric
 * type. The registration runs once, when the class initializes, and the private constructor keeps
 * the class from being instantiated.
 */
package com.aspose.slides.internal.records;

public final class FontStyleConstants extends com.aspose.slides.ms.System.EnumHelper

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
				// This entry and LUnused4 are multi-bit masks: 0x3C00 spans bits 10 to 13 and
				// 0xC000 spans bits 14 and 15.
				addConstant("KfHasStyle", 0x3C00l);
				addConstant("LUnused4", 0xC000l);
				addConstant("MTypeface", 0x10000l);
				addConstant("NSize", 0x20000l);
				addConstant("OColor", 0x40000l);
				addConstant("PPosition", 0x80000l);
				addConstant("QPp10Ext", 0x100000l);
				addConstant("ROldEATypeface", 0x200000l);
				addConstant("SAnsiTypeface", 0x400000l);
				addConstant("TSymbolTypeface", 0x800000l);
				addConstant("UNewEaTypeface", 0x1000000l);
				addConstant("VCsTypeface", 0x2000000l);
				addConstant("Wpp11Ext", 0x4000000l);
				// A combined mask that overlaps many single-bit entries above, so a value can
				// match it and several named flags at once.
				addConstant("cFontStyleFlags", 0x7EB7l);
				// Its low 16 bits equal cFontStyleFlags (0x7EB7), and it adds higher bits from
				// 0x10000 up to 0x800000, leaving out 0x100000.
				addConstant("cTextCFException", 0xEF7EB7l);
			}
		}

		register(new StyleFlagsInfo(FontStyleConstants.class, Integer.class));
	}
	private FontStyleConstants()
	{
	}
}
