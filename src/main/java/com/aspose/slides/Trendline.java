/*
 * Holds the settings of one trendline: fitting parameters, switches for showing the equation and
 * R-squared value, its name, format, text and legend entry. Its TrendlineCollection serves as its
 * parent and as the starting point for finding the owning Chart, and the presentation and slide
 * are read through that chart. Format and text frame are made in the constructor, while the text
 * format and legend entry are made on first access.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

/** A trendline for a data series or a trend/moving average
 * line for a series of values on a chart. */
public class Trendline implements ITrendline, ParentObject {
	private Chart chart;
	private Format format;
	private TextFrame textFrame;
	private boolean displayEquation;
	private boolean displayRSquaredValue;

	private TrendlineLabelFormat regression = new TrendlineLabelFormat();

	/**
	 Get regressionData
	 @return TrendlineLabelFormat*/
	final TrendlineLabelFormat getRegressionData() {
		return regression;
	}

	private TrendlineCollection trendlines;

	/**
	 * backward, forward and intercept stay NaN until a setter assigns them.
	 */
	private double backward = Double.NaN;

	@Override
	public final double getBackward() {
		return backward;
	}

	@Override
	public final void setBackward(double value) {
		backward = value;
	}

	private double forward = Double.NaN;

	@Override
	public final double getForward() {
		return forward;
	}

	@Override
	public final void setForward(double value) {
		forward = value;
	}

	private double intercept = Double.NaN;

	@Override
	public final double getIntercept() {
		return intercept;
	}

	@Override
	public final void setIntercept(double value) {
		intercept = value;
	}

	private byte order = 2;

	@Override
	public final byte getOrder() {
		return order;
	}

	@Override
	public final void setOrder(byte value) {
		// The byte is read unsigned, so only 2 to 6 pass; 7 throws, and so does (byte)-1, which
		// reads as 255.
		int num = (value) & 0xFF;
		if ((num < 2) || (num > 6)) {
			throw new ArgumentOutOfRangeException("Value must be between 2 and 6");
		}
		order = value;
	}

	private byte period = 2;

	@Override
	public final byte getPeriod() {
		return period;
	}

	@Override
	public final void setPeriod(byte value) {
		// Read unsigned, so (byte)-1 counts as 255 and is accepted, while 0 and 1 throw.
		if (((value) & 0xFF) < 2) {
			throw new ArgumentOutOfRangeException("Value must be between 2 and 255");
		}
		period = value;
	}

	private LegendEntryProperties relatedLegendEntry;

	@Override
	public final ParentObject getParent_Immediate() {
		return this.trendlines;
	}

	@Override
	public final ILegendEntryProperties getRelatedLegendEntry() {

		if (relatedLegendEntry == null) {
			// Made on the first request with this trendline as its owner, then reused.
			relatedLegendEntry = new LegendEntryProperties(this);
		}
		return relatedLegendEntry;

	}

	private String trendlineName;

	@Override
	public final String getTrendlineName() {
		return trendlineName;
	}

	@Override
	public final void setTrendlineName(String value) {
		trendlineName = value;
	}

	private int trendlineType = 1;

	@Override
	public final int getTrendlineType() {
		return trendlineType;
	}

	@Override
	public final void setTrendlineType(int value) {
		trendlineType = value;
	}

	private ChartTextFormat textFormat;

	@Override
	public final IChartTextFormat getTextFormat() {
		if (textFormat == null)
			textFormat = new ChartTextFormat(this);

		return textFormat;
	}

	@Override
	public final IChart getChart() {
		// The chart is found once by walking parents from the collection and is then cached; if no
		// chart is found, the lookup runs again on the next call.
		if (this.chart == null) {
			Chart[] tempVar = new Chart[] { chart };
			ComponentResolver.findParent(Chart.class, trendlines, tempVar);
			chart = tempVar[0];
		}
		return this.chart;
	}

	@Override
	public final IPresentation getPresentation() {
		return this.getChart() != null ? this.getChart().getPresentation() : null;
	}

	@Override
	public final IBaseSlide getSlide() {
		return this.getChart() != null ? this.getChart().getSlide() : null;
	}

	/**
	 Provides access to the text of the Trendline.
	 @return ITextFrame*/
	@Override
	public final ITextFrame getTextFrameForOverriding() {
		return this.textFrame;
	}

	/**
	 Gets the format of the trendline.
	 @return IFormat*/
	@Override
	public final IFormat getFormat() {
		return this.format;
	}

	/**
	 Sets the format of the trendline.
	 @param value IFormat*/
	@Override
	public final void setFormat(IFormat value) {
		// The value is cast to Format, so an IFormat of another class throws ClassCastException.
		this.format = (Format)value;
	}

	@Override
	public final boolean getDisplayEquation() {
		return displayEquation;
	}

	@Override
	public final void setDisplayEquation(boolean value) {
		displayEquation = value;
	}

	@Override
	public final boolean getDisplayRSquaredValue() {
		return displayRSquaredValue;
	}

	@Override
	public final void setDisplayRSquaredValue(boolean value) {
		displayRSquaredValue = value;
	}

	Trendline(TrendlineCollection trendlines) {
		this.trendlines = trendlines;
		this.format = new Format(this);
		this.textFrame = new TextFrame(this);
	}

	/** Initializes the textFrame for overriding and sets its text.

	 @param text The text data.
	 @return ITextFrame. */
	@Override
	public final ITextFrame addTextFrameForOverriding(String text) {

		// The constructor normally makes the text frame already; if it is null it is made here,
		// and then its paragraphs are replaced with the given text.
		if (this.textFrame == null)
			this.textFrame = new TextFrame(this);
		((ParagraphCollection)this.textFrame.getParagraphs()).setText(text);
		return textFrame;
	}

}
