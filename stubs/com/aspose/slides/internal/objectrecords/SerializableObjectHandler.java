package com.aspose.slides.internal.objectrecords;

import com.aspose.slides.internal.emfplus.EmfPlusRecordHeader;
import com.aspose.slides.internal.playback.RecordHandler;
import com.aspose.slides.internal.playback.RenderContext;

/** Stand-in for the metafile library's EMF+ object record handler (not in the tree): its entry in playback.RecordTable. */
public class SerializableObjectHandler extends RecordHandler {
    @Override
    protected void execute(EmfPlusRecordHeader record, RenderContext context) {
        throw new UnsupportedOperationException("playing EMF+ serializable object records onto a surface is not available here");
    }
}
