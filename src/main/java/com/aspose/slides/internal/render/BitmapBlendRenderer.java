/*
 * Blends the alpha-blend record's source bitmap into the drawing surface one pixel at a time. The
 * source rectangle goes through the record's transform, and the destination goes through the
 * surface's native transform by way of the RenderDispatcher. A scale-and-offset matrix and its
 * inverse link the two sides. The loops walk the larger of the clipped destination and its
 * source-space box, map each step to the other side, and skip points outside the device-space
 * clip. They then combine the two colors with the record's blend function in a copy of the locked
 * surface pixels, which is written back before unlocking.
 */
package com.aspose.slides.internal.render;

import com.aspose.slides.internal.bitblt.AlphaBlendPlayer;
import com.aspose.slides.internal.bitblt.DrawingHandler;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.interop.MarshalHelper;
import com.aspose.slides.internal.metafile2.BlendFunction;
import com.aspose.slides.internal.metafile2.BlendParams;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.BaseDrawingPlayer;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Identifier;
import com.aspose.slides.ms.System.MathHelper;

public class BitmapBlendRenderer extends AlphaBlendPlayer {
    /**
     * Dispatcher bound to this player at construction; getRenderer returns it, and playRecord uses
     * its transformRect to place the destination in device pixels.
     */
    private final RenderDispatcher renderer;

    @Override
    public DrawingHandler getRenderer() {
        return renderer;
    }

    public BitmapBlendRenderer() {
        renderer = new RenderDispatcher(this);
    }

