/*
 * Splits a target value among the points a subclass returns from getElements, in proportion to
 * each point's absolute Y, and stores each share with setX. Shares are rounded to a digit count
 * held in a field. When the rounded shares add up to more than 1, the point whose rounding moved
 * it most absorbs the excess. The digit count starts at 2, only grows (to at most 4) and persists
 * across calls. collectSorted reports the absolute-Y total of the last run.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathUtils;

abstract class AngleDistributor extends LayoutNode2
{
	private double targetValue;
	
	private double weightSum;
	
	/**
	 * Rounding digit count, read as unsigned; distributeAmong raises it on retry and nothing
	 * resets it.
	 */
	private byte iterationCount = 2;

	/**
	 * Adds the absolute Y of every data point; an empty sequence gives 0. The enumerator is
	 * disposed even if iteration throws.
	 */
	public static double sumResults(IGenericEnumerable<DataPoint> enumerable)
	{
		double sum = 0;
		
		IGenericEnumerator<DataPoint> enumerator = enumerable.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				Double absValue = MathUtils.abs(enumerator.next().getYValueDouble());
				double value = absValue;

				sum += value;
			}
		}
		finally 
		{
			if (TypeUtil.isInstance(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		
		return sum;
	}

	protected abstract AbstractPoint[] getElements();
	
	public final void distribute(double targetValue)
	{
		distributeAmong(targetValue, getElements());
	}

	// Assigns each element its share of targetValue, rounded to iterationCount digits;
	// if the rounded shares exceed 1, the largest overshoot is corrected, retrying with more digits when it drops to 0.
	private void distributeAmong(double targetValue, AbstractPoint[] points)
	{
		this.targetValue = targetValue;
		// Reset on every pass, so a retry does not count the points twice.
		weightSum = 0;
		
		AbstractPoint best = null;
		float maxDelta = 0;
		
		double total = 0;
		
		for (int i = 0; i < points.length; i++)
		{
			AbstractPoint p = points[i];
			double value = MathUtils.abs(p.getY());
			
			weightSum += value;
			
			// A targetValue of 0 gives infinite or NaN shares rather than an exception, because
			// this is double division.
			p.setX(value / targetValue);
			
			Double rounded = MathUtils.roundWithMode(p.getMaxPriority(), iterationCount & 0xFF, (short) 1);
			total += rounded;

			float delta = (float)MathUtils.abs(rounded - p.getMaxPriority());
			if (delta > maxDelta)
			{
				maxDelta = delta;
				best = p;
			}
		}
		
		// Example: rounded shares 0.34, 0.34 and 0.33 total 1.01, so the point with the largest
		// rounding shift takes 0.34 - 0.01 = 0.33. The comparison is strict, so on ties the
		// earlier point wins.
		if (total > 1 && best != null)
		{
			best.setX(MathUtils.roundWithMode(best.getMaxPriority(), iterationCount & 0xFF, (short) 1));
			
			Double adjusted = MathUtils.roundToDigits(best.getMaxPriority() - (total - 1), iterationCount & 0xFF);
			best.setX(adjusted);
			// If the correction zeroed the share, the whole distribution reruns with one more
			// digit; the cap of 4 allows at most two retries from the starting 2.
			if (best.getMaxPriority() == 0)
			{
				byte iterationCount = this.iterationCount;
				if ((iterationCount & 0xFF) < 4)
				{
					this.iterationCount++;
					distributeAmong(targetValue, points);
				}
			}
		}
	}
	
	
	/**
	 * Returns the absolute-Y total from the last distribute call, or 0 before any call.
	 */
	public final double collectSorted()
	{
		return weightSum;
	}
	

	public final boolean isEffectivelyVisible()
	{
		return getElements().length == 0;
	}
}
