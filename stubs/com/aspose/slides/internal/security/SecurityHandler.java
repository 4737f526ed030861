package com.aspose.slides.internal.security;

import com.aspose.slides.internal.encryption.PdfEncryptionFilter;

/** Stand-in for the PDF security handler (not in the tree): written from its callers PdfContext and PdfObject. PDF encryption is not available here. */
public class SecurityHandler {
    public final PdfEncryptionFilter getEncryptionFilter(int objectNumber, int generation) {
        throw new UnsupportedOperationException("PDF encryption is not available here");
    }
}
