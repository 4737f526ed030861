package com.aspose.slides.internal.font6;

/** Stand-in for the library's HandlerContext (internal.font6, not in the tree): written from its callers under com/aspose. An Emitter is one (InstructionHandler hands its emitter on as the context). */
public interface HandlerContext {
}
