package com.aspose.slides.internal.threading;

import com.aspose.slides.exceptions.SystemException;

/** Stand-in for the library's .NET exception thrown when a thread is not in the state that an operation needs (not in the tree): written from its callers under com/aspose. */
public class ThreadStateException extends SystemException {
    public ThreadStateException() {
        super();
    }

    public ThreadStateException(String message) {
        super(message);
    }
}
