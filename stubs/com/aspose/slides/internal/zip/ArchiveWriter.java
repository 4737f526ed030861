package com.aspose.slides.internal.zip;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's archive writer (not in the tree): what a package writer hands its parts to (ZipArchive is one). */
public abstract class ArchiveWriter {
    public abstract void setCompressed(boolean value);

    /** Adds an entry with a stream's content; the callers pass no comment (null). */
    public abstract void addEntry(String name, String comment, Stream content);
}
