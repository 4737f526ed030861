package com.aspose.slides;

/** Stand-in for the library's error for a damaged or wrongly encrypted OOXML file (not in the tree): written from its callers under com/aspose. */
public class OOXMLCorruptFileException extends PptxReadException {
    public OOXMLCorruptFileException(String message) {
        super(message);
    }
}
