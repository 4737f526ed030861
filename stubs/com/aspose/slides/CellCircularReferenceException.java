package com.aspose.slides;

/** Stand-in for the library's error for a circular reference in a chart workbook formula (not in the tree): written from its callers under com/aspose. */
public class CellCircularReferenceException extends com.aspose.slides.exceptions.Exception {
    /** The second string is the formula or reference that the error is about; it is kept in the message. */
    public CellCircularReferenceException(String message, String reference) {
        super(message.length() == 0 ? reference : message + " (" + reference + ")");
    }
}
