package com.aspose.slides.internal.zip;

/** Stand-in for the library's zip archive entry (not in the tree): see ArchiveEntry. */
public class ZipEntry extends ZipArchiveEntry {
    protected ZipEntry(String name, long lastModified, byte[] data) {
        super(name, lastModified, data);
    }
}
