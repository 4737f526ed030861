/*
 * Keeps a string as a byte block: four bytes holding the count of bytes that follow, then UTF-16
 * text, a terminator and zero padding. setValue builds the block, getLength reads the prefix back,
 * and toString decodes that many bytes after the prefix and strips trailing NULs.
 */
package com.aspose.slides.internal.imageutil;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.StringHelper;

public class LengthPrefixedString {
    private byte[] bytes;
    
    public LengthPrefixedString() {
        bytes = new byte[] {0, 0, 0, 0};
    }

    public final int getLength() {
        return ByteConverter.readInt32(bytes, 0);
    }
    
    public LengthPrefixedString(byte[] bytes) {
        this.bytes = new byte[bytes.length];
        System.arraycopy(bytes, 0, this.bytes, 0, bytes.length);
    }

    public final void setValue(String value) {
        String trimmed = StringHelper.trimEnd(value, '\0');
        // 4-byte length prefix, UTF-16 text and a terminator, padded to a multiple of 4
        int length = 4 + (trimmed.length() * 2) + 2;
        // For example "ab" gives 4 + 4 + 2 = 10, rem is 2, so the block grows to 12 bytes.
        int rem = length % 4;
        if (rem != 0)
            length = (length - rem) + 4;

        bytes = new byte[length];
        byte[] textBytes = Encoding.getUnicode().encode(trimmed);

        System.arraycopy(textBytes, 0, bytes, 4, trimmed.length() * 2);
        // The prefix counts everything after itself, padding included (8 for "ab"), which is why
        // toString trims trailing NULs.
        ByteConverter.writeInt32(bytes, 0, length - 4);
    }

    public final byte[] getBytes() { return bytes; }

    @Override
    public String toString() {
        return StringHelper.trimEnd(Encoding.getUnicode().getString(bytes, 4, this.getLength()), '\0');
    }
}
