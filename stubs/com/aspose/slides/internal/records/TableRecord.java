package com.aspose.slides.internal.records;

/** Stand-in for the library's handout container record (not in the tree): written from its caller, SlideContext, which
 *  makes it for the master handout and hands it to DocumentStream.addRecordAndGetOffset; like ProgContainer it is a
 *  slide container whose children are appended in the order they are added. */
public class TableRecord extends SlideContainer {
    private static final int[] childTypes = {};

    public TableRecord() {
        getHeader().setType(0xFC9);
    }

    @Override
    protected int[] getTypeTable() {
        return childTypes;
    }
}
