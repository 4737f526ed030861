package com.aspose.slides.internal.codecs;

/** Stand-in for the library's image/codec helper ImageCodecs (not in the tree): written from its callers under com/aspose. */
public class ImageCodecs
{
}
