/*
 * Wraps a byte range into a Guid built from what a new CipherStreamTransform returns for that
 * range; the one-argument form covers the whole array.
 */
package com.aspose.slides.internal.crypto;

import com.aspose.slides.ms.System.Guid;

public class SecureBytes {

    public static Guid wrap(byte[] data) {
        return wrap(data, 0, data.length);
    }

    public static Guid wrap(byte[] data, int offset, int count) {
        CipherStreamTransform transform = new CipherStreamTransform();
        return new Guid(transform.transform(data, offset, count));
    }


}
