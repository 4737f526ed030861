package com.aspose.slides.internal.zip;

/** Stand-in for the library's zip archive entry under another name (not in the tree): see ArchiveEntry. */
public class ZipArchiveEntry extends ArchiveEntry {
    protected ZipArchiveEntry(String name, long lastModified, byte[] data) {
        super(name, lastModified, data);
    }
}
