package com.aspose.slides;

/** Stand-in for the library's IMathElement interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMathElement {
    default TextCursor copy() { throw new UnsupportedOperationException("IMathElement.copy is not available here"); }
    default void set(TextCursor p0) { throw new UnsupportedOperationException("IMathElement.set is not available here"); }
}
