/*
 * Turns the integer point array that the ThrowBaseRenderer base passes to applyWhile into a
 * TextLine. It appends that line, through ElementRenderer, to the ElementGroup set as the state's
 * surface.
 */
package com.aspose.slides.internal.render4;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.converters.DrawingConverter;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry5.SegmentFactory;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.playback.ThrowBaseRenderer;
import com.aspose.slides.internal.recordplayers.RecordPlayerWrapper;
import com.aspose.slides.internal.rendering.ElementRenderer;

public class WhileRecordRenderer extends ThrowBaseRenderer {
    private final RecordPlayerWrapper handler = new RenderHandler(this);

    @Override
    public RecordPlayerWrapper getDelegate() {
        return this.handler;
    }

    @Override
    protected void applyWhile(PointI[] object, GraphicsState state) {
        // Points become floats through DrawingConverter first. False is passed here, while
        // beforeRead in RecordRenderer passes true when building its clip.
        TextLine segment = TextLine.createFromPoints(DrawingConverter.toPointsF(object), false);
        ElementGroup group = (ElementGroup) state.getSurface();
        ElementRenderer.appendElement(group, segment, state);
    }
}
