package com.aspose.slides.internal.bitblt;

import com.aspose.slides.internal.metafile2.BitBltRecord;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.recordplayers.BaseDrawingPlayer;

/** Stand-in for the StretchBltPlayer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here.
 * A BaseDrawingPlayer (its subclass hands itself to RenderDispatcher) that plays BitBltRecord records. */
public abstract class StretchBltPlayer extends BaseDrawingPlayer {
    public Rectangle createRect(int a0, int a1, int a2, int a3) {
        throw new UnsupportedOperationException("StretchBltPlayer.createRect is not available here");
    }
    protected abstract void playRecord(BitBltRecord _record, GraphicsState _owner);

    @Override
    public void readChecked(RecordHeader record, GraphicsState state) {
        playRecord((BitBltRecord) record, state);
    }
}
