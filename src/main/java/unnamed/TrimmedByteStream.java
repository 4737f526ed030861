/*
 * Byte buffer whose toString decodes its contents with the owner's charset, dropping one trailing
 * byte 13 if present.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class TrimmedByteStream extends ByteArrayOutputStream {
    public final Charset2 owner;

    public TrimmedByteStream(Charset2 charset2, int i) {
        super(i);
        this.owner = charset2;
    }

    @Override // java.io.ByteArrayOutputStream
    public final String toString() {
        // Only one trailing 13 is dropped: bytes [65, 13, 13] decode just the first two. If the
        // charset name is unsupported, the error is logged and null is returned.
        int i = this.count;
        if (i > 0) {
            byte[] bArr = this.buf;
            if (bArr[i - 1] == 13) {
                i--;
            }
        }
        try {
            return new String(this.buf, 0, i, this.owner.charset.name());
        } catch (UnsupportedEncodingException e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
