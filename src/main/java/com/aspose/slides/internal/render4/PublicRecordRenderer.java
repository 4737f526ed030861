/*
 * Turns each GraphicsPath that the NativeRecordRenderer base passes to applyCase into a TextLine.
 * It appends that line, through ElementRenderer, to the ElementGroup currently set as the state's
 * surface.
 */
package com.aspose.slides.internal.render4;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry5.SegmentFactory;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.playback.NativeRecordRenderer;
import com.aspose.slides.internal.recordplayers.RecordPlayerWrapper;
import com.aspose.slides.internal.rendering.ElementRenderer;

public class PublicRecordRenderer extends NativeRecordRenderer {
    /**
     * Built once per renderer and returned by every getDelegate call.
     */
    private final RecordPlayerWrapper handler = new RenderHandler(this);

    @Override
    public RecordPlayerWrapper getDelegate() {
        return this.handler;
    }

    @Override
    protected void applyCase(GraphicsPath path, GraphicsState state) {
        TextLine segment = SegmentFactory.createFromPath(path, false);
        // The surface must be an ElementGroup, or this cast throws.
        ElementGroup group = (ElementGroup) state.getSurface();
        ElementRenderer.appendElement(group, segment, state);
    }
}
