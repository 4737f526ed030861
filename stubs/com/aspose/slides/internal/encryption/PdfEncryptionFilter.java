package com.aspose.slides.internal.encryption;

import com.aspose.slides.internal.fileio.Stream;

/**
 * Stand-in for the per-object encryption of the PDF writer (not in the tree): written from its
 * callers PdfObject, PdfStreamWriter and PdfStream. The writer asks for one only when passwords are
 * set, and PDF encryption is not available here (see security.SecurityHandler), so none is made.
 */
public abstract class PdfEncryptionFilter {
    public abstract byte[] encrypt(byte[] data);

    public abstract Stream encryptStream(Stream output);
}
