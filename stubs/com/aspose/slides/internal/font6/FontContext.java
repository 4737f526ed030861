package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontContext (internal.font6, not in the tree): written from its callers under com/aspose. */
public interface FontContext {
    com.aspose.slides.internal.font6.PsPathState getPathState();

    com.aspose.slides.internal.font6.PsStack getOperandStack();

    com.aspose.slides.internal.font6.PsErrorLog getErrorLog();

    com.aspose.slides.internal.font6.FontEnvironment getEnvironment();

    void run(com.aspose.slides.internal.font6.BufferStack data);
}
