package com.aspose.slides.internal.opc;

/**
 * Stand-in for the library's media relationship kinds (not in the tree): written from its caller in com.aspose.slides
 * (VideoFrameExporter), with the standard video relationship type.
 */
public final class MediaRelTypes
{
    public static final MediaRelTypes VIDEO = new MediaRelTypes(
            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/video");

    private final String uri;

    private MediaRelTypes(String uri)
    {
        this.uri = uri;
    }

    public String getUri()
    {
        return uri;
    }
}
