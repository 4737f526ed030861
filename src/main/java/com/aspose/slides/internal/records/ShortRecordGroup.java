/*
 * Record group whose children of one type are looked up by a short instance number.
 */
package com.aspose.slides.internal.records;

public class ShortRecordGroup extends RecordGroupBase {
    private static final int[] recordTypes;

    public final TextDataAtom getRecord(short flag) {
        // Taking a short directly avoids the narrowing that IntRecordGroup.getRecord applies to
        // its int index.
        return com.aspose.slides.internal.util.TypeUtil.as(findChildByType(61762, flag), TextDataAtom.class);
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
