package com.aspose.slides;

/** Stand-in for the library's ITheme interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ITheme extends IPresentationComponent {
    IColorScheme getColorScheme();
    IThemeEffectiveData getEffective();
    IFontScheme getFontScheme();
    IFormatScheme getFormatScheme();
    IPresentationComponent getParent_IPresentationComponent();
    ParentObject getParent_Immediate();
    IPresentation getPresentation();
    long getVersion();
}
