/*
 * Wraps one DataPoint as a layout element that passes its percentage share and raw y value to the
 * base class and draws the point's fills into its current bounds: marker fill on update, then bar
 * and inverted fills on layout.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.RectangleF;

class SeriesLayoutItem extends AbstractPoint
{
    private final DataPoint series;

    public SeriesLayoutItem(DataPoint series, double percentageValue)
    {
        super(percentageValue, series.getYValueDouble());
        this.series = series;
    }

    @Override
    void onUpdate()
    {
        RectangleF r = getBounds().cloneRect();
        series.drawMarkerFill(r.cloneRect());
    }

    @Override
    protected void onLayout()
    {
        RectangleF r = getBounds().cloneRect();
        series.drawBarFill(r.cloneRect());
        series.drawInvertedFill(r.cloneRect());
    }
}
