package com.aspose.slides.internal.icc;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's image/codec helper IccProfile (not in the tree): written from its callers under com/aspose. */
public class IccProfile
{
    public IccProfile(Stream arg0) {}
}
