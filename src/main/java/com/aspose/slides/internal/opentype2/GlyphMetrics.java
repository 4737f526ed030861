/*
 * Plain mutable holder for two integer dimensions, two double arrays and an int array. Setters
 * keep the given array references without copying, and each array is null until set.
 */
package com.aspose.slides.internal.opentype2;

public class GlyphMetrics
{
    private int width;

    public final int getWidth()
    {
        return width;
    }

    public final void setWidth(int value)
    {
        width = value;
    }

    private int height;

    public final int getHeight()
    {
        return height;
    }

    public final void setHeight(int value)
    {
        height = value;
    }

    private double[] xs;

    public final double[] getXs()
    {
        return xs;
    }

    public final void setXs(double[] value)
    {
        xs = value;
    }

    private double[] ys;

    public final double[] getYs()
    {
        return ys;
    }

    public final void setYs(double[] value)
    {
        ys = value;
    }

    private int[] indices;

    public final int[] getIndices()
    {
        return indices;
    }

    public final void setIndices(int[] value)
    {
        indices = value;
    }
}
