package com.aspose.slides;

/** Stand-in for the library's ITextStyle interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ITextStyle {
    boolean equals(Object p0);
    IParagraphFormat getDefaultParagraphFormat();
    ITextStyleEffectiveData getEffective();
    IParagraphFormat getLevel(int p0);
    IPresentationComponent getParent_IPresentationComponent();
    default ParentObject getParent_Immediate() { throw new UnsupportedOperationException("ITextStyle.getParent_Immediate is not available here"); }
    default long getVersion() { throw new UnsupportedOperationException("ITextStyle.getVersion is not available here"); }
    int hashCode();
    String toString();
}
