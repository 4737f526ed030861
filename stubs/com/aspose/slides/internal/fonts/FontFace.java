package com.aspose.slides.internal.fonts;

/** Stand-in for the library's FontFace (internal.fonts, not in the tree): written from its callers under com/aspose. */
public interface FontFace {
    Object getSources();

    Object getFamily();

    Object getStyle();

    Object getWeight();

    String getCssText();

    void setCssText(String value);

    Object getDeclaration();
}
