package com.aspose.slides.internal.metafile;

/** Stand-in for the metafile library's MetafileData (not in the tree): written from its callers under com/aspose
 *  (ShapeFillState keeps a picture's metafile bytes in one). Telling the metafile format is not available here. */
public class MetafileData {
    private final byte[] data;

    public MetafileData() {
        this(null);
    }

    public MetafileData(byte[] data) {
        this.data = data;
    }

    /** The metafile's bytes as given. */
    public byte[] getData() {
        return data;
    }

    public int getFormatId() {
        throw new UnsupportedOperationException("MetafileData.getFormatId is not available here");
    }
}
