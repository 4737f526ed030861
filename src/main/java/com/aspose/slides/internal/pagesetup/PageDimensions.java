/*
 * Mutable holder for a page's width and height. Each side is a Measure with its own unit, so the
 * two sides may use different units, and unlike PageLayout and PageMargins these setters accept
 * null.
 */
package com.aspose.slides.internal.pagesetup;

public class PageDimensions
{
    private Measure width;
    private Measure height;

    public final Measure getWidth()
    {
        return this.width;
    }

    public final Measure getHeight()
    {
        return this.height;
    }

    public final void setWidth(Measure value)
    {
        this.width = value;
    }

    public final void setHeight(Measure value)
    {
        this.height = value;
    }

    public PageDimensions(Measure width, Measure height)
    {
        this.setWidth(width);
        this.setHeight(height);
    }
}
