package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.internal.resources.UriResolver;

/** Stand-in for the library's image/codec helper ResourceSource (not in the tree): written from its callers under com/aspose. */
public interface ResourceSource
{
    default FontData load(UriResolver arg0, ResourceLocator arg1) { throw new UnsupportedOperationException("ResourceSource.load is not available here"); }
    FontData layout(Object input, ResourceRequest stream);
}
