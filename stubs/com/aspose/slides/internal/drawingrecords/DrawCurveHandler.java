package com.aspose.slides.internal.drawingrecords;

import com.aspose.slides.internal.emfplus.EmfPlusRecordHeader;
import com.aspose.slides.internal.playback.RecordHandler;
import com.aspose.slides.internal.playback.RenderContext;

/** Stand-in for the metafile library's EMF+ drawing record handler (not in the tree): its entry in playback.RecordTable. */
public class DrawCurveHandler extends RecordHandler {
    @Override
    protected void execute(EmfPlusRecordHeader record, RenderContext context) {
        throw new UnsupportedOperationException("playing EMF+ draw curve records onto a surface is not available here");
    }
}
