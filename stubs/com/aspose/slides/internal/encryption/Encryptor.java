package com.aspose.slides.internal.encryption;

/** Stand-in for the encryptor that the writer options hold (not in the tree): written from its caller pdfwriter.PdfOptions, which only stores it; no member is called. */
public class Encryptor {
}
