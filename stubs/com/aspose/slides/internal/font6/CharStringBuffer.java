package com.aspose.slides.internal.font6;

/** Stand-in for the library's CharStringBuffer (internal.font6, not in the tree): written from its callers under com/aspose. */
public class CharStringBuffer extends com.aspose.slides.internal.font6.BufferStack {
}
