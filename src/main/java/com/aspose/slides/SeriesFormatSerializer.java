/*
 * Copies a series' layout between the series model and its element data, writing it only when set
 * and reading it only when present.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.LayoutPropertiesElementData;
import com.aspose.slides.internal.odf.SeriesElementData;

class SeriesFormatSerializer extends ChartSeriesVisitor
{
	@Override
	void applySeriesStyle(ChartSeries series, SeriesElementData seriesData)
	{
		if (series.getSeriesData().getLayout() != null)
		{
			LayoutPropertiesElementData layoutData = new LayoutPropertiesElementData();
			// The layout is wrapped in its own properties element before it is attached to the
			// series data.
			layoutData.getLayoutSetter().invoke(series.getSeriesData().getLayout());
			seriesData.getLayoutPrSetter().invoke(layoutData);
		}
	}

	@Override
	void applySeriesLayout(ChartSeries series, LayoutPropertiesElementData layoutData)
	{
		if (layoutData.getLayout() != null)
		{
			series.getSeriesData().setLayout(layoutData.getLayout());
		}
	}
}
