package com.aspose.slides;

/** Stand-in for the library's MasterPageExportContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MasterPageExportContext {
    public com.aspose.slides.internal.odf.StyleElement createPageStyle() {
        throw new UnsupportedOperationException("MasterPageExportContext.createPageStyle is not available here");
    }
    public ExportContext getExportContext() {
        throw new UnsupportedOperationException("MasterPageExportContext.getExportContext is not available here");
    }
    public Object getMasterNumber() {
        throw new UnsupportedOperationException("MasterPageExportContext.getMasterNumber is not available here");
    }
    public Object getPageLayoutName() {
        throw new UnsupportedOperationException("MasterPageExportContext.getPageLayoutName is not available here");
    }
}
