/*
 * Record that adds a Rectangle-typed brushStyle, a numeric brushColor and a FontTableGroup-typed
 * fillPattern to RecordBase. isEqualTo and hashCode both walk the base state and then these three
 * fields in the same order, which keeps equal records hashing alike.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.emf.FontTableGroup;
import com.aspose.slides.ms.System.TypeHelper;

public class ColorRecord extends RecordBase
{
	private Rectangle brushStyle;
	private long brushColor;
	private FontTableGroup fillPattern;

	public final Rectangle getBrushStyle()
	{
		return brushStyle;
	}

	public final void setBrushColor(long value)
	{
		brushColor = value;
	}

	public final void setFillPattern(FontTableGroup value)
	{
		fillPattern = value;
	}

	public final void setBrushStyle(Rectangle value)
	{
		brushStyle = value;
	}

	/**
	 * The check order is base fields, brushStyle, brushColor, then fillPattern. Evaluation stops
	 * at the first mismatch, and brushColor is compared with == on the full long.
	 */
	protected final boolean isEqualTo(ColorRecord other)
	{
		// fillPattern is compared the same way as brushStyle, so either may be unset;
		// the other fields are compared first.
		return super.equalsFields(other) && TypeHelper.areEqual(brushStyle, other.brushStyle)
			&& brushColor == other.brushColor && TypeHelper.areEqual(fillPattern, other.fillPattern);
	}

	public final FontTableGroup getFillPattern()
	{
		return fillPattern;
	}

	public ColorRecord(final RecordHeader source)
	{
		super(source);
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}
		return isEqualTo((ColorRecord)obj);
	}

	public final long getBrushColor()
	{
		return brushColor;
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		hashCode = (hashCode * 397) ^ (brushStyle != null ? brushStyle.hashCode() : 0);
		// The (int) cast drops the upper 32 bits of brushColor. A value such as 0xFFFFFFFFL
		// therefore contributes -1.
		hashCode = (hashCode * 397) ^ (int)brushColor;
		hashCode = (hashCode * 397) ^ (fillPattern != null ? fillPattern.hashCode() : 0);
		return hashCode;
	}
}
