package com.aspose.slides;

/** Stand-in for the library's ShapeSink interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ShapeSink {
    void beginShape(Shape p0);
    void endShape(Shape p0);
    void formatPortion(Portion p0, TextFrame p1);
}
