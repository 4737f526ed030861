/*
 * Container that exposes a TransformRecord child and a ShapeContainer2 child by type, with header
 * version 15 set during construction.
 */
package com.aspose.slides.internal.records;

public class TransformContainer extends EscherContainer {
    private static final int[] recordTypes;

    public TransformContainer() {
        super(61743);
        getHeader().setVersion((byte) 15);
    }

    @Override
    protected int[] getTypeTable() {
        return recordTypes;
    }

    public final TransformRecord getTransformRecord() {
        // The cast throws ClassCastException when the child with this type is of a different
        // class.
        TransformRecord rec = (TransformRecord) findChild(61752);
        return rec;
    }

    public final ShapeContainer2 getIndexRecord() {
        ShapeContainer2 rec = (ShapeContainer2) findChild(61738);
        return rec;
    }

    static {
        recordTypes = new int[]{
                61752, Integer.MAX_VALUE,
                61738, Integer.MAX_VALUE,
        };
    }
}
