package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's GB18030 decoding tables (not in the tree): built by Gb18030Tables from the Java charset. */
final class Gb18030ByteTable {
    private Gb18030ByteTable() {
    }

    static final short[] twoByteIndex = Gb18030Tables.identityIndex(256);
    static final String[] twoByteStrings = Gb18030Tables.twoByteStrings();
    static final short[] bmpIndex = Gb18030Tables.identityIndex(39417 / 256 + 1);
    static final String[] bmpStrings = Gb18030Tables.bmpStrings();
}
