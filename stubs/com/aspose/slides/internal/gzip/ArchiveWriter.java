package com.aspose.slides.internal.gzip;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's archive writer under the gzip package (not in the tree): a zip archive filled entry by entry, then written out. */
public class ArchiveWriter extends com.aspose.slides.internal.zip.ZipArchive {
    /** Starts an empty entry of that name. */
    public void beginEntry(String name) {
        addEntry(name, null, new byte[0]);
    }

    /** Sets an entry's bytes; the callers pass no comment (null). */
    public void writeEntry(String name, String comment, byte[] data) {
        addEntry(name, comment, data);
    }

    public void writeTo(Stream stream) {
        save(stream);
    }
}
