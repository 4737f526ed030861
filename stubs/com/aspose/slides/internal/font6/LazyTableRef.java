package com.aspose.slides.internal.font6;

/**
 * Stand-in for the library's LazyTableRef (internal.font6, not in the tree): written from its callers under com/aspose.
 * A reference to a font table of type T at an offset, loaded through FontTable2.load (LookupTable2); it keeps the
 * table type, offset and the reader handed to it, and reads nothing itself.
 */
public class LazyTableRef<T> extends FontTable2 {
    private final Class<T> tableType;
    private FontDataReader reader;

    public LazyTableRef(Class<T> tableType, long offset) {
        super(offset);
        this.tableType = tableType;
    }

    @Override
    public void readTable(FontDataReader r) {
        reader = r;
    }
}
