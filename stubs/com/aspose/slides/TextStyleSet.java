package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.HeaderFooter;

/** Stand-in for the library's TextStyleSet class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextStyleSet extends BaseSlideSettings {
    private ExtensibleElementData extLst;
    public ExtensibleElementData getExtLst() {
        return this.extLst;
    }
    public Object getHeader() {
        throw new UnsupportedOperationException("TextStyleSet.getHeader is not available here");
    }
    public Object getHeaderFooter() {
        throw new UnsupportedOperationException("TextStyleSet.getHeaderFooter is not available here");
    }
    public ChartCategory getLevels() {
        throw new UnsupportedOperationException("TextStyleSet.getLevels is not available here");
    }
    public void setExtLst(ExtensibleElementData p0) {
        this.extLst = p0;
    }
    public void setHeaderFooter(HeaderFooter p0) {
        throw new UnsupportedOperationException("TextStyleSet.setHeaderFooter is not available here");
    }
    public void setLevel(int p0, boolean p1) {
        throw new UnsupportedOperationException("TextStyleSet.setLevel is not available here");
    }
}
