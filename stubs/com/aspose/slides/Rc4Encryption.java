package com.aspose.slides;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's Rc4Encryption class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Rc4Encryption {
    public Rc4Encryption(byte[] p0, String p1) {
    }
    public Rc4Encryption(String p0, int p1) {
    }
    public boolean checkPassword() {
        throw new UnsupportedOperationException("Rc4Encryption.checkPassword is not available here");
    }
    public ByteBufferStream decryptStream(ByteBufferStream p0) {
        throw new UnsupportedOperationException("Rc4Encryption.decryptStream is not available here");
    }
    public void dispose() {
        throw new UnsupportedOperationException("Rc4Encryption.dispose is not available here");
    }
    public ByteBufferStream encryptStream(Stream p0) {
        throw new UnsupportedOperationException("Rc4Encryption.encryptStream is not available here");
    }
    public ByteBufferStream getEncryptionInfo() {
        throw new UnsupportedOperationException("Rc4Encryption.getEncryptionInfo is not available here");
    }
}
