/*
 * Paint2 backed by a native Fill brush. getNative hands that Fill to renderers, and the getters
 * read its first colour, second colour and pattern id. The only constructor is private and is
 * called only by deepClone.
 */
package com.aspose.slides.internal.drawing2;

import com.aspose.slides.internal.brush.Fill;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.TypeHelper;

public final class FillBrush extends Paint2
{

	@Override
	public Blend getNative()
	{
		return nativeBrush;
	}

	private Fill nativeBrush;

	private FillBrush()
	{
	}

	@Override
	public Object deepClone()
	{
		FillBrush fillBrush = new FillBrush();
		// Clones the native Fill instead of sharing it, so disposing the copy does not dispose
		// this brush's Fill.
		fillBrush.nativeBrush = (Fill) nativeBrush.deepClone();
		return fillBrush;
	}

	@Override
	public void dispose()
	{
		nativeBrush.dispose();
	}

	private boolean isSameBrush(FillBrush other)
	{
		return TypeHelper.objectEquals(nativeBrush, other.nativeBrush);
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

		// Equality is value equality of the native Fill. hashCode uses the same Fill, which keeps
		// equal brushes hashing alike.
		return TypeUtil.isInstance(obj, FillBrush.class) && isSameBrush((FillBrush) obj);
	}

	@Override
	public int hashCode()
	{
		// A null Fill hashes to 0.
		return nativeBrush != null ? nativeBrush.hashCode() : 0;
	}

	public final Color2 getFill()
	{
		return nativeBrush.getFirstColor();
	}

	public final Color2 getTransform()
	{
		return nativeBrush.getSecondColor();
	}

	public final int getKind()
	{
		return nativeBrush.getPatternId();
	}
}
