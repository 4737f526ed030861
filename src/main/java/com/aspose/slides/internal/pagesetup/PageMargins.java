/*
 * Four mutable margin Measures. The constructor starts them all at 0 in unit code 1 (cm), and each
 * setter rejects null through ArgumentChecks, so the getters never return null. PageLayout creates
 * one per layout, and PageLayoutScaler reads the left and right sides.
 */
package com.aspose.slides.internal.pagesetup;

import com.aspose.slides.internal.css.ArgumentChecks;

public class PageMargins
{
    private Measure top;
    private Measure bottom;
    private Measure left;
    private Measure right;

    public final Measure getTop()
    {
        return this.top;
    }

    public final Measure getLeft()
    {
        return this.left;
    }

    public final Measure getBottom()
    {
        return this.bottom;
    }

    public final Measure getRight()
    {
        return this.right;
    }

    public final void setTop(Measure value)
    {
        ArgumentChecks.checkNotNull(value, "value");
        this.top = value;
    }

    public final void setBottom(Measure value)
    {
        ArgumentChecks.checkNotNull(value, "value");
        this.bottom = value;
    }

    public final void setLeft(Measure value)
    {
        ArgumentChecks.checkNotNull(value, "value");
        this.left = value;
    }

    public final void setRight(Measure value)
    {
        ArgumentChecks.checkNotNull(value, "value");
        this.right = value;
    }

    public PageMargins()
    {
        setTop(new Measure(0, 1));
        setLeft(new Measure(0, 1));
        setBottom(new Measure(0, 1));
        setRight(new Measure(0, 1));
    }
}
