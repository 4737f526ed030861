package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper EncoderParameters (not in the tree): written from its callers under com/aspose. */
public class EncoderParameters
{
    private final EncoderParameter[] parameters;
    public EncoderParameters(int arg0) { parameters = new EncoderParameter[arg0]; }
    public EncoderParameter[] getParameters() { return parameters; }
}
