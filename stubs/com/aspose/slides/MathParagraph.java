package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's MathParagraph class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MathParagraph implements IMathParagraph {
    public void add(MathBlock p0) {
        throw new UnsupportedOperationException("MathParagraph.add is not available here");
    }
    public int getJustification() {
        throw new UnsupportedOperationException("MathParagraph.getJustification is not available here");
    }
    public boolean isInlineMath() {
        throw new UnsupportedOperationException("MathParagraph.isInlineMath is not available here");
    }
    public IGenericEnumerator<IMathBlock> iterator() {
        throw new UnsupportedOperationException("MathParagraph.iterator is not available here");
    }
    public void reset() {
        throw new UnsupportedOperationException("MathParagraph.reset is not available here");
    }
    public void setJustification(int p0) {
        throw new UnsupportedOperationException("MathParagraph.setJustification is not available here");
    }
    public void setParentPortion(MathPortion p0) {
        throw new UnsupportedOperationException("MathParagraph.setParentPortion is not available here");
    }
    public void setParentPortion(Object p0) {
        throw new UnsupportedOperationException("MathParagraph.setParentPortion is not available here");
    }
}
