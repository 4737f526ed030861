package com.aspose.slides.internal.colorconvert;

import com.aspose.slides.internal.pixelio.ByteRegionWriter;

/** Stand-in for the library's image/codec helper Mode0Converter (not in the tree): written from its callers under com/aspose. */
public class Mode0Converter
{
    public Mode0Converter(ByteRegionWriter arg0) {}
}
