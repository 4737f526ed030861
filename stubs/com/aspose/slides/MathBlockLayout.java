package com.aspose.slides;

/** Stand-in for the library's MathBlockLayout class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MathBlockLayout extends LayoutElement {
    public MathBlockLayout(MathTextContext p0, MathBlock p1) {
        super(p1);
    }
}
