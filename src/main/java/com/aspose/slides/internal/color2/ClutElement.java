/*
 * Abstract base for profile elements built around a colour lookup table: it holds the input and
 * output channel counts, a mode flag, optional tone-curve arrays, a lazily created 3D table and a
 * lazily created matrix. Each get method creates its member on the first call and returns that
 * same object afterwards, so arguments passed to later calls have no effect. The peek methods
 * return the member as it stands, which is null until the matching get has run. The channel counts
 * and the mode flag must hold their final values before the first get, because array sizes and
 * table dimensions are fixed at that moment.
 */
package com.aspose.slides.internal.color2;

abstract class ClutElement extends ColorElement
{
    protected boolean inputMode = true;
    protected byte inputChannels = 0;
    protected byte outputChannels = 0;
    private int minRange = 1061109567;
    private int maxRange = 1061109567;
    protected ToneCurve[] tempCurves = null;
    private Clut3D clut = null;
    protected ToneCurve[] inputCurves = null;
    private MatrixTransform values = null;
    protected ToneCurve[] outputCurves = null;

    public Clut3D getClut(byte gridPointsA, byte gridPointsB)
    {
        if (clut == null)
        {
            clut = Clut3D.create(inputChannels, outputChannels, gridPointsA, gridPointsB);
        }
        return clut;
    }

    public MatrixTransform getValues(float[] data)
    {
        if (values == null)
        {
            values = new MatrixTransform(data);
        }
        return values;
    }

    public void setRange(int minRange, int maxRange)
    {
        this.minRange = minRange;
        this.maxRange = maxRange;
    }

    public ToneCurve[] getTempCurves()
    {
        if (tempCurves == null)
        {
            // Sized from the opposite choice to the input and output arrays. For example, with
            // inputMode true, 3 input channels and 4 output channels, this array gets 4 slots
            // while the input array gets 3.
            tempCurves = new ToneCurve[!inputMode ? inputChannels : outputChannels];
        }
        return tempCurves;
    }

    public ToneCurve[] peekInputCurves()
    {
        return inputCurves;
    }

    public ToneCurve[] peekOutputCurves()
    {
        return outputCurves;
    }

    public Clut3D peekClut()
    {
        return clut;
    }

    public MatrixTransform peekValues()
    {
        return values;
    }

    public ToneCurve[] getOutputCurves()
    {
        if (outputCurves == null)
        {
            outputCurves = new ToneCurve[inputMode ? inputChannels : outputChannels];
        }
        return outputCurves;
    }

    /**
     * A lookup-table element always reports itself as not direct.
     */
    public boolean isDirect()
    {
        return false;
    }

    public ToneCurve[] getInputCurves()
    {
        if (inputCurves == null)
        {
            // With inputMode true the array has one slot per input channel, otherwise one per
            // output channel. All slots start out null.
            inputCurves = new ToneCurve[inputMode ? inputChannels : outputChannels];
        }
        return inputCurves;
    }

    public boolean isInputMode()
    {
        return inputMode;
    }

    public byte getOutputChannels()
    {
        return outputChannels;
    }

    public ToneCurve[] peekTempCurves()
    {
        return tempCurves;
    }
}
