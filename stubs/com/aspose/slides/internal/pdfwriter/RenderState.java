package com.aspose.slides.internal.pdfwriter;

/**
 * Stand-in for the PDF writer's render state (not in the tree), written from its caller ResourceVisitor: whether
 * the output is restyled (off unless set) and the document's options.
 */
public class RenderState {
    private final PdfOptions options;
    private boolean enabled;
    public RenderState(PdfOptions options) {
        this.options = options;
    }
    public boolean isEnabled() {
        return enabled;
    }
    public void setEnabled(boolean value) {
        enabled = value;
    }
    public PdfOptions getOptions() {
        return options;
    }
}
