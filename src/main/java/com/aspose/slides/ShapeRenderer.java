/*
 * Turns painted items into slide shapes. Raster paints become picture frames, text lines become
 * text boxes with no fill or outline, and styled vector shapes are drawn into an offscreen bitmap
 * that is added as a picture frame. The three public methods each add shapes to the given slide
 * and store any bitmap in the presentation's image collection. Raster data comes from writing a
 * paint's transform into a byte stream and decoding those bytes as a bitmap, with each alpha value
 * replaced from a soft mask when one exists. For vector shapes, drawGeometry picks a fill brush
 * and renderEffects strokes an outline over the same path. Temporary streams, bitmaps, graphics
 * and pens are disposed in finally blocks, and caught throwables are rethrown unchanged.
 */
package com.aspose.slides;

class ShapeRenderer {
    /**
     * Adds a masked copy of bitmap to the presentation's images. The copy lives only for the add
     * call and is disposed even if the add throws. The caller still owns and disposes bitmap.
     */
    private static IPPImage getProcessedImage(ISlide slide, com.aspose.slides.internal.image.FormatImage softMask, com.aspose.slides.internal.color.Bitmap2 bitmap) {
        com.aspose.slides.internal.color.Bitmap2 processedBitmap = applyColorMap(softMask, bitmap);
        try {
            return ((ImageCollection) slide.getPresentation().getImages()).addImageFromSource(processedBitmap);
        } finally {
            if (processedBitmap != null) processedBitmap.dispose();
        }
    }

