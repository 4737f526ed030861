package com.aspose.slides.internal.controlrecords;

import com.aspose.slides.internal.emfplus.EmfPlusRecordHeader;
import com.aspose.slides.internal.playback.RecordHandler;
import com.aspose.slides.internal.playback.RenderContext;

/** Stand-in for the metafile library's EMF+ control record handler (not in the tree): its entry in playback.RecordTable. */
public class GetDcHandler extends RecordHandler {
    @Override
    protected void execute(EmfPlusRecordHeader record, RenderContext context) {
        // GetDC hands drawing back to the EMF records: playing it does nothing here.
    }
}
