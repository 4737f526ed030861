/*
 * Player for ControlRecord records whose own handleRecord is empty, while exposing its own
 * DrawRecordHandler, bound to this player at construction, for the inherited drawing callbacks.
 */
package com.aspose.slides.internal.recordhandlers;

import com.aspose.slides.internal.metafile2.ControlRecord;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.ControlRecordPlayer;
import com.aspose.slides.internal.recordplayers.DrawHandlerBase;

public class IntRecordHandler extends ControlRecordPlayer {
    private final DrawRecordHandler handler = new DrawRecordHandler(this);

    @Override
    public DrawHandlerBase getHandler() {
        return handler;
    }

    @Override
    protected void handleRecord(ControlRecord record, GraphicsState gs) {
    }
}
