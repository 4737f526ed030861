/*
 * Width and height pair with a rounded flag; both dimensions change only through the constructor
 * and roundComponents.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.ms.System.MathHelper;

public class RoundedSize
{
    private boolean rounded;
    private double height;

    public RoundedSize(double width, double height)
    {
        this(false, width, height);
    }

    public final boolean isRounded()
    {
        return rounded;
    }

    public final void setRounded(boolean value)
    {
        rounded = value;
    }

    private double width;

    public final double getWidth()
    {
        return width;
    }

    private void setHeight(double value)
    {
        height = value;
    }

    public final double getHeight()
    {
        return height;
    }

    public final void roundComponents()
    {
        // Adding 1e-6 first pushes exact halves up, so 2.5 becomes 2.500001 and rounds to 3
        // whatever tie rule MathHelper.round uses; the rounded flag is not changed here.
        double EPS = 0.000001;
        setWidth(MathHelper.round(getWidth() + EPS));
        setHeight(MathHelper.round(getHeight() + EPS));
    }

    public RoundedSize(boolean isRounded, double width, double height)
    {
        setRounded(isRounded);
        setWidth(width);
        setHeight(height);
    }

    private void setWidth(double value)
    {
        width = value;
    }
}
