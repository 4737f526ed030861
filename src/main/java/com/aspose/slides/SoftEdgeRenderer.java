/*
 * Draws a shape with a soft edge. The shape's fill and outline are rendered into an offscreen
 * bitmap, and a separate mask bitmap is drawn from the same path. One channel of the mask is
 * blurred and multiplied into the bitmap's alpha, and the result is passed to the shape renderer.
 * apply runs these steps in order; applyAlphaChannel does the blur and the alpha multiply;
 * renderEffect and drawFrame output the bitmap at its own size or stretched into a frame. The edge
 * radius is read from the effective data given to the constructor.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.interop.MemoryCopy;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Identifier;
import com.aspose.slides.ms.System.MathHelper;

class SoftEdgeRenderer {
    /**
     * The radius source, read when the mask pen width is sized in apply and when the blur radius
     * is sized in applyAlphaChannel.
     */
    private ISoftEdgeEffectiveData effectiveData;

    /**
     * An SvgRenderer gets the bitmap encoded into a stream and drawn as an image of the bitmap's
     * own pixel size at (x, y). Other renderers receive the raw bitmap through drawBlock. The
     * stream is disposed even if drawing fails.
     */
    private void renderEffect(ShapeRenderer2 shapeRenderer, Bitmap2 bitmap, int x, int y) {
        if (TypeUtil.isInstanceOf(shapeRenderer, SvgRenderer.class)) {
            ByteBufferStream bs = new ByteBufferStream();
            try {
                bitmap.save(bs, ImageFormatType.defaultFormat());
                shapeRenderer.drawImage(new PPImage(bs.toArray()), new RectangleF(x, y, bitmap.getWidth(), bitmap.getHeight()), new ImageOptions());
            } finally {
                bs.dispose();
            }
        } else {
            shapeRenderer.drawBlock(bitmap, x, y);
        }
    }

    /**
     * Always encodes the bitmap and draws it into rectF, so the bitmap's pixel size may differ
     * from the rectangle it fills.
     */
    private void drawFrame(ShapeRenderer2 shapeRenderer, Bitmap2 effectBitmap, RectangleF rectF) {
        ByteBufferStream bs = new ByteBufferStream();
        try {
            effectBitmap.save(bs, ImageFormatType.defaultFormat());
            shapeRenderer.drawImage(new PPImage(bs.toArray()), new RectangleF(rectF.getX(), rectF.getY(), rectF.getWidth(), rectF.getHeight()), new ImageOptions());
        } finally {
            bs.dispose();
        }
    }

    public final void apply(ShapeRenderer2 shapeRenderer2, GraphicsPath graphicsPath, ShapeFillState shapeFill, LineFormatSettings lineFormatSettings, ShapeFrame shapeFrame2) {
        // Nothing is drawn unless the shape has a fill other than NoFill or a visible line.
        if ((shapeFill != null && shapeFill.getFillType() != FillType.NoFill) || (lineFormatSettings != null && lineFormatSettings.isVisible())) {
            // The path is cloned because it is translated below, which leaves the caller's path
            // unchanged.
            GraphicsPath path = TypeUtil.cast(graphicsPath.deepClone(), GraphicsPath.class);

            float xScale = 1;
            float yScale = 1;
            RectangleF bounds = path.getBounds();
            float[] realTransform;
            // A picture fill raises the bitmap resolution on each axis where the image is larger
            // than the shape bounds and the matching transform element is above 2. For example, an
            // image 400 wide, bounds 100 wide and realTransform[0] of 3 give an xScale of 4.
            if (shapeFill != null && shapeFill.getFillType() == FillType.Picture) {
                PixelFormats im = shapeFill.getFillImage();
                realTransform = shapeRenderer2.getLayout().getTransform().getElements();
                if (im.getWidth() > bounds.getWidth() && realTransform[0] > 2) {
                    xScale = im.getWidth() / bounds.getWidth();
                }
                if (im.getHeight() > bounds.getHeight() && realTransform[3] > 2) {
                    yScale = im.getHeight() / bounds.getHeight();
                }
            }

            float lineWidth = 0;
            if (lineFormatSettings != null && lineFormatSettings.isVisible()) {
                lineWidth = (float) lineFormatSettings.getWidth();
            }
            // Padding on every side: 8 plus the line width. A 2-unit line gives 10, so 100x50
            // bounds need a 120x70 area before scaling.
            float addingPolygonSide = 4 * 2 + lineWidth;

            // The path is shifted so the padded top-left corner sits at the bitmap origin. The
            // same minXY is used later as the drawing position, so the result lands back where the
            // shape is.
            PointF2 minXY = new PointF2(bounds.getX() - addingPolygonSide, bounds.getY() - addingPolygonSide);
            Matrix2 trans = new Matrix2(1, 0, 0, 1, -minXY.getX(), -minXY.getY());
            path.applyTransform(trans);

            Bitmap2 inputBitmap = null;
            try {
                // The bitmap size is the padded size times the scale, rounded up. For example, a
                // width of 120 with an xScale of 4 gives 480 pixels.
                float width = bounds.getWidth() + addingPolygonSide * 2;
                float height = bounds.getHeight() + addingPolygonSide * 2;

                // 2498570 is the 32bpp ARGB pixel format
                inputBitmap = new Bitmap2(TypeUtil.convert(Double.valueOf(MathHelper.ceiling(xScale * width)), 14),
                        TypeUtil.convert(Double.valueOf(MathHelper.ceiling(yScale * height)), 14),
                        2498570);

                // When the renderer has a canvas, the bitmap is resized to the canvas size in
                // place of the computed one.
                if (shapeRenderer2.getCanvas() != null) {
                    inputBitmap.resize(shapeRenderer2.getCanvas().getWidth(), shapeRenderer2.getCanvas().getHeight());
                }

                Graphics g = EffectRenderer.createGraphics(inputBitmap, shapeRenderer2);
                try {
                    // Drawing is scaled so that unscaled path coordinates fill the enlarged
                    // bitmap.
                    g.scaleTransform(xScale, yScale);

                    Pen pen = null;
                    Blend blend = null;

                    Color2 color = Color2.fromArgb(0);
                    g.addPath(color.copy());


                    // Starts from identity and appends the path's translation, so the brush and
                    // pen transforms move with the path and stay aligned with it.
                    Matrix2 offsetTransform = new Matrix2();
                    int AppendRule = 1;
                    offsetTransform.multiplyWithOrder(trans, AppendRule);

                    if (shapeFill != null && shapeFill.getFillType() != FillType.NoFill) {
                        // The brush's own transform is extended by the same offset before the
                        // region is filled, and the brush is disposed even if filling fails.
                        blend = new FillBrushBuilder(shapeFill).createTransform();
                        try {
                            Matrix2 blendTransform = EffectRenderer.createTransform(blend);

                            Matrix2 t = blendTransform;
                            t.multiplyWithOrder(offsetTransform, AppendRule);
                            EffectRenderer.applyMatrix(blend, t);

                            g.fillRegion(blend, path);
                        } finally {
                            if (blend != null) {
                                blend.dispose();
                            }
                        }
                    }

                    if (lineFormatSettings != null && lineFormatSettings.isVisible()) {
                        // As with the brush, the pen keeps its own transform with the path offset
                        // appended.
                        pen = lineFormatSettings.createDefaultPathRenderer();
                        try {
                            Matrix2 t = pen.getTransform();
                            t.multiplyWithOrder(offsetTransform, AppendRule);
                            pen.applyTransform(t);

                            g.drawRegion(pen, path);
                        } finally {
                            if (pen != null) {
                                pen.dispose();
                            }
                        }
                    }
                } finally {
                    if (g != null) {
                        g.dispose();
                    }
                }

                // The mask matches the input in width, height and pixel format, which
                // applyAlphaChannel requires and checks.
                Bitmap2 alphaChannelBitmap = new Bitmap2(inputBitmap.getWidth(), inputBitmap.getHeight(), inputBitmap.getPixelFormat());
                try {
                    g = Graphics.wrapGraphics(alphaChannelBitmap);
                    try {
                        // The mask uses the same scale as the input so that the two line up pixel
                        // for pixel.
                        g.scaleTransform(xScale, yScale);
                        float r = (float) effectiveData.getRadius();
                        // For a filled shape, the mask is built with a region set from the path
                        // and a black pen along the outline. The pen width is ceil(1.75*r), or
                        // ceil(1.8*r) once r reaches 50: r=10 gives 18 and r=50 gives 90.
                        if (shapeFill != null && shapeFill.getFillType() != FillType.NoFill) {
                            g.addPath(Color2.fromArgbValues(255, 0, 0, 0).copy());
                            g.setRegionMode(path, 1);
                            g.addPath(Color2.fromArgbValues(255, 255, 0, 0).copy());

                            g.setPen(new Rectangle(0, 0, alphaChannelBitmap.getWidth(), alphaChannelBitmap.getHeight()));
                            float correction = TypeUtil.convert(MathHelper.ceiling(r >= 50 ? 1.8f * r : 1.75f * r), 14);
                            Pen p = new Pen(Color2.fromArgbValues(255, 0, 0, 0).copy(), correction);
                            try {
                                g.drawRegion(p, path);
                            } finally {
                                p.dispose();
                            }
                        } else if (lineFormatSettings != null && lineFormatSettings.isVisible()) {
                            g.addPath(Color2.fromArgbValues(255, 0, 0, 0).copy());

                            float lineVisibleWidth = lineWidth - 1.75f * r;
                            float correctedWidth = lineVisibleWidth >= 0 ? lineVisibleWidth : 0;
                            Pen p = null;
                            try {
                                p = lineFormatSettings.createDefaultPathRenderer();
                                p.setColor(Color2.fromArgbValues(255, 255, 0, 0).copy());
                                p.setWidth(correctedWidth);
                                g.drawRegion(p, path);
                            } finally {
                                if (p != null) {
                                    p.dispose();
                                }
                            }
                        }
                        // Byte offset 2 of each mask pixel is the alpha source. Passing the larger
                        // scale factor makes the blur radius grow with the bitmap's higher
                        // resolution.
                        applyAlphaChannel(inputBitmap, alphaChannelBitmap, MathHelper.max(xScale, yScale), 2);
                    } finally {
                        if (g != null) {
                            g.dispose();
                        }
                    }
                } finally {
                    alphaChannelBitmap.dispose();
                }

                // When xScale or yScale exceeds 1, the bitmap is stretched back into the unscaled,
                // rounded-up frame. Otherwise its pixels are drawn 1:1 at minXY.
                if (xScale > 1 || yScale > 1) {
                    drawFrame(shapeRenderer2, inputBitmap, new RectangleF(TypeUtil.convert(Float.valueOf(minXY.getX()), 13),
                            TypeUtil.convert(Float.valueOf(minXY.getY()), 13),
                            TypeUtil.convert(Double.valueOf(MathHelper.ceiling(bounds.getWidth() + addingPolygonSide * 2)), 14),
                            TypeUtil.convert(Double.valueOf(MathHelper.ceiling(bounds.getHeight() + addingPolygonSide * 2)), 14)).cloneRect());
                } else {
                    renderEffect(shapeRenderer2, inputBitmap, TypeUtil.convert(minXY.getX(), 13),
                            TypeUtil.convert(minXY.getY(), 13));
                }
            } finally {
                // The cloned path and the input bitmap are released even when drawing throws;
                // inputBitmap may still be null if its construction failed.
                path.dispose();
                if (inputBitmap != null) {
                    inputBitmap.dispose();
                }
            }
        }
    }

    /**
     * Both bitmaps must be non-null and the same size, or an exception is thrown. Because the
     * sizes match, a zero width or height skips both the blur stage and the alpha stage.
     */
    private void applyAlphaChannel(Bitmap2 bitmap, Bitmap2 alphaChannelBitmap, float scaling, int offset) {
        if (bitmap == null) {
            throw new ArgumentNullException("bitmap cannot be null.");
        }
        if (alphaChannelBitmap == null) {
            throw new ArgumentNullException("alphaChannelBitmap cannot be null.");
        }
        if (bitmap.getWidth() != alphaChannelBitmap.getWidth() || bitmap.getHeight() != alphaChannelBitmap.getHeight()) {
            throw new ArgumentException("Width and Height values of the bitmap argument should be equal the Width and the Height values of the alphaChannelBitmap argument.");
        }

        int[] unpackedAlpha = new int[alphaChannelBitmap.getWidth() * alphaChannelBitmap.getHeight()];

        if ((alphaChannelBitmap.getWidth() != 0) && (alphaChannelBitmap.getHeight() != 0)) {
            // Bytes per pixel come from the pixel format, so 32 bits per pixel gives a step of 4.
            int size = PixelFormats.getBitsPerPixel(alphaChannelBitmap.getPixelFormat()) >> 3;

            byte[] alphaInBytes = EffectRenderer.getPixelBytes(alphaChannelBitmap);

            // Take one channel of the mask as the alpha source
            int index = offset;
            // Reads one byte per pixel at offset, offset+size and so on. With offset 2 and size 4
            // these are bytes 2, 6, 10 and onward.
            for (int i = 0, end = alphaChannelBitmap.getWidth() * alphaChannelBitmap.getHeight(); i < end; i++) {
                unpackedAlpha[i] = alphaInBytes[index] & 0xFF;
                index += size;
            }

            int[] res = new int[alphaChannelBitmap.getWidth() * alphaChannelBitmap.getHeight()];
            {
                // Blur radius is r * scaling * 0.3125, or 0.32258067 once r reaches 50. For
                // example, r=16 with scaling 2 gives 10.
                float fRadius = (float)effectiveData.getRadius();
                float radiusK = 0.3125f;

                if (fRadius >= 50f)
                {
                    radiusK = 0.32258067f;
                }
                float radius = fRadius * scaling * radiusK;
                BlurFilter.blur(unpackedAlpha, res, alphaChannelBitmap.getWidth(), alphaChannelBitmap.getHeight(), radius, 3);
            }

            // Writes the blurred values back into the mask bytes at the same channel positions.
            // The offset parameter is reused as the moving cursor.
            for (int i = 0, end = alphaChannelBitmap.getWidth() * alphaChannelBitmap.getHeight(); i < end; i++) {
                alphaInBytes[offset] = (byte)res[i];
                offset += size;
            }
            // From here on, the blurred values act as the per-pixel alpha factor.
            unpackedAlpha = res;
        }

        if ((bitmap.getWidth() != 0) && (bitmap.getHeight() != 0)) {
            // Locks the whole bitmap and copies |stride| * height bytes into a managed array for
            // editing.
            PixelOptions data = bitmap.lockBits(new Rectangle(0, 0, bitmap.getWidth(), bitmap.getHeight()),  3, bitmap.getPixelFormat());
            Identifier rgbValues = data.getScan0();
            int bmpSize = MathHelper.abs(data.getBppHeight()) * bitmap.getHeight();
            byte[] bytes = new byte[bmpSize];
            MemoryCopy.copyToArray(rgbValues, bytes, 0, bytes.length);

            // Maps each byte value 0..255 to a fraction 0..1.
            float[] floatLookup = new float[256];
            for(int i0 = 0; i0 <= 255; i0++){
                floatLookup[i0] = (float) i0 / 255;
            }
            // Each pixel takes 4 bytes, with alpha at byte 3. A nonzero alpha becomes alpha/255 *
            // mask: alpha 255 with mask 128 gives 128, and alpha 128 with mask 255 gives 128.
            // Pixels with alpha 0 stay unchanged.
            for (int i = 0, index = 0, end = bitmap.getWidth() * bitmap.getHeight(); i < end; i++, index += 4) {
                int alpha = bytes[index + 3] & 0xFF;
                if (alpha != 0) {
                    bytes[index + 3] = TypeUtil.convertToByte(floatLookup[alpha] * unpackedAlpha[i], 13);
                }
            }
            // The edited bytes are copied back into the locked memory and then passed to addFrame.
            MemoryCopy.copyFromArray(bytes, 0, rgbValues, bytes.length);
            bitmap.addFrame(data);
        }
    }

    public SoftEdgeRenderer(ISoftEdgeEffectiveData effectiveData) {
        this.effectiveData = effectiveData;
    }
}
