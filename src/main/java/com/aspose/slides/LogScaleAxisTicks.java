/*
 * Lays out a logarithmic value axis. validateStep snaps the range and step to whole log units, and
 * initializeScale turns that range into tick elements. The tick getters then map those elements
 * and intermediate values to pixel offsets along the axis. getValueOffset finds where the crossing
 * axis sits, clamped into the range, and getLabelExtent converts that position to screen space.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.MathUtils;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

abstract class LogScaleAxisTicks extends ValueAxisBase
{
	LogScaleAxisTicks(AxisLayout axisInfo)
	{
		super(axisInfo);
	}

	
	/**
	 * Rounds down to a whole number for either sign, and the local flag is true for non-negative
	 * input: 2.7 gives 2, -2.3 gives -3 and -2.0 stays -2.
	 */
	private double FloorToUnit(double value)
	{
		boolean negative = value >= 0;
		value = MathHelper.abs(value);
		double ceilVal = MathUtils.floor(value);
		if (!negative)
		{
			return -(ceilVal != value ? ceilVal + 1 : ceilVal);
		}
		else
		{
			return MathUtils.floor(value);
		}
	}

	
	/**
	 * Rounds up to a whole number for either sign: 2.3 gives 3, 2.0 stays 2 and -2.7 gives -2.
	 */
	private double ceilToUnit(double value)
	{
		boolean negative = value >= 0;
		value = MathHelper.abs(value);
		double ceilVal = MathUtils.floor(value);
		if (negative)
		{
			return ceilVal != value ? ceilVal + 1 : ceilVal;
		}
		else
		{
			return -(MathUtils.floor(value));
		}
	}

	
	/**
	 * Reports whether any series is a bubble chart, stopping at the first match; the finally block
	 * disposes the enumerator even on that early return.
	 */
	private boolean AdjustBubbleRawLimits()
	{
		List.Enumerator<SeriesAdapter> enumerator = seriesList.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				SeriesAdapter group = enumerator.next();
				if (ChartTypeCharacterizer.isBubbleChart(group.getSeries().getType()))
				{
					return true;
				}
			}
		}
		finally
		{
			if (TypeUtil.canCast(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		return false;
	}

	@Override
	public List<Float> getMajorTicks()
	{
		List<Float> ticks = new List<Float>();
		// Offsets are measured from the max end. With log bounds 0..2, a value of 0.5 and an
		// extent of 100, p is 75 and the flipped branch returns 25.
		double bounds_max = getOwner().toLogScale(getMaxScale());
		double bounds_min = getOwner().toLogScale(getMinScale());

		// Special axes measure along the height, all others along the width.
		float rect_height = isSpecialAxis() ? getHeight2() : getWidth2();

		for (int i = 0; i < children2.size(); i++)
		{
			if (children2.get_Item(i).isVisible2())
			{
				double value = getOwner().toLogScale((TypeUtil.castTo(children2.get_Item(i).getSourceValue(), double.class)));
				float p = (float)((bounds_max - value) / (bounds_max - bounds_min) * rect_height);
				ticks.addItem((!getOwner().getAxis().isPlotOrderReversed() && !isSpecialAxis() ||
					getOwner().getAxis().isPlotOrderReversed() && isSpecialAxis()) ? (rect_height - p) : p);
			}
		}

		return ticks;
	}

	
	@Override
	public List<Float> getMinorTicks()
	{
		List<Float> ticksList = new List<Float>();
		double bounds_max = getOwner().toLogScale(getMaxScale());
		double bounds_min = getOwner().toLogScale(getMinScale());
		float rect_height = isSpecialAxis() ? getHeight2() : getWidth2();

		// Minor ticks walk each decade in steps of its starting value, stopping before the max.
		// With a min of 1 and base 10 they fall at 2..9, then 20..90, then 200 onward.
		double curValueLog = 2 * getMinScale();
		double step = getMinScale();
		while (curValueLog < getMaxScale())
		{
			while (
				curValueLog < getOwner().getAxis().getLogBase() * step &&
				curValueLog < getMaxScale())
			{
				double value = getOwner().toLogScale(curValueLog);
				ticksList.addItem((!getOwner().getAxis().isPlotOrderReversed() && !isSpecialAxis() ||
					getOwner().getAxis().isPlotOrderReversed() && isSpecialAxis())
					? (float)(rect_height - (float)((bounds_max - value) / (bounds_max - bounds_min) * rect_height))
					: (float)((bounds_max - value) / (bounds_max - bounds_min) * rect_height));
				curValueLog += step;
			}

			// Skips the next decade start itself, resumes at twice it, and grows the step by the
			// base.
			curValueLog = 2 * getOwner().getAxis().getLogBase() * step;
			step *= getOwner().getAxis().getLogBase();
		}
		return ticksList;
	}

	
	@Override
	public float getLabelExtent()
	{
		return toScreenCoordinate(getValueOffset());
	}

	@Override
	protected void initializeScale()
	{
		children2.clear();
		computeScaleRange();

		// Elements are placed at each step in log space but stored in data units through
		// fromLogScale.
		double curScale = minScale;
		while (curScale < maxScale)
		{
			addElement(getOwner().fromLogScale(curScale));
			curScale += step;
		}

		// Add the maximum value, rounded to 10 digits
		final AxisLayout ownerTmp = getOwner();
		// The max is always appended. When the walk overshoots it, as with a range of 0..3 and a
		// step of 2 ending at 4, that last element is hidden; rounding to 4 digits stops floating
		// drift from hiding an exact endpoint.
		addElement(MathHelper.roundToDigits(ownerTmp.fromLogScale(maxScale), 10));
		double cMax = MathHelper.roundToDigits(curScale, 4);
		double mMax = MathHelper.roundToDigits(maxScale, 4);
		if (cMax > mMax)
		{
			children2.get_Item(children2.size() - 1).setVisible(false);
		}
	}

	@Override
	protected void validateStep()
	{
		crossesBetween = getOwner().getAxis().isAutomaticMinValue();
		reversed = getOwner().getAxis().isAutomaticMaxValue();
		tickMarkSkip = 1;
		step = 1;

		if (!getOwner().getAxis().isAutomaticMajorUnit())
		{
			// A manual major unit is converted to log units and kept at least 1: with base 10, a
			// unit of 100 gives a step of 2 and a unit of 5 gives 1.
			step = MathHelper.max(getOwner().toLogScale(getOwner().getAxis().getMajorUnit()), 1);
		}

		// Both bounds are first snapped outward to whole log units, and the branches below then
		// replace any bound that has a fixed user value.
		minScale = FloorToUnit(minScale);
		maxScale = ceilToUnit(maxScale);

		if (getOwner().getAxis().isAutomaticMaxValue() &&
			getOwner().getAxis().isAutomaticMinValue())
		{
			tickMarkSkip = 1;
		}
		else if (!getOwner().getAxis().isAutomaticMaxValue() &&
			getOwner().getAxis().isAutomaticMinValue())
		{
			tickMarkSkip = 1;
			maxScale = MathHelper.roundToDigits(getOwner().toLogScale(getOwner().getAxis().getMaxValue()), 10);
		}
		else if (
			getOwner().getAxis().isAutomaticMaxValue() &&
			!getOwner().getAxis().isAutomaticMinValue())
		{
			tickMarkSkip = 1;
			minScale = MathHelper.roundToDigits(getOwner().toLogScale(getOwner().getAxis().getMinValue()), 10);
		}
		else
		{
			minScale = getOwner().toLogScale(getOwner().getAxis().getMinValue());
			maxScale = getOwner().toLogScale(getOwner().getAxis().getMaxValue());
		}

		// Doubling the step keeps the interval count at most 1000; a 3000-unit range ends with a
		// step of 4.
		while ((maxScale - minScale) / step > 1000)
		{
			step *= 2;
		}
	}

	@Override
	public double getValueOffset()
	{
		double axisValueOffset = 0;
		// A crossing at zero on a range whose min lies between 0 and 1 uses the log of 1 instead,
		// because zero has no logarithm.
		if (getOwner().getAxis().getCrossAt() == 0 && minScale > 0 && minScale < 1)
		{
			axisValueOffset = getOwner().toLogScale(1.0);
		}
		else
		{
			axisValueOffset = getOwner().toLogScale(getOwner().getAxis().getCrossAt());
		}

		double finish = getOwner().toLogScale(maxScale);
		double start = getOwner().toLogScale(minScale);
		// Crossing type 1 pins the offset to the max. The result is then clamped into
		// start..finish, and crossing type 0 with any bubble series also uses the max.
		boolean axisCrossesLeftEdge = getOwner().getAxis().getCrossType() == 1;
		if (axisCrossesLeftEdge)
		{
			axisValueOffset = finish;
		}

		if (axisValueOffset > finish)
		{
			axisValueOffset = finish;
		}

		if (axisValueOffset < start)
		{
			axisValueOffset = start;
		}

		if (getOwner().getAxis().getCrossType() == 0 && AdjustBubbleRawLimits())
		{
			axisValueOffset = finish;
		}

		return axisValueOffset;
	}
}
