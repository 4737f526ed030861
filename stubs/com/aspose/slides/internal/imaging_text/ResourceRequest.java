package com.aspose.slides.internal.imaging_text;

/** Stand-in for the library's image/codec helper ResourceRequest (not in the tree): written from its callers under com/aspose. */
public class ResourceRequest
{
    public Object getUri() { throw new UnsupportedOperationException("ResourceRequest.getUri is not available here"); }
}
