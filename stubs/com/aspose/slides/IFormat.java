package com.aspose.slides;

/** Stand-in for the library's IFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFormat {
    IEffectFormat getEffect();
    default IThreeDFormat getEffect3D() { throw new UnsupportedOperationException("IFormat.getEffect3D is not available here"); }
    default IFillFormat getFill() { throw new UnsupportedOperationException("IFormat.getFill is not available here"); }
    default LineFormat getLine() { throw new UnsupportedOperationException("IFormat.getLine is not available here"); }
}
