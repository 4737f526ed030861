package com.aspose.slides.internal.render4;

import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.ContextRecordPlayer;
import com.aspose.slides.internal.recordplayers.RecordPlayerWrapper;

/** Stand-in for the RenderHandler type of the drawing/rendering layer (not in the tree), written from its callers: the
 *  wrapper each renderer of this package makes from itself; the reading steps are not available here. */
public class RenderHandler extends RecordPlayerWrapper {
    public RenderHandler(ContextRecordPlayer player) {
        super(player);
    }
    @Override
    public void prepare(RecordHeader record, GraphicsState state) {
        throw new UnsupportedOperationException("RenderHandler.prepare is not available here");
    }
    @Override
    public void draw(RecordHeader r, GraphicsState context) {
        throw new UnsupportedOperationException("RenderHandler.draw is not available here");
    }
    @Override
    public void execute(RecordHeader r, GraphicsState context) {
        throw new UnsupportedOperationException("RenderHandler.execute is not available here");
    }
}
