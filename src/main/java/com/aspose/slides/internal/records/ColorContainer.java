/*
 * Container that exposes three child records found by type lookup; the static table lists the same
 * three types that the getters search for.
 */
package com.aspose.slides.internal.records;

public class ColorContainer extends EscherContainer {
    private static final int[] recordTypes;

    public ColorContainer() {
        super(61742);
    }

    @Override
    protected int[] getTypeTable() {
        return recordTypes;
    }

    public final ColorRecord2 getColorRecord() {
        // The cast throws ClassCastException if the child with this type is of another class.
        ColorRecord2 rec = (ColorRecord2) findChild(61751);
        return rec;
    }

    public final TextStringAtom getTagRecord() {
        return com.aspose.slides.internal.util.TypeUtil.as(findChildByType(61762, (short) 1), TextStringAtom.class);
    }

    public final ShapeContainer2 getIndexRecord() {
        ShapeContainer2 rec = (ShapeContainer2) findChild(61738);
        return rec;
    }

    static {
        recordTypes = new int[]{
                61751, Integer.MAX_VALUE,
                61762, 1,
                61738, Integer.MAX_VALUE,
        };
    }
}
