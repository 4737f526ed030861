package com.aspose.slides.internal.tiffconstants;

/** Stand-in for the library's image/codec helper TiffExtraSample (not in the tree): written from its callers under com/aspose. */
public class TiffExtraSample
{
}
