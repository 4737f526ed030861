/*
 * Extends the base layout step: once the inherited layout has run, the state's stroke width is
 * passed to StateUpdater, but only when a clip path is set.
 */
package com.aspose.slides.internal.layouthandlers;

import com.aspose.slides.internal.layout.LayoutHandler;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.stateupdates.StateUpdater;

public class CommentLayoutHandler extends LayoutHandler {
    @Override
    protected void applyLayout(RecordHeader record, GraphicsState gs) {
        super.applyLayout(record, gs);
        if (gs.getClipPath() == null)
            return;

        StateUpdater.update(gs.getStrokeWidthValue(), gs);
    }
}