    /**
     * Decodes the shape's transform into a bitmap, masks it when a soft mask exists, and scales it
     * to the size of the shape's bounds as a texture brush. It returns null when the transform
     * writes no bytes. drawGeometry then skips dispose for that null.
     */
    private static com.aspose.slides.internal.color.TextureBrush renderShapeBitmap(com.aspose.slides.internal.paint.StyledShape styledShape) {
        try {
            com.aspose.slides.internal.color.RectangleF bounds = styledShape.getContext().getBounds().cloneRect();
            com.aspose.slides.internal.color.Size2 imageSize = new com.aspose.slides.internal.color.Size2(com.aspose.slides.internal.util.TypeUtil.convert(bounds.getWidth(), 13), com.aspose.slides.internal.util.TypeUtil.convert(bounds.getHeight(), 13));
            com.aspose.slides.internal.fileio.ByteBufferStream transformStream = new com.aspose.slides.internal.fileio.ByteBufferStream();
            try {
                styledShape.getTransform().writeTo(transformStream);
                transformStream.flush();
                // The bytes are copied out before the length check, so an empty stream still costs
                // this call.
                byte[] buf = transformStream.toArray();
                if (transformStream.getLength() > 0) {
                    com.aspose.slides.internal.fileio.ByteBufferStream bufferStream = new com.aspose.slides.internal.fileio.ByteBufferStream(buf);
                    try {
                        // Each object is disposed in the reverse order of creation. The nested
                        // finally blocks free the decoded bitmap, then the read stream, then the
                        // write stream, on both return and throw.
                        com.aspose.slides.internal.color.Bitmap2 source = new com.aspose.slides.internal.color.Bitmap2(bufferStream);
                        try {
                            com.aspose.slides.internal.image.FormatImage softMask = styledShape.getTransform().getSoftMask();
                            if (softMask != null) {
                                com.aspose.slides.internal.color.Bitmap2 maskedImage = applyColorMap(softMask, source);
                                try {
                                    return renderToBitmap(maskedImage, imageSize.copy());
                                } finally {
                                    if (maskedImage != null) maskedImage.dispose();
                                }
                            } else {
                                return renderToBitmap(source, imageSize.copy());
                            }
                        } finally {
                            source.dispose();
                        }
                    } finally {
                        bufferStream.dispose();
                    }
                }
            } finally {
                transformStream.dispose();
            }
            return null;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Builds one run of text from a TextLayout. It takes the font name and display name, sets the
     * style bytes from the layout's flags, and gives the run a solid fill whose color is a copy of
     * getFontFace().
     */
    private static IPortion createPortion(com.aspose.slides.internal.paint.TextLayout textLayout) {
        IPortion portion = new Portion(textLayout.getFontName());
        portion.getPortionFormat().setLatinFont(new FontData(textLayout.getDisplayName()));
        portion.getPortionFormat().setFontHeight(textLayout.getWidth());
        portion.getPortionFormat().setStrikethroughType(textLayout.isUnderlined() ? (byte) 1 : (byte) 0);
        portion.getPortionFormat().setFontUnderline(textLayout.isItalic() ? (byte) 2 : (byte) 0);
        portion.getPortionFormat().setFontBold(textLayout.isBoldWeight() ? (byte) 1 : (byte) 0);
        portion.getPortionFormat().setFontItalic(textLayout.hasNonZeroSize() ? (byte) 1 : (byte) 0);
        portion.getPortionFormat().getFillFormat().setFillType((byte) FillType.Solid);
        ((ColorFormat) portion.getPortionFormat().getFillFormat().getSolidFillColor()).setColorValue(textLayout.getFontFace().copy());
        return portion;
    }

    private static void renderEffects(com.aspose.slides.internal.paint.StyledShape styledShape, com.aspose.slides.internal.color.Graphics graphics, com.aspose.slides.internal.brush.GraphicsPath path) {
        // The pen takes a copy of the fill brush, so disposing the pen leaves the shape's own
        // brush alone.
        com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(styledShape.getFillBrush().copy(), styledShape.getStrokeWidth());
        try {
            // When getOrder() is not 1, the dash calls are skipped and the pen's dash settings
            // stay as the constructor left them.
            if (styledShape.getOrder() == 1) {
                pen.setDashStyle(styledShape.getOrder());
                pen.setDashOffset(styledShape.getPath().getCount());
                pen.setDashPattern(styledShape.getPath().getCoefficients());
            }
            pen.setLineJoin(styledShape.getDepth());
            pen.setLineCap(styledShape.getLayer(), styledShape.getLayer(), styledShape.getLevel());
            // Draws along the same path that drawGeometry filled, and the caller calls this after
            // the fill, so the outline lands on top.
            graphics.drawRegion(pen, path);
        } finally {
            pen.dispose();
        }
    }

    // Copies the source pixels, taking each alpha value from the soft mask.
    private static com.aspose.slides.internal.color.Bitmap2 applyColorMap(com.aspose.slides.internal.image.FormatImage softMask, com.aspose.slides.internal.color.Bitmap2 source) {
        // Loops run over the mask's width and height while the result takes the source's size, so
        // the mask is expected to match the source. The caller owns the returned bitmap and must
        // dispose it, as getProcessedImage and renderShapeBitmap do.
        int bufferHeight = softMask.getHeight();
        int bufferWidth = softMask.getWidth();
        byte[] buf = softMask.getReader().toBytes();
        com.aspose.slides.internal.color.Bitmap2 result = new com.aspose.slides.internal.color.Bitmap2(source.getWidth(), source.getHeight(), 0x26200A);
        for (int w = 0; w < bufferWidth; w++) {
            for (int h = 0; h < bufferHeight; h++) {
                com.aspose.slides.internal.color.Color2 sourceColor = source.getPixel(w, h).copy();
                // The mask byte at index h * bufferWidth + w becomes the alpha. With a mask 4
                // wide, pixel (1, 2) reads byte 9. The & 0xFF turns signed bytes into 0..255, so
                // byte -1 gives alpha 255.
                com.aspose.slides.internal.color.Color2 maskedColor = com.aspose.slides.internal.color.Color2.fromArgbValues(buf[h * bufferWidth + w] & 0xFF, sourceColor.getRed() & 0xFF, sourceColor.getGreen() & 0xFF, sourceColor.getBlue() & 0xFF);
                // Only alpha comes from the mask. Red, green and blue come from the source pixel
                // at the same (w, h).
                result.setPixel(w, h, maskedColor.copy().copy());
            }
        }
        return result;
    }

    /**
     * Draws the whole source scaled into a rectangle of imageSize at the origin. The output takes
     * the source's pixel format.
     */
    private static com.aspose.slides.internal.color.TextureBrush renderToBitmap(com.aspose.slides.internal.color.Bitmap2 source, com.aspose.slides.internal.color.Size2 imageSize) {
        com.aspose.slides.internal.color.RectangleF outputRect = new com.aspose.slides.internal.color.RectangleF(0f, 0f, imageSize.getWidth(), imageSize.getHeight());
        com.aspose.slides.internal.color.Bitmap2 outputBitmap = new com.aspose.slides.internal.color.Bitmap2(imageSize.getWidth(), imageSize.getHeight(), source.getPixelFormat());
        try {
            // The inner finally disposes the graphics before the outer one disposes the bitmap it
            // draws on.
            com.aspose.slides.internal.color.Graphics g = com.aspose.slides.internal.color.Graphics.wrapGraphics(outputBitmap);
            try {
                g.setFlushMode(7);
                g.setClipMode(2);
                g.setPageScale(2);
                g.drawImageInRect(source, outputRect.cloneRect());
                return new com.aspose.slides.internal.color.TextureBrush(outputBitmap, 4);
            } finally {
                if (g != null) {
                    g.dispose();
                }
            }
        } finally {
            outputBitmap.dispose();
        }
    }

    /**
     * Makes a path-based gradient brush for a radial gradient. The path is a square around the
     * gradient's end point, with side twice getEndScale(). For an end point (50, 40) and scale 10,
     * the square is x 40, y 30, 20 by 20.
     */
    private static com.aspose.slides.internal.brush.GradientBrush buildGeometryPath(com.aspose.slides.internal.paint.StyledShape styledShape) {
        com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
        try {
            float centerX = styledShape.getRadialGradient().getEnd().getX();
            float centerY = styledShape.getRadialGradient().getEnd().getY();
            float radius = styledShape.getRadialGradient().getEndScale();
            float diameter = radius * 2.0F;
            path.addRectangle(centerX - radius, centerY - radius, diameter, diameter);
            com.aspose.slides.internal.color.Color2[] colors = (com.aspose.slides.internal.color.Color2[]) com.aspose.slides.ms.System.ArrayUtil.unwrap(com.aspose.slides.ms.System.ArrayUtil.newArray(com.aspose.slides.internal.util.TypeUtil.typeOf(com.aspose.slides.internal.color.Color2.class), styledShape.getRadialGradient().getStops().length));
            // Colors are stored in reverse order
            for (int i = 0; i < styledShape.getRadialGradient().getStops().length; i++) {
                // j counts down as i counts up. With three stops, colors[0] takes stop 2 and
                // colors[2] takes stop 0. The offsets are passed on as they are.
                int j = styledShape.getRadialGradient().getStops().length - 1 - i;
                styledShape.getRadialGradient().getStops()[j].copyTo(colors[i]);
            }
            com.aspose.slides.internal.brush.BufferHolder bufferHolder = new com.aspose.slides.internal.brush.BufferHolder();
            bufferHolder.setItems(colors);
            bufferHolder.setValues(styledShape.getRadialGradient().getOffsets());
            com.aspose.slides.internal.brush.GradientBrush brush = new com.aspose.slides.internal.brush.GradientBrush(path);
            // The center comes from the gradient's start point, while the square is centered on
            // its end point.
            brush.applyCenter(styledShape.getRadialGradient().getStart());
            brush.setInterpolationColors(bufferHolder);
            return brush;
        } finally {
            // The path is disposed once the brush is built. The caller owns the brush, and
            // drawGeometry disposes it after filling.
            path.dispose();
        }
    }

    /**
     * Places a paint's bitmap on the slide as a picture frame. Nothing is added when the transform
     * writes no bytes. The crop values give the percentage of the paint's geometry that lies
     * outside the frame on each side.
     */
    public static void addPictureToSlide(ISlide slide, com.aspose.slides.internal.paint.Paint2 paint) {
        try {
            com.aspose.slides.internal.fileio.ByteBufferStream srcStream = new com.aspose.slides.internal.fileio.ByteBufferStream();
            try {
                paint.getTransform().writeTo(srcStream);
                srcStream.flush();
                byte[] buf = srcStream.toArray();
                if (srcStream.getLength() <= 0) {
                    return;
                }
                com.aspose.slides.internal.fileio.ByteBufferStream bufferStream = new com.aspose.slides.internal.fileio.ByteBufferStream(buf);
                try {
                    com.aspose.slides.internal.color.Bitmap2 source = new com.aspose.slides.internal.color.Bitmap2(bufferStream);
                    try {
                        com.aspose.slides.internal.image.FormatImage softMask = paint.getTransform().getSoftMask();
                        IPPImage ppImage = (softMask != null) ? getProcessedImage(slide, softMask, source) : ((ImageCollection) slide.getPresentation().getImages()).addImageFromSource(source);
                        // This clone is taken before prepare(). It is the frame's rectangle unless
                        // the rounded opacity is nonzero.
                        com.aspose.slides.internal.color.RectangleF geometry = paint.getGeometry().cloneRect();
                        paint.prepare();
                        if (com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathUtil.round(paint.getOpacity()), 14) != 0) {
                            // When the opacity rounds to a nonzero value, the rectangle is
                            // refreshed from the geometry as it stands after prepare().
                            paint.getGeometry().copyTo(geometry);
                        }
                        IPictureFrame picture = slide.getShapes().addPictureFrame(5, geometry.getX(), geometry.getY(),
                                geometry.getWidth(), geometry.getHeight(), ppImage);
                        picture.setFrame(new ShapeFrame(geometry.getX(), geometry.getY(), geometry.getWidth(),
                                geometry.getHeight(), paint.isEnabled() ? (byte) 1 : (byte) 0, paint.isVisible() ? (byte) 1 : (byte) 0, paint.getOpacity()));
                        // Worked case: the paint geometry has height 200 and bottom 300, and the
                        // frame's bottom is 250. Then cropBottom is (300 - 250) / 200 * 100 = 25.
                        // If the two rectangles are equal, every crop is 0. A zero height or width
                        // makes the float division give NaN or infinity rather than throw.
                        picture.getPictureFormat().setCropBottom((paint.getGeometry().getBottom() - geometry.getBottom()) /
                                paint.getGeometry().getHeight() * 100f);
                        picture.getPictureFormat().setCropTop((geometry.getTop() - paint.getGeometry().getTop()) /
                                paint.getGeometry().getHeight() * 100f);
                        picture.getPictureFormat().setCropRight((paint.getGeometry().getRight() - geometry.getRight()) /
                                paint.getGeometry().getWidth() * 100f);
                        picture.getPictureFormat().setCropLeft((geometry.getLeft() - paint.getGeometry().getLeft()) /
                                paint.getGeometry().getWidth() * 100f);
                    } finally {
                        source.dispose();
                    }
                } finally {
                    bufferStream.dispose();
                }
            } finally {
                srcStream.dispose();
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Adds one text box for a line of text. The box has no fill and a zero-width outline with no
     * fill, 3.6 on each inner margin, and a single paragraph holding one run per TextLayout, in
     * toArray order.
     */
    public static void addTextBox(ISlide slide, com.aspose.slides.internal.paint.PathCollection textLine) {
        float marginLeft = 3.6f;
        float marginRight = 3.6f;
        float marginTop = 3.6f;
        float marginBottom = 3.6f;
        float ascent = textLine.combine().getHeight();
        float baselineDiff = textLine.combine().getY() - ascent;
        // Width adds 28.8 while height adds only the top and bottom margins (7.2). For bounds 100
        // wide and 12 high, the box is 128.8 by 19.2.
        float width = textLine.combine().getWidth() + 28.8f;
        float height = textLine.combine().getHeight() + marginTop + marginBottom;
        // The box is skipped only when the bounds' width is below -28.8 or their height below
        // -7.2.
        if (width < 0) {
            return;
        }
        if (height < 0) {
            return;
        }
        // The box top is the bounds' y (the glyphs' baseline, as GlyphLayouter gives their origin)
        // less the ascent.
        IAutoShape autoShape = slide.getShapes().addAutoShape(5, textLine.combine().getX(), baselineDiff, (width), (height));
        autoShape.getFillFormat().setFillType((byte) FillType.NoFill);
        autoShape.getLineFormat().getFillFormat().setFillType((byte) FillType.NoFill);
        autoShape.getLineFormat().setWidth(0);
        autoShape.getTextFrame().getTextFrameFormat().setMarginBottom(marginBottom);
        autoShape.getTextFrame().getTextFrameFormat().setMarginTop(marginTop);
        autoShape.getTextFrame().getTextFrameFormat().setMarginRight(marginRight);
        autoShape.getTextFrame().getTextFrameFormat().setMarginLeft(marginLeft);
        Paragraph paragraph = new Paragraph();
        // The paragraph's runs are cleared before layouts are appended, so it holds only the runs
        // made here.
        paragraph.getPortions().clear();
        paragraph.getParagraphFormat().setMarginLeft(0);
        paragraph.getParagraphFormat().setMarginRight(0);
        for (com.aspose.slides.internal.paint.TextLayout textLayout : textLine.toArray()) {
            IPortion portion = createPortion(textLayout);
            paragraph.getPortions().add(portion);
        }
        // Existing paragraphs are cleared, so the frame ends up with exactly this one paragraph.
        autoShape.getTextFrame().getParagraphs().clear();
        autoShape.getTextFrame().getParagraphs().add(paragraph);
    }

    /**
     * Rasterizes a styled shape into a bitmap the size of its bounds plus one in each direction,
     * and adds it as a picture frame at the bounds' position. Stroked shapes are skipped. The
     * others are drawn if they are not clipped, if their stroke brush has nonzero alpha, or if
     * they are filled.
     */
    public static void addRenderedShape(ISlide slide, com.aspose.slides.internal.paint.StyledShape styledShape) {
        if (styledShape.isStroked()) return;
        if (!styledShape.isClipped() || (styledShape.getStrokeBrush().getAlpha() & 0xFF) != 0 || styledShape.isFilled()) {
            com.aspose.slides.internal.color.RectangleF bounds = styledShape.getContext().getBounds().cloneRect();
            com.aspose.slides.internal.color.Bitmap2 bitmap = new com.aspose.slides.internal.color.Bitmap2(com.aspose.slides.internal.util.TypeUtil.convert(bounds.getWidth(), 13) + 1, com.aspose.slides.internal.util.TypeUtil.convert(bounds.getHeight(), 13) + 1, 0x26200A);
            try {
                com.aspose.slides.internal.color.Graphics g = com.aspose.slides.internal.color.Graphics.wrapGraphics(bitmap);
                try {
                    setupRenderState(g);
                    // Move the shape so that its bounds start at the bitmap origin
                    com.aspose.slides.internal.brush.Matrix2 matrix = new com.aspose.slides.internal.brush.Matrix2();
                    // Translating by the negated bounds origin maps the bounds' corner to pixel
                    // (0, 0). Bounds at (30, 20) would otherwise draw 30 pixels right and 20 down,
                    // partly off the bitmap.
                    matrix.translate(-bounds.getX(), -bounds.getY());
                    // render(matrix) runs before any drawing, so the path read through
                    // getContext() is already in bitmap coordinates.
                    styledShape.render(matrix);
                    if (styledShape.isClipped()) {
                        drawGeometry(styledShape, g, styledShape.getContext());
                    }
                    if (styledShape.isFilled()) {
                        renderEffects(styledShape, g, styledShape.getContext());
                    }

                    // The image is added while the graphics is still open, after both the fill and
                    // the outline have been drawn.
                    IPPImage ppImage = ((ImageCollection) slide.getPresentation().getImages()).addImageFromSource(bitmap);
                    // The frame gets the same +1 on width and height as the bitmap, so one bitmap
                    // pixel maps to one slide unit.
                    slide.getShapes().addPictureFrame(5, bounds.getX(), bounds.getY(), bounds.getWidth() + 1, bounds.getHeight() + 1, ppImage);
                } finally {
                    if (g != null) {
                        g.dispose();
                    }
                }
            } finally {
                bitmap.dispose();
            }
        }
    }

    private static void drawGeometry(com.aspose.slides.internal.paint.StyledShape styledShape,
                                     com.aspose.slides.internal.color.Graphics g,
                                     com.aspose.slides.internal.brush.GraphicsPath path) {
        com.aspose.slides.internal.color.Blend brush;
        // Picks the fill brush by priority: linear gradient first, then radial gradient, then the
        // transform's bitmap, and last a solid brush in a copy of the stroke brush's color.
        if (styledShape.getLinearGradient() != null) {
            com.aspose.slides.internal.brush.BufferHolder bufferHolder = new com.aspose.slides.internal.brush.BufferHolder();
            bufferHolder.setItems(styledShape.getLinearGradient().getStops());
            bufferHolder.setValues(styledShape.getLinearGradient().getOffsets());
            com.aspose.slides.internal.brush.LinearGradientBrush linearBrush =
                    new com.aspose.slides.internal.brush.LinearGradientBrush(
                            styledShape.getLinearGradient().getStart(),
                            styledShape.getLinearGradient().getEnd(),
                            com.aspose.slides.internal.color.Color2.knownColor35().copy(),
                            com.aspose.slides.internal.color.Color2.knownColor35().copy());
            brush = linearBrush;
            // The linear brush is built with two copies of the same known color, then given the
            // gradient's own stops and offsets.
            linearBrush.setInterpolationColors(bufferHolder);
        } else if (styledShape.getRadialGradient() != null) {
            brush = buildGeometryPath(styledShape);
        } else if (styledShape.getTransform() != null) {
            brush = renderShapeBitmap(styledShape);
        } else {
            brush = new com.aspose.slides.internal.color.SolidBrush(styledShape.getStrokeBrush().copy());
        }
        try {
            g.fillRegion(brush, path);
        } finally {
            // renderShapeBitmap can return null, so the null check keeps dispose from failing on
            // that path. Any other brush is disposed even if the fill throws.
            if (brush != null) {
                brush.dispose();
            }
        }
    }

    /**
     * Sets up a new graphics before addRenderedShape draws anything on it. It is called once per
     * bitmap.
     */
    private static void setupRenderState(com.aspose.slides.internal.color.Graphics g) {
        g.setFlushMode(6);
        g.setClipCombine(2);
        g.setClipMode(2);
        g.setPageScale(4);
        g.addPath(com.aspose.slides.internal.color.Color2.knownColor27().copy());
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast does no check at run time and the original throwable
        // propagates, checked or not. The method never returns. Its RuntimeException return type
        // lets callers write throw rethrowUnchecked(e), so their catch blocks end in a throw.
        throw (T) thrown;
    }
}
