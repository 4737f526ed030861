package com.aspose.slides;

/** Stand-in for the library's IMasterTheme interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMasterTheme extends IPresentationComponent {
    IColorScheme getColorScheme();
    String getDelegateId();
    IExtraColorSchemeCollection getExtraColorSchemes();
    IFontScheme getFontScheme();
    IFormatScheme getFormatScheme();
    String getName();
    void invoke();
    void setName(String p0);
}
