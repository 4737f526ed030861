package com.aspose.slides.internal.fileio;

import com.aspose.slides.internal.encoding.CharBuilder;

/** Stand-in for the library's string writer on a given builder (not in the tree): what is written is appended to the builder. */
public class StringTextWriter extends TextWriter {
    private final CharBuilder builder;

    public StringTextWriter(CharBuilder builder) {
        if (builder == null) throw new com.aspose.slides.exceptions.ArgumentNullException("sb");
        this.builder = builder;
    }

    @Override
    public void write(char value) {
        builder.append(value);
    }

    @Override
    public void write(String value) {
        if (value != null) builder.appendString(value);
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
