package com.aspose.slides;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's ProtectionManager class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ProtectionManager implements IProtectionManager {
    public ProtectionManager(Presentation p0) {
    }
    public void encrypt(String p0) {
        throw new UnsupportedOperationException("ProtectionManager.encrypt is not available here");
    }
    public boolean getEncryptDocumentProperties() {
        throw new UnsupportedOperationException("ProtectionManager.getEncryptDocumentProperties is not available here");
    }
    public String getEncryptionPassword() {
        throw new UnsupportedOperationException("ProtectionManager.getEncryptionPassword is not available here");
    }
    public boolean isEncrypted() {
        throw new UnsupportedOperationException("ProtectionManager.isEncrypted is not available here");
    }
    public boolean isOnlyDocumentPropertiesLoaded() {
        throw new UnsupportedOperationException("ProtectionManager.isOnlyDocumentPropertiesLoaded is not available here");
    }
    public void prepare() {
        throw new UnsupportedOperationException("ProtectionManager.prepare is not available here");
    }
    public void prepareEncryption() {
        throw new UnsupportedOperationException("ProtectionManager.prepareEncryption is not available here");
    }
    public void setStream(Stream p0) {
        throw new UnsupportedOperationException("ProtectionManager.setStream is not available here");
    }
}
