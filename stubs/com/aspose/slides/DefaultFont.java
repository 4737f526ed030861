package com.aspose.slides;

/** Stand-in for the library's DefaultFont class (not in the tree): the default font that the text metrics fall back to,
 *  written from its caller FontMetrics, which builds a font from its name. The name is the tree's own default font name
 *  (ParagraphLayout's "Arial"). */
public class DefaultFont {
    private static final DefaultFont instance = new DefaultFont("Arial");
    private final String name;

    private DefaultFont(String name) {
        this.name = name;
    }

    public static DefaultFont getInstance() {
        return instance;
    }

    public String getName() {
        return name;
    }
}
