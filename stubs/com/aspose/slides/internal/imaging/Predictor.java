package com.aspose.slides.internal.imaging;

/**
 * Stand-in for the library's strip-decoding error policy (not in the tree): written from its callers under com/aspose.
 * Mode 0 lets a broken strip throw; any other mode fills the rest of the strip with getFillValue(). The TIFF reader
 * hands one context to every strip decoder, which names it Predictor, DecodeContext, StripState or ImagingContext.
 */
public class Predictor
{
    private final int mode;
    private final int fillValue;

    public Predictor() { this(0, 0); }

    public Predictor(int mode, int fillValue) { this.mode = mode; this.fillValue = fillValue; }

    public int getFillValue() { return fillValue; }

    public int getMode() { return mode; }
}
