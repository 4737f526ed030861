package com.aspose.slides.internal.font6;

/** Stand-in for the library's InterpreterException (internal.font6, not in the tree): written from its callers under com/aspose. */
public class InterpreterException extends com.aspose.slides.exceptions.Exception {
    public InterpreterException() {
    }

    public InterpreterException(String message) {
        super(message);
    }

    public InterpreterException(String message, Throwable cause) {
        super(message, cause);
    }
}
