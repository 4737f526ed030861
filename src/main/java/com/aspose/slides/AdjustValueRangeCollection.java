/*
 * Keeps at most one AdjustValueRange per pair of layout node and index, creating it on the first
 * request and reusing it afterwards.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class AdjustValueRangeCollection implements IGenericEnumerable<AdjustValueRange>
{
	private List<AdjustValueRange> ranges = new List<AdjustValueRange>();

	@Override
	public final IGenericEnumerator<AdjustValueRange> iterator()
	{
		return ranges.iterator();
	}

	public final AdjustValueRange findOrCreate(LayoutNode layoutNode, int index)
	{
		List.Enumerator<AdjustValueRange> enumerator = ranges.iterator();
		try
		{
			AdjustValueRange adjustValueRange;
			while (enumerator.hasNext())
			{
				adjustValueRange = enumerator.next();
				// The owner is matched by reference, so a different node object with equal content
				// gets its own range; the search is linear.
				if (adjustValueRange.getOwner() == layoutNode && adjustValueRange.getIndex() == index)
				{
					return adjustValueRange;
				}
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		// The node's getMaxValue seeds the range's upper limit (its minValue field) and getValue
		// seeds its maxValue, following the constructor's parameter order.
		AdjustValueRange newRange = new AdjustValueRange(layoutNode, index, layoutNode.getMaxValue(index), layoutNode.getValue(index));
		ranges.addItem(newRange);
		return newRange;
	}
}
