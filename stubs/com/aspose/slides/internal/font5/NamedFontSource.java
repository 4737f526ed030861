package com.aspose.slides.internal.font5;

/** Stand-in for the library's NamedFontSource (internal.font5, not in the tree): written from its callers under com/aspose. */
public class NamedFontSource extends com.aspose.slides.internal.font5.FontDataSource {
    public NamedFontSource(String arg0) {
    }

    public String getKey() {
        throw new UnsupportedOperationException("NamedFontSource.getKey is not available here");
    }

    @Override
    public com.aspose.slides.internal.fileio.Stream createSource() {
        throw new UnsupportedOperationException("NamedFontSource.createSource is not available here");
    }

    @Override
    public boolean hasData() {
        throw new UnsupportedOperationException("NamedFontSource.hasData is not available here");
    }
}
