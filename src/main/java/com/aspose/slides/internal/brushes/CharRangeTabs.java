/*
 * Holds a list of character ranges and a list of tab-stop offsets, and compares, hashes, prints
 * and sizes them as one record. Either array may be null: every method checks for null before
 * reading it, and a null array counts as empty in toString and getSize.
 */
package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.textlayout4.TextMeasurer;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class CharRangeTabs extends MetafileRecord
{
	private IntRange[] charRanges;
	private float[] tabStops;
	
	public final void setTabStops(float[] value)
	{
		this.tabStops = value;
	}
	
	public final void setCharRanges(IntRange[] value)
	{
		this.charRanges = value;
	}
	
	protected final boolean sameFields(CharRangeTabs other)
	{
		return TextMeasurer.objectsEqual(charRanges, other.charRanges) && TextMeasurer.floatsEqual(tabStops, other.tabStops);
	}
	
	public final float[] getTabStops()
	{
		return this.tabStops;
	}
	
	/**
	 * Determines whether the specified objects are equal.
	 * @return <b>true</b> if the specified object is equal to the current object; otherwise, <b>false</b>.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if ((Object)this == obj)
		{
			return true;
		}
		
		// The runtime types must match exactly, so a subclass instance never equals a plain
		// CharRangeTabs, even when its arrays are identical.
		if (null == obj || TypeHelper.getType(this) != TypeHelper.getType(obj))
		{
			return false;
		}
		
		return sameFields((CharRangeTabs)obj);
	}
	
	@Override
	public int hashCode()
	{
		// A null array adds 0, and the result is the ranges' hash times 397, XORed with the tab
		// stops' hash.
		int hashCode = charRanges != null ? SystemArray.wrapVector(charRanges).hashCode() : 0;
		hashCode *= 397;
		hashCode ^= tabStops != null ? SystemArray.wrapVector(tabStops).hashCode() : 0;
		return hashCode;
	}
	
	public final IntRange[] getCharRanges()
	{
		return charRanges;
	}
	
	@Override
	public String toString()
	{
		CharBuilder tabStops = new CharBuilder();
		if (getTabStops() != null)
		{
			// Every entry, the last one included, is followed by a comma. A null or empty array
			// prints as empty brackets.
			for (float tabStop : getTabStops())
			{
				float t = tabStop;
				tabStops.appendString(StringHelper.concat(FloatHelper.toString(t), ","));
			}
		}

		CharBuilder charRanges = new CharBuilder();
		if (getCharRanges() != null)
		{
			for (IntRange charRange : getCharRanges())
			{
				IntRange t = charRange;
				charRanges.appendString(StringHelper.concat(t.toString(), ","));
			}
		}

		return StringHelper.format("CharRange: [{0}], TabStops: [{1}]", charRanges, tabStops);
	}
	
	@Override
	public int getSize()
	{
		int result = 0;
		if (tabStops != null)
		{
			// Each tab stop counts as a 4-byte float, so three stops add 12 bytes.
			result += tabStops.length * 4;
		}
		
		if (getCharRanges() != null)
		{
			for (IntRange t : getCharRanges())
			{
				result += t.getSize();
			}
		}
		
		return result;
	}
}
