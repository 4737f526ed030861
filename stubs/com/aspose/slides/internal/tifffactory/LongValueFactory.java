package com.aspose.slides.internal.tifffactory;

import com.aspose.slides.internal.tiffregistry.ValueCreator;

/** Stand-in for the library's image/codec helper LongValueFactory (not in the tree): written from its callers under com/aspose. */
public class LongValueFactory extends ValueCreator
{
}
