package com.aspose.slides.internal.zip;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's zip archive writer (not in the tree): a ZipArchive that is filled and then saved. */
public class ZipArchiveWriter extends ZipOutput {
    public void saveTo(Stream stream) {
        save(stream);
    }
}
