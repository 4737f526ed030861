/*
 * Carries out a record player's drawing callbacks on a Graphics surface, reached by casting each
 * owner's surface. beginRender opens a container with the owner's origin, matrix and base path,
 * then hands on to the base handler. saveTransform and restoreTransform keep the native transform
 * in a field between calls, so restoreTransform needs an earlier saveTransform on the same
 * instance. The other callbacks map rectangles into device space, read the clip, draw images, fill
 * rectangles, and save or restore surface state.
 */
package com.aspose.slides.internal.render;

import com.aspose.slides.internal.binary.LayoutHelper;
import com.aspose.slides.internal.bitblt.DrawingHandler;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.BaseDrawingPlayer;

public class RenderDispatcher extends DrawingHandler {
    protected BrushData clipRegion = null;
    /**
     * Set by saveTransform and reapplied by restoreTransform; null until saveTransform runs.
     */
    protected Matrix2 transformMatrix = null;

    @Override
    public Rectangle getRegionBounds(Region _graphicsPath, GraphicsState _owner) {
        return Rectangle.roundFrom(_graphicsPath
                .getBounds((Graphics) _owner.getSurface()).copy());
    }

    @Override
    public Region getClip(GraphicsState _owner) {
        Graphics _graphics = (Graphics) _owner.getSurface();
        Region _regionPath = _graphics.getClipBounds();
        _regionPath.transform(_graphics.getNativeGraphics());
        return _regionPath;
    }

    @Override
    public RectangleF transformRect(Rectangle _rect, GraphicsState _owner) {
        return transformImage(_rect.copy(), _owner, (Graphics) _owner.getSurface());
    }

    @Override
    public void restoreTransform(RecordHeader _header, GraphicsState _owner) {
        ((Graphics) _owner.getSurface()).drawPenObject(transformMatrix);
    }

    /**
     * The result is the bounds of the region after the native transform, so under a rotation it
     * covers more than the rectangle itself.
     */
    public static RectangleF transformImage(Rectangle _rect, GraphicsState _owner, Graphics _graphics) {
        Region _graphicsPath = new Region(_rect.copy());
        _graphicsPath.transform(_graphics.getNativeGraphics());
        return _graphicsPath.getBounds(_graphics);
    }

    @Override
    public BrushData saveState(GraphicsState _owner) {
        return ((Graphics) _owner.getSurface()).getTextContrast();
    }

    @Override
    public void saveTransform(RecordHeader _header, GraphicsState _owner) {
        transformMatrix = ((Graphics) _owner.getSurface()).getNativeGraphics();
    }

    /**
     * Reads the current native transform first, then opens a container and reapplies that
     * transform inside it with drawPenObject, the same call restoreTransform uses, before the
     * owner's matrix is set.
     */
    private void setupRender(RecordHeader header, Graphics _graphics, GraphicsState _owner) {
        Matrix2 _transformMatrix = _graphics.getNativeGraphics();
        _graphics.beginContainer();
        _graphics.setOrigin(_owner.getOwnerPath().copy());
        _graphics.drawPenObject(_transformMatrix);
        _graphics.setPenObject(_owner.createMatrix());
        // The base path is taken into the owner matrix's input coordinates by the inverse of a
        // newly created owner matrix, then given to LayoutHelper.process.
        Region _graphicsPath = _owner.getOwnerBasePath().copy();
        Matrix2 _graphicsMatrix = _owner.createMatrix();
        _graphicsMatrix.invert();
        _graphicsPath.transform(_graphicsMatrix);
        LayoutHelper.process(_graphics, _graphicsPath);
        // Handing on to the base handler comes last, after the surface is set up.
        baseHandler.readChecked(header, _owner);
    }

    @Override
    public void drawImage(Bitmap2 _image, Rectangle _destRect, Rectangle _srcRect,
                          ImageAttributes _drawingAttributes, GraphicsState _owner) {
        Graphics _graphics = (Graphics) _owner.getSurface();
        _graphics.setClipMode(2);
        _graphics.setFlushMode(7);
        _graphics.drawImageFloatRect(_image, _destRect.copy(), _srcRect.getX(),
                _srcRect.getY(), _srcRect.getWidth(), _srcRect.getHeight(), 2,
                _drawingAttributes);
    }

    @Override
    public void fillRectangle(Blend _fillBrush, Rectangle _destRect, GraphicsState _owner) {
        ((Graphics) _owner.getSurface()).fillPathWithBrush(_fillBrush, _destRect.copy());
    }

    @Override
    public void restoreState(BrushData obj, GraphicsState _owner) {
        ((Graphics) _owner.getSurface()).setBrushObject(obj);
    }

    /**
     * The parent player is passed to the base class.
     */
    public RenderDispatcher(BaseDrawingPlayer _parent) {
        super(_parent);
    }

    @Override
    public void beginRender(RecordHeader _header, GraphicsState _owner) {
        setupRender(_header, (Graphics) _owner.getSurface(), _owner);
    }

}
