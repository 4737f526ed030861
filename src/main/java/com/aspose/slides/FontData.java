/*
 * Holds a font name together with flags, an index and a data holder, and maps theme placeholder
 * names to the concrete fonts a theme assigns. A name counts as a placeholder only when it is
 * exactly six characters long and starts with '+'. Characters 1–3 pick the minor ("mn-") or major
 * ("mj-") font set, and characters 4–5 pick the Latin ("lt"), East Asian ("ea") or complex script
 * ("cs") font. resolveTheme returns that font object, while getFontName(theme) returns its name.
 * Equality always compares names and sometimes also flags and data size, so hashCode, which uses
 * only the name, agrees with equals.
 */
package com.aspose.slides;

/**
 * Contains information about font family name and other essential font attributes.
*/
public final class FontData implements IFontData
{
	/**
	 * Initialised once from the shared font cache when the class loads; if that lookup throws, the
	 * class fails to initialise.
	 */
	static final FontData defaultFont = (FontData) FontCacheRegistry.getSharedFonts().getEntryAt(65535).getFontData();
	
	FontData()
	{
	}
	
	/**
	 * Example: "+mn-lt" with a theme returns the theme's minor Latin font. A null theme, a name
	 * that is not six characters long or does not start with '+', an unknown set prefix such as
	 * "+mx-lt", or an unknown script suffix all return this object unchanged.
	 */
	final FontData resolveTheme(IThemeEffectiveData theme)
	{
		if (
			this.fontName != null && this.fontName.length() == 6
			&& this.fontName.charAt(0) == '+'
			&& theme != null
		)
		{
			IFontsEffectiveData fonts;

			if (com.aspose.slides.ms.System.StringHelper.compare(this.fontName, 1, "mn-", 0, 3) == 0)
				fonts = theme.getFontScheme().getMinor();
			else if (com.aspose.slides.ms.System.StringHelper.compare(this.fontName, 1, "mj-", 0, 3) == 0)
				fonts = theme.getFontScheme().getMajor();
			else
				return this;

			if (this.fontName != null
				&& this.fontName.length() > 5
				&& com.aspose.slides.ms.System.StringHelper.compare(this.fontName, 4, "lt", 0, 2) == 0
			)
				return (FontData) fonts.getLatinFont();
			else if (this.fontName != null
				&& this.fontName.length() > 5
				&& com.aspose.slides.ms.System.StringHelper.compare(this.fontName, 4, "ea", 0, 2) == 0
			)
				return (FontData) fonts.getEastAsianFont();
			else if (this.fontName != null
				&& this.fontName.length() > 5
				&& com.aspose.slides.ms.System.StringHelper.compare(this.fontName, 4, "cs", 0, 2) == 0
			)
				return (FontData) fonts.getComplexScriptFont();
		}
		
		return this;
	}
	
	/**
	 * font name. For theme font values, returns the actual font which is assigned to those values.
	 * @return String
	 */
	@Override
	public final String getFontName()
	{
		return this.fontName;
	}

	final byte getDataSize()
	{
		return getData().getSize();
	}

	private String fontName;
	
	/**
	 * Copies the name, flags and index from the source, which must be a FontData because of the
	 * cast. The data goes into a new FontDataHolder built from the source's holder, so the two
	 * objects do not share the holder instance.
	 */
	FontData(IFontData fontData)
	{
		this.fontName = null;
		FontData __fontData = (FontData)fontData;

		this.fontName = __fontData.fontName;
		setFlags(__fontData.getFlags());
		this.index = __fontData.index;

		this.data = new FontDataHolder(__fontData.getData());
	}

	/**
	 * Created for every instance, so getData, getDataSize and setValue also work on a FontData
	 * built only from a name.
	 */
	private FontDataHolder data = new FontDataHolder();
	
	final FontDataHolder getData()
	{
		return this.data;
	}

