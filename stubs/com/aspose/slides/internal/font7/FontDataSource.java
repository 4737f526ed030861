package com.aspose.slides.internal.font7;

/** Stand-in for the library's FontDataSource (internal.font7, not in the tree): written from its callers under com/aspose. */
public class FontDataSource extends com.aspose.slides.internal.font7.FontSource2 {
    public FontDataSource() {
    }

    public FontDataSource(byte[] arg0) {
    }

    @Override
    public com.aspose.slides.internal.fileio.Stream openStream() {
        throw new UnsupportedOperationException("FontDataSource.openStream is not available here");
    }

    @Override
    public boolean isAvailable() {
        throw new UnsupportedOperationException("FontDataSource.isAvailable is not available here");
    }
}
