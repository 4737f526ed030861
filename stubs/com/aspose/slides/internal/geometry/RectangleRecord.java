package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.metafile5.ImageRecord;

/** Stand-in for the metafile rectangle record (not in the tree), written from its callers (reader.RecordArrays reads arrays of them): left, top, right, bottom as read. */
public class RectangleRecord extends ImageRecord {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public RectangleRecord(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
