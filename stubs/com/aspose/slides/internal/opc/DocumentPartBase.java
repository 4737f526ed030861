package com.aspose.slides.internal.opc;

/** Stand-in for the library's DocumentPartBase class (not in the tree): written from its callers and implementers in
 *  com.aspose.slides (the resource context that a part context hands out as its document part). */
public class DocumentPartBase extends ResourceContextBase {
}
