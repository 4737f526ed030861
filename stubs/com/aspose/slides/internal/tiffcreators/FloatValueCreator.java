package com.aspose.slides.internal.tiffcreators;

import com.aspose.slides.internal.tiffregistry.ValueCreator;

/** Stand-in for the library's image/codec helper FloatValueCreator (not in the tree): written from its callers under com/aspose. */
public class FloatValueCreator extends ValueCreator
{
}
