/*
 * Contract for applying parsed series style and layout element data to a chart series.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.LayoutPropertiesElementData;
import com.aspose.slides.internal.odf.SeriesElementData;

abstract class ChartSeriesVisitor
{
	abstract void applySeriesStyle(ChartSeries chartSeries, SeriesElementData seriesElementData);
	abstract void applySeriesLayout(ChartSeries chartSeries, LayoutPropertiesElementData layoutPropertiesElementData);
}
