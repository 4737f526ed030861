/*
 * Draws a trendline label as chart text. Its text is the name given at construction. Font, color
 * and rotation are read from the regression trendline's label on every call, so they follow any
 * later change. Layout only sizes the shape to the measured text; configuration, bounds and
 * content layout do nothing.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.PointF2;

class TrendlineLabelPart extends ChartTextShape
{
    protected RegressionTrendline context;
    private String name;

    @Override
    protected void configureShape(AutoShape shape)
    {
    }

    @Override
    protected Font getFontSettings()
    {
        return context.getTrendlineLabel().getTextStyle();
    }

    @Override
    protected void onLayoutTarget(PointF2 relativeTo)
    {
        // The name is measured at the given point, and the resulting size becomes the shape's
        // width and height.
        SizeF size = measureText(collectSorted(), relativeTo.getX(), relativeTo.getY());
        setWidth(size.getWidth());
        setHeight(size.getHeight());
    }

    @Override
    protected void applyBounds(PointF2 relativeTo)
    {
    }

    TrendlineLabelPart(RegressionTrendline trendline, String name)
    {
        this.context = trendline;
        this.name = name;
    }

    /**
     * Returns the constructor's name unchanged; nothing is sorted or collected.
     */
    final String collectSorted()
    {
        return name;
    }

    @Override
    protected void layoutContent(PointF2 relativeTo)
    {
    }

    @Override
    protected Color2 getFillColorSource()
    {
        return context.getTrendlineLabel().getFontSettings();
    }

    @Override
    protected float getRotation()
    {
        return context.getTrendlineLabel().getRotation();
    }
}
