package com.aspose.slides;

/** Stand-in for the library's PptxSaveContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. The save's SerializationContext is one. */
public class PptxSaveContext {
}
