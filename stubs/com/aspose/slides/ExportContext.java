package com.aspose.slides;

/** Stand-in for the library's ExportContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ExportContext {
    public InterruptionToken getInterruptionToken() {
        throw new UnsupportedOperationException("ExportContext.getInterruptionToken is not available here");
    }
    public Presentation getPresentation() {
        throw new UnsupportedOperationException("ExportContext.getPresentation is not available here");
    }
}
