package com.aspose.slides.internal.opc;

/** Stand-in for the library's document-level context of a part context (not in the tree): written from its callers in
 *  com.aspose.slides, where a DocumentContext is handed out as one; they call no member of it. */
public class ContextSource {
}
