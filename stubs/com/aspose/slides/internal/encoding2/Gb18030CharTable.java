package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's GB18030 encoding table (not in the tree): built by Gb18030Tables from the Java charset. */
final class Gb18030CharTable {
    private Gb18030CharTable() {
    }

    static final short[] indexTable = Gb18030Tables.identityIndex(256);
    static final String[] stringTables = Gb18030Tables.charStrings();
}
