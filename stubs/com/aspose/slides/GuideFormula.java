package com.aspose.slides;

/** Stand-in for the library's GuideFormula class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GuideFormula {
    public GuideFormula(String p0, byte p1, long p2, long p3, int p4, boolean p5) {
    }
}
