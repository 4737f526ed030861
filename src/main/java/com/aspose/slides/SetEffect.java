package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;

/**
 * Represents a set effect that allows an author to set the value of an attribute to a specific value.
 * 
 */
public class SetEffect extends Behavior implements ISetEffect
{
	Object value;

	/**
	 * Accepts only String, ColorFormat, Float, Integer, Long and Boolean values, throws for any
	 * other type, and never returns false.
	 */
	final boolean validateValue(Object value)
	{
		if (!(TypeUtil.isInstanceOf(value, String.class)) && !(TypeUtil.isInstanceOf(value, ColorFormat.class))
			&& !(TypeUtil.isInstanceOf(value, Float.class)) && !(TypeUtil.isInstanceOf(value, Integer.class))
			&& !(TypeUtil.isInstanceOf(value, Long.class)) && !(TypeUtil.isInstanceOf(value, Boolean.class)))
		{
			throw new PptxException("invalid property value type");
		}
		return true;
	}

	@Override
	public final Object getTo()
	{
		return this.value;
	}

	@Override
	public final void setTo(Object value)
	{
		// The value is checked before it is stored, so a rejected value leaves the previous one in
		// place.
		validateValue(value);
		this.value = value;
	}

}
