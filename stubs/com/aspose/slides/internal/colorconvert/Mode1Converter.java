package com.aspose.slides.internal.colorconvert;

import com.aspose.slides.internal.pixelio.ByteRegionWriter;

/** Stand-in for the library's image/codec helper Mode1Converter (not in the tree): written from its callers under com/aspose. */
public class Mode1Converter
{
    public Mode1Converter(ByteRegionWriter arg0) {}
}
