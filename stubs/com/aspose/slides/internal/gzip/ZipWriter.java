package com.aspose.slides.internal.gzip;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's zip writer under the gzip package (not in the tree): a zip ArchiveWriter saved with closeTo. */
public class ZipWriter extends com.aspose.slides.internal.zip.ZipArchive {
    /** The deflate level (0-9). */
    public void setCompressionLevel(int value) {
        setLevel(value);
    }

    public void closeTo(Stream stream) {
        save(stream);
    }
}
