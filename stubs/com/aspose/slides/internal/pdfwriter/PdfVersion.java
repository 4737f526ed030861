package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the writer options' password entries (not in the tree): written from its callers PdfOptions and ResourceVisitor, which only count them. Nothing in the tree adds an entry. */
public class PdfVersion {
    private final List<String> entries = new List<String>();

    public final int getCount() {
        return entries.size();
    }
}
