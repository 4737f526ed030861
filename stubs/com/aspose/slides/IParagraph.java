package com.aspose.slides;

/** Stand-in for the library's IParagraph interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IParagraph {
    PortionFormatEffectiveImpl getFormat();
    ParagraphFormat getParagraphFormat();
    Object getPortions();
    String getText();
    void invalidate();
    default void joinPortionsWithSameFormatting() { throw new UnsupportedOperationException("IParagraph.joinPortionsWithSameFormatting is not available here"); }
}
