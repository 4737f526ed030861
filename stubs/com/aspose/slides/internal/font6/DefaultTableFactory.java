package com.aspose.slides.internal.font6;

/** Stand-in for the library's DefaultTableFactory (internal.font6, not in the tree): written from its callers under com/aspose. */
public class DefaultTableFactory extends com.aspose.slides.internal.font6.TableFactory {
}
