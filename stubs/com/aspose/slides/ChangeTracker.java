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
    public Object getFmtScheme() {
        throw new UnsupportedOperationException("ChangeTracker.getFmtScheme is not available here");
    }
    public FontScheme getFontScheme() {
        throw new UnsupportedOperationException("ChangeTracker.getFontScheme is not available here");
    }
    public Object getObjectDefaults() {
        throw new UnsupportedOperationException("ChangeTracker.getObjectDefaults is not available here");
    }
    public void markChanged() {
        throw new UnsupportedOperationException("ChangeTracker.markChanged is not available here");
    }
    public void setCustClrLst(CustomColorList p0) {
        throw new UnsupportedOperationException("ChangeTracker.setCustClrLst is not available here");
    }
    public void setExtLst(ExtensibleElementData p0) {
        throw new UnsupportedOperationException("ChangeTracker.setExtLst is not available here");
    }
    public void setFontScheme(FontSchemeData p0) {
        throw new UnsupportedOperationException("ChangeTracker.setFontScheme is not available here");
    }
    public void setObjectDefaults(ObjectDefaultsData p0) {
        throw new UnsupportedOperationException("ChangeTracker.setObjectDefaults is not available here");
    }
}
