/*
 * Player for ParagraphProperty records whose own handling does nothing; drawing callbacks reach
 * the DrawRecordHandler it owns, which is bound back to this player when the instance is created.
 */
package com.aspose.slides.internal.recordhandlers;

import com.aspose.slides.internal.metafile2.ParagraphProperty;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.AnyElement;
import com.aspose.slides.internal.recordplayers.DrawHandlerBase;

public class ByteRecordHandler extends AnyElement {
    private final DrawRecordHandler handler = new DrawRecordHandler(this);

    @Override
    public DrawHandlerBase getHandler() {
        return handler;
    }

    @Override
    protected void handleRecord(ParagraphProperty record, GraphicsState gs) {

    }
}
