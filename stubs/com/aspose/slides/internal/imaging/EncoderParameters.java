package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper EncoderParameters (not in the tree): written from its callers under com/aspose. */
public class EncoderParameters
{
    public EncoderParameters(int arg0) {}
    public Object getParameters() { throw new UnsupportedOperationException("EncoderParameters.getParameters is not available here"); }
}
