package com.aspose.slides.internal.imagecache;

/** Stand-in for the library's image/codec helper RectKeyPart (not in the tree): written from its callers under com/aspose. */
public class RectKeyPart
{
    public RectKeyPart(float arg0, float arg1) {}
}
