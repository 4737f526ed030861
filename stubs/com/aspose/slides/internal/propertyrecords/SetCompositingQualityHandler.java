package com.aspose.slides.internal.propertyrecords;

import com.aspose.slides.internal.emfplus.EmfPlusRecordHeader;
import com.aspose.slides.internal.playback.RecordHandler;
import com.aspose.slides.internal.playback.RenderContext;

/** Stand-in for the metafile library's EMF+ property record handler (not in the tree): its entry in playback.RecordTable. */
public class SetCompositingQualityHandler extends RecordHandler {
    @Override
    protected void execute(EmfPlusRecordHeader record, RenderContext context) {
        throw new UnsupportedOperationException("playing EMF+ set compositing quality records onto a surface is not available here");
    }
}
