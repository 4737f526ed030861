/*
 * Paints a chart's plot area. applyFills passes an empty color and a color derived from the chart
 * style to the helpers that draw the held format's fill and its stroke. The rectangle used is
 * startFill when the chart's fill is fixed, and fixedFill converted to RectangleF otherwise; each
 * is passed through cloneRect.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.util.TypeUtil;

class ChartPlotAreaStyler {
    private Format format;
    com.aspose.slides.internal.color.Rectangle fixedFill = new com.aspose.slides.internal.color.Rectangle();
    RectangleF startFill = new RectangleF();
    RectangleF endFill = new RectangleF();
	RectangleF baseFill = new RectangleF();

    private final ChartRenderContext chartOwner;
    private Object plotAreaObject;

    void applyFills() {
        Color2 endColor = getNoFill().copy();
        Color2 startColor = computeStyleFill().copy();
        if (chartOwner.getChart().isFillFixed()) {
            ShapeFormatHelper.drawFormat(endColor.copy(), startColor.copy(), chartOwner, startFill.cloneRect(), getFormat());
            ShapeFormatHelper.drawFormatStroke(endColor.copy(), startColor.copy(), chartOwner, startFill.cloneRect(), getFormat());
        } else {
            ShapeFormatHelper.drawFormat(endColor.copy(), startColor.copy(), chartOwner, RectangleF.fromRectangleF(fixedFill).cloneRect(), getFormat());
            ShapeFormatHelper.drawFormatStroke(endColor.copy(), startColor.copy(), chartOwner, RectangleF.fromRectangleF(fixedFill).cloneRect(), getFormat());
        }
    }
    private void setFormat(Format value) {
       format = value;
    }
    ChartPlotAreaStyler(Format format, ChartRenderContext chartOwner, Object plotAreaObject) {
        setFormat(format);
        this.chartOwner = chartOwner;
        this.plotAreaObject = plotAreaObject;
    }
    /**
     * Only plot area objects get a color. The chart type is style + 1: values up to 32 give Empty,
     * and 33 and 34 use chart color 0 tinted by 0.5. Values 35 to 40 use color chartType - 34 (1
     * to 6) tinted by 0.2, and anything higher uses color 0 tinted by 0.95; each result is made
     * fully opaque. For example, style 36 gives 37, which uses color 3 with tint 0.2.
     */
    private Color2 computeStyleFill() {
        int chartType = chartOwner.getChart().getStyle() + 1;
        if (TypeUtil.isInstanceOf(plotAreaObject, ChartPlotArea.class) || TypeUtil.isInstanceOf(plotAreaObject, IChartPlotArea.class)) {
            if (chartType <= 32) {
                return Color2.Empty.copy();
            }

            Color2 color;
            if (chartType <= 34) {
                color = chartOwner.getChart().getColorAt((byte) 0).copy();
                color.copyFrom(ShapeFormatHelper.applyTint(color.copy(), 0.5));
                color = Color2.withAlpha(255, color.copy());
                return color.copy();
            }

            if (chartType <= 40) {
                color = chartOwner.getChart().getColorAt((byte) (chartType - 34)).copy();
                color.copyFrom(ShapeFormatHelper.applyTint(color.copy(), 0.2));
                color = Color2.withAlpha(255, color.copy());
                return color.copy();
            }

            color = chartOwner.getChart().getColorAt((byte) 0).copy();
            color.copyFrom(ShapeFormatHelper.applyTint(color.copy(), 0.95));
            color = Color2.withAlpha(255, color.copy());
            return color.copy();
        }
        return Color2.Empty.copy();
    }
	private Format getFormat() {
		return format;
	}
	private Color2 getNoFill() {
		return Color2.Empty;
	}
}
