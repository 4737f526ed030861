package com.aspose.slides;

/** Stand-in for the library's IThemeEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IThemeEffectiveData {
    void applyTheme(Object p0);
    void copyFrom(AbstractEffect p0);
    IColorSchemeEffectiveData getColorScheme(Integer p0);
    IFontSchemeEffectiveData getFontScheme();
    IFormatSchemeEffectiveData getFormatScheme();
    boolean isEquivalentTo(AbstractEffect p0);
}
