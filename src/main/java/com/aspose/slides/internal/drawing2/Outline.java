/*
 * Paint2 backed by a native LinearGradientBrush built from a bounding rectangle, two colours and
 * an angle. The setters and getters forward to that brush's wrap mode, interpolation colours,
 * blend, transform and gamma flag, and getNative hands the brush to renderers and pens.
 */
package com.aspose.slides.internal.drawing2;

import com.aspose.slides.internal.brush.BufferHolder;
import com.aspose.slides.internal.brush.FloatArrayPair;
import com.aspose.slides.internal.brush.LinearGradientBrush;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.TypeHelper;

public final class Outline extends Paint2
{

	@Override
	public Blend getNative()
	{
		return nativeOutline;
	}

	private LinearGradientBrush nativeOutline;

	public Outline(RectangleF outlineBoundingBox, Color2 startColor, Color2 stopColor, float angle)
	{
		// The rectangle and both colours are copied before the native brush is built, so the
		// caller can go on changing its own objects.
		nativeOutline = new LinearGradientBrush(outlineBoundingBox.cloneRect(), startColor.copy(), stopColor.copy(),
				angle);
	}

	private Outline()
	{
	}

	public final void setAlignment(int value)
	{
		// The setters change the native brush in place. Call deepClone first to change a copy
		// without affecting this Outline.
		nativeOutline.setWrapMode(value);
	}

	public final void setDashPattern(BufferHolder value)
	{
		nativeOutline.setInterpolationColors(value);
	}

	public final void setEndCap(Matrix2 value)
	{
		nativeOutline.setTransform(value);
	}

	public final void setScaled(boolean value)
	{
		nativeOutline.setGammaCorrected(value);
	}

	public final BufferHolder getGeometry()
	{
		return nativeOutline.getInterpolationColors();
	}

	public final FloatArrayPair getDashes()
	{
		return nativeOutline.getBlend();
	}

	public final Color2[] getColorStops()
	{
		return nativeOutline.getColors();
	}

	public final Matrix2 getStartCap()
	{
		return nativeOutline.getTransform();
	}

	public final RectangleF getOutlineTransform()
	{
		return nativeOutline.getRectangle();
	}

	public final int getStyle()
	{
		return nativeOutline.getWrapMode();
	}

	public final boolean isEnabled()
	{
		return nativeOutline.isGammaCorrected();
	}

	private boolean isSameOutline(Outline other)
	{
		return TypeHelper.objectEquals(nativeOutline, other.nativeOutline);
	}

	@Override
	public Object deepClone()
	{
		Outline outline = new Outline();
		// The clone owns a separate native brush, so disposing either Outline leaves the other
		// usable.
		outline.nativeOutline = (LinearGradientBrush) nativeOutline.deepClone();
		return outline;
	}

	@Override
	public void dispose()
	{
		nativeOutline.dispose();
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

		// Any Outline whose native brush is equal counts as equal. hashCode uses the same brush.
		return TypeUtil.isInstance(obj, Outline.class) && isSameOutline((Outline) obj);
	}

	@Override
	public int hashCode()
	{
		// A null native brush hashes to 0.
		return nativeOutline != null ? nativeOutline.hashCode() : 0;
	}
}