    @Override
    protected void playRecord(BlendParams _record, GraphicsState _owner) {
        Graphics _graphics = (Graphics) _owner.getSurface();
        _record.getBounds().toRectangleBounds().copy();
        Rectangle _srcRect = new Rectangle(_record.getXSrc(), _record.getYSrc(),
                _record.getCxSrc(), _record.getCySrc());
        Rectangle _destRect = new Rectangle(_record.getXDest(), _record.getYDest(),
                _record.getCxDest(), _record.getCyDest());
        BlendFunction _blendFunction = _record.getBlendFunction();
        Matrix2 _transform = _record.getXformSr().toMatrixData();
        // The source rectangle is replaced by the rounded bounds of itself under the record's
        // source transform, so the scale factors below use the transformed size.
        Region _graphicsPath = new Region(_srcRect.copy());
        _graphicsPath.transform(_transform);
        Rectangle.roundFrom(_graphicsPath.getBounds(_graphics).copy()).copyTo(_srcRect);
        _record.getBkColorSrc().toArgb().copy();
        // One int per source pixel, row-major, with the source bitmap's width as the stride used
        // in the source index inside the loop.
        final int[] _srcPixels32 = _record.getSourceBitmap().getPixels(_owner.getPalette());
        // The clip bounds are moved through the surface's native transform so that the per-pixel
        // isVisible test works in the same device coordinates as the destination indices.
        Region _clipPath = _graphics.getClipBounds();
        _clipPath.transform(_graphics.getNativeGraphics());
        // transformRect receives the destination rectangle unless the source copy is null, and
        // returns its bounds in device coordinates.
        RectangleF _srcRectF = getRenderer().transformRect(_srcRect.copy() == null ? null : _destRect.copy(), _owner).copy();
        // Intersecting with (0, 0, surface width, surface height) keeps the loops on pixels that
        // have a slot in the buffer.
        RectangleF _srcRectF2 = RectangleF.intersect(_srcRectF.copy(), new RectangleF(0.0F, 0.0F,
                _owner.getSurfaceFactory().getWidth(), _owner.getSurfaceFactory().getHeight())).copy();
        // The whole surface is locked, so a buffer index is simply y * width + x. Its pixels are
        // copied into an int array, blended there and copied back at the end.
        PixelOptions _graphicsPixels = _owner.getSurfaceFactory()
                .lockBits(new Rectangle(0, 0, _owner.getSurfaceFactory().getWidth(),
                        _owner.getSurfaceFactory().getHeight()), 3, 2498570);
        Identifier _graphicsBuffer = _graphicsPixels.getScan0();
        int[] _graphicsPixels32 = new int[_graphicsPixels.getWidth() * _graphicsPixels.getHeight()];
        MarshalHelper.copyToArray(_graphicsBuffer, _graphicsPixels32, 0, _graphicsPixels32.length);
        // Maps source pixels to device pixels by scale and offset only. Example: a 10x10 source
        // onto a 20x20 destination at (100, 50) gives scale 2, so source (3, 4) lands on (106,
        // 58), and the inverse takes (106, 58) back to (3, 4).
        Matrix2 _rectToBounds = new Matrix2(_srcRectF.getWidth() / _srcRect.getWidth(), 0.0f, 0.0f,
                _srcRectF.getHeight() / _srcRect.getHeight(), _srcRectF.getLocation().getX(),
                _srcRectF.getLocation().getY());
        Matrix2 _boundsToRect = _rectToBounds.copy();
        _boundsToRect.invert();
        final float[] _rectToBoundsTransform = _rectToBounds.getElements();
        final float[] _boundsToRectTransform = _boundsToRect.getElements();
        // The clipped destination taken back into source space; its edges bound the source rows
        // and columns that can be read.
        Region _clipBoxPath = new Region(_srcRectF2.copy());
        _clipBoxPath.transform(_boundsToRect);
        RectangleF _clipBox = _clipBoxPath.getBounds(_graphics).copy();
        float _top = _srcRectF2.getY();
        float _left = _srcRectF2.getX();
        final float _clipBoxHeight = _clipBox.getHeight();
        float _clipBoxWidth = _clipBox.getWidth();
        final float _clipBoxTop = _clipBox.getTop();
        final float _clipBoxBottom = _clipBox.getBottom();
        final float _clipBoxLeft = _clipBox.getLeft();
        final float _clipBoxRight = _clipBox.getRight();
        final float _rectHeight = _srcRectF2.getHeight();
        final float _rectWidth = _srcRectF2.getWidth();
        final float _rectRight = _srcRectF2.getRight();
        final float _rectBottom = _srcRectF2.getBottom();
        int _surfaceHeight = _owner.getSurfaceFactory().getHeight();
        int viewWidth = _owner.getSurfaceFactory().getWidth();
        int _boundsWidth = _record.getSourceBitmap().getWidth();
        // Rows run over the larger of the destination height and the source-box height, so neither
        // enlarging nor shrinking leaves gaps. With a 20-row destination and a 10-row box, all 20
        // destination rows are visited and each source row is used twice.
        for (int y = 0; (float) y < MathHelper.max(_rectHeight, _clipBoxHeight); y++) {
            int _srcY;
            int _destY;
            if (_rectHeight > _clipBoxHeight) {
                if (y >= _surfaceHeight)
                    continue;
                _destY = TypeUtil.toInt(MathHelper.round((float) y + _top), 14);
                // Passing 0 for x is enough because both matrices have no shear, so the y result
                // depends only on the input y.
                _srcY = TypeUtil.toInt(MathHelper.round(
                        BaseDrawingPlayer.transformCoordinates(0.0F, _destY, _boundsToRectTransform)[1]), 14);
            } else {
                if ((float) y >= _clipBoxHeight)
                    continue;
                // Shrinking or equal size: source rows are walked from the box top and each is
                // sent forward to its destination row, so several may land on the same row.
                _srcY = TypeUtil.toInt(MathHelper.round(_clipBoxTop), 14) + y;
                _destY = TypeUtil.toInt(MathHelper.round(
                        BaseDrawingPlayer.transformCoordinates(0.0F, _srcY, _rectToBoundsTransform)[1]), 14);
            }
            for (int x = 0; (float) x < MathHelper.max(_rectWidth, _clipBoxWidth); x++) {
                int _srcX;
                int _destX;
                if (_rectWidth > _clipBoxWidth) {
                    if (x >= viewWidth)
                        continue;
                    _destX = TypeUtil.toInt(MathHelper.round((float) x + _left), 14);
                    _srcX = TypeUtil.toInt(MathHelper.round(
                            BaseDrawingPlayer.transformCoordinates(_destX, 0.0F, _boundsToRectTransform)[0]), 14);
                } else {
                    if ((float) x >= _clipBoxWidth)
                        continue;
                    _srcX = TypeUtil.toInt(MathHelper.round(_clipBoxLeft), 14) + x;
                    _destX = TypeUtil.toInt(MathHelper.round(
                            BaseDrawingPlayer.transformCoordinates(_srcX, 0.0F, _rectToBoundsTransform)[0]), 14);
                }
                float _destXF = _destX;
                float _destYF = _destY;
                // Pixels outside the device-space clip keep their surface color.
                if (_clipPath.isVisible(_destXF, _destYF)) {
                    // Clamping to one less than the right and bottom edges keeps rounding at the
                    // far edge inside the source box and the destination rectangle.
                    int _clampedSrcX = TypeUtil.toInt(MathHelper.min(_srcX, _clipBoxRight - 1.0F), 13);
                    _srcY = TypeUtil.toInt(MathHelper.min(_srcY, _clipBoxBottom - 1.0F), 13);
                    int _clampedDestX = TypeUtil.toInt(MathHelper.min(_destXF, _rectRight - 1.0F), 13);
                    _destY = TypeUtil.toInt(MathHelper.min(_destYF, _rectBottom - 1.0F), 13);
                    // The destination stride is the surface width and the source stride is the
                    // bitmap width.
                    int _graphicsIndex = _destY * viewWidth + _clampedDestX;
                    int _srcIndex = _srcY * _boundsWidth + _clampedSrcX;
                    if (_graphicsIndex < _graphicsPixels32.length
                            && _graphicsIndex >= 0
                            && _srcIndex < _srcPixels32.length
                            && _srcIndex >= 0) {
                        // Masking with 0xFFFFFFFFL keeps each 32-bit color unsigned in a long, so
                        // an alpha of 0x80 or more does not become a negative value before
                        // blending.
                        long _srcColor = (long) _srcPixels32[_srcIndex] & 0xFFFFFFFFL;
                        long _dstColor = (long) _graphicsPixels32[_graphicsIndex]
                                & 0xFFFFFFFFL
                                & 0xFFFFFFFFL
                                & 0xFFFFFFFFL;
                        // blendPixel, inherited from AlphaBlendPlayer, combines the two colors by
                        // the record's blend function; only the low 32 bits of its result are
                        // stored.
                        _graphicsPixels32[_graphicsIndex] = (int) blendPixel(_srcColor,
                                _dstColor, _blendFunction, true);
                    }
                }
            }
        }
        // The int array is separate from the locked buffer, so it must be written back before
        // unlockBits or the blending is lost.
        MarshalHelper.copyFromArray(_graphicsPixels32, 0,
                _graphicsBuffer, _graphicsPixels32.length);
        _owner.getSurfaceFactory().unlockBits(_graphicsPixels);
    }
}
