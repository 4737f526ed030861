package com.aspose.slides;

/** Stand-in for the library's IBackgroundEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IBackgroundEffectiveData {
    void copyFrom(AbstractEffect p0);
    IEffectFormatEffectiveData getEffectFormat();
    IFillFormatEffectiveData getFillFormat();
    boolean isEqualTo(AbstractEffect p0);
    void loadFromBackground(Object p0);
}
