package com.aspose.slides;

/** Stand-in for the library's MasterPageData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MasterPageData {
    private String name;
    private Object pageLayoutName;
    public Object getChildren() {
        throw new UnsupportedOperationException("MasterPageData.getChildren is not available here");
    }
    public java.lang.Iterable<com.aspose.slides.internal.odf.NamedValue> getElements() {
        throw new UnsupportedOperationException("MasterPageData.getElements is not available here");
    }
    public String getName() {
        return this.name;
    }
    public Object getNotesLayout() {
        throw new UnsupportedOperationException("MasterPageData.getNotesLayout is not available here");
    }
    public Object getPageLayoutName() {
        return this.pageLayoutName;
    }
    public Object getStyleName() {
        throw new UnsupportedOperationException("MasterPageData.getStyleName is not available here");
    }
    public void setName(String p0) {
        this.name = p0;
    }
    public void setPageLayoutName(Object p0) {
        this.pageLayoutName = p0;
    }
}
