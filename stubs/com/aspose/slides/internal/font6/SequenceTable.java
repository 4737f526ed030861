package com.aspose.slides.internal.font6;

/** Stand-in for the library's SequenceTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class SequenceTable extends FontTable2 {
    public SequenceTable(long tableOffset, int offset) {
        super(tableOffset, offset);
    }

    @Override
    public void readTable(FontDataReader r) {
        throw new UnsupportedOperationException("SequenceTable.readTable is not available here");
    }
}
