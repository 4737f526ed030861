package com.aspose.slides;

/** Stand-in for the library's MathArgument class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MathArgument {
    public void addElement(Object p0) {
        throw new UnsupportedOperationException("MathArgument.addElement is not available here");
    }
    public Object getArgPr() {
        throw new UnsupportedOperationException("MathArgument.getArgPr is not available here");
    }
    public java.lang.Iterable<com.aspose.slides.internal.odf.NamedValue> getElements() {
        throw new UnsupportedOperationException("MathArgument.getElements is not available here");
    }
    public Object getSetArgPrDelegate() {
        throw new UnsupportedOperationException("MathArgument.getSetArgPrDelegate is not available here");
    }
}
