/*
 * Builds a data point's label text from the parts its label format turns on, series name before
 * category name, joined by the current culture's list separator passed through prefixWith and
 * followed by a space.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.calendar.CultureInfo;

class DataLabelTextBuilder extends SeriesContext
{
	private ChartDataPointLevel dataPoint;
	DataLabelTextBuilder(ChartDataPointLevel dataPoint, ChartRenderContext peer)
	{
		super(new DataLabelRenderer2(((DataLabel)dataPoint.getLabel()), peer));
		this.dataPoint = dataPoint;
	}

	private String getCategoryName()
	{
		return dataPoint.getCategoryName();
	}

	protected final String getSeriesName()
	{
		ChartSeries cs = dataPoint.getDataPoint().getCollection().getSeries();

		// Linked chart data yields the series' name reference instead of the text of its name.
		return com.aspose.slides.internal.util.TypeUtil.asType((cs.getChart().getChartData()), ChartData.class).isLinked() ? cs.getNameReference() : cs.getName().toString();
	}


	@Override
	public String buildText()
	{
		List<String> result = new List<String>();

		IDataLabelFormat format = ((DataLabel)dataPoint.getLabel()).getDataLabelFormat();
		// The separator comes from the culture current at call time, so the same label can read
		// differently under another locale.
		String separator = CultureInfo.getCurrentCulture().getNumberFormat().getListSeparator();

		if (format.getShowSeriesName())
			result.addItem(getSeriesName());

		if (format.getShowCategoryName())
			result.addItem(getCategoryName());

		return com.aspose.slides.ms.System.StringHelper.join(com.aspose.slides.ms.System.StringHelper.append(prefixWith(separator), " "), result.toArray(new String[0]));
	}
}
