package com.aspose.slides.internal.pdfwriter;

/** Stand-in for the PDF writer's painter state (not in the tree), written from its caller ResourceVisitor: reset starts
 *  a fresh state; this stand-in keeps no painter state, so there is nothing to reset. */
public class ContentPainter {
    public void reset() {
    }
}
