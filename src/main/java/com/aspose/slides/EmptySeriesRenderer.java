package com.aspose.slides;

import com.aspose.slides.internal.odf.LayoutPropertiesElementData;
import com.aspose.slides.internal.odf.SeriesElementData;

/// <summary>
/// Applies no style or layout to a series.
/// </summary>
class EmptySeriesRenderer extends ChartSeriesVisitor
{
	/**
	 * Both overrides are no-ops, so the style and layout data stay exactly as passed in.
	 */
	@Override
	void applySeriesStyle(final ChartSeries series, final SeriesElementData style)
	{
		// do nothing
	}

	@Override
	void applySeriesLayout(final ChartSeries series, final LayoutPropertiesElementData layout)
	{
		// do nothing
	}
}
