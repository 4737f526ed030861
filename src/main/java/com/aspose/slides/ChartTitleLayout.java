/*
 * Prepares and draws one chart or axis title. The constructor resolves the styler for its fill and
 * outline, the rotation angle, the displayed text and the measured font. drawTitle then places the
 * frame, paints the fills and renders the text. buildDrawing measures the rotated text against a
 * given size, so a caller can size the frame before drawing. The text colour is worked out from
 * the chart's colour scheme on each call rather than kept in a field.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.SpecialFolder;
import com.aspose.slides.ms.System.StringHelper;

class ChartTitleLayout {
	 final ChartRenderContext getChartContext() {
		return chartContext;
	}

	 final Size2 buildDrawing(SizeF ensureLayout) {
		return TextMeasurer.measureRotatedTextSize(this.getText(), this.getRotation(), this.getTextStyle(), 1, chartContext, ensureLayout.copy());
	}

	 public final Color2 createTextStyle() {
		Chart chart = chartContext.getChart();
		// Styles whose number plus one is 40 or less take scheme colour 0 as the base, and higher
		// ones take colour 1. For example, style 39 gives 40 and colour 0, while style 40 gives 41
		// and colour 1.
		Color2 textColor = chart.getColorScheme(chart.getStyle() + 1 <= 40 ? (byte) 0 : (byte) 1).copy();
		return chart.getTextColorFor(title.getTextFormat(), textColor.copy());
	}

	 public final String getText() {
		return text;
	}
	 public final float getRotation() {
		return rotation;
	}
	public final void setRotation(float value) {
		rotation = value;
	}

	final void drawTitle(ChartRenderContext chartContext) {
		// The frame is moved only when FloatHelper.isValid is false for both title X and Y, which
		// act as factors of the chart width and height. With chart X 10, width 200 and title X
		// 0.25, the left edge becomes 60. Negative results are then clamped to 0.
		if (!(FloatHelper.isValid(title.getX())) && !(FloatHelper.isValid(title.getY()))) {
			Rectangle titleBounds = titleFrame.fixedFill.copy();
			titleBounds.setX(TypeUtil.clampToInt(chartContext.getX() + (chartContext.getWidth4()) * title.getX(), 13));
			titleBounds.setY(TypeUtil.clampToInt(chartContext.getY() + (chartContext.getHeight3()) * title.getY(), 13)); 			titleBounds.setX(titleBounds.getX() < 0 ? 0 : titleBounds.getX());
			titleBounds.setY(titleBounds.getY() < 0 ? 0 : titleBounds.getY());

			// A frame that would reach past the chart's right edge is shifted left so its right
			// side lands on that edge, keeping its width. A chart right of 210 and a width of 80
			// give X 130.
			if (titleBounds.getRight() > chartContext.getX() + chartContext.getWidth4()) {
				titleBounds.setX(TypeUtil.clampToInt(chartContext.getX() + (chartContext.getWidth4()) - titleBounds.getWidth(), 13));
			}
			titleBounds.copyTo(titleFrame.fixedFill);
		}

		titleFrame.applyFills();

		// The rotation passed on is 0 whenever FloatHelper.isValid accepts the stored rotation;
		// otherwise it is the rotation converted by TypeUtil.clampToInt.
		TextMeasurer.renderTextShape(RectangleF.fromRectangleF(titleFrame.fixedFill).cloneRect(), getText(), FloatHelper.isValid(this.getRotation()) ? 0 : TypeUtil.clampToInt(Float.valueOf(this.getRotation()), 13), getTextStyle(), ((this.createTextStyle().copy())), 1, 2, chartContext);
	}

	 ChartTitleLayout(ChartTitle title, ChartRenderContext chartContext, boolean isChartTitle) {
		Chart chart = (Chart) title.getChart();

		this.chartContext = chartContext;
		this.title = title;
		TextFrame titleTextFrame = (TextFrame) title.getTextFrameForOverriding();

		titleFrame = new ChartPlotAreaStyler((Format) title.getFormat(), chartContext,  title);


		rotation = ((TextFrameFormat) (title.getTextFormat()).getTextBlockFormat()).getRotationAngle();
		// When the title format's angle passes isValid and a text frame exists, the assignment
		// inside the condition replaces rotation with the frame's own angle. If that angle also
		// passes and the frame's vertical type differs from 0xffffffff, rotation becomes 0. Moving
		// the assignment out of the condition would change which angle survives.
		if (FloatHelper.isValid(rotation) && titleTextFrame != null && FloatHelper.isValid(rotation = ((TextFrameFormat) (titleTextFrame).getTextFrameFormat()).getRotationAngle()) && (titleTextFrame).getTextFrameFormat().getTextVerticalType() != 0xffffffff) {
			rotation = 0;
		}
		rotation = FloatHelper.isValid(rotation) ? rotation : rotation * (-1);

		boolean isLegacyMode = ((DocumentProperties) chartContext.getChart().getPresentation().getDocumentProperties()).isLegacyFlagSet();

		// A chart title without its own text frame shows the first series' name only in legacy
		// mode, and only when there is exactly one series or the chart type is 26; otherwise it
		// shows "Chart Title". An axis title without a frame shows "Axis Title". With a frame, its
		// plain text is used, and unless the chart has auto text each "\r" becomes
		// SpecialFolder.getSeparator().
		text = isChartTitle ? (titleTextFrame == null ? (((chart.getChartData().getSeries().size() == 1) || (chart.getType() == 26)) ? (isLegacyMode ? ((SeriesAdapter) chartContext.getAllSeries().get_Item(0)).getSeriesName() : ("Chart Title")) : ("Chart Title")) : (getChartContext().getChart().isAutoText() ? titleTextFrame.getPlainText() : StringHelper.replace(titleTextFrame.getPlainText(), "\r", SpecialFolder.getSeparator()))) : (titleTextFrame == null ? ("Axis Title") : (getChartContext().getChart().isAutoText() ? titleTextFrame.getPlainText() : StringHelper.replace(titleTextFrame.getPlainText(), "\r", SpecialFolder.getSeparator())));

		textStyle = chart.measureTextStyle(title.getTextFormat());
	}
	private ChartRenderContext chartContext;
	private ChartTitle title;
	 /**
	  * Its fixedFill rectangle holds the frame bounds that drawTitle reads, adjusts and renders
	  * into.
	  */
	 ChartPlotAreaStyler titleFrame;
	private float rotation;
	private String text;

	 public final Font getTextStyle() {
		return textStyle;
	}
	private Font textStyle;

    public final Color2 getTextColor() {
        return this.createTextStyle();
    }
}
