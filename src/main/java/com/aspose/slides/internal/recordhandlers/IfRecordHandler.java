/*
 * Player for BlendParams records; its own handleRecord adds nothing, and drawing callbacks go to a
 * DrawRecordHandler created for and bound to this player.
 */
package com.aspose.slides.internal.recordhandlers;

import com.aspose.slides.internal.metafile2.BlendParams;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.BlendParamsPlayer;
import com.aspose.slides.internal.recordplayers.DrawHandlerBase;

public class IfRecordHandler extends BlendParamsPlayer {
    private final DrawRecordHandler handler = new DrawRecordHandler(this);

    @Override
    public DrawHandlerBase getHandler() {
        return handler;
    }

    @Override
    protected void handleRecord(BlendParams record, GraphicsState gs) {
    }
}
