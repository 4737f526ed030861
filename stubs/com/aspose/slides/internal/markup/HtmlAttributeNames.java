package com.aspose.slides.internal.markup;

/** Stand-in for the HTML attribute name constants (not in the tree), written from its caller html4.HtmlElement. */
public final class HtmlAttributeNames {
    public static final String STYLE = "style";

    private HtmlAttributeNames() {
    }
}
