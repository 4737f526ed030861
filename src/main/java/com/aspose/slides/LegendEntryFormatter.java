/*
 * Holds the data for one legend entry: its series, text, kind, trendline label and properties. It
 * also holds a font and a text colour resolved once, at construction, from the properties' text
 * format. Each constructor passes a copy of colorValue to the chart and copies the result back
 * into the same instance. The Chart overload creates fresh properties for that chart; the other
 * uses the given properties and requires their chart to be a Chart.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

class LegendEntryFormatter
{
	private SeriesAdapter item;
	private String legendText;
	private int entryIndex;
	private TrendlineLabel trendlineLabelValue;
	private LegendEntryProperties properties;
	private com.aspose.slides.internal.color.Font fontValue;
	private Color2 colorValue = new Color2();

	LegendEntryFormatter(Chart ownerChart)
	{
		this.properties = new LegendEntryProperties(ownerChart);
		this.fontValue = ownerChart.createFont(this.properties.getTextFormat());
		 ownerChart.resolveTextFormat(this.properties.getTextFormat(), colorValue.copy()).copyTo(colorValue); 	
	}

	public final String getText()
	{
		return this.legendText;
	}

	LegendEntryFormatter(LegendEntryProperties entryProperties)
	{
		Chart ownerChart = (Chart) entryProperties.getChart();
		this.properties = entryProperties;
		this.fontValue = ownerChart.createFont(entryProperties.getTextFormat());
		ownerChart.resolveTextFormat(this.properties.getTextFormat(), colorValue.copy()).copyTo(colorValue);
	}

	public final void setKind(int value)
	{
		this.entryIndex = value;
	}

	public final void setTrendline(TrendlineLabel value)
	{ 
		this.trendlineLabelValue = value;	
	}

	public final void setSeriesItem(SeriesAdapter value)
	{
		this.item = value;
	}

	public final void setName(String value)
	{
		this.legendText = value;
	}

	public final TrendlineLabel getTrendline()
	{ 
		return this.trendlineLabelValue;	
	}

	public final int getKind()
	{
		return this.entryIndex;
	}

	public final SeriesAdapter getSeriesAdapter()
	{
		return getSeriesItem();
	}

	public final SeriesAdapter getSeriesItem()
	{
		return this.item;
	}

	public final LegendEntryProperties getProperties()
	{
		return this.properties;
	}
}
