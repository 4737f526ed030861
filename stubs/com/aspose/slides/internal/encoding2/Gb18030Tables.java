package com.aspose.slides.internal.encoding2;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

/**
 * Builds the GB18030 tables of Gb18030CharTable and Gb18030ByteTable (stand-ins for the library's tables, not in the
 * tree) from the Java GB18030 charset, in the layout that Gb18030Encoding reads: an index entry e picks string e >> 4
 * and block e & 0xF of it. 0xFFFD marks a code with no mapping.
 */
final class Gb18030Tables {
    private Gb18030Tables() {
    }

    private static final Charset GB18030 = Charset.isSupported("GB18030") ? Charset.forName("GB18030") : null;

    static short[] identityIndex(int size) {
        short[] index = new short[size];
        for (int i = 0; i < size; i++) index[i] = (short) i;
        return index;
    }

    private static String[] strings(char[] all, int blockSize) {
        int perString = 16 * blockSize;
        String[] out = new String[(all.length + perString - 1) / perString];
        for (int i = 0; i < out.length; i++) {
            int from = i * perString;
            out[i] = new String(all, from, Math.min(perString, all.length - from));
        }
        return out;
    }

    private static char decode(CharsetDecoder decoder, byte[] bytes) {
        if (decoder == null) return '\uFFFD';
        try {
            CharBuffer out = decoder.reset().decode(ByteBuffer.wrap(bytes));
            return out.remaining() == 1 ? out.get() : '\uFFFD';
        } catch (CharacterCodingException e) {
            return '\uFFFD';
        }
    }

    private static CharsetDecoder decoder() {
        return GB18030 == null ? null : GB18030.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);
    }

    /** Per code point: the two-byte code, or 0x20 + the high byte of the four-byte index above its range's base. */
    static String[] charStrings() {
        char[] all = new char[0x10000];
        java.util.Arrays.fill(all, '\uFFFD');
        if (GB18030 != null) {
            CharsetEncoder encoder = GB18030.newEncoder()
                    .onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);
            for (int cp = 0x80; cp < 0x10000; cp++) {
                if (cp >= 0xD800 && cp < 0xE000) continue;
                byte[] b;
                try {
                    ByteBuffer bb = encoder.reset().encode(CharBuffer.wrap(new char[]{(char) cp}));
                    b = new byte[bb.remaining()];
                    bb.get(b);
                } catch (CharacterCodingException e) {
                    continue;
                }
                if (b.length == 2) {
                    all[cp] = (char) (((b[0] & 0xFF) << 8) | (b[1] & 0xFF));
                } else if (b.length == 4) {
                    int idx = ((b[0] & 0xFF) - 0x81) * 12600 + ((b[1] & 0xFF) - 0x30) * 1260 + ((b[2] & 0xFF) - 0x81) * 10 + ((b[3] & 0xFF) - 0x30);
                    int rel = idx - (cp >= 0xF900 ? 37801 : cp >= 0xE000 ? 33469 : 0);
                    if (rel >= 0 && (rel >> 8) + 0x20 <= 0x80) all[cp] = (char) ((((rel >> 8) + 0x20) << 8) | (rel & 0xFF));
                }
            }
        }
        return strings(all, 256);
    }

    /** Per lead byte, 191 chars for the trail bytes 0x40-0xFE. */
    static String[] twoByteStrings() {
        char[] all = new char[256 * 191];
        java.util.Arrays.fill(all, '\uFFFD');
        CharsetDecoder decoder = decoder();
        for (int lead = 0x81; lead <= 0xFE; lead++) {
            for (int trail = 0x40; trail <= 0xFE; trail++) {
                if (trail == 0x7F) continue;
                all[lead * 191 + trail - 0x40] = decode(decoder, new byte[]{(byte) lead, (byte) trail});
            }
        }
        return strings(all, 191);
    }

    /** Per four-byte index up to 39417 (the BMP part), the char. */
    static String[] bmpStrings() {
        char[] all = new char[(39417 / 256 + 1) * 256];
        java.util.Arrays.fill(all, '\uFFFD');
        CharsetDecoder decoder = decoder();
        for (int idx = 0; idx <= 39417; idx++) {
            int r = idx;
            byte b1 = (byte) (r / 12600 + 0x81);
            r %= 12600;
            byte b2 = (byte) (r / 1260 + 0x30);
            r %= 1260;
            byte b3 = (byte) (r / 10 + 0x81);
            byte b4 = (byte) (r % 10 + 0x30);
            all[idx] = decode(decoder, new byte[]{b1, b2, b3, b4});
        }
        return strings(all, 256);
    }
}
