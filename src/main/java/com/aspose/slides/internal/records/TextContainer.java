/*
 * Container that exposes a ShapeNumberRecord, a TextStringAtom tag and a ShapeContainer2 through
 * type lookup. Its header version is set to 15 after the base constructor runs.
 */
package com.aspose.slides.internal.records;

public class TextContainer extends EscherContainer {
    private static final int[] recordTypes;

    public TextContainer() {
        super(61741);
        getHeader().setVersion((byte) 15);
    }

    @Override
    protected int[] getTypeTable() {
        return recordTypes;
    }

    public final ShapeNumberRecord getTextRecord() {
        ShapeNumberRecord rec = (ShapeNumberRecord) findChild(61750);
        return rec;
    }

    public final TextStringAtom getTagRecord() {
        // Only instance 1 of type 61762 has a getter, although the static table also lists
        // instances 2 and 3.
        return com.aspose.slides.internal.util.TypeUtil.as(findChildByType(61762, (short) 1), TextStringAtom.class);
    }

    public final ShapeContainer2 getListRecord() {
        ShapeContainer2 rec = (ShapeContainer2) findChild(61738);
        return rec;
    }

    static {
        recordTypes = new int[]{
                61750, Integer.MAX_VALUE,
                61762, 1,
                61762, 2,
                61762, 3,
                61738, Integer.MAX_VALUE,
        };
    }
}
