package com.aspose.slides.internal.font6;

/** Stand-in for the library's Processor (internal.font6, not in the tree): written from its callers under com/aspose. */
public interface Processor {
    void run(com.aspose.slides.internal.font6.Interpreter interp, com.aspose.slides.internal.font6.GlyphKey key, com.aspose.slides.internal.font6.ExecutionState state);
}
