/*
 * Holds one bounded value per layout node and index: minValue serves as the upper limit,
 * pinnedValue as the lower limit, and maxValue as the value kept between them. Each setter ignores
 * a value outside the current limits, and pinValue and setMinValue then move maxValue through
 * setMaxValue so it stays inside the narrowed range.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.MathHelper;

class AdjustValueRange
{
	private final LayoutNode owner;

	public final LayoutNode getOwner()
	{
		return owner;
	}

	private final int index;

	public final int getIndex()
	{
		return index;
	}

	private double minValue;
	private double maxValue;

	public final double getMaxValue()
	{
		return maxValue;
	}

	private double pinnedValue = Double.NaN;

	public final void pinValue(double v)
	{
		// Example: with minValue 10, no pin and maxValue 3, pinValue(5) sets the lower limit to 5
		// and then raises maxValue to 5.
		if (effectiveMin() < v && v < effectiveMax())
		{
			pinnedValue = v;

			if (com.aspose.slides.ms.System.DoubleUtils.isNaN(maxValue) || maxValue < v)
			{
				setMaxValue(v);
			}
		}
	}

	public final void setMaxValue(double value)
	{
		if (effectiveMin() <= value && (SmartArtMath.isSpecialConnectorType(index) || index == 63 || index == 17 ? MathHelper.abs(value) <= MathHelper.abs(effectiveMax()) : value <= effectiveMax()))
		{
			maxValue = value;
		}
	}

	public final void setMinValue(double value)
	{
		if (effectiveMin() < value && value < effectiveMax())
		{
			minValue = value;

			if (com.aspose.slides.ms.System.DoubleUtils.isNaN(maxValue) || MathHelper.abs(maxValue) > MathHelper.abs(value))
			{
				setMaxValue(value);
			}
		}
	}

	public AdjustValueRange(LayoutNode layoutNode, int index, double value, double maxValue)
	{
		this.owner = layoutNode;
		this.index = index;
		this.minValue = value;
		this.maxValue = maxValue;
	}

	// The upper limit is the value kept in minValue.
	private double effectiveMax()
	{
		return !com.aspose.slides.ms.System.DoubleUtils.isNaN(minValue) ? minValue : Double.MAX_VALUE;
	}

	private double effectiveMin()
	{
		return !com.aspose.slides.ms.System.DoubleUtils.isNaN(pinnedValue) ? pinnedValue : -Double.MAX_VALUE;
	}
}
