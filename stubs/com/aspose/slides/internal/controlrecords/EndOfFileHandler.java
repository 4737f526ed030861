package com.aspose.slides.internal.controlrecords;

import com.aspose.slides.internal.emfplus.EmfPlusRecordHeader;
import com.aspose.slides.internal.playback.RecordHandler;
import com.aspose.slides.internal.playback.RenderContext;

/** Stand-in for the metafile library's EMF+ control record handler (not in the tree): its entry in playback.RecordTable. */
public class EndOfFileHandler extends RecordHandler {
    @Override
    protected void execute(EmfPlusRecordHeader record, RenderContext context) {
        // The end-of-file record draws nothing: playing it does nothing.
    }
}
