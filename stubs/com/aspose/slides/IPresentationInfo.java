package com.aspose.slides;

import java.io.OutputStream;

/** Stand-in for the library's IPresentationInfo interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPresentationInfo {
    boolean checkPassword(String p0);
    boolean checkWriteProtection(String p0);
    int getLoadFormat();
    boolean isEncrypted();
    boolean isPasswordProtected();
    byte isWriteProtected();
    IDocumentProperties readDocumentProperties();
    void updateDocumentProperties(IDocumentProperties p0);
    void writeBindedPresentation(OutputStream p0);
    void writeBindedPresentation(String p0);
}
