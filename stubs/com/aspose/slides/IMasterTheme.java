package com.aspose.slides;

/** Stand-in for the library's IMasterTheme interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMasterTheme extends ITheme {
    IColorScheme getColorScheme();
    IExtraColorSchemeCollection getExtraColorSchemes();
    IFontScheme getFontScheme();
    IFormatScheme getFormatScheme();
    String getName();
    default void invoke() { throw new UnsupportedOperationException("IMasterTheme.invoke is not available here"); }
    void setName(String p0);
}
