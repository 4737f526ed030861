package com.aspose.slides.internal.threading;

import com.aspose.slides.exceptions.SystemException;

/** Stand-in for the library's .NET exception thrown when a thread is aborted (not in the tree): written from its callers under com/aspose. */
public class ThreadAbortException extends SystemException {
    public ThreadAbortException() {
        super();
    }

    public ThreadAbortException(String message) {
        super(message);
    }
}
