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
    /** The notes master's header/footer element (hf), kept as read. */
    private HeaderFooter headerFooter;
    public HeaderFooter getHeaderFooter() {
        return this.headerFooter;
    }
    public void setExtLst(ExtensibleElementData p0) {
        this.extLst = p0;
    }
    public void setHeaderFooter(HeaderFooter p0) {
        this.headerFooter = p0;
    }
}
