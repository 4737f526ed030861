/*
 * Holds a list of effects plus an index, one effect, a flag and a shape, each set and read through
 * its own accessor; no method links them or checks their values.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

class ShapeEffects extends ComponentBase
{
	private List<IEffect> effects = new List<IEffect>();
	/**
	 * Stays at Integer.MIN_VALUE until setIndex is called.
	 */
	private int index = Integer.MIN_VALUE;
	private IEffect effect;
	private boolean flag;
	private IShape shape;
	
	/**
	 * Returns the live list, so callers add effects to it directly.
	 */
	public final List<IEffect> getEffects()
	{
		return effects;
	}
	
	public final void setIndex(int value)
	{
		index = value;
	}
	
	public final void setEffect(IEffect value)
	{
		effect = value;
	}
	
	public final void setShape(IShape value)
	{
		shape = value;
	}
	
	public final void setFlag(boolean value)
	{
		flag = value;
	}
	
	public final int getIndex()
	{
		return index;
	}
	
	public final IEffect getEffect()
	{
		return effect;
	}
	
	public final boolean isFlag()
	{
		return flag;
	}

	public final IShape getShape()
	{
		return shape;
	}

}
