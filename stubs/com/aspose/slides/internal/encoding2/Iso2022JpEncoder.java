package com.aspose.slides.internal.encoding2;

import com.aspose.slides.exceptions.ArgumentNullException;

/**
 * Stand-in for the library's ISO-2022-JP encoder (not in the tree; the tree's Iso2022JpEncoding names it
 * DateUnitCalculator): ASCII as it is, half-width katakana after ESC ( I, other chars as JIS X 0208 pairs (from the
 * EUC-JP table) after ESC $ B; chars with no code become '?'. The end of a flushed block switches back to ASCII.
 */
class Iso2022JpEncoder extends com.aspose.slides.internal.encoding.Encoder {
    private EscapeCharset current = EscapeCharset.ASCII;

    @Override
    public int getByteCount(char[] chars, int index, int count, boolean flush) {
        EscapeCharset saved = current;
        try {
            return run(chars, index, count, null, 0, flush);
        } finally {
            current = saved;
        }
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush) {
        if (bytes == null) throw new ArgumentNullException("bytes");
        return run(chars, charIndex, charCount, bytes, byteIndex, flush);
    }

    private int run(char[] chars, int index, int count, byte[] out, int outIndex, boolean flush) {
        if (chars == null) throw new ArgumentNullException("chars");
        int n = 0;
        for (int i = index; i < index + count; i++) {
            char c = chars[i];
            if (c < 0x80) {
                n = switchTo(EscapeCharset.ASCII, out, outIndex, n);
                n = put(out, outIndex, n, c);
            } else if (c >= 0xFF61 && c <= 0xFF9F) {
                n = switchTo(EscapeCharset.JIS_X_0201, out, outIndex, n);
                n = put(out, outIndex, n, c - 0xFF61 + 0x21);
            } else {
                int b1 = CodeTables.eucJp.encodeTable[c * 2] & 0xFF, b2 = CodeTables.eucJp.encodeTable[c * 2 + 1] & 0xFF;
                if (b1 >= 0xA1 && b2 >= 0xA1) {
                    n = switchTo(EscapeCharset.JIS_X_0208, out, outIndex, n);
                    n = put(out, outIndex, n, b1 & 0x7F);
                    n = put(out, outIndex, n, b2 & 0x7F);
                } else {
                    n = switchTo(EscapeCharset.ASCII, out, outIndex, n);
                    n = put(out, outIndex, n, '?');
                }
            }
        }
        if (flush) n = switchTo(EscapeCharset.ASCII, out, outIndex, n);
        return n;
    }

    private int switchTo(EscapeCharset set, byte[] out, int outIndex, int n) {
        if (set == current) return n;
        current = set;
        n = put(out, outIndex, n, 0x1B);
        n = put(out, outIndex, n, set == EscapeCharset.JIS_X_0208 ? '$' : '(');
        return put(out, outIndex, n, set == EscapeCharset.ASCII ? 'B' : set == EscapeCharset.JIS_X_0201 ? 'I' : 'B');
    }

    private static int put(byte[] out, int outIndex, int n, int b) {
        if (out != null) out[outIndex + n] = (byte) b;
        return n + 1;
    }
}
