package com.aspose.slides.internal.playback;

import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.ContextRecordPlayer;

/** Stand-in for the metafile library's SuperBaseRenderer (not in the tree): written from its callers under com/aspose.
 *  A record player whose subclasses take the record's data in applyThrow; reading the record is not available here. */
public abstract class SuperBaseRenderer extends ContextRecordPlayer {
    protected abstract void applyThrow(com.aspose.slides.internal.color.PointI[] object, GraphicsState state);

    @Override
    public void readChecked(RecordHeader record, GraphicsState context) {
        throw new UnsupportedOperationException("SuperBaseRenderer.readChecked is not available here");
    }

    @Override
    public boolean shouldApplyRop2(RecordHeader record, GraphicsState context) {
        throw new UnsupportedOperationException("SuperBaseRenderer.shouldApplyRop2 is not available here");
    }
}
