package com.aspose.slides.internal.processing;

/** Stand-in for the library's image/codec helper ProcessInput (not in the tree): written from its callers under com/aspose. */
public class ProcessInput
{
}
