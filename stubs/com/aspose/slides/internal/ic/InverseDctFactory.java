package com.aspose.slides.internal.ic;

import com.aspose.slides.internal.jpeg.ColorComponent;
import com.aspose.slides.internal.jpeg.DecoderState;

/** Stand-in for the library's image/codec helper InverseDctFactory (not in the tree): written from its callers under com/aspose. */
public class InverseDctFactory
{
    public static InverseDct create(DecoderState arg0, ColorComponent arg1) { throw new UnsupportedOperationException("InverseDctFactory.create is not available here"); }
}
