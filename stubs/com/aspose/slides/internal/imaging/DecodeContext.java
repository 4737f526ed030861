package com.aspose.slides.internal.imaging;

/** Stand-in for the library's strip-decoding context under the name DecodeContext (not in the tree): the same context as Predictor. */
public class DecodeContext extends Predictor
{
    public DecodeContext() { }

    public DecodeContext(int mode, int fillValue) { super(mode, fillValue); }
}
