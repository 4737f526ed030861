/*
 * Hosts one PieLabelLayout child built from a series's first slice angle, explosion and data
 * points, and fits it into the square derived from the target bounds.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

class LineSeriesSegments extends LayoutNode2
{
    private final PieLabelLayout seriesLines;

    public LineSeriesSegments(SeriesAdapter item)
    {
        item.getSeries().getType();
        // The mask reads the first slice angle as an unsigned 16-bit value.
        seriesLines = new PieLabelLayout(item.getSeries().getFirstSliceAngle() & 0xffff, item.getSeries().getExplosion(), item.getDataPoints().toArray(new DataPoint[0]));
        addChild(seriesLines);
    }

    @Override
    protected void onLayoutTarget(PointF2 target)
    {
        CenteredPoint pointF = (CenteredPoint) target;

        seriesLines.layout(pointF.toSquare());
    }

    @Override
    protected void layoutContent(PointF2 target)
    {
        CenteredPoint pointF = (CenteredPoint) target ;

        CenteredPoint squareBounds = pointF.toSquare();

        // Recenters the child by the gap between the square's center and the original bounds'
        // center.
        seriesLines.setOffsetX(squareBounds.getCenterX() - pointF.getCenterX());
        seriesLines.setOffsetY(squareBounds.getCenterY() - pointF.getCenterY());
        seriesLines.performLayout();
    }
}
