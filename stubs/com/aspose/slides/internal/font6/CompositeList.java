package com.aspose.slides.internal.font6;

/** Stand-in for the library's CompositeList (internal.font6, not in the tree): written from its callers under com/aspose (CompositeSectionReader, FontMetricsWriter). */
public class CompositeList {
    private final java.util.List<FontRecord> list = new java.util.ArrayList<FontRecord>();

    private final java.util.List<Object> items = new java.util.ArrayList<Object>();

    /** The composite records read so far. */
    public java.util.List<FontRecord> getList() {
        return list;
    }

    /** The items written so far (header item lists and font records). */
    public java.util.List<Object> getItems() {
        return items;
    }
}
