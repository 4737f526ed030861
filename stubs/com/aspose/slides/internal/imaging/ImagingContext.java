package com.aspose.slides.internal.imaging;

/** Stand-in for the library's strip-decoding context as the TIFF reader names it (not in the tree): the same context as Predictor/DecodeContext/StripState. */
public class ImagingContext extends StripState
{
    public ImagingContext() { }

    public ImagingContext(int mode, int fillValue) { super(mode, fillValue); }
}
