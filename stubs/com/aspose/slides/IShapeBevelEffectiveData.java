package com.aspose.slides;

/** Stand-in for the library's IShapeBevelEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IShapeBevelEffectiveData {
    void copyFrom(AbstractEffect p0);
    boolean equalsOther(AbstractEffect p0);
    int getBevelType();
    double getHeight();
    double getWidth();
    void load(Object p0);
}
