package com.aspose.slides.internal.imagecache;

/** Stand-in for the library's image/codec helper ShadeKey (not in the tree): written from its callers under com/aspose. */
public class ShadeKey
{
    public ShadeKey(int arg0) {}
}
