package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's FormatScheme class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FormatScheme implements ParentObject, IFormatScheme {
    private String schemeName;
    public FillFormatCollection getBackgroundFillStyles() {
        throw new UnsupportedOperationException("FormatScheme.getBackgroundFillStyles is not available here");
    }
    public EffectStyleCollection getEffectStyles() {
        throw new UnsupportedOperationException("FormatScheme.getEffectStyles is not available here");
    }
    public FillFormatCollection getFillStyles() {
        throw new UnsupportedOperationException("FormatScheme.getFillStyles is not available here");
    }
    public LineFormatCollection getLineStyles() {
        throw new UnsupportedOperationException("FormatScheme.getLineStyles is not available here");
    }
    public String getSchemeName() {
        return this.schemeName;
    }
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("FormatScheme.get_Item is not available here");
    }
    public void setName(String p0) {
        throw new UnsupportedOperationException("FormatScheme.setName is not available here");
    }
    public void setSchemeName(String p0) {
        this.schemeName = p0;
    }
}
