/*
 * Base for one-channel curves. Subclasses supply evaluate and isIdentity, and inverse finds the
 * input for a given output by bisection over 0..1. prepare does nothing here, and the table
 * accessors hold an optional sample array for subclasses.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.ms.System.MathHelper;

abstract class ToneCurve extends ColorElement
{
    protected float[] table = null;

    // bisection search for the input that maps to the given output
    private float searchInverse(float value, float lowX, float lowY, float highX, float highY)
    {
        if (value <= lowY) return lowX;
        if (value >= highY) return highX;

        // Each step halves the interval, so starting from width 1 it takes 17 halvings to reach
        // 1e-5. The nearer endpoint is then returned.
        if ((highX - lowX) <= 1e-05)
            return MathHelper.abs(value - lowY) < MathHelper.abs(highY - value) ? lowX : highX;

        float midX = 0.5f * (lowX + highX);
        float midY = evaluate(midX);

        if (value <= midY)
            return searchInverse(value, lowX, lowY, midX, midY);
        return searchInverse(value, midX, midY, highX, highY);
    }

    public abstract float evaluate(float value);

    public abstract boolean isIdentity();

    /**
     * Outputs at or below evaluate(0) return 0, and outputs at or above evaluate(1) return 1. In
     * between, the bisection assumes evaluate rises across 0..1.
     */
    public float inverse(float value)
    {
        return searchInverse(value, 0.0f, evaluate(0.0f), 1.0f, evaluate(1.0f));
    }

    public void prepare()
    {
    }

     public void setTable(float[] value)
    {
        this.table = value;
    }

    public float[] getTable()
    {
        return table;
    }
}
