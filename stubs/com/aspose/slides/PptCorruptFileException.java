package com.aspose.slides;

/** Stand-in for the library's error for a damaged PPT file (not in the tree): written from its callers under com/aspose. */
public class PptCorruptFileException extends PptReadException {
    public PptCorruptFileException() {
        super("The file is corrupt.");
    }
}
