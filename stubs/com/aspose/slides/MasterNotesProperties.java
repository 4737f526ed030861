package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.HeaderFooter;

/** Stand-in for the library's MasterNotesProperties class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MasterNotesProperties {
    private ExtensibleElementData extLst;
    public ExtensibleElementData getExtLst() {
        return this.extLst;
    }
    public Object getHeaderFooter() {
        throw new UnsupportedOperationException("MasterNotesProperties.getHeaderFooter is not available here");
    }
    public void setExtLst(ExtensibleElementData p0) {
        this.extLst = p0;
    }
    public void setHeaderFooter(HeaderFooter p0) {
        throw new UnsupportedOperationException("MasterNotesProperties.setHeaderFooter is not available here");
    }
}
