package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper EncoderParameter (not in the tree): written from its callers under com/aspose. */
public class EncoderParameter
{
    public EncoderParameter(Encoder arg0, long arg1) {}
}
