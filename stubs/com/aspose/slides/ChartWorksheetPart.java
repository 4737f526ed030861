package com.aspose.slides;

/** Stand-in for the library's ChartWorksheetPart class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartWorksheetPart extends DrawingXmlDocument {
    public ChartWorksheetPart(XlsxPackageReader p0) {
        super(p0);
    }
    /** The worksheet root this part holds. */
    public WorksheetModel getPart() {
        throw new UnsupportedOperationException("ChartWorksheetPart.getPart is not available here");
    }
}
