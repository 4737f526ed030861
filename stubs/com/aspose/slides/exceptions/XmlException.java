package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET XmlException (not in the tree): written from its callers under com/aspose. */
public class XmlException extends SystemException {
    public XmlException() {
        super();
    }

    public XmlException(String message) {
        super(message);
    }

    public XmlException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
