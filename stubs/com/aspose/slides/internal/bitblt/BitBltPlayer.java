package com.aspose.slides.internal.bitblt;

import com.aspose.slides.internal.metafile2.BitBltRecord2;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.BaseDrawingPlayer;

/** Stand-in for the BitBltPlayer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here.
 * A BaseDrawingPlayer (its subclass hands itself to RenderDispatcher) that plays BitBltRecord2 records. */
public abstract class BitBltPlayer extends BaseDrawingPlayer {
    protected abstract void playRecord(BitBltRecord2 _record, GraphicsState _owner);

    @Override
    public void readChecked(RecordHeader record, GraphicsState state) {
        playRecord((BitBltRecord2) record, state);
    }
}
