/*
 * Holds four endpoints for a series's connecting lines. On layout it shifts them to absolute
 * coordinates and draws two segments: point1 to point3 and point2 to point4. assignPoints must run
 * before each layout, because the shift is written back into the stored points and would
 * accumulate.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

class SeriesLineGeometry extends LayoutNode2
{
    private final SeriesAdapter chart;
    private PointF2 point1 = new PointF2();
    private PointF2 point2 = new PointF2();
    private PointF2 point3 = new PointF2();
    private PointF2 point4 = new PointF2();

    public SeriesLineGeometry(SeriesAdapter chart)
    {
        this.chart = chart;
    }

    @Override
    public boolean isVisible2()
    {
        // Shown only when the series has series lines enabled.
        return chart.getSeries().hasSeriesLines();
    }

    /**
     * Writes into the existing fields through copyTo, rather than keeping the caller's objects.
     */
    public final void assignPoints(PointF2 newPoint1, PointF2 newPoint2, PointF2 newPoint3, PointF2 newPoint4)
    {
        newPoint1.copyTo(point1);
        newPoint2.copyTo(point2);
        newPoint3.copyTo(point3);
        newPoint4.copyTo(point4);
    }

    @Override
    protected void onLayout()
    {
        float absX = getAbsoluteX();
        float absY = getAbsoluteY();

        GeometryHelper.translate(point1.copy(), absX, absY).copyTo(point1);
        GeometryHelper.translate(point3.copy(), absX, absY).copyTo(point3);
        GeometryHelper.translate(point2.copy(), absX, absY).copyTo(point2);
        GeometryHelper.translate(point4.copy(), absX, absY).copyTo(point4);

        chart.drawSeriesOutline(point1.copy(), point3.copy());
        chart.drawSeriesOutline(point2.copy(), point4.copy());
    }
}
