package com.aspose.slides.internal.font2;

/** Stand-in for the library's NameTable (internal.font2, not in the tree): written from its callers under com/aspose. */
public class NameTable {
    public void add(String arg0) {
        throw new UnsupportedOperationException("NameTable.add is not available here");
    }

    public static Object NameTableBuilder;

    public int compare(String arg0) {
        throw new UnsupportedOperationException("NameTable.compare is not available here");
    }

    public Object checkAtom(String arg0) {
        throw new UnsupportedOperationException("NameTable.checkAtom is not available here");
    }

    public Object codeOf(String arg0) {
        throw new UnsupportedOperationException("NameTable.codeOf is not available here");
    }
}
