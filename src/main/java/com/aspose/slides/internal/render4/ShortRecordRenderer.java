/*
 * Turns each GraphicsPath that the FloatBaseRenderer base passes to applyShort into a TextLine. It
 * appends that line, through ElementRenderer, to the ElementGroup set as the state's surface.
 */
package com.aspose.slides.internal.render4;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry5.SegmentFactory;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.playback.FloatBaseRenderer;
import com.aspose.slides.internal.recordplayers.RecordPlayerWrapper;
import com.aspose.slides.internal.rendering.ElementRenderer;

public class ShortRecordRenderer extends FloatBaseRenderer {
    /**
     * Created once per renderer, and returned by every getDelegate call.
     */
    private final RecordPlayerWrapper handler = new RenderHandler(this);

    @Override
    public RecordPlayerWrapper getDelegate() {
        return this.handler;
    }

    @Override
    protected void applyShort(GraphicsPath path, GraphicsState state) {
        // The second argument is true here, as in SuperRecordRenderer, while the other path-based
        // renderers pass false.
        TextLine segment = SegmentFactory.createFromPath(path, true);
        // The surface must be an ElementGroup, or this cast throws.
        ElementGroup group = (ElementGroup) state.getSurface();
        ElementRenderer.appendElement(group, segment, state);
    }
}
