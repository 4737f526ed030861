package com.aspose.slides.internal.renderer;

import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.render6.RendererWrapper;

/** Stand-in for the RecordRenderer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RecordRenderer {
    /** A type nested in the stand-in (its callers name it RecordRenderer.EmfRecordType). */
    public static class EmfRecordType {
    }
    /** A type nested in the stand-in (its callers name it RecordRenderer.ImageRecord). */
    public static class ImageRecord {
    }
    public Object NativeConverter;
    public Object NativeTransformFactory;
    public Object RecordReaderRegistry;
    public void attach(RendererWrapper a0) {
        throw new UnsupportedOperationException("RecordRenderer.attach is not available here");
    }
    public void processRecord(RecordHeader mask, GraphicsState state) {
        throw new UnsupportedOperationException("RecordRenderer.processRecord is not available here");
    }
    public void render(RecordInfo a0, com.aspose.slides.internal.graphics.GraphicsState a1) {
        throw new UnsupportedOperationException("RecordRenderer.render is not available here");
    }
}
