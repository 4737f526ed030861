/*
 * Container whose body must be one OleCompoundPool record and nothing more. readFields reads that
 * record directly, appends it to the children list and fails on anything else. getDgContainer
 * later finds it by type 0xF002 and caches it.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.util.TypeUtil;

public class DrawingContainer2 extends EscherContainer {
    private static final int[] CHILD_TYPES = new int[]{
            0xF002,
            0x7FFFFFFF
    };

    public DrawingContainer2() {
        getHeader().setType(0x40C);
    }

    private OleCompoundPool dgContainer = null;

    @Override
    protected void readFields(BinaryReader reader) {
        int end = (int) ((reader.getBaseStream().getPosition() + getHeader().getLength()));
        // This local shadows the field, so the field stays null after reading and getDgContainer
        // fills it from the children on first call.
        OleCompoundPool dgContainer = TypeUtil.asType(RecordReader.readRecord(reader), OleCompoundPool.class);
        if (dgContainer == null) {
            throw new Exception("First Escher record is not DgContainer.");
        }
        getChildren().addItem(dgContainer);

        // Bytes left before end mean further records follow, and these are treated as an error
        // rather than read.
        if (reader.getBaseStream().getPosition() < end) {
            throw new Exception("Probably DrawingContainer contains more DgContainer records.");
        }
    }

    @Override
    protected int[] getTypeTable() {
        return CHILD_TYPES;
    }

    public final OleCompoundPool getDgContainer() {
        if (dgContainer != null) {
            return dgContainer;
        }

        dgContainer = (OleCompoundPool) findChild(0xF002);
        return dgContainer;
    }
}
