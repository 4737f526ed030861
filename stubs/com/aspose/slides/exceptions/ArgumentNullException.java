package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET ArgumentNullException (not in the tree): written from its callers under com/aspose. */
public class ArgumentNullException extends ArgumentException {
    public ArgumentNullException() {
        super("Value cannot be null.");
    }

    /** The single string is the parameter's name, as in ArgumentOutOfRangeException. */
    public ArgumentNullException(String paramName) {
        super("Value cannot be null.", paramName);
    }

    public ArgumentNullException(String paramName, String message) {
        super(message, paramName);
    }

    public ArgumentNullException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
