package com.aspose.slides.internal.render;

import com.aspose.slides.internal.bitblt.DrawingHandler;
import com.aspose.slides.internal.bitblt.StretchBltPlayer;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.metafile2.BitBltRecord;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.ms.System.MathHelper;

/**
 * Plays a stretch-blit record by building source and destination rectangles from the record and
 * passing them to drawRecord, with an empty background color and no transform taken from the
 * record.
 */
public class FillRenderer extends StretchBltPlayer {
    private final RenderDispatcher renderer;

    @Override
    public DrawingHandler getRenderer() {
        return renderer;
    }

    public FillRenderer() {
        renderer = new RenderDispatcher(this);
    }

    @Override
    protected void playRecord(BitBltRecord _record, GraphicsState _owner) {
        // A record without a source bitmap gives a null source, so the flip step is skipped, but
        // drawRecord still gets the rectangles and the raster operation.
        Bitmap2 _src = _record.getSourceBitmap() != null
                ? _record.getSourceBitmap().toBitmap(_owner.getPalette()) : null;
        // No transform is read from this record; a newly constructed Matrix2 is passed on.
        Matrix2 _transform = new Matrix2();
        int _cxSrc = _record.getCxSrc();
        int _cySrc = _record.getCySrc();
        int _cxDest = _record.getCxDest();
        int _cyDest = _record.getCyDest();
        if (_src != null) {
            // source and destination extents with opposite signs mirror the image
            boolean _horFlip = MathHelper.signum(_cxSrc) != MathHelper.signum(_cxDest);
            boolean _vertFlip = MathHelper.signum(_cySrc) != MathHelper.signum(_cyDest);
            if (_horFlip) {
                _src.rotateFlip((_vertFlip) ? 2 : 4);
            } else if (_vertFlip) {
                _src.rotateFlip(6);
            }
        }
        // createRect receives the signed extents exactly as read from the record, not their
        // absolute values.
        Rectangle _srcRect = createRect(_record.getXSrc(), _record.getYSrc(), _cxSrc, _cySrc).copy();
        Rectangle _destRect = createRect(_record.getXDest(), _record.getYDest(), _cxDest, _cyDest).copy();
        drawRecord(_record.getBitBltRasterOperation(), _src, _srcRect.copy(), _destRect.copy(),
                Color2.Empty.copy(), _transform, _owner);
    }
}
