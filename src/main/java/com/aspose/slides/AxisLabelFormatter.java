/*
 * Lays out, measures and formats the text of one chart axis label. The constructor stores the
 * value as both current and source value. getLabelText turns the current value into text:
 * AxisTickCalculator axes that are not source-linked go through buildDateFormat, and other axes
 * use the axis number format. Value axes are measured from formatCurrentValue instead.
 * onLayoutTarget passes the measured size to setWidth and setHeight, and configureShape copies the
 * owning axis's text format into the frame.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.ValueConverter;
import com.aspose.slides.internal.color.PointF2;

class AxisLabelFormatter extends ChartTextShape
{
	private Object value;
	private boolean sourceLinked;
	private Object sourceValue;
	private int labelOffset;
	/**
	 * NaN means the label has no rotation of its own, so getRotation falls back to the owner's
	 * getPlotValue.
	 */
	private float rotation = Float.NaN;
	/**
	 * Codes listed here are the ones isSupportedFormat rejects, so buildDateFormat replaces them
	 * with the culture's short date pattern.
	 */
	private String[] dateFormats = {"m/d/yyyy"};
	private AxisElementBase axis;

	/**
	 * Values above the cap clamp to MAX_VALUE. The 1904 flag adds 1462 before the below-60 check,
	 * so a 1904 serial of 0 becomes 1462 and is not bumped. A 1900 serial of 59 becomes 60, while
	 * 60 stays 60.
	 */
	static DateTime toDateValue(double oaDate, boolean date1904) {
		if (oaDate > 2.95846599E06)
			return DateTime.MAX_VALUE;
		if (date1904)
			oaDate += 1462;
		if (oaDate < 60)
			oaDate++;
		return DateTime.fromOADate(oaDate);
	}

	final Object collectSorted() {
		return value;
	}

	@Override
	protected void onLayout() {
		if (isVisible2())
			super.onLayout();
	}

	@Override
	protected Font getFontSettings() {
		return axis.getOwner().createTextPane();
	}

	@Override
	protected Color2 getFillColorSource() {
		return DataLabelLayout.pickNegativeColor(collectSorted(),
			axis.getOwner().getAxis().getNumberFormat().getFormatCode(),
			axis.getOwner().getTitleTextStyle());
	}

	@Override
	protected float getRotation() {
		if (!FloatHelper.isNaN(getRotation2()))
			return getRotation2();
		return axis.getOwner().getPlotValue();
	}

	@Override
	public int getPriority() {
		return 5;
	}

	@Override
	protected void layoutContent(PointF2 context) {
	}

	@Override
	protected void applyBounds(PointF2 context) {
	}

	public final String formatLabel(PointF2 context) {
		return super.renderText(context.getX(), context.getY());
	}

	/**
	 * Returns the size of the widest and tallest word, not the whole text. The text is split on
	 * spaces, and also on hyphens for an AxisLayoutBase with overlapping labels. Width and height
	 * are maximised separately, so "Q1 2020" yields the larger of the two piece widths.
	 */
	final SizeF measureMultiline(PointF2 context) {
		String text = getLabelText();
		String[] parts;
		if (TypeUtil.isInstanceOf(axis, AxisLayoutBase.class)
			&& ((AxisLayoutBase)axis).getLabelsOverlap()) {
			parts = StringHelper.split(text, ' ', '-');
		} else {
			parts = StringHelper.split(text, ' ');
		}
		float maxWidth = 0f;
		float maxHeight = 0f;
		for (int i = 0; i < parts.length; i++) {
			SizeF piece = measureText(parts[i], context.getX(), context.getY()).copy();
			if (piece.getWidth() > maxWidth)
				maxWidth = piece.getWidth();
			if (piece.getHeight() > maxHeight)
				maxHeight = piece.getHeight();
		}
		return new SizeF(maxWidth, maxHeight);
	}

	final SizeF measureValueAxis(PointF2 context) {
		return measureText(formatCurrentValue(), context.getX(), context.getY());
	}

	final void setRotation(float value) {
		rotation = value;
	}

	public final int getLabelOffset() {
		return labelOffset;
	}

	public final void setLabelOffset(int value) {
		labelOffset = value;
	}

	final Object getSourceValue() {
		return sourceValue;
	}

	final void setSourceValue(Object value) {
		sourceValue = value;
	}

	final boolean getMaxPriority() {
		return sourceLinked;
	}

	final void setValue(Object value) {
		this.value = value;
	}

	final void setSourceLinked(boolean value) {
		sourceLinked = value;
	}

	// Set when the label's text was shortened to fit; the category axis layout then shortens the axis.
	private boolean truncated;

	final boolean isTruncated() {
		return truncated;
	}

	final void setTruncated(boolean value) {
		truncated = value;
	}

	// The label's size as measured by the axis layout.
	final void setLabelSize(PointF2 size) {
		setWidth(size.getX());
		setHeight(size.getY());
	}

	/**
	 * Returns true only when the code is not in dateFormats. "m/d/yyyy" yields false, and any
	 * other code yields true.
	 */
	private boolean isSupportedFormat(String format) {
		return SystemArray.exists(dateFormats, new Predicate() {
				public boolean matches(String f) {
					return StringHelper.areEqual(f, format);
				}
				@Override
				public boolean invoke(Object item) {return this.matches((String)item);}
			}) == false;
	}

	/**
	 * An empty or General axis format falls back to the category format, taken from the secondary
	 * categories when the first series plots on the secondary axis. If the trial format throws, or
	 * there is no format, the base unit scale picks the pattern: 0 gives m/d/yyyy, 1 gives MMM-yy,
	 * anything else gives yyyy.
	 */
	private String buildDateFormat() {
		String format = axis.getOwner().getAxis().getNumberFormat().getFormatCode();
		if (("").equals(format) || ("General").equals(format)) {
			ChartCategoryCollection cats = (ChartCategoryCollection)(axis.seriesList.get_Item(0).getSeries().getPlotOnSecondAxis()
				? axis.getOwner().getChartRef().getChart().getChartData().getSecondaryCategories()
				: axis.getOwner().getChartRef().getChart().getChartData().getCategories());
			if (!(("").equals(cats.getFormatInfo().getFormatCode()))
				&& !(("General").equals(cats.getFormatInfo().getFormatCode())))
				format = cats.getFormatInfo().getFormatCode();
		}

		// The value must convert to double, and it is always read with the 1900 date system.
		DateTime dt = toDateValue(ValueConverter.toDouble(collectSorted()), false).copyValue();
		String monthFormat;
		if (!("").equals(format)) {
			if (!isSupportedFormat(format)) {
				format = CultureInfo.getCurrentCulture().getDateTimeFormat().getShortDatePattern();
			}

			try {
				// The formatted result is discarded; this only checks that the code can format the
				// date without throwing.
				dt.toStringWithFormat(format);
				monthFormat = format;
			} catch (RuntimeException ee) {
				ExceptionHandler.handle(ee);
				monthFormat = "MMM-yy";
				if (axis.getOwner().getAxis().getBaseUnitScale() == 0) {
					format = "m/d/yyyy";
					monthFormat = format;
				}
				else if (axis.getOwner().getAxis().getBaseUnitScale() != 1)
					monthFormat = "yyyy";
			}

		} else {
			monthFormat = "MMM-yy";

			if (axis.getOwner().getAxis().getBaseUnitScale() == 0)
				monthFormat = "M/d/yyyy";
			else if (axis.getOwner().getAxis().getBaseUnitScale() != 1)
				monthFormat = "yyyy";
		}

		// A General code that passes the trial returns the raw value's text instead of a date.
		if (("General").equals(monthFormat))
			return collectSorted().toString();

		return NumberFormatter.format(dt.copyValue(), monthFormat, false);
	}

	AxisLabelFormatter(Object value, AxisElementBase axis) {
		this.axis = axis;
		setValue(value);
		setSourceValue(value);
	}

	final String getLabelText() {
		if (TypeUtil.isInstanceOf(axis, AxisTickCalculator.class)
			&& !getMaxPriority())
			return buildDateFormat();
		if (!(TypeUtil.isInstanceOf(collectSorted(), String.class)))
			return NumberFormatter.format(collectSorted(),
				axis.getOwner().getAxis().getNumberFormat().getFormatCode(), false);
		return (String)collectSorted();
	}

	final SizeF measureCurrent(PointF2 context) {
		return measureText(getLabelText(), context.getX(), context.getY());
	}

	/**
	 * Value axes multiply by the display unit scale first, so 2500 with a scale of 0.001 formats
	 * 2.5. Other axes format the source value, not the current one.
	 */
	final String formatCurrentValue() {
		if (TypeUtil.isInstanceOf(axis, ValueAxisBase.class))
			return AxisHelper.formatAxisLabel(
				TypeUtil.castTo(collectSorted(), double.class).doubleValue()
					* axis.getOwner().getDisplayUnitScale(), axis.getOwner());
		return AxisHelper.formatAxisLabel(getSourceValue(),
			axis.getOwner());
	}

	@Override
	protected void configureShape(AutoShape frame) {
		applyDefaultFormat(axis.getOwner().getAxis().getTextFormat());

		// -1 keeps the frame's own vertical type; any other value overrides it.
		if (axis.getOwner().getAxis().getTextFormat().getTextBlockFormat().getTextVerticalType() != -1)
			frame.getTextFrame().getTextFrameFormat().setTextVerticalType(
				axis.getOwner().getAxis().getTextFormat().getTextBlockFormat().getTextVerticalType());

		// The enumerator is disposed in finally even if an alignment setter throws.
		IGenericEnumerator<IParagraph> paragIter = frame.getTextFrame().getParagraphs().iterator();
		try {
			while (paragIter.hasNext()) {
				IParagraph paragraph = paragIter.next();
				IParagraphFormat paragraphFormat = paragraph.getParagraphFormat();
				if (axis.getOwner().getAxis().getTextFormat().getParagraphFormat().getAlignment() != -1)
					paragraphFormat.setAlignment(
						axis.getOwner().getAxis().getTextFormat().getParagraphFormat().getAlignment());
			}
		}
		finally {
			if (TypeUtil.canCast(paragIter, IDisposable.class))paragIter.dispose();
		}
	}

	@Override
	protected void onLayoutTarget(PointF2 context) {
		SizeF measure = new SizeF();

		// An empty label with a zero context gets no width but keeps the current shape's height,
		// or 0 without a shape.
		if (StringHelper.isNullOrEmpty(getLabelText()) && (context.getX()==0) && (context.getY()==0))
		{
			measure = new SizeF(0, (shape != null) ? shape.getHeight() : 0);
		}
		else
		{
			(TypeUtil.isInstanceOf(axis, ValueAxisBase.class)
				? measureValueAxis(context)
				: measureCurrent(context)).copyTo(measure);
		}

		setWidth(measure.getWidth());
		setHeight(measure.getHeight());
	}

	final float getRotation2() {
		return rotation;
	}
}
