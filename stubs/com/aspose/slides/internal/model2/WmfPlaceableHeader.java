package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.ShortBounds;

/**
 * Stand-in for the metafile library's WmfPlaceableHeader (not in the tree): written from its callers under com/aspose.
 * The 22-byte placeable header in front of a WMF file (key, handle, bounding box, logical units per inch, reserved,
 * checksum), as wmfheaderreaders.PlaceableHeaderReader reads it.
 */
public class WmfPlaceableHeader {
    /** The key a placeable header starts with. */
    public static final long KEY = 0x9AC6CDD7L;
    private long key;
    private int handle;
    private ShortBounds boundingBox = new ShortBounds();
    private int unitsPerInch;
    private long reserved;
    private int checksum;

    public long getKey() { return key; }
    public void setKey(long value) { key = value; }
    public int getHandle() { return handle; }
    public void setHandle(int value) { handle = value; }
    public ShortBounds getBoundingBox() { return boundingBox; }
    public void setBoundingBox(ShortBounds value) { boundingBox = value; }
    /** Logical units per inch of the picture. */
    public int getUnitsPerInch() { return unitsPerInch; }
    public void setUnitsPerInch(int value) { unitsPerInch = value; }
    public long getReserved() { return reserved; }
    public void setReserved(long value) { reserved = value; }
    public int getChecksum() { return checksum; }
    public void setChecksum(int value) { checksum = value; }
    /** The header's size in bytes (the records' end is the WMF size plus this). */
    public int getSize() { return 22; }
}
