package com.aspose.slides;

/** Stand-in for the library's IParagraph interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IParagraph {
    default PortionFormatEffectiveImpl getFormat() { throw new UnsupportedOperationException("IParagraph.getFormat is not available here"); }
    ParagraphFormat getParagraphFormat();
    PortionCollection getPortions();
    default String getText() { throw new UnsupportedOperationException("IParagraph.getText is not available here"); }
    default void invalidate() { throw new UnsupportedOperationException("IParagraph.invalidate is not available here"); }
    default void joinPortionsWithSameFormatting() { throw new UnsupportedOperationException("IParagraph.joinPortionsWithSameFormatting is not available here"); }
}
