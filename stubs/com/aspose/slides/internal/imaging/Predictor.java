package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper Predictor (not in the tree): written from its callers under com/aspose. */
public class Predictor
{
    public int getFillValue() { throw new UnsupportedOperationException("Predictor.getFillValue is not available here"); }
    public int getMode() { throw new UnsupportedOperationException("Predictor.getMode is not available here"); }
}
