package com.aspose.slides.internal.colorspace;

/** Stand-in for the colour-space settings that the PDF writer options hold (not in the tree): written from its caller pdfwriter.PdfOptions, which only returns it; no member is called. */
public class ColorSpaceSettings {
}
