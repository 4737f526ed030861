package com.aspose.slides;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.ms.System.Xml.XmlElement;

/** Stand-in for the library's StandardEncryption class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class StandardEncryption {
    public StandardEncryption(XmlElement p0, byte[] p1) {
    }
    public boolean checkPassword() {
        throw new UnsupportedOperationException("StandardEncryption.checkPassword is not available here");
    }
    public ByteBufferStream decryptStream(ByteBufferStream p0) {
        throw new UnsupportedOperationException("StandardEncryption.decryptStream is not available here");
    }
}
