/*
 * Keeps the player whose records it draws, given at construction or left null by the no-argument
 * constructor; every drawing, clip, state and transform method throws
 * UnsupportedOperationException, so no call here draws, saves or restores anything.
 */
package com.aspose.slides.internal.bitblt;

import com.aspose.slides.internal.recordplayers.BaseDrawingPlayer;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.metafile4.ImageAttributes;

/** Stand-in for the DrawingHandler type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class DrawingHandler {
    public DrawingHandler() {
    }
    public DrawingHandler(BaseDrawingPlayer a0) {
        baseHandler = a0;
    }
    /** The player whose records this handler draws; it plays each record's body (readChecked). */
    public BaseDrawingPlayer baseHandler;
    public void beginRender(RecordHeader _header, GraphicsState _owner) {
        throw new UnsupportedOperationException("DrawingHandler.beginRender is not available here");
    }
    public void drawImage(Bitmap2 a0, Rectangle a1, Rectangle a2, ImageAttributes a3, GraphicsState a4) {
        throw new UnsupportedOperationException("DrawingHandler.drawImage is not available here");
    }
    public void fillRectangle(Blend _fillBrush, Rectangle _destRect, GraphicsState _owner) {
        throw new UnsupportedOperationException("DrawingHandler.fillRectangle is not available here");
    }
    public Region getClip(GraphicsState _owner) {
        throw new UnsupportedOperationException("DrawingHandler.getClip is not available here");
    }
    public Rectangle getRegionBounds(Region _graphicsPath, GraphicsState _owner) {
        throw new UnsupportedOperationException("DrawingHandler.getRegionBounds is not available here");
    }
    public void restoreState(BrushData obj, GraphicsState _owner) {
        throw new UnsupportedOperationException("DrawingHandler.restoreState is not available here");
    }
    public void restoreTransform(RecordHeader _header, GraphicsState _owner) {
        throw new UnsupportedOperationException("DrawingHandler.restoreTransform is not available here");
    }
    public BrushData saveState(GraphicsState _owner) {
        throw new UnsupportedOperationException("DrawingHandler.saveState is not available here");
    }
    public void saveTransform(RecordHeader _header, GraphicsState _owner) {
        throw new UnsupportedOperationException("DrawingHandler.saveTransform is not available here");
    }
    public RectangleF transformRect(Rectangle _rect, GraphicsState _owner) {
        throw new UnsupportedOperationException("DrawingHandler.transformRect is not available here");
    }
}
