package com.aspose.slides.internal.signing;

/** Stand-in for a digital signature's description (not in the tree): written from its caller pdfforms.AcroForm, which lists the signature field under its name. Signing itself is not part of it. */
public class SignatureInfo {
    private final String name;

    public SignatureInfo(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
