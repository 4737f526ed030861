/*
 * Player for SettingsBlock records whose handleRecord body is empty, so it adds no elements of its
 * own; getHandler returns a DrawRecordHandler created once per player.
 */
package com.aspose.slides.internal.recordhandlers;

import com.aspose.slides.internal.metafile2.SettingsBlock;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.DrawHandlerBase;
import com.aspose.slides.internal.recordplayers.SettingsBlockPlayer;

public class TryRecordHandler extends SettingsBlockPlayer {
    private final DrawRecordHandler handler = new DrawRecordHandler(this);

    @Override
    public DrawHandlerBase getHandler() {
        return handler;
    }

    @Override
    protected void handleRecord(SettingsBlock record, GraphicsState gs) {
    }
}
