package com.aspose.slides.internal.font6;

/** Stand-in for the library's FormatOneFontWriterFactory (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FormatOneFontWriterFactory extends com.aspose.slides.internal.font6.FontWriterFactory {

    @Override
    public com.aspose.slides.internal.font6.FontBase createWriter(com.aspose.slides.internal.font6.FontEntry entry) {
        throw new UnsupportedOperationException("FormatOneFontWriterFactory.createWriter is not available here");
    }
}
