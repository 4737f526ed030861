/*
 * Paint2 that wraps a native SolidBrush made from one colour. getNative passes that brush to
 * renderers. Pen builds one of these for its colour constructor and for setBrush.
 */
package com.aspose.slides.internal.drawing2;

import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.TypeHelper;

public final class Gradient extends Paint2
{

	@Override
	public Blend getNative()
	{
		return solidBrush;
	}

	private SolidBrush solidBrush;

	public Gradient(Color2 color)
	{
		// The colour is copied before the brush is built, so later changes to the caller's Color2
		// object do not reach this brush.
		solidBrush = new SolidBrush(color.copy());
	}

	private Gradient()
	{
	}

	public final Color2 getColor()
	{
		return solidBrush.getColor();
	}

	@Override
	public Object deepClone()
	{
		Gradient gradient = new Gradient();
		// The clone gets its own SolidBrush, so the two can be disposed separately.
		gradient.solidBrush = (SolidBrush) solidBrush.deepClone();
		return gradient;
	}

	@Override
	public void dispose()
	{
		solidBrush.dispose();
	}

	private boolean isSameGradient(Gradient other)
	{
		return TypeHelper.objectEquals(solidBrush, other.solidBrush);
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

		// Any Gradient whose SolidBrush is equal counts as equal. hashCode uses the same brush.
		return TypeUtil.isInstance(obj, Gradient.class) && isSameGradient((Gradient) obj);
	}

	@Override
	public int hashCode()
	{
		return solidBrush != null ? solidBrush.hashCode() : 0;
	}
}
