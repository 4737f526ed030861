package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;

/**
 * Stand-in for the horizontal logarithmic value axis layout (not in the tree), written from its one caller,
 * AxisLayout2, which makes it for a low-priority logarithmic value axis; ValueAxisLayout is its vertical sibling.
 */
class LogAxisLayout extends LogScaleAxisTicks
{
    LogAxisLayout(AxisLayout owner)
    {
        super(owner);
    }

    @Override
    protected void updateAxisSpecific()
    {
        throw new UnsupportedOperationException("LogAxisLayout.updateAxisSpecific is not available here");
    }

    @Override
    float toScreenCoordinate(double value)
    {
        throw new UnsupportedOperationException("LogAxisLayout.toScreenCoordinate is not available here");
    }

    @Override
    protected void layoutScale(PointF2 avail)
    {
        throw new UnsupportedOperationException("LogAxisLayout.layoutScale is not available here");
    }

    @Override
    protected void layoutAt(PointF2 avail)
    {
        throw new UnsupportedOperationException("LogAxisLayout.layoutAt is not available here");
    }

    @Override
    public SizeF measureLabels()
    {
        throw new UnsupportedOperationException("LogAxisLayout.measureLabels is not available here");
    }
}
