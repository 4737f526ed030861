/*
 * Paint2 backed by a native GradientBrush built from a GraphicsPath; a separate clone of that path
 * is kept for getOutline. Three public flags, dashed, rounded and closed, take part in equality,
 * hashing and cloning along with the brush and path.
 */
package com.aspose.slides.internal.drawing2;

import com.aspose.slides.internal.brush.BufferHolder;
import com.aspose.slides.internal.brush.FloatArrayPair;
import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.BooleanHelper;
import com.aspose.slides.ms.System.TypeHelper;

public final class PenStyle extends Paint2
{

	@Override
	public Blend getNative()
	{
		return gradient;
	}

	/**
	 * The brush and path are owned by this style; dispose releases both, and deepClone clones
	 * both.
	 */
	private GradientBrush gradient;
	private GraphicsPath path;

	/**
	 * Used only by deepClone, which assigns gradient and path right after construction.
	 */
	private PenStyle()
	{
		dashed = false;
		rounded = false;
		closed = false;
	}

	public PenStyle(GraphicsPath outlineData)
	{
		dashed = false;
		rounded = false;
		closed = false;
		gradient = new GradientBrush(outlineData);
		// The gradient receives the caller's outlineData, while path holds a clone, so later edits
		// to outlineData do not change getOutline.
		path = (GraphicsPath) outlineData.deepClone();
	}

	public final PointF2 getInverseTransform()
	{
		return gradient.getOrigin();
	}

	public final PointF2 getTransformPoint()
	{
		return gradient.getCenter();
	}

	public final Matrix2 getTransform()
	{
		return gradient.getTransform();
	}

	public final int getWrapMode()
	{
		return gradient.getWrapMode();
	}

	public final void applyMatrix(PointF2 point)
	{
		// A copy of the point is passed, so the caller's PointF2 is not retained.
		gradient.applyCenter(point.copy());
	}

	public final void setPaint(BufferHolder colorBlend)
	{
		gradient.setInterpolationColors(colorBlend);
		// This is the only method that sets a flag. rounded and closed change only through direct
		// writes to the public fields.
		dashed = true;
	}

	public final Color2 getColor()
	{
		return gradient.getColor();
	}

	public final BufferHolder getInterpolationColors()
	{
		return gradient.getInterpolationColors();
	}

	public final FloatArrayPair getPattern()
	{
		return gradient.getBlend();
	}

	public final Color2[] getColorStops()
	{
		return gradient.getColorStops();
	}

	public final GraphicsPath getOutline()
	{
		return path;
	}

	/**
	 * Public and mutable. Changing any flag changes equals and hashCode, so do not change one
	 * while the style is a key in a hash-based collection.
	 */
	public boolean dashed;
	public boolean rounded;
	public boolean closed;

	private boolean isSameStyle(PenStyle other)
	{
		// All five parts must match: brush, path and the three flags.
		return TypeHelper.objectEquals(gradient, other.gradient) && TypeHelper.objectEquals(path, other.path)
				&& BooleanHelper.areEqual(dashed, other.dashed)
				&& BooleanHelper.areEqual(rounded, other.rounded)
				&& BooleanHelper.areEqual(closed, other.closed);
	}

	@Override
	public Object deepClone()
	{
		PenStyle clonedStyle = new PenStyle();
		clonedStyle.gradient = (GradientBrush) gradient.deepClone();
		clonedStyle.path = (GraphicsPath) path.deepClone();
		clonedStyle.dashed = dashed;
		clonedStyle.rounded = rounded;
		clonedStyle.closed = closed;
		return clonedStyle;
	}

	@Override
	public void dispose()
	{
		gradient.dispose();
		path.dispose();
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

		return TypeUtil.isInstance(obj, PenStyle.class) && isSameStyle((PenStyle) obj);
	}

	@Override
	public int hashCode()
	{
		// Same 397 multiply-and-XOR scheme as Pen, with a null brush or path hashing to 0 and each
		// flag hashed by BooleanHelper.
		int result = gradient != null ? gradient.hashCode() : 0;
		result = (result * 397) ^ (path != null ? path.hashCode() : 0);
		result = (result * 397) ^ (BooleanHelper.getHashCode(dashed));
		result = (result * 397) ^ (BooleanHelper.getHashCode(rounded));
		result = (result * 397) ^ (BooleanHelper.getHashCode(closed));
		return result;
	}
}
