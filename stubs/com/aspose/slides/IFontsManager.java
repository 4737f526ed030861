package com.aspose.slides;

/** Stand-in for the library's IFontsManager interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFontsManager {
    default com.aspose.slides.Collections.ICollection getFontSubstRuleList() { throw new UnsupportedOperationException("IFontsManager.getFontSubstRuleList is not available here"); }
}
