/*
 * Handles a BitBltRecord2 in two steps: if the record carries a source bitmap, it is decoded with
 * the state's palette, encoded and appended to the surface as a FillShape; then drawRecord is
 * called with the raster operation, the bitmap, both rectangles and the record info value.
 */
package com.aspose.slides.internal.recordhandlers;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.metafile2.BitBltRecord2;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.BitBltRecord2Player;
import com.aspose.slides.internal.recordplayers.DrawHandlerBase;
import com.aspose.slides.internal.styling.StyleConverter;

public class LoopRecordHandler extends BitBltRecord2Player {
    private final DrawRecordHandler handler = new DrawRecordHandler(this);

    @Override
    public DrawHandlerBase getHandler() {
        return handler;
    }

    @Override
    protected void handleRecord(BitBltRecord2 record, GraphicsState gs) {
        // The source rectangle takes the source origin but the destination extents, so both
        // rectangles have the same size; for example xSrc 5, ySrc 7 with a 40 by 30 destination
        // gives a source of 5,7,40,30.
        Rectangle srcRect = new Rectangle(record.getXSrc(), record.getYSrc(), record.getCxDest(), record.getCyDest());
        Rectangle destRect = new Rectangle(record.getXDest(), record.getYDest(), record.getCxDest(), record.getCyDest());

        // The bitmap is null when the record has no source bitmap; the FillShape step is then
        // skipped.
        Bitmap2 bitmap = record.getSourceBitmap() != null ?
                record.getSourceBitmap().toBitmap(gs.getPalette()) :
                null;

        if (bitmap != null) {
            byte[] imageBytes;
            ByteBufferStream imageData = new ByteBufferStream();
            try {
                bitmap.save(imageData, ImageFormatType.getDefaultFormat());
                imageBytes = imageData.toArray();
            } finally {
                imageData.dispose();
            }

            StyledElement fillShapeStyled = new StyledElement();
            fillShapeStyled.setContent(new FillShape(PointI.fromPoint(destRect.getLocation()).copy(), Size2.toSizeF(destRect.getSize()).copy(), imageBytes));
            fillShapeStyled.setStyle(StyleConverter.toTransform(gs.createMatrix()));
            ((ElementGroup) gs.getSurface()).addChild(fillShapeStyled);
        }

        // drawRecord runs whether or not a shape was added, receiving a null bitmap and
        // Color2.Empty when there was no source.
        drawRecord(record.getBitBltRasterOperation(), bitmap, srcRect.copy(), destRect.copy(), Color2.Empty.copy(), record.getRecordInfo().getValue(), gs);
    }
}
