package com.aspose.slides.internal.defaultrecords;

import com.aspose.slides.internal.emfplus.EmfPlusRecordHeader;
import com.aspose.slides.internal.playback.RecordHandler;
import com.aspose.slides.internal.playback.RenderContext;

/** Stand-in for the metafile library's EMF+ unknown record handler (not in the tree): its entry in playback.RecordTable. */
public class DefaultRecordHandler extends RecordHandler {
    @Override
    protected void execute(EmfPlusRecordHeader record, RenderContext context) {
        // Records that no handler knows are skipped, as the player does for unknown records.
    }
}
