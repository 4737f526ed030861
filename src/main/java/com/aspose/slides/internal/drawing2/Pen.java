/*
 * Pairs a native color.Pen with the Paint2 it strokes with. Graphics.drawPath passes only
 * getStrokeStyle to the native graphics. Both public constructors set the native pen and the paint
 * together, setBrush replaces both, and deepClone and dispose act on the pair.
 */
package com.aspose.slides.internal.drawing2;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ExtraAttribute;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * A native pen (color.Pen) paired with the Paint2 it came from. No method here assigns fillRegion or
 * strokeRegion, so equals and hashCode handle them as null.
 */
public final class Pen implements IDisposable, ExtraAttribute
{
	/**
	 * The native pen. Every width, cap, join, dash and colour accessor forwards to it.
	 */
	private com.aspose.slides.internal.color.Pen strokeStyle;
	/**
	 * The Paint2 passed to the first constructor is stored, not copied, so dispose also disposes
	 * the caller's Paint2.
	 */
	private Paint2 paint;
	private Region strokeRegion;
	private Region fillRegion;

	public Pen(final Paint2 paint)
	{

		this.paint = paint;
		// The native pen is built from paint.getNative(), so a null paint throws
		// NullPointerException here.
		strokeStyle = new com.aspose.slides.internal.color.Pen(paint.getNative());
	}

	public Pen(final Color2 color)
	{
		// The colour is copied twice, so the Gradient and the native pen each hold their own copy.
		paint = new Gradient(color.copy());

		strokeStyle = new com.aspose.slides.internal.color.Pen(color.copy());
	}

	private Pen()
	{
	}

	/**
	 * Gets the native pen.
	 */
	public final com.aspose.slides.internal.color.Pen getStrokeStyle()
	{
		return strokeStyle;
	}

	public final Paint2 getPaint()
	{
		return paint;
	}

	public final Region getStrokeRegion()
	{
		return strokeRegion;
	}

	public final Region getFillRegion()
	{
		return fillRegion;
	}

	public final int getLineStyle()
	{
		return strokeStyle.getStartCap();
	}

	public final int getLineAlignmentMode()
	{
		return strokeStyle.getAlignment();
	}

	public final int getStartCapType()
	{
		return strokeStyle.getDashCap();
	}

	public final int getEndCap()
	{
		return strokeStyle.getDashStyle();
	}

	public final Matrix2 getDashStyle()
	{
		return strokeStyle.getTransform();
	}

	public final float getWidth()
	{
		return strokeStyle.getDashOffset();
	}

	public final float getMiterLimitValue()
	{
		return strokeStyle.getMiterLimit();
	}

	public final float getDashOffset()
	{
		return strokeStyle.getWidth();
	}

	public final void setWidth(float value)
	{
		strokeStyle.setDashOffset(value);
	}

	public final void setMiterLimit(float value)
	{
		strokeStyle.setWidth(value);
	}

	public final void setDashOffset(float value)
	{
		strokeStyle.setMiterLimit(value);
	}

	public final void setLineCap(int value)
	{
		strokeStyle.setEndCap(value);
	}

	public final void setLineJoin(int value)
	{
		strokeStyle.setStartCap(value);
	}

	public final void setStartCap(int value)
	{
		strokeStyle.setLineJoin(value);
	}

	public final void setBrush(Color2 value)
	{
		// The native pen colour and paint are both replaced, so a Paint2 given to the constructor
		// is no longer referenced or disposed by this pen.
		strokeStyle.setColor(value.copy());

		paint = new Gradient(value.copy());
	}

	public final float[] getDashArray()
	{
		return strokeStyle.getDashPattern();
	}

	public final int getCompoundStyle()
	{
		return strokeStyle.getEndCap();
	}

	public final float[] getCompoundArray()
	{
		return strokeStyle.getCompoundArray();
	}

	public final void setDashArray(float[] value)
	{
		strokeStyle.setDashPattern(value);
	}

	public final Color2 getBrush()
	{
		return strokeStyle.getColor();
	}

	public final int getLineAlignment()
	{
		return strokeStyle.getLineJoin();
	}

	@Override
	public final Object deepClone()
	{
		Pen pen = new Pen();
		// The clone holds separately cloned native pen and Paint2 objects, so disposing it leaves
		// this pen's objects alone.
		pen.strokeStyle = (com.aspose.slides.internal.color.Pen) strokeStyle.deepClone();
		// The paint is cloned too, not shared with the source pen.
		pen.paint = (Paint2) paint.deepClone();
		return pen;
	}

	@Override
	public final void dispose()
	{
		// Disposes both the native pen and the paint. Both must be non-null, which every
		// constructor path and deepClone ensure.
		strokeStyle.dispose();
		paint.dispose();
	}

	private boolean isSamePen(Pen other)
	{
		return TypeHelper.objectEquals(strokeStyle, other.strokeStyle) && TypeHelper.objectEquals(paint, other.paint)
				&& TypeHelper.objectEquals(getFillRegion(), other.getFillRegion())
				&& TypeHelper.objectEquals(getStrokeRegion(), other.getStrokeRegion());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}

		return TypeUtil.isInstance(obj, Pen.class) && isSamePen((Pen) obj);
	}

	@Override
	public int hashCode()
	{
		// Combines the hashes in the same order that isSamePen compares them: multiply by 397,
		// then XOR the next value, with a null hashing to 0. Example: strokeStyle hash 1 and paint
		// hash 2 give 1*397=397, then 397^2=399, then 399*397=158403, then 158403*397=62885991.
		// Products wrap on int overflow.
		int result = strokeStyle != null ? strokeStyle.hashCode() : 0;
		result = (result * 397) ^ (paint != null ? paint.hashCode() : 0);
		result = (result * 397) ^ (getFillRegion() != null ? getFillRegion().hashCode() : 0);
		result = (result * 397) ^ (getStrokeRegion() != null ? getStrokeRegion().hashCode() : 0);
		return result;
	}
}
