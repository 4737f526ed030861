package com.aspose.slides.internal.model2;

/**
 * Stand-in for the metafile library's WmfHeader (not in the tree): written from its callers under com/aspose.
 * The 18-byte header of a WMF file (type, header size, version, size in words, number of objects, largest record,
 * number of members), as wmfheaderreaders.HeaderReader reads it.
 */
public class WmfHeader {
    private int type;
    private int headerSize;
    private int version;
    private long sizeInWords;
    private int numberOfObjects;
    private long maxRecord;
    private int numberOfMembers;

    /** 1 = memory metafile, 2 = disk metafile. */
    public int getType() { return type; }
    public void setType(int value) { type = value; }
    public int getHeaderSize() { return headerSize; }
    public void setHeaderSize(int value) { headerSize = value; }
    public int getVersion() { return version; }
    public void setVersion(int value) { version = value; }
    /** The size of the whole metafile in 16-bit words. */
    public long getSizeInWords() { return sizeInWords; }
    public void setSizeInWords(long value) { sizeInWords = value; }
    public int getNumberOfObjects() { return numberOfObjects; }
    public void setNumberOfObjects(int value) { numberOfObjects = value; }
    public void setMaxRecord(long value) { maxRecord = value; }
    public void setNumberOfMembers(int value) { numberOfMembers = value; }

    // metafile4.MetafileHeader and ImageInfo read the header under these names; which of the fields above
    // each other one gives is not shown by their callers.
    public int getWidth() { throw new UnsupportedOperationException("WmfHeader.getWidth is not available here"); }
    public int getHeight() { throw new UnsupportedOperationException("WmfHeader.getHeight is not available here"); }
    public long getImageSize() { throw new UnsupportedOperationException("WmfHeader.getImageSize is not available here"); }
    public int getBitCount() { throw new UnsupportedOperationException("WmfHeader.getBitCount is not available here"); }
    public long getCompression() { throw new UnsupportedOperationException("WmfHeader.getCompression is not available here"); }
    /** The number of objects: the renderer sizes its object table by this name as by getNumberOfObjects. */
    public long getColorUsed() { return numberOfObjects; }
    public int getReserved() { throw new UnsupportedOperationException("WmfHeader.getReserved is not available here"); }
}
