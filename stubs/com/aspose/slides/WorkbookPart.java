package com.aspose.slides;

/** Stand-in for the library's WorkbookPart class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class WorkbookPart extends DrawingXmlDocument {
    public WorkbookPart(XlsxPackageReader p0) {
        super(p0);
    }
    @Override
    public WorkbookElement getRootElement() {
        throw new UnsupportedOperationException("WorkbookPart.getRootElement is not available here");
    }
}
