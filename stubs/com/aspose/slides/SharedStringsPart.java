package com.aspose.slides;

/** Stand-in for the library's SharedStringsPart class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SharedStringsPart extends DrawingXmlDocument {
    public SharedStringsPart(XlsxPackageReader p0) {
    }
}
