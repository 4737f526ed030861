package com.aspose.slides.internal.playback;

import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.ContextRecordPlayer;

/** Stand-in for the metafile library's PublicBaseRenderer (not in the tree): written from its callers under com/aspose.
 *  A record player whose subclasses take the record's data in applyReturn; reading the record is not available here. */
public abstract class PublicBaseRenderer extends ContextRecordPlayer {
    protected abstract void applyReturn(com.aspose.slides.internal.brush.GraphicsPath path, GraphicsState state);

    @Override
    public void readChecked(RecordHeader record, GraphicsState context) {
        throw new UnsupportedOperationException("PublicBaseRenderer.readChecked is not available here");
    }

    @Override
    public boolean shouldApplyRop2(RecordHeader record, GraphicsState context) {
        throw new UnsupportedOperationException("PublicBaseRenderer.shouldApplyRop2 is not available here");
    }
}
