/*
 * Plays a transparent-blit record in one of two ways, chosen by the source bitmap's pixel format.
 * For format 2498570 it locks the surface and the bitmap and copies both into int arrays. It then
 * walks the larger of the destination and bitmap sizes, mapping each step to the other side by a
 * scale-and-offset matrix or its inverse. Inside the device-space clip, it replaces each surface
 * pixel's alpha with the source pixel's alpha. For any other format it draws the bitmap with
 * drawImageIntRect under the owner's matrix and path, and restores surface state afterwards.
 */
package com.aspose.slides.internal.render;

import com.aspose.slides.internal.bitblt.DrawingHandler;
import com.aspose.slides.internal.bitblt.TransparentBltPlayer;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.interop.MarshalHelper;
import com.aspose.slides.internal.metafile2.GraphicsState;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.recordplayers.BaseDrawingPlayer;
import com.aspose.slides.internal.settings.DrawingUtils;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Identifier;
import com.aspose.slides.ms.System.MathHelper;

public class ImageTransformRenderer extends TransparentBltPlayer {
    /**
     * Dispatcher bound to this player at construction; getRenderer returns it, and playRecord uses
     * its transformRect for the destination bounds.
     */
    private final RenderDispatcher renderer;

    @Override
    public DrawingHandler getRenderer() {
        return renderer;
    }

    public ImageTransformRenderer() {
        renderer = new RenderDispatcher(this);
    }

