package com.aspose.slides.internal.pdf.font;

/** Stand-in for the library's FontProgram (internal.pdf.font, not in the tree): written from its callers under com/aspose. */
public class FontProgram {
}
