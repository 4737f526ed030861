package com.aspose.slides.internal.encoding2;

import com.aspose.slides.exceptions.ArgumentNullException;

/**
 * Stand-in for the library's decoder of escape-switched encodings (not in the tree): written from its subclass,
 * the ISO-2022-JP detector. matchEscape tells, byte by byte, whether an escape sequence goes on and which
 * character set it selects; the bytes between escapes are decoded in that set (ASCII, JIS X 0201 katakana, or
 * JIS X 0208 pairs through the EUC-JP table). Bytes that start an escape and do not finish one come out as they are.
 */
abstract class EscapeDetectorBase extends com.aspose.slides.internal.encoding.Decoder {
    private EscapeCharset current = EscapeCharset.ASCII;
    private final byte[] escape = new byte[4];
    private int escapeLength;
    private int lead = -1;

    protected abstract boolean matchEscape(byte[] bytes, int bytePos, byte b, boolean[] isEscape, EscapeCharset[] charSet);

    @Override
    public void reset() {
        current = EscapeCharset.ASCII;
        escapeLength = 0;
        lead = -1;
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count, boolean flush) {
        EscapeCharset savedCurrent = current;
        byte[] savedEscape = escape.clone();
        int savedLength = escapeLength, savedLead = lead;
        try {
            return run(bytes, index, count, null, 0, flush);
        } finally {
            current = savedCurrent;
            System.arraycopy(savedEscape, 0, escape, 0, escape.length);
            escapeLength = savedLength;
            lead = savedLead;
        }
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush) {
        if (chars == null) throw new ArgumentNullException("chars");
        return run(bytes, byteIndex, byteCount, chars, charIndex, flush);
    }

    private int run(byte[] bytes, int index, int count, char[] out, int outIndex, boolean flush) {
        if (bytes == null) throw new ArgumentNullException("bytes");
        int n = 0;
        boolean[] isEscape = new boolean[1];
        EscapeCharset[] charSet = new EscapeCharset[1];
        for (int i = index; i < index + count; i++) {
            byte b = bytes[i];
            if (escapeLength > 0 || b == 0x1B) {
                escape[escapeLength] = b;
                if (matchEscape(escape, escapeLength, b, isEscape, charSet)) {
                    escapeLength++;
                    if (isEscape[0]) {
                        current = charSet[0];
                        escapeLength = 0;
                        lead = -1;
                    }
                    continue;
                }
                for (int k = 0; k < escapeLength; k++) n = put(out, outIndex, n, (char) (escape[k] & 0xFF));
                escapeLength = 0;
                if (b == 0x1B) {
                    escape[0] = b;
                    escapeLength = 1;
                    continue;
                }
            }
            int v = b & 0xFF;
            switch (current) {
                case JIS_X_0201:
                    n = put(out, outIndex, n, v >= 0x21 && v <= 0x5F ? (char) (0xFF61 + v - 0x21) : (char) v);
                    break;
                case JIS_X_0208:
                    if (v < 0x21 || v > 0x7E) {
                        if (lead >= 0) n = put(out, outIndex, n, '\uFFFD');
                        lead = -1;
                        n = put(out, outIndex, n, (char) v);
                    } else if (lead < 0) {
                        lead = v;
                    } else {
                        n = put(out, outIndex, n, CodeTables.eucJp.decodeTable[((lead | 0x80) << 8) | (v | 0x80)]);
                        lead = -1;
                    }
                    break;
                default:
                    n = put(out, outIndex, n, (char) v);
                    break;
            }
        }
        if (flush) {
            for (int k = 0; k < escapeLength; k++) n = put(out, outIndex, n, (char) (escape[k] & 0xFF));
            if (lead >= 0) n = put(out, outIndex, n, '\uFFFD');
            escapeLength = 0;
            lead = -1;
        }
        return n;
    }

    private static int put(char[] out, int outIndex, int n, char c) {
        if (out != null) out[outIndex + n] = c;
        return n + 1;
    }
}
