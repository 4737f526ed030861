/*
 * Handles applyThis for the GotoBaseRenderer base by fetching the state's pen at the record's y
 * position and converting the record's ratio. It adds no element to the surface.
 */
package com.aspose.slides.internal.render4;

import com.aspose.slides.internal.metafile2.RecordWithFloat;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.playback.GotoBaseRenderer;
import com.aspose.slides.internal.recordplayers.RecordPlayerWrapper;

public class ThisRecordRenderer extends GotoBaseRenderer {
    /**
     * Created once and returned by each getDelegate call.
     */
    private final RecordPlayerWrapper handler = new RenderHandler(this);

    @Override
    public RecordPlayerWrapper getDelegate() {
        return this.handler;
    }

    @Override
    protected void applyThis(RecordWithFloat object, GraphicsState state) {
        // The pen and the region built from the record's rectangles are both discarded.
        state.getPen(object.getYPos());
        object.getRatio().toPublicFloat();
    }
}
