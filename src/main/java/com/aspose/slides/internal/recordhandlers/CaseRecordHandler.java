/*
 * Turns a BitBltRecord into an image shape: the source bitmap is decoded with the state's palette,
 * mirrored to match the signs of the extents, encoded to bytes and added to the current surface as
 * a transformed FillShape. Records without a source bitmap add nothing.
 */
package com.aspose.slides.internal.recordhandlers;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.RasterBitmap;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.metafile2.BitBltRecord;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.BitBltRecordPlayer;
import com.aspose.slides.internal.recordplayers.DrawHandlerBase;
import com.aspose.slides.internal.styling.StyleConverter;
import com.aspose.slides.ms.System.MathHelper;

public class CaseRecordHandler extends BitBltRecordPlayer {

    private final DrawRecordHandler handler = new DrawRecordHandler(this);

    @Override
    public DrawHandlerBase getHandler() {
        return handler;
    }

    @Override
    protected void handleRecord(BitBltRecord record, GraphicsState gs) {
        // Stays null when the record has no source bitmap, which skips both the flipping and the
        // shape below.
        RasterBitmap sourceBitmap = null;
        if (record.getSourceBitmap() != null) {
            sourceBitmap = record.getSourceBitmap().toBitmap(gs.getPalette());
        }

        new Matrix2();
        int imageWidth = record.getCxSrc();
        int imageHeight = record.getCySrc();
        int dstWidth = record.getCxDest();
        int dstHeight = record.getDestHeight();
        if (sourceBitmap != null) {
            // Opposite signs of source and destination extents mean the image is mirrored on that axis
            boolean isFlippedHorizontally = (MathHelper.sign(imageWidth) != MathHelper.sign(dstWidth));
            boolean isFlippedVertically = (MathHelper.sign(imageHeight) != MathHelper.sign(dstHeight));
            // For example, cxSrc 100 with cxDest -100 flips horizontally only, giving code 4;
            // negating the destination height as well gives code 2, and a flip on the vertical
            // axis alone gives code 6.
            if (isFlippedHorizontally) {
                int flipType = isFlippedVertically ? 2 : 4;
                sourceBitmap.rotateFlip(flipType);
            } else if (isFlippedVertically) {
                sourceBitmap.rotateFlip(6);
            }
        }

        // Both rectangles are built from the record's signed extents, not their absolute values.
        Rectangle srcRect = createRectangle(record.getXSrc(), record.getYSrc(), imageWidth, imageHeight).copy();
        Rectangle destRect = createRectangle(record.getXDest(), record.getYDest(), dstWidth, dstHeight).copy();

        record.getRasterOperation();

        if (sourceBitmap != null) {
            byte[] imageBytes;
            ByteBufferStream imageData = new ByteBufferStream();
            // The stream is disposed in finally, so it is released even when saving fails; the
            // exception then propagates and no shape is added.
            try {
                sourceBitmap.save(imageData, ImageFormatType.getDefaultFormat());
                imageBytes = imageData.toArray();
            } finally {
                imageData.dispose();
            }

            StyledElement fillShapeStyled = new StyledElement();
            // The shape spans the destination rectangle, and the style transform, taken from the
            // state's current matrix, is applied on top of it.
            fillShapeStyled.setContent(new FillShape(PointI.fromPoint(destRect.getLocation()).copy(), Size2.toSizeF(destRect.getSize()).copy(), imageBytes));
            fillShapeStyled.setStyle(StyleConverter.toTransform(gs.createMatrix()));
            ((ElementGroup) gs.getSurface()).addChild(fillShapeStyled);
        }
    }
}
