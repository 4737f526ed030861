package com.aspose.slides.internal.threading;

import com.aspose.slides.exceptions.SystemException;

/** Stand-in for the library's .NET exception thrown when a waiting thread is interrupted (not in the tree): written from its callers under com/aspose. */
public class ThreadInterruptedException extends SystemException {
    public ThreadInterruptedException() {
        super();
    }

    public ThreadInterruptedException(String message) {
        super(message);
    }
}
