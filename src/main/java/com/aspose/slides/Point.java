/*
 * Holds one animation point: a time, a formula string and a value whose type setValue restricts to
 * Boolean, ColorFormat, Float, Integer or String.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;

public class Point implements IPoint
{
	private float time;
	private String formula;
	private Object value;

	public Point()
	{ 
		// NaN time, empty formula and null value mark a point with nothing set.
		this.time = Float.NaN; 
		this.formula = "";
	}

	/**
	 * Unlike setValue, this constructor stores the value without checking its type.
	 */
	public Point(float time, Object value, String formula)
	{
		this.time = time;
		this.value = value;
		this.formula = formula;
	}

	/**
	 * Never returns false: an unsupported type throws PptxException instead.
	 */
	final boolean validateValue(Object value)
	{ 
		if (TypeUtil.isInstanceOf(value, Boolean.class)
				|| TypeUtil.isInstanceOf(value, ColorFormat.class)
				|| TypeUtil.isInstanceOf(value, Float.class)
				|| TypeUtil.isInstanceOf(value, Integer.class)
				|| TypeUtil.isInstanceOf(value, String.class))
		{
			return true; 
		} 
		else 
		{
			throw new PptxException("Animation.Point, invalid property value type"); 
		} 
	}
	
	@Override
	public final String getFormula() 
	{
		return formula;
	}

	@Override
	public final float getTime()
	{
		return time;
	}

	@Override
	public final Object getValue()
	{
		return value;
	}

	@Override
	public final void setFormula(String value)
	{
		formula = value;
	}

	@Override
	public final void setTime(float value)
	{
		time = value;
	}

	@Override
	public final void setValue(Object value)
	{
		// Validation runs first, so a rejected value leaves the old one in place.
		validateValue(value);
		this.value = value;
	}
}
