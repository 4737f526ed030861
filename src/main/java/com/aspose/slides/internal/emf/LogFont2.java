package com.aspose.slides.internal.emf;

import com.aspose.slides.internal.fonts.FontFactory;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.fonttypes.CharSetType;
import com.aspose.slides.internal.fonttypes.ClipPrecisionType;
import com.aspose.slides.internal.fonttypes.OutPrecisionType;
import com.aspose.slides.internal.fonttypes.QualityType;
import com.aspose.slides.internal.geometry.FlagsByte;
import com.aspose.slides.internal.gdi.NativeFont;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.ms.System.ByteFormatter2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.ValueFormatter;

public class LogFont2
    extends FontRecord
{
	private byte underline;
	private byte strikeOut;
	private byte charSet;
	private byte outPrecision;
	private byte clipPrecision;
	private byte quality;
	private byte italic;
	private int height;
	private int width;
	private int escapement;
	private int orientation;
	private int weight;
	/**
	 * The raw value of this flag byte is what copyToFontBuilder writes into pitchAndFamily.
	 */
	private FlagsByte family;
	private String faceName;

	public final byte getItalic()
	{
		return italic;
	}

	public final int getHeight()
	{
		return height;
	}

	public final int getEscapement()
	{
		return escapement;
	}

	public final int getWidth()
	{
		return width;
	}

	public final int getOrientation()
	{
		return orientation;
	}

	public final int getWeight()
	{
		return weight;
	}

	public final void setOutPrecision(byte value)
	{
		outPrecision = value;
	}

	public final void setQuality(byte value)
	{
		quality = value;
	}

	/**
	 * Builds a Font from this record's fields: the face name and all numeric and byte fields go
	 * into a LogFontInfo, and FontFactory creates the Font from it.
	 */
	public Font toFontInfo(GraphicsState nGraphicsState)
	{
		String logFontFacename = this.getFaceName();
		NativeFont.LogFontInfo data = LogFont2.copyToFontBuilder(logFontFacename, this);

		Font font = FontFactory.create(data);

		return font;
	}

	public final void setStrikeOut(byte value)
	{
		strikeOut = value;
	}

	public final void setUnderline(byte value)
	{
		underline = value;
	}

	public final void setCharSet(byte value)
	{
		charSet = value;
	}

	public final void setWeight(int value)
	{
		weight = value;
	}

	public final void setClipPrecision(byte value)
	{
		clipPrecision = value;
	}

	/**
	 * Copies field for field. The face name comes from the faceName parameter, not from logFont,
	 * while every other value is read through logFont's getters.
	 */
	private static NativeFont.LogFontInfo copyToFontBuilder(String faceName, LogFont2 logFont)
	{
		NativeFont.LogFontInfo data = new NativeFont.LogFontInfo();

		data.height = logFont.getHeight();
		data.width = logFont.getWidth();
		data.escapement = logFont.getEscapement();
		data.orientation = logFont.getOrientation();
		data.weight = logFont.getWeight();
		data.italic = logFont.getItalic();
		data.underline = logFont.getUnderline();
		data.strikeOut = logFont.getStrikeOut();
		data.charSet = logFont.getCharSet();
		data.outPrecision = logFont.getOutPrecision();
		data.clipPrecision = logFont.getClipPrecision();
		data.quality = logFont.getQuality();
		// getFamily() is dereferenced without a null check, so setFamily must have been called
		// before toFontInfo, or a NullPointerException is thrown here.
		data.pitchAndFamily = logFont.getFamily().getValue();
		data.faceName = faceName;

		return data;
	}

	public final void setEscapement(int value)
	{
		escapement = value;
	}

	public final void setWidth(int value)
	{
		width = value;
	}

	public final void setOrientation(int value)
	{
		orientation = value;
	}

	public final void setItalic(byte value)
	{
		italic = value;
	}

	public final void setHeight(int value)
	{
		height = value;
	}

	public final void setFamily(FlagsByte value)
	{
		family = value;
	}

	public final void setFaceName(String value)
	{
		faceName = value;
	}

	/**
	 * Compares all fourteen fields: the five ints and seven bytes with ==, family by value through
	 * TypeHelper, and faceName through StringHelper.
	 */
	protected final boolean equalsFields(LogFont2 other)
	{
		return this.height == other.height
			&& this.width == other.width
			&& this.escapement == other.escapement
			&& this.orientation == other.orientation
			&& this.weight == other.weight
			&& this.italic == other.italic
			&& this.underline == other.underline
			&& this.strikeOut == other.strikeOut
			&& this.charSet == other.charSet
			&& this.outPrecision == other.outPrecision
			&& this.clipPrecision == other.clipPrecision
			&& this.quality == other.quality
			&& TypeHelper.valuesEqual(this.family, other.family)
			&& StringHelper.stringsEqual(faceName, other.faceName);
	}

	public final String getFaceName()
	{
		return faceName;
	}

	public final byte getUnderline()
	{
		return underline;
	}

	public final byte getStrikeOut()
	{
		return strikeOut;
	}

	public final byte getCharSet()
	{
		return charSet;
	}

	@Override
	public boolean equals(Object o)
	{
		if (TypeHelper.referenceEquals(null, o))
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, o))
		{
			return true;
		}
		// Runtime types must match exactly, so a LogFont2 never equals a LogFontEx built from it,
		// even when every base field matches.
		if (TypeHelper.typeOf(o) != TypeHelper.typeOf(this))
		{
			return false;
		}
		return equalsFields((LogFont2)o);
	}

	public final byte getOutPrecision()
	{
		return outPrecision;
	}

	@Override
	public int hashCode()
	{
		// Each following step multiplies the running value by 397 and XORs in the next field. Int
		// overflow simply wraps.
		int num1 = this.height;
		num1 = num1 * 397 ^ this.width;
		num1 = num1 * 397 ^ this.escapement;
		num1 = num1 * 397 ^ this.orientation;
		num1 = num1 * 397 ^ this.weight;
		// The three style bytes go through ByteFormatter2.hashOf. The four precision-type bytes
		// below are masked with 0xff instead.
		num1 = num1 * 397 ^ ByteFormatter2.hashOf(this.italic);
		num1 = num1 * 397 ^ ByteFormatter2.hashOf(this.underline);
		num1 = num1 * 397 ^ ByteFormatter2.hashOf(this.strikeOut);
		// & binds tighter than ^, so this is (num1 * 397) ^ (charSet & 0xff). A stored byte of -1
		// therefore contributes 255, not -1.
		num1 = num1 * 397 ^ this.charSet & 0xff;
		num1 = num1 * 397 ^ this.outPrecision & 0xff;
		num1 = num1 * 397 ^ this.clipPrecision & 0xff;
		num1 = num1 * 397 ^ this.quality & 0xff;
		num1 = num1 * 397 ^ (this.family != null ? this.family.hashCode() : 0);
		// A null family or face name adds 0, so a record with no face name can still be hashed.
		return num1 * 397 ^ (this.faceName != null ? this.faceName.hashCode() : 0);
	}

	public final byte getClipPrecision()
	{
		return clipPrecision;
	}

	public final byte getQuality()
	{
		return quality;
	}

	@Override
	public String toString()
	{
		// Placeholders 8 to 11 show the charset, precision and quality bytes as their enum types
		// through ValueFormatter. Placeholder 12 uses the FlagsByte object itself.
		String fmt = "Height: {0}, Width: {1}, Escapement: {2}, Orientation: {3}, Weight: {4}, Italic: {5}, Underline: {6}, StrikeOut: {7}, CharSet: {8}, OutPrecision: {9}, ClipPrecision: {10}, Quality: {11}, PitchAndFamily: {12}, Facename: {13}";

		String aStr = StringHelper.format(
			fmt,
			this.getHeight(),
			this.getWidth(),
			this.getEscapement(),
			this.getOrientation(),
			this.getWeight(),
			this.getItalic(),
			this.getUnderline(),
			this.getStrikeOut(),
			ValueFormatter.format(CharSetType.class, this.getCharSet()),
			ValueFormatter.format(OutPrecisionType.class, this.getOutPrecision()),
			ValueFormatter.format(ClipPrecisionType.class, this.getClipPrecision()),
			ValueFormatter.format(QualityType.class, this.getQuality()),
			this.getFamily(),
			this.getFaceName()
		);

		return aStr;
	}

	public final FlagsByte getFamily()
	{
		return family;
	}
}
