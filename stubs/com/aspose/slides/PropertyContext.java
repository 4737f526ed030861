package com.aspose.slides;

/** Stand-in for the library's PropertyContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
/** PresentationInfo hands it to OdpDocumentMeta as the document part context, which takes a DocumentPartBase. */
public class PropertyContext extends com.aspose.slides.internal.opc.DocumentPartBase {
}
