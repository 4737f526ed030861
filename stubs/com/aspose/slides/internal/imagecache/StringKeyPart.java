package com.aspose.slides.internal.imagecache;

/** Stand-in for the library's image/codec helper StringKeyPart (not in the tree): written from its callers under com/aspose. */
public class StringKeyPart
{
    public StringKeyPart(String arg0) {}
}
