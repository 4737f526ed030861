package com.aspose.slides.internal.pdfwriter;

/** Stand-in for the PDF writer's painter state (not in the tree), written from its caller ResourceVisitor: reset starts a fresh state. */
public class ContentPainter {
    private int resets;
    public void reset() {
        resets++;
    }
}
