package com.aspose.slides;

/** Stand-in for the library's ITextStyle interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ITextStyle {
    Object createStyleData();
    IParagraphFormat getDefaultParagraphFormat();
    ITextStyleEffectiveData getEffective();
    IParagraphFormat getLevel(int p0);
    IPresentationComponent getParent_IPresentationComponent();
    ParentObject getParent_Immediate();
    long getVersion();
    void initialize();
}
