/*
 * Draws a bitmap onto the render state's canvas bitmap under a raster operation code.
 * executeOperation handles a few codes directly through Graphics (black fill, white fill, brush
 * fill, a direct image draw, or nothing). Every other code goes pixel by pixel: the source is
 * brought into a tmp bitmap in pixel format 2498570, the canvas is locked, tmp and canvas
 * coordinates are mapped through a scale-and-offset matrix built from the transformed destination
 * rectangle, and source, destination and brush colors are combined by RopEvaluator before the
 * canvas memory is written back. blendPixel picks the source color, transformPoint applies the
 * matrix, and createTransformedImage gives the destination bounds; each lockBits is paired with an
 * addFrame.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.convert.Casts;
import com.aspose.slides.internal.geometry.Packet;
import com.aspose.slides.internal.interop.MemoryCopy;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.raster.RasterOps;
import com.aspose.slides.internal.rop.RopEvaluator;
import com.aspose.slides.internal.settings.DrawingUtils;
import com.aspose.slides.internal.settings.WmfRenderState;
import com.aspose.slides.ms.System.Identifier;
import com.aspose.slides.ms.System.MathHelper;

/// <summary>
/// Base class for operations that draw bitmaps with raster operations.
/// @private
/// </summary>
public abstract class CanvasOperation extends BaseOperation {
    /// <summary>
    /// Creates a layer and draws the current canvas onto it.
    /// </summary>
    /// <returns>Painted bitmap.</returns>
    /// 
    protected final Bitmap2 createLayer(boolean fromStream, Packet stream, WmfRenderState renderState) {
        // A layer backed by the packet is taken from the stream as is, and the canvas is not
        // copied.
        if (fromStream) {
            return stream.toStreamData();
        }

        // Otherwise a bitmap sized getOwnerIndex by getOwnerMode is created and the current canvas
        // bitmap (getBrushObject) is drawn into it from the origin, so the new layer starts as a
        // copy of the canvas.
        Bitmap2 layer = new Bitmap2(renderState.getOwnerIndex(), renderState.getOwnerMode());
        Graphics graphics = Graphics.wrapGraphics(layer);
        try {
            graphics.setClipMode(1);
            graphics.setFlushMode(7);
            graphics.drawImageWithPenOnly(renderState.getBrushObject(), new Rectangle(0, 0, renderState.getOwnerIndex(),
                    renderState.getOwnerMode()));
        } finally {
            if (graphics != null) {
                graphics.dispose();
            }
        }
        return layer;
    }

    /**
     * Builds a region from rect, transforms it by the matrix from getWindowExtent and returns the
     * bounds of the result; executeOperation uses these bounds as the canvas area the source is
     * spread over.
     */
    public static RectangleF createTransformedImage(Rectangle rect, WmfRenderState renderState, Graphics graphics) {
        Region path = new Region(rect.copy());
        path.transform(renderState.getWindowExtent());

        return path.getBounds(graphics);
    }

    /// <summary>
    /// Draws the image into the destination rectangle using the given raster operation.
    /// </summary>
    public final void executeOperation(long mode, Bitmap2 image, Rectangle srcRect, Rectangle destRect, boolean destRec,
                                       Graphics graphics, final WmfRenderState renderState) {
        // Set when the raster operation code reads the brush; it later decides whether the brush
        // operand comes from the brush or is fixed to opaque black.
        boolean uses32BitOperations = RasterOps.usesBrush(mode);
        Blend brush = renderState.getWorldTransform();

        // With no brush from getWorldTransform, a solid brush in the stock brush color is used, so
        // the fills and the per-pixel brush color below always have a brush.
        if (brush == null) {
            brush = new SolidBrush(renderState.getStockBrush().cloneColor());
        }

        // Decides whether the brush operand is one constant color or is read per pixel from a
        // rendered pattern.
        boolean solidBrush = Casts.isInstance(brush, SolidBrush.class);
        // Codes with a Graphics shortcut return inside the switch: 0 and 255 swap in a black or
        // white brush before filling, 170 draws nothing and 240 fills with the current brush.
        // Every other code falls through to the per-pixel path.
        switch ((int) mode) {
            case (int) 0: {
                brush = new SolidBrush(Color2.getBlack().cloneColor());
            }
            graphics.fillPathWithBrush(brush, destRect.copy());
            return;
            case (int) 170:
                return;
            case (int) 255: {
                brush =
                        new SolidBrush(Color2.getWhite().cloneColor());
            }
            graphics.fillPathWithBrush(brush, destRect.copy());
            return;
            case (int) 204: {
                // Saved before the draw changes clip and flush modes, and handed back through
                // setBrushObject afterwards.
                BrushData data = graphics.getTextContrast();
                Rectangle src = srcRect.copy();
                Rectangle dest = new Rectangle(0, 0, image.getWidth(), image.getHeight());
                // The source rectangle is clipped to the image and the result is written back into
                // srcRect, so the caller's rectangle changes; for example, srcRect (90,0,20,10) on
                // a 100x10 image becomes (90,0,10,10).
                Rectangle.intersect(src, dest).copyTo(srcRect);

                ImageAttributes helper = new ImageAttributes();
                try {
                    helper.setMode(3);
                    graphics.setClipMode(2);
                    graphics.setFlushMode(7);

                    graphics.drawImageIntRect(image, destRect.copy(), srcRect.getX(), srcRect.getY(),
                            srcRect.getWidth(), srcRect.getHeight(), 2, helper);

                } finally {
                    helper.dispose();
                }

                graphics.setBrushObject(data);
                return;
            }
            case (int) 240: {
                graphics.fillPathWithBrush(brush, destRect.copy());
                return;
            }
        }


        // The clip bounds are moved into device space by the current transform, so the visibility
        // test below works in canvas pixel coordinates.
        Region textPosition = graphics.getClipBounds();
        Matrix2 matrix = graphics.getTransform();
        textPosition.transform(matrix);
        Bitmap2 tmp;
        Rectangle realSrcRect;

        // The source is copied into a new tmp bitmap unless it is already in pixel format 2498570
        // and srcRect covers the whole image; in that case the image itself is locked and read
        // directly.
        if (image.getPixelFormat() != 2498570 || (srcRect.getX() != 0 || srcRect.getY() != 0 || srcRect.getWidth() !=
                image.getWidth() || srcRect.getHeight() != image.getHeight())) {
            Rectangle src = srcRect.copy();
            Rectangle dest = new Rectangle(0, 0, image.getWidth(), image.getHeight());
            realSrcRect = Rectangle.intersect(src, dest).copy();
            // tmp keeps srcRect's size, while the area copied from the image is the clipped
            // realSrcRect.
            tmp = new Bitmap2(srcRect.getWidth(), srcRect.getHeight(), 2498570);
            Graphics g = Graphics.wrapGraphics(tmp);
            try {
                ImageAttributes pixelOptions = new ImageAttributes();

                try {
                    pixelOptions.setMode(3);
                    g.drawImageIntRect(image, new Rectangle(0, 0, srcRect.getWidth(), srcRect.getHeight()),
                            realSrcRect.getX(), realSrcRect.getY(),
                            realSrcRect.getWidth(), realSrcRect.getHeight(), 2, pixelOptions);

                } finally {
                    pixelOptions.dispose();
                }
            } finally {
                if (g != null) {
                    g.dispose();
                }
            }


        } else {
            tmp = image;
        }

        // получить область заполнения
        Rectangle dRect = destRect.copy();
        RectangleF fillArea = createTransformedImage(dRect, renderState, graphics).cloneRect();
        // destArea is fillArea clipped to the canvas bitmap; the whole canvas is then locked so
        // its pixels can be read and written by row length.
        RectangleF destArea = RectangleF.intersect(fillArea.cloneRect(),
                new RectangleF(0, 0, renderState.getBrushObject().getWidth(),
                        renderState.getBrushObject().getHeight())).cloneRect();

        // получить интерфейсы для работы с изображениями
        PixelOptions destImage =
                renderState.getBrushObject().lockBits(new Rectangle(0, 0,
                        renderState.getBrushObject().getWidth(), renderState.getBrushObject().getHeight()), 3,
                        2498570);

        int srcW = srcRect.getWidth();
        int srcH = srcRect.getHeight();
        int dstW = tmp.getWidth();
        int dstH = tmp.getHeight();

        // Locked in the same pixel format as the canvas, so both arrays hold one packed 32-bit
        // color per pixel with alpha in the top byte.
        PixelOptions tmpImage = tmp.lockBits(new Rectangle(0, 0,
                dstW,
                dstH), 1, 2498570);
        // получить содержимое каждого изображения
        Identifier tmpDataPointer = tmpImage.getScan0();
        // tmp rows are indexed by dstW here, while canvas rows below are indexed by getRowLength.
        int tmpPixels[] = new int[dstW * dstH];
        MemoryCopy.copyToArray(tmpDataPointer, tmpPixels, 0, tmpPixels.length);
        Identifier dstDataPointer = destImage.getScan0();
        int dstPixels[] = new int[destImage.getRowLength() * destImage.getHeight()];
        int srcPixels[] = new int[0];
        MemoryCopy.copyToArray(dstDataPointer, dstPixels, 0, dstPixels.length);
        // pixels is the working copy that gets written back, while dstPixels stays as read. The
        // operation therefore combines with the canvas as it was before this call, and a
        // difference between the two arrays marks a pixel already written in this call.
        int pixels[] = (int[]) dstPixels.clone();

        // A patterned brush is rendered once into a bitmap the size of tmp, so srcPixels holds one
        // brush color per tmp pixel, indexed like tmpPixels.
        if (uses32BitOperations && !solidBrush) {
            Bitmap2 bitmap32 = new Bitmap2(dstW, dstH, 2498570);
            Graphics g32 = Graphics.wrapGraphics(bitmap32);

            try {
                g32.fillPathWithBrush(brush, new Rectangle(0, 0, dstW, dstH));
            } finally {
                if (g32 != null) {
                    g32.dispose();
                }
            }


            PixelOptions image32Bit = bitmap32.lockBits(new Rectangle(0, 0, dstW, dstH), 1, 2498570);
            srcPixels = new int[image32Bit.getRowLength() * image32Bit.getHeight()];
            MemoryCopy.copyToArray(image32Bit.getScan0(), srcPixels, 0, srcPixels.length);
            // addFrame hands the locked data back, as is done for tmp and the canvas at the end.
            bitmap32.addFrame(image32Bit);
        }

        // данные рисования
        float rx = (float) dstW;
        float ry = (float) dstH;
        // t maps tmp pixel coordinates to canvas coordinates by scaling fillArea's size over tmp's
        // size and offsetting by fillArea's location. For example, a 100x50 tmp over a fillArea at
        // (10,20) of size 200x100 gives a scale of 2, so tmp point (5,5) maps to (20,30); invM
        // maps back.
        Matrix2 t = new Matrix2(fillArea.getWidth() / rx, 0, 0, fillArea.getHeight() / ry,
                fillArea.getLocation().getX(), fillArea.getLocation().getY());
        Matrix2 invM = t.getInverse();

        invM.isInvertible();
        float mArray[] = t.getElements();
        float invArray[] = invM.getElements();
        int brushHeight = renderState.getBrushObject().getHeight();
        int brushWidth = renderState.getBrushObject().getWidth();
        float destAreaTop = destArea.getTop();
        float destAreaLeft = destArea.getLeft();

        float destAreaRight = destArea.getRight();
        float destAreaBottom = destArea.getBottom();
        float destAreaHeight = destArea.getHeight();
        float destAreaWidth = destArea.getWidth();
        // The stock brush color as an unsigned 32-bit value, used to fill in partly transparent
        // canvas pixels before the raster operation.
        long fillColor = (long) (renderState.getStockBrush().toArgb() & 0xFFFFFFFFL);
        // Rows are walked on whichever side is larger. When destArea is taller than tmp, y counts
        // canvas rows from destAreaTop and each row is mapped back into tmp with invM, so no
        // canvas row is left unfilled. Otherwise y counts tmp rows and each is mapped forward with
        // t. In both cases srcY ends up holding the canvas row and dstY the tmp row.
        for (int y = 0; y < MathHelper.max(destAreaHeight, dstH); y++) {
            int srcY;
            int dstY;
            // получить точку взятия пикселя
            if (destAreaHeight > dstH) {
                // Offsets at or past the canvas height are skipped, because the loop bound can
                // exceed it.
                if (y >= brushHeight) {
                    continue;
                }
                // With destAreaTop 20 and the scale-2 example above, y 4 gives canvas row 24, and
                // (24 - 20) / 2 gives tmp row 2.
                srcY = Casts.toInt(MathHelper.round(y + destAreaTop), 14);
                dstY = Casts.toInt(MathHelper.round(transformPoint(0, (float) srcY, invArray)[1]), 14);
            } else {
                if (y >= dstH) {
                    continue;
                }
                dstY = y;
                // Forward case: with a scale of 0.5 and a top of 20, tmp row 3 maps to canvas row
                // 21.5, which is then rounded.
                srcY = Casts.toInt(MathHelper.round(transformPoint(0, (float) dstY, mArray)[1]), 14);
            }

            // Columns follow the same rule as rows: canvas columns from destAreaLeft when destArea
            // is wider than tmp, otherwise tmp columns mapped forward.
            for (int x = 0; x < MathHelper.max(destAreaWidth, dstW); x++) {
                int srcX;
                int dstX;
                // получить точку взятия пикселя
                if (destAreaWidth > dstW) {
                    if (x >= brushWidth) {
                        continue;
                    }

                    srcX = Casts.toInt(MathHelper.round(x + destAreaLeft), 14);
                    dstX = Casts.toInt(MathHelper.round(transformPoint((float) srcX, 0, invArray)[0]), 14);
                } else {
                    if (x >= dstW) {
                        continue;
                    }

                    dstX = x;
                    srcX = Casts.toInt(MathHelper.round(transformPoint((float) dstX, 0, mArray)[0]), 14);
                }

                // Only canvas pixels inside the transformed clip region are touched.
                if (textPosition.isVisible(srcX, srcY)) {
                    // Rounding in the inverse mapping can land one past tmp's last column or row,
                    // so both are clamped.
                    dstX = MathHelper.min(dstX, dstW - 1);
                    dstY = MathHelper.min(dstY, dstH - 1);

                    // The canvas column is clamped to destArea's last column, and a negative
                    // column is skipped.
                    int clipX = Casts.toInt(MathHelper.min((float) srcX, destAreaRight - 1.0f), 13);
                    if (clipX < 0) {
                        continue;
                    }
                    // the clipped row is kept for the following columns
                    srcY =
                            Casts.toInt(MathHelper.min((float) srcY, destAreaBottom - 1.0f),
                                    13);
                    // Index into tmpPixels and srcPixels, which both use tmp's width.
                    int index = dstY * dstW + dstX;


                    // Source color for this pixel, taken from tmp and possibly mixed with a
                    // neighbour; srcY is passed as the canvas row.
                    long color = blendPixel(mode, renderState, destArea.cloneRect(), dstW, clipX,
                            invArray, index, dstX, dstY, dstH, srcY, tmpPixels);
                    // Brush operand for the raster operation: the solid brush color, the rendered
                    // pattern pixel, or opaque black when the code does not read the brush.
                    long srcColor = uses32BitOperations
                            ? (solidBrush
                            ? Casts.cast(brush, SolidBrush.class).getColor().toArgb()
                            : srcPixels[index]) & 0xffffffffL
                            : 0xFF000000L;

                    int h = destImage.getRowLength();

                    // The index is recomputed for the canvas, whose rows are getRowLength ints
                    // wide; indexes outside the array are skipped below.
                    index = h * srcY + clipX;

                    if (index < dstPixels.length && index >= 0) {
                        long dstColor = ((long) dstPixels[index]) & 0xffffffffL;

                        // A canvas pixel whose alpha lies strictly between 0 and 255 is blended
                        // with the stock brush color by that alpha before it enters the raster
                        // operation. Fully transparent and fully opaque pixels are used as read.
                        byte alpha = (byte) (int) (dstColor >> 24 & 0xffffffffL);
                        if ((alpha & 0xff) > 0 && (alpha & 0xff) < 255) {
                            dstColor = MetricsHelper.blendColor(dstColor, fillColor, alpha);

                        }
                        // The raster operation code decides how the source, destination and brush
                        // colors combine.
                        color = RopEvaluator.apply(color, dstColor, srcColor, mode);

                        // When this canvas pixel was already written with a different value in
                        // this call, for example because two tmp pixels rounded to it, the new
                        // color is averaged channel by channel with the earlier one. For example,
                        // red 0 and red 255 give about 127. Otherwise the new color simply
                        // replaces it.
                        if (pixels[index] != dstPixels[index]) {
                            int prevColor = pixels[index];
                            prevColor &= 0xffffffffL;
                            long a = (byte) (int) (prevColor >> 24 & 0xffffffffL);
                            a &= 0xff;
                            long aColor = color;
                            aColor &= 0xffffffffL;
                            long a2 = (byte) (int) (aColor >> 24 & 0xffffffffL);
                            a2 &= 0xff;
                            long S = Casts.toByte((float) (a + a2) / 2, 13);
                            S &= 0xff;
                            S = S << 24 & 0xffffffffL;
                            S &= 0xFF000000;

                            a = (byte) (int) (prevColor >> 16 & 0xffffffffL);
                            a &= 0xff;
                            long a_color = color;
                            a_color &= 0xffffffffL;
                            a2 = (byte) (int) (a_color >> 16 & 0xffffffffL);
                            a2 &= 0xff;
                            long S1 = Casts.toByte((float) (a + a2) / 2, 13);
                            S1 &= 0xff;
                            S1 = S1 << 16 & 0xffffffffL;
                            S1 &= 0xFF0000;

                            a = (byte) (int) (prevColor >> 8 & 0xffffffffL);
                            a &= 0xff;
                            a_color = color;
                            a_color &= 0xffffffffL;
                            a2 = (byte) (int) (a_color >> 8 & 0xffffffffL);
                            a2 &= 0xff;
                            long S2 = Casts.toByte((float) (a + a2) / 2, 13);
                            S2 &= 0xff;
                            S2 = S2 << 8 & 0xffffffffL;
                            S2 &= 0xFF00;

                            a = (byte) (int) (prevColor >> 0 & 0xffffffffL);
                            a &= 0xff;
                            a_color = color;
                            a_color &= 0xffffffffL;
                            a2 = (byte) (int) (a_color >> 0 & 0xffffffffL);
                            a2 &= 0xff;
                            long S3 = Casts.toByte((float) (a + a2) / 2, 13);
                            S3 &= 0xff;
                            S3 = S3 << 0 & 0xffffffffL;
                            S3 &= 0xFF;

                            long S5 = S3 | S2 | S1 | S;
                            S5 = S5 & 0xffffffffL;


                            pixels[index] = (int) S5;
                        } else {
                            pixels[index] = (int) color;
                        }
                    }
                }
            }
        }

        // The working copy is written back into the locked canvas memory before both locks are
        // handed back.
        MemoryCopy.copyFromArray(pixels, 0, dstDataPointer, pixels.length);

        renderState.getBrushObject().addFrame(destImage);
        tmp.addFrame(tmpImage);
    }

    /**
     * Returns the tmp pixel at index as an unsigned 32-bit color. For code 204, when destArea is
     * wider than tmp, the canvas column clipX is mapped back to a fractional tmp column, and the
     * pixel is mixed with its right or left neighbour toward that fraction. The same is then done
     * vertically with clipY and the row below or above. Alpha is always kept from the pixel at
     * index, and other codes get the raw pixel.
     */
    private static long blendPixel(long mode, WmfRenderState renderState, RectangleF destArea, int dstW, int clipX,
                                   float[] invArray, int index, int dstX, int dstY, int dstH, int clipY, int[] tmpPixels) {
        // Without source pixels the result is opaque black.
        if (tmpPixels == null) return 0xFF000000L;

        long color = tmpPixels[index] & 0xffffffffL;
        if (mode == 204) // SRCCOPY
        {
            if (destArea.getWidth() > dstW) {
                float[] destPoint = transformPoint((float) (clipX), 0, invArray);
                float destPY = destPoint[0];

                // delta is the distance from the rounded tmp column; for example, a fractional
                // column of 4.3 against dstX 4 gives 0.3, so each channel becomes 0.7 of pixel 4
                // plus 0.3 of pixel 5.
                float delta = MathHelper.abs(destPY - (float) dstX);
                if (destPY > (float) dstX) {
                    // When the neighbour index falls outside tmpPixels, color is left unmixed.
                    int addIndex = dstY * dstW + dstX + 1;
                    if (addIndex < tmpPixels.length && addIndex >= 0) {
                        int addColor = tmpPixels[addIndex];

                        // alpha is kept from the source pixel
                        long S = color & 0xFF000000L;

                        long S1 = Casts.toByte((((byte) (int) (color >> 16 & 0xffffffffL) & 0xFF)) * (1.0f - delta)
                                + ((byte) (int) (addColor >> 16 & 0xffffffffL) & 0xFF) * delta, 13);
                        S1 &= 0xff;
                        S1 = S1 << 16 & 0xffffffffL;
                        S1 &= 0xFF0000;

                        long S2 = Casts.toByte((((byte) (int) (color >> 8 & 0xffffffffL) & 0xFF)) * (1.0f - delta)
                                + ((byte) (int) (addColor >> 8 & 0xffffffffL) & 0xFF) * delta, 13);
                        S2 &= 0xff;
                        S2 = S2 << 8 & 0xffffffffL;
                        S2 &= 0xFF00;

                        long S3 = Casts.toByte(((byte) (int) (color >> 0 & 0xffffffffL) & 0xFF) * (1.0f - delta)
                                + ((byte) (int) (addColor >> 0 & 0xffffffffL) & 0xFF) * delta, 13);
                        S3 &= 0xFF;
                        S3 = S3 << 0 & 0xffffffffL;
                        S3 &= 0xFF;

                        color = S | S1 | S2 | S3;
                        color &= 0xffffffffL;
                    }
                } else if (destPY < (float) dstX) {
                    int addIndex = dstY * dstW + dstX - 1;

                    if (addIndex < tmpPixels.length && addIndex >= 0) {
                        int addColor = tmpPixels[addIndex];

                        // alpha is kept from the source pixel
                        long S = color & 0xFF000000L;

                        long S1 = Casts.toByte((((byte) (int) (color >> 16 & 0xffffffffL) & 0xFF)) * (1.0f - delta)
                                + ((byte) (int) (addColor >> 16 & 0xffffffffL) & 0xFF) * delta, 13);
                        S1 &= 0xFF;
                        S1 = S1 << 16 & 0xffffffffL;
                        S1 &= 0xFF0000;

                        long S2 = Casts.toByte(((byte) (int) (color >> 8 & 0xffffffffL) & 0xFF) * (1.0f - delta)
                                + ((byte) (int) (addColor >> 8 & 0xffffffffL) & 0xFF) * delta, 13);
                        S2 &= 0xFF;
                        S2 = S2 << 8 & 0xffffffffL;
                        S2 &= 0xFF00;

                        long S3 = Casts.toByte(((byte) (int) (color >> 0 & 0xffffffffL) & 0xFF) * (1.0f - delta)
                                + ((byte) (int) (addColor >> 0 & 0xffffffffL) & 0xFF) * delta, 13);
                        S3 &= 0xFF;
                        S3 = S3 << 0 & 0xffffffffL;
                        S3 &= 0xFF;

                        color = S | S1 | S2 | S3;
                        color &= 0xffffffffL;
                    }
                }
            } else if (destArea.getWidth() < dstW) {
                // Read and discarded, as draw.ImageBlendPainter reads its context's twin value here.
                renderState.getGraphicsMode();
            }

            // The vertical pass starts from the color already mixed horizontally, with the
            // neighbour taken one tmp row below or above.
            if (destArea.getHeight() > dstH) {
                float[] destPoint = transformPoint(0, (float) clipY, invArray);
                float destPX = destPoint[1];

                float delta = MathHelper.abs(destPX - (float) dstY);
                if (destPX > (float) dstY) {
                    int addIndex = (dstY + 1) * dstW + dstX;
                    if (addIndex < tmpPixels.length && addIndex >= 0) {
                        int addColor = tmpPixels[addIndex];

                        color = (0xFF000000 & color & 0xffffffffL)
                                | (Casts.toByte(((color >> 16) & 0xFF) * (1.0f - delta)
                                + ((byte) (int) (addColor >> 16 & 0xffffffffL) & 0xFF) * delta, 13) & 0xFF) << 16 & 0xFF0000
                                | (Casts.toByte(((color >> 8) & 0xFF) * (1.0f - delta)
                                + ((byte) (int) (addColor >> 8 & 0xffffffffL) & 0xFF) * delta, 13) & 0xFF) << 8 & 0xff00
                                | (Casts.toByte(((color >> 0) & 0xFF) * (1.0f - delta)
                                + ((byte) (int) (addColor >> 0 & 0xffffffffL) & 0xFF) * delta, 13) & 0xFF) << 0 & 0x000000FF;
                        color &= 0xffffffffL;
                    }
                } else if (destPX < (float) dstY) {
                    int addIndex = (dstY - 1) * dstW + dstX;
                    if (addIndex < tmpPixels.length && addIndex >= 0) {
                        int addColor = tmpPixels[addIndex];

                        color = (0xFF000000 & color & 0xffffffffL)
                                | (Casts.toByte(((color >> 16) & 0xFF) * (1.0f - delta)
                                + ((byte) (int) (addColor >> 16 & 0xffffffffL) & 0xFF) * delta, 13) & 0xFF) << 16 & 0xFF0000
                                | (Casts.toByte(((color >> 8) & 0xFF) * (1.0f - delta)
                                + ((byte) (int) (addColor >> 8 & 0xffffffffL) & 0xFF) * delta, 13) & 0xFF) << 8 & 0xff00
                                | (Casts.toByte(((color >> 0) & 0xFF) * (1.0f - delta)
                                + ((byte) (int) (addColor >> 0 & 0xffffffffL) & 0xFF) * delta, 13) & 0xFF) << 0 & 0x000000ff;
                        color &= 0xffffffffL;
                    }
                }
            }
        }

        return color;
    }

    /**
     * Reads the array as [a, b, c, d, e, f] and returns x' = a*x + b*y + e and y' = c*x + d*y + f.
     * With the diagonal scale matrices built in executeOperation, b and c are zero, so each axis
     * maps on its own.
     */
    public static float[] transformPoint(float x, float y, float[] matrix) {
        return new float[]{
                matrix[0] * x + matrix[1] * y + matrix[4],
                matrix[2] * x + matrix[3] * y + matrix[5]
        };
    }
}
