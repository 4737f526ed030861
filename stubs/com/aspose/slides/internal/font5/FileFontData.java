package com.aspose.slides.internal.font5;

/** Stand-in for the library's FileFontData (internal.font5, not in the tree): written from its callers under com/aspose. */
public class FileFontData extends com.aspose.slides.internal.font5.FontDataSource {
    public FileFontData(String arg0) {
    }

    @Override
    public com.aspose.slides.internal.fileio.Stream createSource() {
        throw new UnsupportedOperationException("FileFontData.createSource is not available here");
    }

    @Override
    public boolean hasData() {
        throw new UnsupportedOperationException("FileFontData.hasData is not available here");
    }

    public Object getFileName() {
        throw new UnsupportedOperationException("FileFontData.getFileName is not available here");
    }
}
