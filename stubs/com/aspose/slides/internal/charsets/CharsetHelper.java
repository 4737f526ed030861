package com.aspose.slides.internal.charsets;

/** Stand-in for the library's GDI charset helper (not in the tree), written from its caller metafile3.FontRecord: the
 * code page of a logical font's charset byte, the same table as render2.GlyphRenderer.charsetFromByte; a charset not
 * in it gives the fallback. */
public final class CharsetHelper {
    private CharsetHelper() {
    }

    public static int toCodePage(int charset, int fallback) {
        switch (charset & 0xFF) {
            case 0x00: case 0x01: case 0x02: return 1252;
            case 0x4D: return 10029;
            case 0x80: return 932;
            case 0x81: return 949;
            case 0x82: return 1361;
            case 0x86: return 936;
            case 0x88: return 950;
            case 0xA1: return 1253;
            case 0xA2: return 1254;
            case 0xA3: return 1258;
            case 0xB1: return 1255;
            case 0xB2: return 1256;
            case 0xBA: return 1257;
            case 0xCC: return 1251;
            case 0xDE: return 874;
            case 0xEE: return 1250;
            case 0xFF: return 437;
            default: return fallback;
        }
    }
}
