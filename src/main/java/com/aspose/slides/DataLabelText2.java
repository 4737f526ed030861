/*
 * Builds and sizes the text of one chart data label. buildText joins the series name, category
 * name and value that the label's format turns on, reading series and chart data through the data
 * point level given to the constructor. wrapText then measures that text against the available
 * height, shortens it word by word with an ellipsis and stores the resulting size. The rotation
 * stays NaN until setRotation or setRotationFromAngle is called, and getAngle reports it.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.internal.color.PointF2;

/**
 Represents the text of the datalabel.
 
*/
class DataLabelText2 extends SeriesContext
{
	/**
	 * NaN means no rotation has been set yet; getAngle returns this value unchanged.
	 */
	private float rotation = Float.NaN;
	
	public final void setRotationFromAngle(double angle)
	{
		float f = -(float)angle;
		// Negates the angle and turns it by a quarter: 30 gives -30 + 90 = 60, while 270 gives
		// -270 - 90 = -360.
		setRotation( angle < 180? f + 90.0f : f - 90.0f );
	}
	
	final void setRotation(float value)
	{
		rotation = value;
	}
	
	private ChartDataPointLevel dataPointLevel;

	/**
	 Create text for cell.
	*/
	public DataLabelText2(ChartDataPointLevel dataPointLevel, ChartRenderContext renderContext)
	{
		super(new DataLabelRenderer2((com.aspose.slides.DataLabel)dataPointLevel.getLabel(), renderContext));
		this.dataPointLevel = dataPointLevel;
	}

	/** 
	 Create text for series name
	*/
	private String getSeriesNameText()
	{
		ChartSeries series = dataPointLevel.getDataPoint().getCollection().getSeries();
		// Linked chart data takes the name from its worksheet cell; unlinked data uses the stored
		// name.
		return TypeUtil.cast(series.getChart().getChartData(), ChartData.class).isLinked() ? series.getNameFromCell() : series.getName().toString();
	}

	/** 
	 Create text for category name
	*/
	private String getCategoryNameText()
	{
		return dataPointLevel.getCategoryName();
	}

	/** 
	 Create text for value.
	*/
	private String getValueText()
	{
		IDataLabelFormat format = ((com.aspose.slides.DataLabel)dataPointLevel.getLabel()).getDataLabelFormat();
		// Linked data reads the value cell and converts it to double; unlinked data uses the
		// point's size value instead.
		double val = ((ChartData)dataPointLevel.getDataPoint().getCollection().getSeries().getChart().getChartData()).isLinked() ? TypeUtil.convert(dataPointLevel.getDataPoint().getValue().getAsCell().getValue(), Double.TYPE) : dataPointLevel.getDataPoint().getSizeValue().toDouble();
		String format2 = format.getNumberFormat();
		// An empty label format, or one of the predefined formats, falls back to the series'
		// number format for values.
		if (StringHelper.isNullOrEmpty(format2) || NumberFormatter.predefinedFormats.containsItem(format2))
		{
			format2 = dataPointLevel.getDataPoint().getCollection().getSeries().getNumberFormatOfValues();
		}
		return ChartTextShape.formatValue(val, format2);
	}

	/** 
	 Build text for cell.
	*/
	@Override
	public String buildText()
	{
		List<String> textParts = new List<String>();
		IDataLabelFormat format = ((com.aspose.slides.DataLabel)dataPointLevel.getLabel()).getDataLabelFormat();
		String listSeparator = CultureInfo.getCurrentCulture().getNumberFormat().getListSeparator();
		if (format.getShowSeriesName())
		{
			textParts.addItem(getSeriesNameText());
		}
		if (format.getShowCategoryName())
		{
			textParts.addItem(getCategoryNameText());
		}
		// The value is added only for the first level of the data point, so a point with several
		// levels shows it once.
		if (format.getShowValue() && dataPointLevel.getDataPoint().getDataPointLevels().get_Item(0) == dataPointLevel)
		{
			textParts.addItem(getValueText());
		}
		// Parts keep the order series, category, value and are joined by the current culture's
		// list separator, passed through formatSeparator and followed by a space.
		return StringHelper.join(com.aspose.slides.ms.System.StringHelper.concat(formatSeparator(listSeparator), " "), textParts.toArray(new String[0]));
	}

	final float getRotation()
	{
		return rotation;
	}

	/** 
	 Wrap text for cell
	 
	*/
	@Override
	public void wrapText(PointF2 position)
	{
		SizeF oldSize = (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(getText())? new SizeF(0, 0) : measureText(getText(), position.getWidth(), position.getHeight())).copy();
		String text = getText();
		// Loops only while the measured height exceeds the available height and more than one
		// character is left; the width is passed to measureText as a limit.
		while (oldSize.getHeight() > position.getHeight() && text.length() > 1)
		{
			// With a space or hyphen present the cut is at the later of their last positions,
			// otherwise one character is dropped: 'abc-def' is cut to 'abc' and measured as
			// 'abc...'.
			int startIndex = StringHelper.split(text, ' ', '-').length > 1 ? (StringHelper.lastIndexOf(text, ' ') > StringHelper.lastIndexOf(text, '-') ? StringHelper.lastIndexOf(text, ' ') : StringHelper.lastIndexOf(text, '-')) : text.length() - 1;
			
			text = com.aspose.slides.ms.System.StringHelper.substring(text, 0, startIndex);
			measureText(com.aspose.slides.ms.System.StringHelper.concat(new String[]{text, "..."}), position.getWidth(), position.getHeight()).copyTo(oldSize);
		}
		// Only the measured size is stored; the text returned by getText() is not shortened here.
		setWidth(oldSize.getWidth());
		setHeight(oldSize.getHeight());
	}

	@Override
	public float getAngle()
	{
		return getRotation();
	}
}
