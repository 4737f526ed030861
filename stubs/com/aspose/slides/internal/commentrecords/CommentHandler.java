package com.aspose.slides.internal.commentrecords;

import com.aspose.slides.internal.emfplus.EmfPlusRecordHeader;
import com.aspose.slides.internal.playback.RecordHandler;
import com.aspose.slides.internal.playback.RenderContext;

/** Stand-in for the metafile library's EMF+ comment record handler (not in the tree): its entry in playback.RecordTable. */
public class CommentHandler extends RecordHandler {
    @Override
    protected void execute(EmfPlusRecordHeader record, RenderContext context) {
        // A comment record draws nothing: playing it does nothing.
    }
}
