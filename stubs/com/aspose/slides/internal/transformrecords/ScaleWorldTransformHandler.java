package com.aspose.slides.internal.transformrecords;

import com.aspose.slides.internal.emfplus.EmfPlusRecordHeader;
import com.aspose.slides.internal.playback.RecordHandler;
import com.aspose.slides.internal.playback.RenderContext;

/** Stand-in for the metafile library's EMF+ transform record handler (not in the tree): its entry in playback.RecordTable. */
public class ScaleWorldTransformHandler extends RecordHandler {
    @Override
    protected void execute(EmfPlusRecordHeader record, RenderContext context) {
        throw new UnsupportedOperationException("playing EMF+ scale world transform records onto a surface is not available here");
    }
}
