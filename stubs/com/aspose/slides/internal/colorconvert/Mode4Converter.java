package com.aspose.slides.internal.colorconvert;

import com.aspose.slides.internal.pixelio.ByteRegionWriter;

/** Stand-in for the library's image/codec helper Mode4Converter (not in the tree): written from its callers under com/aspose. */
public class Mode4Converter
{
    public Mode4Converter(ByteRegionWriter arg0) {}
}
