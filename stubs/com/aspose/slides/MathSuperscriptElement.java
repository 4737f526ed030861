package com.aspose.slides;

/** Stand-in for the library's MathSuperscriptElement class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MathSuperscriptElement {
    public MathSuperscriptElement(IMathElement p0, IMathElement p1) {
    }
    public IMathElement getBase() {
        throw new UnsupportedOperationException("MathSuperscriptElement.getBase is not available here");
    }
    public FormatCache getControlCharacterFormat() {
        throw new UnsupportedOperationException("MathSuperscriptElement.getControlCharacterFormat is not available here");
    }
    public Object getSuperscript() {
        throw new UnsupportedOperationException("MathSuperscriptElement.getSuperscript is not available here");
    }
}
