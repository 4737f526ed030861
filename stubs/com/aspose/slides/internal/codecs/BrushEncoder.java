package com.aspose.slides.internal.codecs;

import com.aspose.slides.internal.drawing3.LinearGradientBrush;

/** Stand-in for the library's image/codec helper BrushEncoder (not in the tree): written from its callers under com/aspose. */
public class BrushEncoder
{
    public static byte[] encode(LinearGradientBrush arg0) { throw new UnsupportedOperationException("BrushEncoder.encode is not available here"); }
    public static byte[] encodeBrush(LinearGradientBrush arg0) { throw new UnsupportedOperationException("BrushEncoder.encodeBrush is not available here"); }
}
