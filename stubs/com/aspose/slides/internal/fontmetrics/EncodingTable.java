package com.aspose.slides.internal.fontmetrics;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * Stand-in for the library's EncodingTable (internal.fontmetrics, not in the tree): a PDF simple-font encoding by
 * name, mapping a Unicode character to its one-byte code (0 when the encoding has none); WinAnsiEncoding is
 * windows-1252 and MacRomanEncoding is x-MacRoman. Written from its callers under com/aspose.
 */
public class EncodingTable {
    private final Charset charset;

    private EncodingTable(Charset charset) {
        this.charset = charset;
    }

    public static EncodingTable forName(String name) {
        switch (name) {
            case "WinAnsiEncoding": return new EncodingTable(Charset.forName("windows-1252"));
            case "MacRomanEncoding": return new EncodingTable(Charset.forName("x-MacRoman"));
            default: throw new UnsupportedOperationException("The encoding " + name + " is not available here");
        }
    }

    public int mapChar(int code) {
        if (code < 0 || code > 0xFFFF) return 0;
        CharsetEncoder encoder = charset.newEncoder();
        if (!encoder.canEncode((char) code)) return 0;
        try {
            ByteBuffer bytes = encoder.encode(CharBuffer.wrap(new char[] {(char) code}));
            return bytes.remaining() == 1 ? bytes.get() & 0xFF : 0;
        } catch (java.nio.charset.CharacterCodingException e) {
            return 0;
        }
    }

    public int mapChar(char c) {
        return mapChar((int) c);
    }
}
