package com.aspose.slides.internal.colorconversion;

/** Stand-in for the library's image/codec helper ColorConverterFactory (not in the tree): written from its callers under com/aspose. */
public class ColorConverterFactory
{
}
