package com.aspose.slides.internal.encoding2;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

/**
 * Stand-in for the library's double-byte code tables (not in the tree): written from its callers, the GB2312, HZ and
 * EUC-JP coders. Built from the Java charset: decodeTable (also order) maps (lead << 8) | trail, or a single byte, to
 * a char; encodeTable (also byteTable) holds two bytes per char, the first 0 for a one-byte code and both 0 for none.
 */
final class CodeTables {
    /** GB2312 in its 7-bit form (rows and cells 0x21-0x7E), as HZ carries it. */
    static final CodeTables tables = new CodeTables("GB2312", 0x80, false);
    static final CodeTables gb2312 = new CodeTables("GB2312", 0, false);
    static final CodeTables eucJp = new CodeTables("EUC-JP", 0, true);

    final char[] decodeTable = new char[0x10000];
    final char[] order = decodeTable;
    final byte[] encodeTable = new byte[0x20000];
    final byte[] byteTable = encodeTable;

    /** offset: added to both bytes of a table index to get the charset's bytes; halfWidthKana: 0x8E xx codes too. */
    private CodeTables(String charsetName, int offset, boolean halfWidthKana) {
        java.util.Arrays.fill(decodeTable, '?');
        for (int c = 0; c < 0x10000; c++) encodeTable[c * 2 + 1] = (byte) (c < 0x80 ? c : '?');
        for (int b = 0; b < 0x80; b++) decodeTable[b] = (char) b;
        if (!Charset.isSupported(charsetName)) return;
        CharsetDecoder decoder = Charset.forName(charsetName).newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);
        for (int lead = 0xA1; lead <= 0xFE; lead++) {
            for (int trail = 0xA1; trail <= 0xFE; trail++) put(decoder, lead, trail, offset);
        }
        if (halfWidthKana) {
            for (int trail = 0xA1; trail <= 0xDF; trail++) put(decoder, 0x8E, trail, 0);
        }
    }

    private void put(CharsetDecoder decoder, int lead, int trail, int offset) {
        try {
            CharBuffer out = decoder.reset().decode(ByteBuffer.wrap(new byte[]{(byte) lead, (byte) trail}));
            if (out.remaining() != 1) return;
            char c = out.get();
            int l = lead - offset, t = trail - offset;
            decodeTable[(l << 8) | t] = c;
            if (c >= 0x80 && encodeTable[c * 2] == 0 && encodeTable[c * 2 + 1] == '?') {
                encodeTable[c * 2] = (byte) l;
                encodeTable[c * 2 + 1] = (byte) t;
            }
        } catch (java.nio.charset.CharacterCodingException e) {
            // no char for these bytes: the entry stays '?'
        }
    }
}
