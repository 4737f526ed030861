package com.aspose.slides.internal.graphics2;

import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.font5.FontFile;
import com.aspose.slides.internal.fontdata.FontData.FontInfo;
import com.aspose.slides.internal.fonts.FontConverter;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Holds the style values of one font and builds Font or FontFile objects from them through
 * FontConverter.
 */
public class FontDescriptor extends IntValue
{
	/**
	 * Names in this list are replaced by the generic sans-serif family name in mapSymbolFont.
	 */
	private static String[] symbolFontNames =
	{
		"Wingdings",
		"Webdings",
		"Wingdings 2",
		"Wingdings 3",
		"Symbol",
		"Marlett",
		"MT Extra"
	};

	/**
	 * The name argument may differ from getName, so getFontBytes can pass a mapped name while
	 * every other field comes from this descriptor.
	 */
	private Font toBytes(String name)
	{
		return FontConverter.toFont(this.copyToInfo(name, this));
	}

	/** 
	 Maps symbols font names to sans serif font names.
	 
	 @param name Font name.
	 @return Mapped font name.
	*/
	private static String mapSymbolFont(String name)
	{
		// The first matching entry returns at once. The order of the list does not matter, because
		// every match gives the same result.
		for (String symbol : FontDescriptor.symbolFontNames)
		{
			if (StringHelper.equalsWithComparison(symbol, name, (short)3))
				return FontFamily.getGenericSansSerif().getName();
		}
		// Names not in the list are returned unchanged.
		return name;
	}

	private String name;

	/** 
	 Font name. 
	 
	*/
	public final String getName()
	{
		return name;
	}

	public final void setName(String value)
	{
		name = value;
	}

	/** 
	 Font built from this descriptor with its own name.
	 
	*/
	public final Font getNameBytes()
	{
			// Uses the stored name as is; no symbol-font mapping is applied here.
			return toBytes(this.getName());
	}

	private short height;

	/** 
	 Represents the height, in logical units, of the font’s character cell or character.
	 
	*/
	public final short getHeight()
	{
		return height;
	}

	public final void setHeight(short value)
	{
		height = value;
	}

	private short ascent;

	/** 
	 Represents the ascent value of the font.
	 
	*/
	public final short getAscent()
	{
		return ascent;
	}

	public final void setAscent(short value)
	{
		ascent = value;
	}

	private short descent;

	/** 
	 Represents the descent value of the font.
	 
	*/
	public final short getDescent()
	{
		return descent;
	}

	public final void setDescent(short value)
	{
		descent = value;
	}

	/**
	 * The array is stored as given, not copied, so changes the caller makes later are visible
	 * through getPanose.
	 */
	private byte[] panose;

	/** 
	 Panose bytes of the font.
	 
	*/
	public final byte[] getPanose()
	{
		return panose;
	}

	public final void setPanose(byte[] value)
	{
		panose = value;
	}

	private byte family;

	/** 
	 Family value of the font.
	 
	*/
	public final byte getFamily()
	{
		return family;
	}

	public final void setFamily(byte value)
	{
		family = value;
	}

	private short weight;

	/** 
	 Represents the weight value of the font.
	 
	*/
	public final short getWeight2()
	{
		return weight;
	}

	public final void setWeight(short value)
	{
		weight = value;
	}

	private byte italic;

	/** 
	 Specifies whether the font is italic or not.
	 
	*/
	public final byte getItalic()
	{
		return italic;
	}

	public final void setItalic(byte value)
	{
		italic = value;
	}

	private short size;

	/** 
	 Represents the size value of the font.
	 
	*/
	public final short getSize()
	{
		return size;
	}

	public final void setSize(short value)
	{
		size = value;
	}

	private byte underline;

	/** 
	 Specifies whether the font is underlined or not.
	 
	*/
	public final byte getUnderline()
	{
		return underline;
	}

	public final void setUnderline(byte value)
	{
		underline = value;
	}

	private byte strikeout;

	/** 
	 Specifies whether the font has strikeout style or not.
	 
	*/
	public final byte getStrikeout()
	{
		return strikeout;
	}

	public final void setStrikeout(byte value)
	{
		strikeout = value;
	}

	private byte charset;

	/** 
	 The character set of the font.
	 
	*/
	public final byte getCharset()
	{
		return charset;
	}

	public final void setCharset(byte value)
	{
		charset = value;
	}

	private byte pitch;

	/** 
	 The pitch of the font.
	 
	*/
	public final byte getPitch()
	{
		return pitch;
	}

	public final void setPitch(byte value)
	{
		pitch = value;
	}

	private byte outline;

	/** 
	 Specifies whether the font has outline style or not.
	 
	*/
	public final byte getOutline()
	{
		return outline;
	}

	public final void setOutline(byte value)
	{
		outline = value;
	}

	private byte shadow;

	/** 
	 Specifies whether the font has shadow style or not.
	 
	*/
	public final byte getShadow()
	{
		return shadow;
	}

	public final void setShadow(byte value)
	{
		shadow = value;
	}

	/** 
	 Copies the values of the specified descriptor into a new FontInfo.
	 
	 @param name Font name.
	 @param descriptor The specified descriptor.
	 @return A FontInfo object.
	*/
	private static FontInfo copyToInfo(String name, FontDescriptor descriptor)
	{
		// The name is taken from the argument, not from the descriptor; every other field is read
		// through the getters.
		FontInfo info = new FontInfo();
		info.weight = descriptor.getWeight2();
		info.descent = descriptor.getDescent();
		info.ascent = descriptor.getAscent();
		info.height = descriptor.getHeight();
		info.size = descriptor.getSize();
		info.underline = descriptor.getUnderline();
		info.charset = descriptor.getCharset();
		info.pitch = descriptor.getPitch();
		info.family = descriptor.getFamily();
		info.italic = descriptor.getItalic();
		info.strikeout = descriptor.getStrikeout();
		info.outline = descriptor.getOutline();
		info.shadow = descriptor.getShadow();
		info.name = name;
		return info;
	}

	/** 
	 Gets importing data from this descriptor.
	 
	 @return Data for importing.
	*/
	public final FontFile toImportData()
	{
			// Like getNameBytes, this uses the unmapped name.
			return FontConverter.toFontFile(this.copyToInfo(this.getName(), this));
	}

	/** 
	 Gets the font of this descriptor; symbol font names are mapped to the
	 sans-serif font unless the family value is 2.
	 
	 @return Font.
	*/
	public final Font getFontBytes(boolean mapSymbols)
	{
		String name = this.getName();
		// Whether mapping happens depends only on the family value. Family 2 keeps the original
		// name; any other value sends listed symbol names to sans-serif.
		if (this.getFamily() != 2)
			name = FontDescriptor.mapSymbolFont(name);
		return this.toBytes(name);
	}
}
