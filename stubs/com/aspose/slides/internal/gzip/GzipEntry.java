package com.aspose.slides.internal.gzip;

/** Stand-in for the library's archive entry under the gzip package (not in the tree): the key of a blob in BlobManager; a zip entry. */
public class GzipEntry extends com.aspose.slides.internal.zip.ZipEntry {
    protected GzipEntry(String name, long lastModified, byte[] data) {
        super(name, lastModified, data);
    }
}
