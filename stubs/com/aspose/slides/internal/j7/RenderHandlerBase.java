/*
 * Imitates the handler a raster renderer draws through: the constructors only set the public
 * renderer field, and every drawing, brush, bounds and record-read method throws
 * UnsupportedOperationException.
 */
package com.aspose.slides.internal.j7;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.render6.RasterRenderer;
import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Region;

/** Stand-in for the RenderHandlerBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RenderHandlerBase {
    /**
     * Leaves renderer null until a caller assigns the field.
     */
    public RenderHandlerBase() {
    }
    public RenderHandlerBase(RasterRenderer a0) {
        renderer = a0;
    }
    public void afterRead(RecordInfo recordInfo, GraphicsState state) {
        throw new UnsupportedOperationException("RenderHandlerBase.afterRead is not available here");
    }
    public void beforeRead(RecordInfo recordInfo, GraphicsState state) {
        throw new UnsupportedOperationException("RenderHandlerBase.beforeRead is not available here");
    }
    public Region createPath(GraphicsState state) {
        throw new UnsupportedOperationException("RenderHandlerBase.createPath is not available here");
    }
    public void drawBitmap(Bitmap2 bitmap, Rectangle rect, Rectangle dest,
		ImageAttributes imageAttributes, GraphicsState state) {
        throw new UnsupportedOperationException("RenderHandlerBase.drawBitmap is not available here");
    }
    public void fillWithBrush(Blend gradient, Rectangle rectangle, GraphicsState state) {
        throw new UnsupportedOperationException("RenderHandlerBase.fillWithBrush is not available here");
    }
    public RectangleF getBounds(Rectangle rect, GraphicsState state) {
        throw new UnsupportedOperationException("RenderHandlerBase.getBounds is not available here");
    }
    public BrushData getBrushData(GraphicsState state) {
        throw new UnsupportedOperationException("RenderHandlerBase.getBrushData is not available here");
    }
    /** The renderer whose records this handler draws; it plays each record (readWithRetry). */
    public RasterRenderer renderer;
    public void setBrush(BrushData bd, GraphicsState state) {
        throw new UnsupportedOperationException("RenderHandlerBase.setBrush is not available here");
    }
    public Rectangle toRect(Region path, GraphicsState state) {
        throw new UnsupportedOperationException("RenderHandlerBase.toRect is not available here");
    }
    public void updateImage(RecordInfo recordInfo, GraphicsState state) {
        throw new UnsupportedOperationException("RenderHandlerBase.updateImage is not available here");
    }
}
