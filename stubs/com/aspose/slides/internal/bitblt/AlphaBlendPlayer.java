package com.aspose.slides.internal.bitblt;

import com.aspose.slides.internal.metafile2.BlendFunction;
import com.aspose.slides.internal.metafile2.BlendParams;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.BaseDrawingPlayer;

/** Stand-in for the AlphaBlendPlayer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here.
 * A BaseDrawingPlayer (its subclass hands itself to RenderDispatcher) that plays BlendParams records. */
public abstract class AlphaBlendPlayer extends BaseDrawingPlayer {
    public double blendPixel(long a0, long a1, BlendFunction a2, boolean a3) {
        throw new UnsupportedOperationException("AlphaBlendPlayer.blendPixel is not available here");
    }
    protected abstract void playRecord(BlendParams _record, GraphicsState _owner);

    @Override
    public void readChecked(RecordHeader record, GraphicsState state) {
        playRecord((BlendParams) record, state);
    }
}
