package com.aspose.slides.internal.caching;

/** Stand-in for the library's cached entry (not in the tree): written from PdfContext, its caller, which reads whether it is still valid and its value. */
public interface CachedItem {
    boolean isValid();

    Object getValue();
}
