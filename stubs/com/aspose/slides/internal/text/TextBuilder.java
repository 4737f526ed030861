package com.aspose.slides.internal.text;

/** Stand-in for a character buffer (not in the tree): written from its caller Shape2. */
public class TextBuilder {
    private final StringBuilder chars;

    public TextBuilder() {
        chars = new StringBuilder();
    }

    public TextBuilder(int capacity) {
        chars = new StringBuilder(capacity);
    }

    public final TextBuilder append(char c) {
        chars.append(c);
        return this;
    }

    public final int length() {
        return chars.length();
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
