package com.aspose.slides;

/** Stand-in for the library's IFontFallBackRulesCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
/** The public interface of the font fall-back rule collection: written from its implementer FontFallBackRulesCollection. */
public interface IFontFallBackRulesCollection {
    Object getSyncRoot();
    IFontFallBackRule get_Item(int index);
    com.aspose.slides.Collections.Generic.IGenericEnumerator<IFontFallBackRule> iterator();
    com.aspose.slides.Collections.Generic.IGenericEnumerator<IFontFallBackRule> iteratorJava();
    void add(IFontFallBackRule sourceRule);
    void remove(IFontFallBackRule sourceRule);
    void copyTo(com.aspose.slides.ms.System.SystemArray arr, int index);
    int size();
    boolean isSynchronized();
}
