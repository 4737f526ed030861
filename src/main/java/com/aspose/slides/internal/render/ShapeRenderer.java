/*
 * Each instance owns a RenderDispatcher bound to itself, which getRenderer returns. playRecord
 * only gathers values from the record and leaves the drawing to the inherited drawRecord.
 */
package com.aspose.slides.internal.render;

import com.aspose.slides.internal.bitblt.BitBltPlayer;
import com.aspose.slides.internal.bitblt.DrawingHandler;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.metafile2.BitBltRecord2;
import com.aspose.slides.internal.objecttable.GraphicsState;

/**
 * Plays a bit-blit record by passing its rectangles, raster operation, background color and
 * transform to drawRecord.
 */
public class ShapeRenderer extends BitBltPlayer {
    private final RenderDispatcher renderer;

    @Override
    public DrawingHandler getRenderer() {
        return renderer;
    }

    public ShapeRenderer() {
        renderer = new RenderDispatcher(this);
    }

    @Override
    protected void playRecord(BitBltRecord2 _record, GraphicsState _owner) {
        // Both rectangles use the destination width and height, so the source region matches the
        // destination size.
        Rectangle _srcRect = new Rectangle(
                _record.getXSrc(), _record.getYSrc(), _record.getCxDest(),
                _record.getCyDest());
        Rectangle _destRect = new Rectangle(
                _record.getXDest(), _record.getYDest(), _record.getCxDest(),
                _record.getCyDest());
        long _rasterOperation = _record.getBitBltRasterOperation();
        Color2 _backgroundColor = _record.getBkColorSrc().toArgb().copy();
        // The transform and background color come from the record, unlike FillRenderer, which
        // passes a new Matrix2 and Color2.Empty.
        Matrix2 _transform = _record.getXformSrc().toMatrixData();
        // A record without a source bitmap passes null on to drawRecord.
        Bitmap2 _src = null;
        if (_record.getSourceBitmap() != null)
            _src = _record.getSourceBitmap().toBitmap(_owner.getPalette());
        drawRecord(_rasterOperation, _src, _srcRect.copy(), _destRect.copy(), _backgroundColor.copy(),
                _transform, _owner);
    }

}
