/*
 * Walks the data labels of a chart data point collection with a cursor that starts before the
 * first point. getCurrent and next step the cursor forward and return that point's label. hasNext
 * compares the following slot with size(), and reset moves back before the start.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;

class DataLabelIterator implements IGenericEnumerator
{
	private IChartDataPointCollection dataPoints;
	private int index = -1;

	DataLabelIterator(IChartDataPointCollection dataPoints)
	{
		this.dataPoints = dataPoints;
	}

	@Override
	public final void dispose()
	{
	}

	public final IDataLabel getCurrent()
	{
		try
		{
			// The cursor is incremented before the lookup, so every call to getCurrent advances,
			// not just next. Reading past the end turns the IndexOutOfRangeException into an
			// InvalidOperationException.
			return dataPoints.get_Item(++index).getLabel();
		}
		catch (IndexOutOfRangeException ex)
		{
			throw new InvalidOperationException();
		}
	}

	@Override
	public final boolean hasNext()
	{
		return index + 1 < dataPoints.size();
	}
	@Override
	public Object next()
	{
		return getCurrent();
	}
	@Override
	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public final void reset()
	{
		index = -1;
	}
}
