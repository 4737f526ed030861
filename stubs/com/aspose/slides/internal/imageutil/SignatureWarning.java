package com.aspose.slides.internal.imageutil;

/**
 * Stand-in for the library's warning that a loaded presentation's digital signatures are dropped (not in
 * the tree): written from PptDocument.removeSignatures.
 */
public class SignatureWarning extends ConversionWarning {
    public SignatureWarning() {
        super("The presentation's digital signatures are removed.", 1);
    }
}
