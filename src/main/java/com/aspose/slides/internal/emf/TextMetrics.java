package com.aspose.slides.internal.emf;

import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.ShortFormatter;
import com.aspose.slides.ms.System.TypeHelper;

public class TextMetrics
	extends FontRecord
{
	private int height;
	private int ascent;
	private int descent;
	private int internalLeading;
	private int externalLeading;
	private int averageWidth;
	private int maxWidth;
	private int weight;
	/**
	 * The last four fields are shorts, and hashCode mixes them through ShortFormatter rather than
	 * IntFormatter.
	 */
	private short overhang;
	private short digitizedX;
	private short digitizedY;
	private short firstChar;

	public final int getMaxWidth()
	{
		return maxWidth;
	}

	public final int getAverageWidth()
	{
		return averageWidth;
	}

	public final int getHeight()
	{
		return height;
	}

	public final int getDescent()
	{
		return descent;
	}

	public final int getAscent()
	{
		return ascent;
	}

	public final int getInternalLeading()
	{
		return internalLeading;
	}

	public final int getExternalLeading()
	{
		return externalLeading;
	}

	public final void setAverageWidth(int value)
	{
		averageWidth = value;
	}

	public final void setWeight(int value)
	{
		weight = value;
	}

	public final void setHeight(int value)
	{
		height = value;
	}

	public final void setDescent(int value)
	{
		descent = value;
	}

	public final void setAscent(int value)
	{
		ascent = value;
	}

	public final void setInternalLeading(int value)
	{
		internalLeading = value;
	}

	public final void setMaxWidth(int value)
	{
		maxWidth = value;
	}

	public final void setOverhang(short value)
	{
		overhang = value;
	}

	public final void setDigitizedY(short value)
	{
		digitizedY = value;
	}

	public final void setDigitizedX(short value)
	{
		digitizedX = value;
	}

	public final void setFirstChar(short value)
	{
		firstChar = value;
	}

	public final void setExternalLeading(int value)
	{
		externalLeading = value;
	}

	public final int getWeight()
	{
		return weight;
	}

	public final short getOverhang()
	{
		return overhang;
	}

	public final short getDigitizedX()
	{
		return digitizedX;
	}

	public final short getDigitizedY()
	{
		return digitizedY;
	}

	public final short getFirstChar()
	{
		return firstChar;
	}

	/**
	 * Checks all twelve fields with ==. maxWidth is compared before averageWidth, unlike the
	 * declaration order, which does not change the result.
	 */
	protected final boolean equalsFields(TextMetrics other)
	{
		return this.height == other.height
			&& this.ascent == other.ascent
			&& this.descent == other.descent
			&& this.internalLeading == other.internalLeading
			&& this.externalLeading == other.externalLeading
			&& this.maxWidth == other.maxWidth
			&& this.averageWidth == other.averageWidth
			&& this.weight == other.weight
			&& this.overhang == other.overhang
			&& this.digitizedX == other.digitizedX
			&& this.digitizedY == other.digitizedY
			&& this.firstChar == other.firstChar;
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
		// Runtime types must match exactly, so a subclass instance is never equal to a
		// TextMetrics.
		if (TypeHelper.typeOf(o) != TypeHelper.typeOf(this))
		{
			return false;
		}
		return equalsFields((TextMetrics)o);
	}

	@Override
	public int hashCode()
	{
		// Starts from height's hash, then for each field multiplies by 397 and XORs. Ascent and
		// descent are XORed as raw ints, and the other fields go through the formatter hashOf
		// helpers.
		int num1 = IntFormatter.hashOf(this.height);
		num1 = num1 * 397 ^ this.ascent;
		num1 = num1 * 397 ^ this.descent;
		num1 = num1 * 397 ^ IntFormatter.hashOf(this.internalLeading);
		num1 = num1 * 397 ^ IntFormatter.hashOf(this.externalLeading);
		num1 = num1 * 397 ^ IntFormatter.hashOf(this.maxWidth);
		num1 = num1 * 397 ^ IntFormatter.hashOf(this.averageWidth);
		num1 = num1 * 397 ^ IntFormatter.hashOf(this.weight);
		num1 = num1 * 397 ^ ShortFormatter.hashOf(this.overhang);
		num1 = num1 * 397 ^ ShortFormatter.hashOf(this.digitizedX);
		num1 = num1 * 397 ^ ShortFormatter.hashOf(this.digitizedY);
		// Returns the last mix directly. Overflow from the repeated multiplications wraps within
		// int.
		return num1 * 397 ^ ShortFormatter.hashOf(this.firstChar);
	}
}