	/**
	 * Returns a font name associated with the font data.
	 * @param theme The theme for which font name is returned
	 * @return String
	 */
	@Override
	public final String getFontName(IThemeEffectiveData theme)
	{
		// Uses the same placeholder rules as resolveTheme but returns a name. Example: "+mj-ea"
		// returns the name of the theme's major East Asian font, while "+mj-xx" or a null theme
		// returns "+mj-xx" or the stored name unchanged.
		if (
			this.fontName != null && this.fontName.length() == 6
			&& this.fontName.charAt(0) == '+'
			&& theme != null
		)
		{
			IFontsEffectiveData fonts;

			if (com.aspose.slides.ms.System.StringHelper.compare(this.fontName, 1, "mn-", 0, 3) == 0)
				fonts = theme.getFontScheme().getMinor();
			else if (com.aspose.slides.ms.System.StringHelper.compare(this.fontName, 1, "mj-", 0, 3) == 0)
				fonts = theme.getFontScheme().getMajor();
			else
				return this.fontName;

			if (this.fontName != null
				&& this.fontName.length() > 5
				&& com.aspose.slides.ms.System.StringHelper.compare(this.fontName, 4, "lt", 0, 2) == 0
			)
				return fonts.getLatinFont().getFontName();
			else if (this.fontName != null
				&& this.fontName.length() > 5
				&& com.aspose.slides.ms.System.StringHelper.compare(this.fontName, 4, "ea", 0, 2) == 0
			)
				return fonts.getEastAsianFont().getFontName();
			else if (this.fontName != null
				&& this.fontName.length() > 5
				&& com.aspose.slides.ms.System.StringHelper.compare(this.fontName, 4, "cs", 0, 2) == 0
			)
				return fonts.getComplexScriptFont().getFontName();
		}
		
		return this.fontName;
	}

	private byte flags;
	
	final void setFlags(byte value)
	{
		this.flags = value;
	}
	
	FontData(com.aspose.slides.internal.records.FontInfo record)
	{
		this.fontName = null;
		this.fontName = record.getName();
		// The flags are the bitwise OR of the record's low and high nibble values, each masked to
		// 8 bits; for example 0x03 | 0x50 gives 0x53. The index is not set here and stays 0.
		setFlags(((byte)((((byte) (record.getLowNibble() & 0xff)) | (byte) (record.getHighNibble() & 0xff)) & 0xff)));
		setValue(record.getFlagsA());
	}
	
	final void setValue(byte value)
	{
		getData().setValue(value);
	}
	
	/**
	 * Constructs an empty FontData object with specified font name.
	 * @param fontName - Font name
	 */
	public FontData(String fontName)
	{
		// Only the name is set; flags and index stay 0 and the data holder stays empty.
		this.fontName = fontName;
	}
	
	private int index;
	
	final void setIndex(int value)
	{
		this.index = value;
	}

	final void setFontName(String value)
	{
		this.fontName = value;
	}
	
	final void setDataBytes(byte[] value)
	{
		getData().setDataBytes(value);
	}

	/**
	 * A null argument gives false. Names are always compared, so ignoreName does not skip the name
	 * check; it only adds a comparison of flags and data size as unsigned bytes, which also
	 * happens when both names are null.
	 */
	final boolean equalsFont(FontData fontData, boolean ignoreName)
	{
		if (fontData == null)
			return false;

		boolean result = true;

		result &= com.aspose.slides.internal.imageutil.ExceptionHandler.stringEquals(this.getFontName(), fontData.getFontName());

		// Attributes are compared when requested or when neither font has a name
		if (ignoreName || this.getFontName() == null && fontData.getFontName() == null)
			result &= com.aspose.slides.internal.imageutil.ExceptionHandler.intEquals((this.getFlags() & 0xff), (fontData.getFlags() & 0xff)) && com.aspose.slides.internal.imageutil.ExceptionHandler.intEquals((this.getDataSize() & 0xff), (fontData.getDataSize() & 0xff));
		
		return result;
	}
	
	/**
	 *  Default Equality comparer
	 *  @param o
	 *  @return boolean
	 */
	@Override 
	public boolean equals(Object o)
	{
		// Passes false for ignoreName, so attributes count only when both names are null.
		return equalsFont(com.aspose.slides.internal.util.TypeUtil.asType(o, FontData.class), false);
	}
	
	final byte getFlags()
	{
		return this.flags;
	}
		
	@Override 
	public int hashCode()
	{
		// A null name hashes to 0.
		return this.fontName != null ? this.fontName.hashCode() : 0;
	}
	
	final byte[] getDataBytes()
	{
		return getData().getDataBytes();
	}
	
	final int getIndex()
	{
		return this.index;
	}
	
	@Override 
	public String toString()
	{
		// Returns null when the font has no name.
		return this.getFontName();
	}
}
