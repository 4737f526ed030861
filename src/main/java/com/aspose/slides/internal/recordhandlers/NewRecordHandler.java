/*
 * Player for EmfRecord records with an empty handleRecord override; it owns a DrawRecordHandler
 * bound to itself and returns it from getHandler for the drawing work.
 */
package com.aspose.slides.internal.recordhandlers;

import com.aspose.slides.internal.metafile2.EmfRecord;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.DrawHandlerBase;
import com.aspose.slides.internal.recordplayers.EmfRecordPlayer;

public class NewRecordHandler extends EmfRecordPlayer {
    private final DrawRecordHandler handler = new DrawRecordHandler(this);

    @Override
    public DrawHandlerBase getHandler() {
        return handler;
    }

    @Override
    protected void handleRecord(EmfRecord record, GraphicsState gs) {
    }
}
