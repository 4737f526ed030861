/*
 * Lays out and formats an axis title as a chart text shape, reading settings from the axis of an
 * AxisLayout and text and style from its title wrapper. The size comes from measuring the text
 * against a scaled-down chart area. For vertical type, margins and rotation, values from the
 * title's text format apply first, and values from its overriding text frame, when present, win
 * over them.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

class ChartTitleFormatter extends ChartTextShape
{
    /**
     * Fraction of the chart area the title may use when measured; with 0.8, a 500 by 300 area
     * allows at most 400 by 240.
     */
    private float titleScale = 0.8f;
    private ChartTitleLayout drawingContext;

    private AxisLayout chartContext;


    @Override
    protected void configureShape(AutoShape titleShape)
    {
        // Defaults go on first so the vertical type checks below can override them; a value of -1
        // in either source is skipped and leaves the shape's value alone.
        applyDefaultFormat(chartContext.getAxis().getTitle().getTextFormat());

        if (chartContext.getAxis().getTitle().getTextFormat().getTextBlockFormat().getTextVerticalType() != -1)
            titleShape.getTextFrame().getTextFrameFormat().setTextVerticalType(chartContext.getAxis().getTitle().getTextFormat().getTextBlockFormat().getTextVerticalType());

        if (chartContext.getAxis().getTitle().getTextFrameForOverriding() != null &&
                chartContext.getAxis().getTitle().getTextFrameForOverriding().getTextFrameFormat().
                        getTextVerticalType() != -1)
            titleShape.getTextFrame().getTextFrameFormat().setTextVerticalType(chartContext.getAxis().getTitle().getTextFrameForOverriding().getTextFrameFormat().getTextVerticalType());

        applyMargins(titleShape);
    }

    @Override
    protected void onLayout()
    {
        // The title outline and fill are drawn over a copy of the bounds, with empty colors
        // passed, before the base layout runs.
        ShapeFormatHelper.drawLineFormatStroke(com.aspose.slides.internal.color.Color2.Empty.copy(), com.aspose.slides.internal.color.Color2.Empty.copy(), chartContext.getChartRef(), getBounds().cloneRect(), (LineFormat)chartContext.getAxis().getTitle().getFormat().getLine(), (FillFormat)chartContext.getAxis().getTitle().getFormat().getFill(), chartContext.getAxis().getTitle().getFormat().getEffect());

        super.onLayout();
    }

    @Override
    protected com.aspose.slides.internal.color.Font getFontSettings()
    {
        return drawingContext.getTextStyle();
    }

    /**
     * Applies the margins.
     * @param titleShape The title shape.
     */
    private void applyMargins(AutoShape titleShape)
    {
        // Only left and right margins are set; each takes the overriding frame's value when that
        // frame exists and the value is not NaN, otherwise 3.
        ITextFrameFormat targetFrameFormat = titleShape.getTextFrame().getTextFrameFormat();
        ITextFrameFormat sourceFrameFormat = null;
        if (chartContext.getAxis().getTitle().getTextFrameForOverriding() != null)
            sourceFrameFormat = chartContext.getAxis().getTitle().getTextFrameForOverriding().getTextFrameFormat();
        targetFrameFormat.setMarginLeft((sourceFrameFormat != null && !com.aspose.slides.ms.System.DoubleUtils.isNaN(sourceFrameFormat.getMarginLeft())) ? sourceFrameFormat.getMarginLeft() : 3f);
        targetFrameFormat.setMarginRight((sourceFrameFormat != null && !com.aspose.slides.ms.System.DoubleUtils.isNaN(sourceFrameFormat.getMarginRight())) ? sourceFrameFormat.getMarginRight() : 3f);
    }

    @Override
    protected void onLayoutTarget(PointF2 targetPoint)
    {
        com.aspose.slides.internal.color.SizeF header = new com.aspose.slides.internal.color.SizeF();

        ChartRenderContext context = drawingContext.getChartContext();
        // The measured text size, bounded by the chart size scaled by titleScale, becomes the
        // shape's width and height.
        com.aspose.slides.internal.color.SizeF maxSize = new com.aspose.slides.internal.color.SizeF(context.getWidth4(), context.getHeight3());
        maxSize = new com.aspose.slides.internal.color.SizeF(maxSize.getWidth() * titleScale, maxSize.getHeight() * titleScale);
        header = measureText(drawingContext.getText(), maxSize.getWidth(), maxSize.getHeight()).copy();

        setWidth(header.getWidth());
        setHeight(header.getHeight());
    }

    @Override
    protected void applyBounds(PointF2 targetPoint)
    {
    }

    @Override
    protected void layoutContent(PointF2 targetPoint)
    {

    }

    ChartTitleFormatter(AxisLayout chartContext)
    {
        this.drawingContext = chartContext.getTitleWrapper();
        this.chartContext = chartContext;
    }


    final int getTitlePosition()
    {
        return chartContext.getAxis().getPosition();
    }


    @Override
    protected com.aspose.slides.internal.color.Color2 getFillColorSource()
    {
        return drawingContext.createTextStyle();
    }

    /**
     * Gets the rotation angle.
     */

    @Override
    protected float getRotation()
    {
        // Axis positions 1 and 2 start at 90 degrees, any other position at 0; later steps may
        // replace this.
        boolean rotate90 = ((chartContext.getAxis().getPosition() == 1 || chartContext.getAxis().getPosition() == 2));
        //default angle
        float angle = (rotate90 ? 90 : 0);

        //text vertical type

        switch (chartContext.getAxis().getTitle().getTextFormat().getTextBlockFormat().getTextVerticalType())
        {
            // Vertical type 0 forces 0 and 1 through 5 force 90; -1 and any other value keep the
            // current angle.
            case -1:
                break;
            case 0:
                angle = 0;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                angle = 90;
                break;
        }

        //rotation angle;
        if (!com.aspose.slides.ms.System.FloatHelper.isNaN(chartContext.getAxis().getTitle().getTextFormat().getTextBlockFormat().getRotationAngle()))
        {
            // A set rotation angle wins over the vertical type and is negated, so 45 becomes -45.
            angle = -1 * chartContext.getAxis().getTitle().getTextFormat().getTextBlockFormat().getRotationAngle();
        }

        // The overriding frame repeats both steps last, so it wins: position 1 with rotation 45
        // gives -45, but an overriding frame with vertical type 0 and NaN rotation turns that back
        // to 0.
        if (chartContext.getAxis().getTitle().getTextFrameForOverriding() != null)
        {
            //text vertical type

            switch (chartContext.getAxis().getTitle().getTextFrameForOverriding().getTextFrameFormat().getTextVerticalType())
            {
                case -1:
                    break;
                case 0:
                    angle = 0;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    angle = 90;
                    break;
            }

            //rotation angle;
            if (!com.aspose.slides.ms.System.FloatHelper.isNaN(chartContext.getAxis().getTitle().getTextFrameForOverriding().getTextFrameFormat().getRotationAngle()))
            {
                angle = -1 * chartContext.getAxis().getTitle().getTextFrameForOverriding().getTextFrameFormat().getRotationAngle();
            }
        }

        return angle;
    }
}
