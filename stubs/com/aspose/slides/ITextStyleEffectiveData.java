package com.aspose.slides;

/** Stand-in for the library's ITextStyleEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ITextStyleEffectiveData {
    void assignFrom(EffectiveDataBase p0);
    SlideEffectiveData getDefaultEffective();
    IParagraphFormatEffectiveData getDefaultParagraphFormat();
    IParagraphFormatEffectiveData getLevel(int p0);
    boolean isSameAs(EffectiveDataBase p0);
    void setStyle(Object p0);
}
