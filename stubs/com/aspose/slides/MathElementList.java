package com.aspose.slides;

/** Stand-in for the library's MathElementList class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  the math elements read from an argument, in order (MathElementConverter fills it and MathBlock takes it). */
public class MathElementList extends com.aspose.slides.Collections.Generic.List<IMathElement> {
    public MathElementList(int capacity) {
        super(capacity);
    }
    public int getCount() {
        return size();
    }
}
