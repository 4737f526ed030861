package com.aspose.slides.internal.imagecache;

/** Stand-in for the library's image/codec helper SizeKeyPart (not in the tree): written from its callers under com/aspose. */
public class SizeKeyPart
{
    public SizeKeyPart(StringKeyPart arg0, double arg1, double arg2) {}
}
