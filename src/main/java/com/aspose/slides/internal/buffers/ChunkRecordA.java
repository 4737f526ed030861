/*
 * Pairs two Item references, each with an int index, on top of the ScaleRecord passed in; all four
 * fields are set through setters, and none is read back here.
 */
package com.aspose.slides.internal.buffers;

import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.internal.model2.ScaleRecord;

public class ChunkRecordA extends ScaleRecord {
    private Item left;
    private int leftIndex;
    private Item right;
    private int rightIndex;


    public ChunkRecordA(ScaleRecord scaleRecord) {
        super(scaleRecord);
    }

    public final void setLeft(Item left) {
        this.left = left;
    }

    public final void setRight(Item right) {
        this.right = right;
    }

    public final void setLeftIndex(int leftIndex) {
        this.leftIndex = leftIndex;
    }

    public final void setRightIndex(int rightIndex) {
        this.rightIndex = rightIndex;
    }

}
