package com.aspose.slides;

import com.aspose.slides.internal.compoundfile.CompoundFileWriter;
import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's FileSystemLoader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FileSystemLoader {
    public FileSystemLoader(Presentation p0) {
    }
    public void load(CompoundFileWriter p0, InterruptionToken p1) {
        throw new UnsupportedOperationException("FileSystemLoader.load is not available here");
    }
    public static CompoundFileWriter readFileSystem(Stream p0) {
        throw new UnsupportedOperationException("FileSystemLoader.readFileSystem is not available here");
    }
}
