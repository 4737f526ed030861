package com.aspose.slides;

/** Stand-in for the library's IFontData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFontData {
    default Object deepClone() { throw new UnsupportedOperationException("IFontData.deepClone is not available here"); }
    boolean equals(Object p0);
    String getFontName();
    String getFontName(IThemeEffectiveData p0);
    default String getName() { throw new UnsupportedOperationException("IFontData.getName is not available here"); }
    int hashCode();
    String toString();
}
