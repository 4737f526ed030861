package com.aspose.slides;

/** Stand-in for the library's MathArray class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MathArray {
    public int getBaseJustification() {
        throw new UnsupportedOperationException("MathArray.getBaseJustification is not available here");
    }
    public FormatCache getControlPortionFormat() {
        throw new UnsupportedOperationException("MathArray.getControlPortionFormat is not available here");
    }
    public Object getMaximumDistribution() {
        throw new UnsupportedOperationException("MathArray.getMaximumDistribution is not available here");
    }
    public Object getObjectDistribution() {
        throw new UnsupportedOperationException("MathArray.getObjectDistribution is not available here");
    }
    public long getRowSpacing() {
        throw new UnsupportedOperationException("MathArray.getRowSpacing is not available here");
    }
    public Object getRowSpacingRule() {
        throw new UnsupportedOperationException("MathArray.getRowSpacingRule is not available here");
    }
    public boolean isEmpty() {
        throw new UnsupportedOperationException("MathArray.isEmpty is not available here");
    }
}
