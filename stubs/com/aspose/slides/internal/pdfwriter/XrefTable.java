package com.aspose.slides.internal.pdfwriter;

/** Stand-in for the per-write cross-reference table that PdfContext holds (not in the tree): written from its caller. No caller reads it; the offsets of the written objects are kept by PdfWriter itself. */
public class XrefTable {
}
