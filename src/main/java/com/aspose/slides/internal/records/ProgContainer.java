/*
 * Container of header type 0x3F0 with an empty type table. It gives typed access to its primary
 * child as LongValueRecord2 and to the child of type 0x427 as TextBlobRecord.
 */
package com.aspose.slides.internal.records;

public class ProgContainer extends SlideContainer {
    private final static int[] childTypes =
            {
            };

    public ProgContainer() {
        getHeader().setType(0x3F0);
    }

    public final LongValueRecord2 getValueChild() {
        return (LongValueRecord2) getPrimaryChild(true);
    }

    public final TextBlobRecord getTextBlobRecord() {
        return (TextBlobRecord) findChild(0x427);
    }

    @Override
    protected int[] getTypeTable() {
        return childTypes;
    }

    boolean dirty = true;
}
