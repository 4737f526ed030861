package com.aspose.slides.internal.security;

/** Stand-in for the user and owner passwords of the writer options (not in the tree): written from its caller pdfwriter.PdfOptions. */
public class EncryptionPasswords {
    private final String userPassword;
    private final String ownerPassword;

    public EncryptionPasswords(String userPassword, String ownerPassword) {
        this.userPassword = userPassword;
        this.ownerPassword = ownerPassword;
    }

    public final String getUserPassword() {
        return userPassword;
    }

    public final String getOwnerPassword() {
        return ownerPassword;
    }
}
