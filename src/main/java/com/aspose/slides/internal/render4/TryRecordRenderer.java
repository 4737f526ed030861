/*
 * Rebuilds each GraphicsPath that the TryBaseRenderer base passes to applyTry as a TextLine. It
 * appends that line to the ElementGroup held as the state's surface.
 */
package com.aspose.slides.internal.render4;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.converters.DrawingConverter;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry5.SegmentFactory;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.playback.TryBaseRenderer;
import com.aspose.slides.internal.recordplayers.RecordPlayerWrapper;
import com.aspose.slides.internal.rendering.ElementRenderer;

public class TryRecordRenderer extends TryBaseRenderer {
    private final RecordPlayerWrapper handler = new RenderHandler(this);

    @Override
    public RecordPlayerWrapper getDelegate() {
        return this.handler;
    }

    @Override
    protected void applyTry(GraphicsPath path, GraphicsState state) {
        // Unlike the renderers that hand the whole path to SegmentFactory.createFromPath, this
        // passes the path's points and the types from DrawingConverter separately, with the flag
        // set to true.
        int[] types = DrawingConverter.getPathTypes(path);
        TextLine segment = SegmentFactory.createFromPointsAndTypes(path.getPoints(), types, true);
        ElementGroup group = (ElementGroup) state.getSurface();
        ElementRenderer.appendElement(group, segment, state);
    }
}
