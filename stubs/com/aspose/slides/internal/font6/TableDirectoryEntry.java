package com.aspose.slides.internal.font6;

/** Stand-in for the library's TableDirectoryEntry (internal.font6, not in the tree): written from its callers under com/aspose. */
public class TableDirectoryEntry {
    public long offset;

    public long length;

    public String tag;

    public long checksum;
}
