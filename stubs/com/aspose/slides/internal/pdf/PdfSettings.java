package com.aspose.slides.internal.pdf;

import com.aspose.slides.internal.pdfwriter.PdfOptions;

/**
 * Stand-in for the settings that the slide exporter hands to the PDF writer (not in the tree):
 * written from its caller SlideRangeExporter.writePdf. They are the writer-side options of
 * internal.pdfwriter (PdfOptions) under the name that the exporter uses.
 */
public class PdfSettings extends PdfOptions {
}
