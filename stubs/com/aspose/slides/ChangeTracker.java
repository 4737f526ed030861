package com.aspose.slides;

import com.aspose.slides.internal.odf.CustomColorList;
import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.FontSchemeData;
import com.aspose.slides.internal.odf.ObjectDefaultsData;

/** Stand-in for the library's ChangeTracker class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChangeTracker {
    public Object getClrScheme() {
        throw new UnsupportedOperationException("ChangeTracker.getClrScheme is not available here");
    }
    /** The theme part's objectDefaults, kept as read. */
    private ObjectDefaultsData objectDefaults;
    public Object getObjectDefaults() {
        return objectDefaults;
    }
    public void markChanged() {
        throw new UnsupportedOperationException("ChangeTracker.markChanged is not available here");
    }
    /** The theme part's custClrLst and extLst, kept as read and written back as kept. */
    private CustomColorList custClrLst;
    private ExtensibleElementData extLst;
    public void setCustClrLst(CustomColorList p0) {
        custClrLst = p0;
    }
    public CustomColorList getCustClrLst() {
        return custClrLst;
    }
    public void setExtLst(ExtensibleElementData p0) {
        extLst = p0;
    }
    public ExtensibleElementData getExtLst() {
        return extLst;
    }
    public void setFontScheme(FontSchemeData p0) {
        throw new UnsupportedOperationException("ChangeTracker.setFontScheme is not available here");
    }
    public void setObjectDefaults(ObjectDefaultsData p0) {
        objectDefaults = p0;
    }
}
