package com.aspose.slides.internal.renderers;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the Renderer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Renderer {
    public void applyBrushData(BrushData a0, GraphicsState a1) {
        throw new UnsupportedOperationException("Renderer.applyBrushData is not available here");
    }
    public Rectangle computeBounds(Region a0, GraphicsState a1) {
        throw new UnsupportedOperationException("Renderer.computeBounds is not available here");
    }
    public Region createPath(GraphicsState a0) {
        throw new UnsupportedOperationException("Renderer.createPath is not available here");
    }
    public void drawBitmap(Bitmap2 a0, Rectangle a1, Rectangle a2, ImageAttributes a3, GraphicsState a4) {
        throw new UnsupportedOperationException("Renderer.drawBitmap is not available here");
    }
    public void fillWithBrush(Blend a0, Rectangle a1, GraphicsState a2) {
        throw new UnsupportedOperationException("Renderer.fillWithBrush is not available here");
    }
    public void onAfterRead(RecordHeader a0, GraphicsState a1) {
        throw new UnsupportedOperationException("Renderer.onAfterRead is not available here");
    }
    public void onBeforeRead(RecordHeader a0, GraphicsState a1) {
        throw new UnsupportedOperationException("Renderer.onBeforeRead is not available here");
    }
    public void onReadBody(RecordHeader a0, GraphicsState a1) {
        throw new UnsupportedOperationException("Renderer.onReadBody is not available here");
    }
    public BrushData prepareBrushData(GraphicsState a0) {
        throw new UnsupportedOperationException("Renderer.prepareBrushData is not available here");
    }
    public RectangleF transformBounds(Rectangle a0, GraphicsState a1) {
        throw new UnsupportedOperationException("Renderer.transformBounds is not available here");
    }
}
