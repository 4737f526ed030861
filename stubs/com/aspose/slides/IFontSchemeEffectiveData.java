package com.aspose.slides;

/** Stand-in for the library's IFontSchemeEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFontSchemeEffectiveData {
    default IFontsEffectiveData getMajor() { throw new UnsupportedOperationException("IFontSchemeEffectiveData.getMajor is not available here"); }
    default IFontsEffectiveData getMinor() { throw new UnsupportedOperationException("IFontSchemeEffectiveData.getMinor is not available here"); }
    default String getName() { throw new UnsupportedOperationException("IFontSchemeEffectiveData.getName is not available here"); }
}
