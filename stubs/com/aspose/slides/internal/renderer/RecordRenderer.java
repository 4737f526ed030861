package com.aspose.slides.internal.renderer;

import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.render6.RendererWrapper;

/** Stand-in for the RecordRenderer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class RecordRenderer {
    public static Object NativeConverter;
    public static Object NativeTransformFactory;
    public static Object RecordReaderRegistry;
    public void attach(RendererWrapper a0) {
        throw new UnsupportedOperationException("RecordRenderer.attach is not available here");
    }
    public void render(RecordInfo a0, GraphicsState a1) {
        throw new UnsupportedOperationException("RecordRenderer.render is not available here");
    }
}
