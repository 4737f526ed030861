/*
 * Record group whose children of one type are looked up by instance number.
 */
package com.aspose.slides.internal.records;

public class IntRecordGroup extends RecordGroupBase {
    private static final int[] recordTypes;

    public final TextDataAtom getRecord(int index) {
        // The int index is narrowed to short, so 70000 looks up instance 4464.
        return com.aspose.slides.internal.util.TypeUtil.as(findChildByType(61762, (short) index), TextDataAtom.class);
    }

    @Override
    protected int[] getTypeTable() {
        return recordTypes;
    }

    static {
        recordTypes = new int[]{
                61762, Integer.MAX_VALUE,
        };
    }
}
