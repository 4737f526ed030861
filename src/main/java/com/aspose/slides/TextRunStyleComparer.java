/*
 * Compares and hashes pairs of a TextRunStyle and a string, so pairs with the same layout-relevant
 * style and the same string match. hashStyle and styleEquals read the same seven properties: cap
 * type, spacing, layout font size, font name, rounded font height, alignment and style bits. They
 * must change together, or equal pairs could hash differently. The typed equalsT and hashCodeT
 * route to the pair logic, while equals and hashCode fall back to plain object equality.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEqualityComparer;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.HashHelper;
import com.aspose.slides.ms.System.ShortFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

class TextRunStyleComparer implements IGenericEqualityComparer
{
	public final int hashPair(KeyValuePair<TextRunStyle, String> k)
	{
		// The style hash is offset and multiplied before the string hash is added; a null string
		// throws NullPointerException.
		return (this.hashStyle(k.getKey()) - 324743029) * 486187739 + k.getValue().hashCode();
	}

	/**
	 * Each property is folded in by multiplying the running value and adding its hash; a null font
	 * name throws NullPointerException.
	 */
	private int hashStyle(TextRunStyle s)
	{
		int hash = HashHelper.hashByte(s.getCapType()) - 324743029;
		hash = hash * 486187739 + FloatHelper.hashFloat(s.getSpacing());
		hash = hash * 486187739 + FloatHelper.hashFloat(s.getLayoutFontSize());
		hash = hash * 486187739 + s.getFontName().hashCode();
		hash = hash * 486187739 + ShortFormatter.hashShortKey(s.getFontHeightRounded());
		hash = hash * 486187739 + HashHelper.hashShort(s.getAlignment());
		hash = hash * 486187739 + HashHelper.hashInt(s.getStyleBits());
		return hash;
	}

	public final boolean equalsPair(KeyValuePair<TextRunStyle, String> k1, KeyValuePair<TextRunStyle, String> k2)
	{
		// Any null style or string is rejected with InvalidOperationException rather than treated
		// as unequal.
		if (k1.getKey() == null || k2.getKey() == null || k1.getValue() == null || k2.getValue() == null)
			throw new InvalidOperationException();

		return this.styleEquals(k1.getKey(), k2.getKey()) && StringHelper.stringEquals(k1.getValue(), k2.getValue());
	}

	private boolean styleEquals(TextRunStyle s1, TextRunStyle s2)
	{
		return s1.getCapType() == s2.getCapType() && ExceptionHandler.floatEquals(s1.getSpacing(), s2.getSpacing())
				&& ExceptionHandler.floatEquals(s1.getLayoutFontSize(), s2.getLayoutFontSize())
				&& StringHelper.stringEquals(s1.getFontName(), s2.getFontName())
				&& s1.getFontHeightRounded() == s2.getFontHeightRounded()
				&& s1.getAlignment() == s2.getAlignment() && s1.getStyleBits() == s2.getStyleBits();
	}

	@Override
	public boolean equals(Object k1, Object k2)
	{
		return TypeHelper.objectsEqual(k1, k2);
	}

	@Override
	public boolean equalsT(Object k1, Object k2)
	{
		return equalsPair((KeyValuePair)k1, (KeyValuePair)k2);
	}

	@Override
	public int hashCode(Object k1)
	{
		return k1.hashCode();
	}

	@Override
	public int hashCodeT(Object k1)
	{
		return hashPair((KeyValuePair)k1);
	}
}
