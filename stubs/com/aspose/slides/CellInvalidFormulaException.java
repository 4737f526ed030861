package com.aspose.slides;

/** Stand-in for the library's error for an invalid chart workbook formula (not in the tree): written from its callers under com/aspose. */
public class CellInvalidFormulaException extends com.aspose.slides.exceptions.Exception {
    public CellInvalidFormulaException(String message) {
        super(message);
    }

    /** The second string is the formula or reference that the error is about; it is kept in the message. */
    public CellInvalidFormulaException(String message, String formula) {
        super(message.length() == 0 ? formula : message + " (" + formula + ")");
    }
}
