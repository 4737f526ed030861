/*
 * Plays a mask-blit record. When the owner path clipped to the record's bounds is empty, it draws
 * nothing. Otherwise it builds the source and mask bitmaps with the owner's palette and combines
 * them with MaskHelper.applyMask at the record's mask origin. It then draws the combined image
 * into the destination rectangle under the owner's matrix and path, with surface state saved
 * before the draw and restored after it.
 */
package com.aspose.slides.internal.render;

import com.aspose.slides.internal.bitblt.DrawingHandler;
import com.aspose.slides.internal.bitblt.MaskBltPlayer;
import com.aspose.slides.internal.bitblt.MaskHelper;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.metafile2.MaskBltRecord;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.settings.DrawingUtils;

public class PathRenderer extends MaskBltPlayer {
    private final RenderDispatcher renderer;

    @Override
    public DrawingHandler getRenderer() {
        return renderer;
    }

    public PathRenderer() {
        renderer = new RenderDispatcher(this);
    }

    @Override
    protected void playRecord(MaskBltRecord _record, GraphicsState _owner) {
        Graphics _graphics = (Graphics) _owner.getSurface();
        Rectangle _clipRect = _record.getBounds().toRectangleBounds().copy();
        Region _pathData = _owner.getOwnerPath().copy();
        _pathData.intersect(_clipRect.copy());
        // Nothing of the record would be visible, so no bitmaps are built.
        if (_pathData.isEmpty(_graphics))
            return;
        // The source rectangle takes the destination's width and height.
        Rectangle _srcRect = new Rectangle(_record.getXSrc(), _record.getYSrc(),
                _record.getCxDest(), _record.getCyDest());
        Rectangle _destRect = new Rectangle(_record.getXDest(), _record.getYDest(),
                _record.getCxDest(), _record.getCyDest());
        Bitmap2 _srcPixels = _record.getSourceBitmap().toBitmap(_owner.getPalette());
        Bitmap2 _maskBitmap = _record.getMaskBitmap().toBitmap(_owner.getPalette());
        PointI _origin = new PointI(_record.getXMask(), _record.getYMask());
        // The combined image returned here, not _srcPixels, is what gets drawn, and its size
        // bounds the source rectangle below.
        PixelFormats format = MaskHelper.applyMask(_srcPixels, _maskBitmap, _origin);
        _record.getRasterOperation();
        Matrix2 _transform = _record.getXformSrc().toMatrixData();
        _record.getBkColorSrc().toArgb().copy();
        BrushData _backgroundContrast;
        Region _graphicsPath = new Region(_srcRect.copy());
        _graphicsPath.transform(_transform);
        // The source rectangle becomes the rounded bounds of itself under the record's source
        // transform.
        Rectangle.roundFrom(_graphicsPath.getBounds(_graphics).copy()).copyTo(_srcRect);
        _backgroundContrast = _graphics.getTextContrast();
        _graphics.setPenObjectMode(_owner.createMatrix(), 0);
        _graphics.setPointClipMode(_owner.getOwnerPath(), 0);
        // Keeps the source rectangle inside the combined image.
        Rectangle.intersect(_srcRect.copy(), new Rectangle(0, 0,
                format.getWidth(), format.getHeight())).copyTo(_srcRect);
        ImageAttributes _drawingAttributes = new ImageAttributes();
        try {
            _drawingAttributes.setWrapMode(3);
            _graphics.setClipMode(2);
            _graphics.setFlushMode(7);
            _graphics.drawImageIntRect(format, _destRect.copy(),
                    _srcRect.getX(), _srcRect.getY(), _srcRect.getWidth(),
                    _srcRect.getHeight(), 2, _drawingAttributes);
        } finally {
            // Disposed even when drawing throws.
            _drawingAttributes.dispose();
        }
        _graphics.setBrushObject(_backgroundContrast);
    }
}
