package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the GeometryRenderer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class GeometryRenderer {
    public static void afterRead(RecordInfo a0, GraphicsState a1) {
        throw new UnsupportedOperationException("GeometryRenderer.afterRead is not available here");
    }
    public static void beforeRead(RecordInfo a0, GraphicsState a1) {
        throw new UnsupportedOperationException("GeometryRenderer.beforeRead is not available here");
    }
    public static void fillRectangle(Blend a0, Rectangle a1, GraphicsState a2) {
        throw new UnsupportedOperationException("GeometryRenderer.fillRectangle is not available here");
    }
    public static GraphicsPath getClip(GraphicsState a0) {
        throw new UnsupportedOperationException("GeometryRenderer.getClip is not available here");
    }
    public static void readBody(RecordInfo a0, GraphicsState a1) {
        throw new UnsupportedOperationException("GeometryRenderer.readBody is not available here");
    }
    public static void restoreState(BrushData a0, GraphicsState a1) {
        throw new UnsupportedOperationException("GeometryRenderer.restoreState is not available here");
    }
    public static BrushData saveState(GraphicsState a0) {
        throw new UnsupportedOperationException("GeometryRenderer.saveState is not available here");
    }
    public static RectangleF transformPath(GraphicsPath a0, GraphicsState a1) {
        throw new UnsupportedOperationException("GeometryRenderer.transformPath is not available here");
    }
    public static RectangleF transformRect(Rectangle a0, GraphicsState a1) {
        throw new UnsupportedOperationException("GeometryRenderer.transformRect is not available here");
    }
}
