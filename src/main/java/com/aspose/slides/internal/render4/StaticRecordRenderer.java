/*
 * Turns each GraphicsPath that the ReturnBaseRenderer base passes to applyStatic into a TextLine.
 * It appends that line, through ElementRenderer, to the ElementGroup held as the state's surface.
 */
package com.aspose.slides.internal.render4;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry5.SegmentFactory;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.playback.ReturnBaseRenderer;
import com.aspose.slides.internal.recordplayers.RecordPlayerWrapper;
import com.aspose.slides.internal.rendering.ElementRenderer;

public class StaticRecordRenderer extends ReturnBaseRenderer {
    /**
     * Created once per renderer, and returned by every getDelegate call.
     */
    private final RecordPlayerWrapper handler = new RenderHandler(this);

    @Override
    public RecordPlayerWrapper getDelegate() {
        return this.handler;
    }

    @Override
    protected void applyStatic(GraphicsPath path, GraphicsState state) {
        TextLine segment = SegmentFactory.createFromPath(path, false);
        // The surface must be an ElementGroup, or this cast throws ClassCastException.
        ElementGroup group = (ElementGroup) state.getSurface();
        ElementRenderer.appendElement(group, segment, state);
    }
}
