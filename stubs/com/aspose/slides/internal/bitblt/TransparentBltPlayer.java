package com.aspose.slides.internal.bitblt;

import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.BaseDrawingPlayer;

/** Stand-in for the TransparentBltPlayer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here.
 * A BaseDrawingPlayer (its subclass hands itself to RenderDispatcher) that plays transparent-blit records. */
public abstract class TransparentBltPlayer extends BaseDrawingPlayer {
    protected abstract void playRecord(com.aspose.slides.internal.metafile2.GraphicsState _record, GraphicsState _owner);

    @Override
    public void readChecked(RecordHeader record, GraphicsState state) {
        playRecord((com.aspose.slides.internal.metafile2.GraphicsState) record, state);
    }
}
