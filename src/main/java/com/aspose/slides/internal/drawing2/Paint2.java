package com.aspose.slides.internal.drawing2;

import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.ms.System.ExtraAttribute;
import com.aspose.slides.ms.System.IDisposable;

/**
 * Base of the brushes passed to Renderer. getNative supplies the Blend handed to the native Graphics
 * fill calls and to the native Pen.
 */
public abstract class Paint2 implements IDisposable, ExtraAttribute
{
	/**
	 * Gets the underlying native object.
	 */
	public abstract Blend getNative();

	@Override
	public abstract Object deepClone();

	@Override
	public abstract void dispose();
}
