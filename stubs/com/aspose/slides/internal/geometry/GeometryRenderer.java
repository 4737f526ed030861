package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the GeometryRenderer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GeometryRenderer {
    public void afterRead(RecordInfo a0, GraphicsState a1) {
        throw new UnsupportedOperationException("GeometryRenderer.afterRead is not available here");
    }
    public void beforeRead(RecordInfo a0, GraphicsState a1) {
        throw new UnsupportedOperationException("GeometryRenderer.beforeRead is not available here");
    }
    public void drawImage(Bitmap2 a0, Rectangle a1, Rectangle a2, ImageAttributes a3, GraphicsState a4) {
        throw new UnsupportedOperationException("GeometryRenderer.drawImage is not available here");
    }
    public void fillRectangle(Blend a0, Rectangle a1, GraphicsState a2) {
        throw new UnsupportedOperationException("GeometryRenderer.fillRectangle is not available here");
    }
    public Region getClip(GraphicsState a0) {
        throw new UnsupportedOperationException("GeometryRenderer.getClip is not available here");
    }
    public void readBody(RecordInfo a0, GraphicsState a1) {
        throw new UnsupportedOperationException("GeometryRenderer.readBody is not available here");
    }
    public void restoreState(BrushData a0, GraphicsState a1) {
        throw new UnsupportedOperationException("GeometryRenderer.restoreState is not available here");
    }
    public BrushData saveState(GraphicsState a0) {
        throw new UnsupportedOperationException("GeometryRenderer.saveState is not available here");
    }
    public Rectangle transformPath(Region a0, GraphicsState a1) {
        throw new UnsupportedOperationException("GeometryRenderer.transformPath is not available here");
    }
    public RectangleF transformRect(Rectangle a0, GraphicsState a1) {
        throw new UnsupportedOperationException("GeometryRenderer.transformRect is not available here");
    }
}
