package com.aspose.slides;

/** Stand-in for the library's IFontsEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFontsEffectiveData {
    void assign(Object p0);
    IFontData getComplexScriptFont();
    IFontData getEastAsianFont();
    IFontData getLatinFont();
    boolean isSameAs(AbstractEffect p0);
    void mergeFrom(AbstractEffect p0);
}
