package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontCollectionItem (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontCollectionItem extends com.aspose.slides.internal.font6.FontStreamSource {
    public FontCollectionItem(int arg0, String arg1, com.aspose.slides.internal.font6.FontStreamSource arg2, long arg3) {
    }

    @Override
    public Object createReader() {
        throw new UnsupportedOperationException("FontCollectionItem.createReader is not available here");
    }

    @Override
    public com.aspose.slides.internal.fileio.Stream openStream() {
        throw new UnsupportedOperationException("FontCollectionItem.openStream is not available here");
    }
}
