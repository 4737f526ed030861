package com.aspose.slides;

/** Stand-in for the library's IFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFormat {
    Effect getEffect();
    Object getEffect3D();
    IFillFormat getFill();
    void getLine();
}
