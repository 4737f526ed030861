/*
 * Player for GraphicsStateRecord records whose own handleRecord is a no-op; it owns a
 * DrawRecordHandler bound to itself and returns that handler for all drawing callbacks.
 */
package com.aspose.slides.internal.recordhandlers;

import com.aspose.slides.internal.metafile2.GraphicsStateRecord;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.DrawHandlerBase;
import com.aspose.slides.internal.recordplayers.GraphicsStateRecordPlayer;

public class CharRecordHandler extends GraphicsStateRecordPlayer {
    private final DrawRecordHandler handler = new DrawRecordHandler(this);

    @Override
    public DrawHandlerBase getHandler() {
        return handler;
    }

    @Override
    protected void handleRecord(GraphicsStateRecord record, GraphicsState gs) {
    }
}
