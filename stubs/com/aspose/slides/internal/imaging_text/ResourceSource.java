package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.internal.resources.UriResolver;

/** Stand-in for the library's image/codec helper ResourceSource (not in the tree): written from its callers under com/aspose. */
public interface ResourceSource
{
    FontData load(UriResolver arg0, ResourceLocator arg1);
    FontData layout(Object input, ResourceRequest stream);
}
