/*
 * Base of the record writers: it keeps the builder passed in and fetches the builder's BitWriter
 * again on every getStream call.
 */
package com.aspose.slides.internal.pdfwriter2;

public class WriterBase {
    public WriterBase(SwfDocumentBuilder builder) {
        this.owner = builder;
    }

    private SwfDocumentBuilder owner;

    public final SwfDocumentBuilder getOwner() {
        return owner;
    }

    public final BitWriter getStream() {
        return getOwner().getWriter();
    }
}
