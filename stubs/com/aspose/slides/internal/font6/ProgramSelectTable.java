package com.aspose.slides.internal.font6;

/** Stand-in for the program select table of a font (internal.font6, not in the tree): written from its caller font6.FontMetrics. */
public class ProgramSelectTable {
    public interface Selector {
        int getProgramIndex(int glyphId);
    }

    private Selector selector;

    public Selector getSelector() {
        return selector;
    }

}