    @Override
    protected void playRecord(GraphicsState _record,
                              com.aspose.slides.internal.objecttable.GraphicsState _owner) {
        Graphics _graphics = (Graphics) _owner.getSurface();
        _record.getBrushState().toRectangleBounds().copy();
        // The source x, y, width and height are read from getStrokeCap, getStrokeJoin, getFillRule
        // and getBlendMode in that order; the destination likewise comes from the next four
        // getters.
        Rectangle _srcRect = new Rectangle(_record.getStrokeCap(), _record.getStrokeJoin(),
                _record.getFillRule(), _record.getBlendMode());
        Rectangle _destRect = new Rectangle(_record.getTextAlign(), _record.getAlphaMode(),
                _record.getTextBaseline(), _record.getStateIndex());
        // The background color is used only by the drawImageIntRect branch, where it is handed to
        // the bitmap before drawing.
        Color2 _backgroundColor = _record.getFillBrush().toArgb().copy();
        Matrix2 _transform = _record.getTransform().toMatrixData();
        // The source rectangle becomes the rounded bounds of itself under the record's transform.
        // Only the drawImageIntRect branch reads it afterwards, because the alpha branch stretches
        // the whole bitmap.
        Region _graphicsPath = new Region(_srcRect.copy());
        _graphicsPath.transform(_transform);
        Rectangle.roundFrom(_graphicsPath.getBounds(_graphics).copy()).copyTo(_srcRect);
        _record.getPenBrush().toArgb().copy();
        // Bitmap built from the record's getClipPath with the owner's palette; its pixel format
        // picks the branch below.
        Bitmap2 _srcPixels = _record.getClipPath().toBitmap(_owner.getPalette());
        // 2498570: 32 bpp ARGB, the alpha channel is copied onto the surface pixel by pixel
        if (_srcPixels.getPixelFormat() == 2498570) {
            // The owner path is moved into device space by the owner's matrix for the per-pixel
            // isVisible test.
            Region _clipPath = _owner.getOwnerPath().copy();
            _clipPath.transform(_owner.createMatrix());
            // Destination bounds in device pixels, from the dispatcher's transformRect.
            RectangleF _srcRectF = getRenderer().transformRect(_destRect.copy(), _owner).copy();
            // The whole surface is locked, so its index is y * width + x; the source bitmap is
            // locked with its own width as stride.
            PixelOptions _graphicsPixels = _owner.getSurfaceFactory()
                    .lockBits(new Rectangle(0, 0, _owner.getSurfaceFactory().getWidth(),
                            _owner.getSurfaceFactory().getHeight()), 3, 2498570);
            PixelOptions _srcBytes = _srcPixels.lockBits(new Rectangle(0, 0, _srcPixels.getWidth(),
                    _srcPixels.getHeight()), 1, 2498570);
            Identifier _graphicsBuffer = _graphicsPixels.getScan0();
            Identifier _srcBuffer = _srcBytes.getScan0();
            int[] _graphicsPixels32 = new int[_graphicsPixels.getWidth() * _graphicsPixels.getHeight()];
            int[] _srcPixels32 = new int[_srcBytes.getWidth() * _srcBytes.getHeight()];
            MarshalHelper.copyToArray(_graphicsBuffer, _graphicsPixels32, 0, _graphicsPixels32.length);
            MarshalHelper.copyToArray(_srcBuffer, _srcPixels32, 0, _srcPixels32.length);
            // The scale is destination size over full bitmap size, plus the destination offset.
            // Example: a 50x40 bitmap drawn to a 100x40 area at (10, 5) gives x scale 2, so bitmap
            // column 7 lands on device x 24, and the inverse takes x 24 back to column 7.
            Matrix2 _rectToBounds = new Matrix2(_srcRectF.getWidth() / _srcBytes.getWidth(), 0.0f, 0.0f,
                    _srcRectF.getHeight() / _srcBytes.getHeight(), _srcRectF.getLocation().getX(),
                    _srcRectF.getLocation().getY());
            Matrix2 _boundsToRect = _rectToBounds.copy();
            _boundsToRect.invert();
            // Rows run over the taller of the destination and the bitmap, so stretching visits
            // every destination row and shrinking visits every bitmap row.
            for (int y = 0; (float) y < MathHelper.max(_srcRectF.getHeight(), _srcBytes.getHeight()); y++) {
                int _destY;
                int _srcY;
                // Destination taller: each destination row is mapped back to a bitmap row, and
                // rows past the surface height are skipped.
                if (_srcRectF.getHeight() > _srcBytes.getHeight()) {
                    if (y >= _owner.getSurfaceFactory().getHeight())
                        continue;
                    _destY = TypeUtil.toInt(MathHelper.round((float) y + _srcRectF.getY()), 14);
                    _srcY = TypeUtil.toInt(MathHelper.round(BaseDrawingPlayer.transformPoint(
                            PointI.toPointF(new PointI(0, _destY)).copy(), _boundsToRect).getY()), 14);
                } else {
                    // Bitmap at least as tall: each bitmap row is sent forward to its destination
                    // row, and rows past the bitmap height are skipped.
                    if (y >= _srcPixels.getHeight())
                        continue;
                    _destY = TypeUtil.toInt(MathHelper.round(BaseDrawingPlayer.transformPoint(
                            PointI.toPointF(new PointI(0, y)).copy(), _rectToBounds).getY()), 14);
                    _srcY = y;
                }
                for (int x = 0; (float) x < MathHelper.max(_srcRectF.getWidth(), _srcBytes.getWidth()); x++) {
                    int _destX;
                    int _srcX;
                    if (_srcRectF.getWidth() > _srcBytes.getWidth()) {
                        if (x >= _owner.getSurfaceFactory().getWidth())
                            continue;
                        _destX = TypeUtil.toInt(MathHelper.round((float) x + _srcRectF.getX()), 14);
                        _srcX = TypeUtil.toInt(MathHelper.round(BaseDrawingPlayer.transformPoint(
                                PointI.toPointF(new PointI(_destX, 0)).copy(), _boundsToRect).getX()), 14);
                    } else {
                        if (x >= _srcPixels.getWidth())
                            continue;
                        _destX = TypeUtil.toInt(MathHelper.round(BaseDrawingPlayer.transformPoint(
                                PointI.toPointF(new PointI(x, 0)).copy(), _rectToBounds).getX()), 14);
                        _srcX = x;
                    }
                    float _destXF = _destX;
                    float _destYF = _destY;
                    // Points outside the device-space clip leave the surface pixel unchanged.
                    if (_clipPath.isVisible(_destXF, _destYF)) {
                        // Clamping to the last column and row keeps rounding at the far edge from
                        // stepping one past the bitmap or bounds. A column off the surface is
                        // skipped, as its index would land in another row; the range check below
                        // drops rows off the surface.
                        int _clampedSrcX = MathHelper.min(_srcX, _srcBytes.getWidth() - 1);
                        _srcY = MathHelper.min(_srcY, _srcBytes.getHeight() - 1);
                        int _clampedDestX = TypeUtil.toInt(MathHelper.min(_destXF, _srcRectF.getRight() - 1.0F), 13);
                        _destY = TypeUtil.toInt(MathHelper.min(_destYF, _srcRectF.getBottom() - 1.0F), 13);
                        if (_clampedDestX < 0 || _clampedDestX >= _graphicsPixels.getWidth())
                            continue;
                        // Row-major indices: the source stride is the locked bitmap width and the
                        // surface stride is the locked surface width.
                        int _srcIndex = _srcBytes.getWidth() * _srcY + _clampedSrcX;
                        int _graphicsIndex = _graphicsPixels.getWidth() * _destY + _clampedDestX;
                        if (_graphicsIndex < _graphicsPixels32.length
                                && _graphicsIndex >= 0
                                && _srcIndex < _srcPixels32.length
                                && _srcIndex >= 0) {
                            // Keeps the surface pixel's low 24 bits and takes the top 8 bits from
                            // the source. Example: surface 0xFF336699 with source 0x80FFFFFF
                            // becomes 0x80336699. The long casts sign-extend, but the masks drop
                            // the extra bits before the int cast.
                            _graphicsPixels32[_graphicsIndex] = (int) (((long) _graphicsPixels32[_graphicsIndex])
                                    & 0x00FFFFFF | ((long) _srcPixels32[_srcIndex])
                                    & 0xFF000000L);
                        }
                    }
                }
            }
            // The surface array is written back before the surface is unlocked; the source array
            // was only read, so the bitmap is unlocked without a copy back.
            MarshalHelper.copyFromArray(_graphicsPixels32, 0,
                    _graphicsBuffer, _graphicsPixels32.length);
            _owner.getSurfaceFactory().unlockBits(_graphicsPixels);
            _srcPixels.unlockBits(_srcBytes);
        } else {
            // The bitmap's renderRegion gets the record's background color before drawing.
            _srcPixels.renderRegion(_backgroundColor.copy());
            // getTextContrast and setBrushObject are the pair RenderDispatcher uses as saveState
            // and restoreState; the value saved here is put back after drawing.
            BrushData _backgroundContrast = _graphics.getTextContrast();
            // The owner's matrix and owner path are applied to the surface before drawing, as in
            // PathRenderer.
            _graphics.setPenObjectMode(_owner.createMatrix(), 0);
            _graphics.setPointClipMode(_owner.getOwnerPath(), 0);
            // Keeps the source rectangle inside the bitmap. Example: (-2, 0, 10, 10) on an 8x8
            // bitmap becomes (0, 0, 8, 8).
            Rectangle.intersect(_srcRect.copy(), new Rectangle(0, 0, _srcPixels.getWidth(),
                    _srcPixels.getHeight())).copyTo(_srcRect);
            // The attributes are disposed in the finally block even when drawing throws.
            ImageAttributes _drawingAttributes = new ImageAttributes();
            try {
                _drawingAttributes.setWrapMode(3);
                // The same mode values as RenderDispatcher.drawImage are set before the draw call.
                _graphics.setClipMode(2);
                _graphics.setFlushMode(7);
                _graphics.drawImageIntRect(_srcPixels, _destRect.copy(),
                        _srcRect.getX(), _srcRect.getY(), _srcRect.getWidth(),
                        _srcRect.getHeight(), 2, _drawingAttributes);
            } finally {
                _drawingAttributes.dispose();
            }
            _graphics.setBrushObject(_backgroundContrast);
        }
    }
}
