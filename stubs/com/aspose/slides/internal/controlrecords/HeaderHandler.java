package com.aspose.slides.internal.controlrecords;

import com.aspose.slides.internal.emfplus.EmfPlusRecordHeader;
import com.aspose.slides.internal.playback.RecordHandler;
import com.aspose.slides.internal.playback.RenderContext;

/** Stand-in for the metafile library's EMF+ control record handler (not in the tree): its entry in playback.RecordTable. */
public class HeaderHandler extends RecordHandler {
    @Override
    protected void execute(EmfPlusRecordHeader record, RenderContext context) {
        throw new UnsupportedOperationException("playing EMF+ header records onto a surface is not available here");
    }
}
