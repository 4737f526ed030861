/*
 * Draws a glow behind text glyph outlines. The constructor captures the glow colour and radius;
 * drawGlow clones the glyph path, shifts it into an off-screen bitmap padded by the radius, then
 * either paints a plain tinted copy for small radius and font sizes or builds a soft alpha mask by
 * blurring twice with strengths interpolated from font-size tables. The finished bitmap is encoded
 * as PNG and drawn back onto the renderer at the padded top-left corner, and the temporary pens,
 * bitmap, graphics and path are disposed in finally blocks.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile4.ImageFormatType;

class GlowFontRenderer {
    /**
     * Each rate table holds one divisor per entry of fontHeights, in the same order; table pairs
     * give the two blur divisors for radius up to 10 (One, Two), above 10 up to 20 (Three, Four)
     * and above 20 (Five, Six).
     */
    final static private float[] ratesLevelOne = new float[]{17.5f, 17.5f, 14.5f, 14.5f, 10.5f, 10.25f, 8.25f, 7.25f, 7.25f, 5.25f, 4.25f};
    final static private float[] ratesLevelTwo = new float[]{17.5f, 17.5f, 17.5f, 17.5f, 17.5f, 14.25f, 10.5f, 10.5f, 6.25f, 5.25f, 4.75f};
    final static private float[] ratesLevelThree = new float[]{33.0f, 24.5f, 20.0f, 18.0f, 16.5f, 12.25f, 10.5f, 8.5f, 7.0f, 5.0f, 4.0f};
    final static private float[] ratesLevelFour = new float[]{33.0f, 24.0f, 20.0f, 18.0f, 18.5f, 12.25f, 10.5f, 8.5f, 7.0f, 5.5f, 4.5f};
    final static private float[] ratesLevelFive = new float[]{41.5f, 35.5f, 27.5f, 22.5f, 17.5f, 13.0f, 10.5f, 8.25f, 6.5f, 5.0f, 4.0f};
    final static private float[] ratesLevelSix = new float[]{41.5f, 35.5f, 27.5f, 22.5f, 17.5f, 13.5f, 11.0f, 8.25f, 6.75f, 5.0f, 4.25f};
    /**
     * Font-height breakpoints for interpolate; they must stay ascending and match the rate tables'
     * length, since the search stops at the first entry above the value.
     */
    final static private float[] fontHeights = new float[]{4, 6, 8, 12, 16, 24, 32, 48, 64, 96, 128};

    /**
     * Glow colour and radius captured by the constructor; drawGlow works on local copies and never
     * reassigns them.
     */
    private Color2 colorData = new Color2();
    private double radius;

    /**
     * Piecewise-linear lookup of a rate for a font height, clamped to the first or last rate
     * outside the breakpoint range. For example, height 20 with ratesLevelOne lies between 16
     * (10.5) and 24 (10.25): the slope is -0.25/8 = -0.03125, giving 10.5 - 0.03125*4 = 10.375.
     */
    private float interpolate(float[] fontHeight, float[] rates, double fontHeightValue) {
        if (fontHeight.length != rates.length)
            throw new ArgumentException("fontHeight and rates should have same number of elements");

        int bottomIndex = 0, upperIndex = 0;

        float max = -Float.MAX_VALUE;
        float min = Float.MAX_VALUE;

        for (float d : fontHeight) {
            if (max < d)
                max = d;

            if (min > d)
                min = d;
        }

        if (fontHeightValue >= max)
            return rates[rates.length - 1];

        if (fontHeightValue <= min)
            return rates[0];

        // Finds the first breakpoint above the value, or an exact hit whose rate is returned
        // directly; with ascending breakpoints and the value strictly inside the range, the
        // bracket found here starts at index 1 or later.
        for (int i = 0; i < fontHeight.length; ++i) {
            if (fontHeightValue < fontHeight[i]) {
                upperIndex = i;
                bottomIndex = i - 1;
                break;
            } else if (fontHeightValue == fontHeight[i]) {
                upperIndex = bottomIndex = i;
                break;
            }
        }

        if (bottomIndex == upperIndex)
            return rates[bottomIndex];
        else {
            float proportionRate = (rates[upperIndex] - rates[bottomIndex]) /
                    (fontHeight[upperIndex] - fontHeight[bottomIndex]);
            return (float) (rates[bottomIndex] + proportionRate * (fontHeightValue - fontHeight[bottomIndex]));
        }
    }

    /**
     * Encodes the bitmap as PNG in memory, wraps the bytes as a presentation image and draws it at
     * (x, y) at the bitmap's pixel size; the stream is disposed even if drawing fails.
     */
    private void renderImage(ShapeRenderer2 graphics, Bitmap2 blurred, float x, float y) {
        ByteBufferStream stream = new ByteBufferStream();
        try {
            blurred.save(stream, ImageFormatType.getPng());
            graphics.drawImage(new PPImage(stream.toArray()), new RectangleF(x, y, blurred.getWidth(), blurred.getHeight()), new ImageOptions());
        } finally {
            stream.dispose();
        }
    }

    public final void drawGlow(ShapeRenderer2 shapeRenderer, GraphicsPath shapePath, TextRunStyle effectiveStyle) {
        // Nothing is drawn when the style has neither a non-zero fill type nor a visible line.
        if (effectiveStyle.getFillFormat() == null || effectiveStyle.getFillFormat().getFillType() == 0) {
            if (effectiveStyle.getLineFormat() == null || !effectiveStyle.getLineFormat().isVisible())
                return;
        }
        double radius = this.radius;
        Color2 colorDataCopy = this.colorData.copy();

        Pen linePen = null;
        GraphicsPath clonedShapePath = null;
        Bitmap2 blurLayer = null;
        Graphics layerGraphics = null;
        PointF2 topLeftPoint;
        boolean isImage = false;

        try {
            clonedShapePath = shapePath;
            linePen = null;
            if (effectiveStyle.getLineFormat() != null && effectiveStyle.getLineFormat().isVisible()) {
                linePen = effectiveStyle.getLineFormat().createDefaultPathRenderer();
            }
            // The path is deep-cloned because it is translated below, so the caller's path keeps
            // its coordinates.
            clonedShapePath = TypeUtil.castTo(shapePath.deepClone(), GraphicsPath.class);
            float lineWidth = (float) ((linePen != null) ? linePen.getWidth() : 0.0f);
            RectangleF boundsWithoutEffects = clonedShapePath.getBounds();
            // The bitmap is the path bounds plus the radius on each side, e.g. a 100x40 box with
            // radius 8 gives 116x56 pixels.
            blurLayer = new Bitmap2(TypeUtil.toInt32(boundsWithoutEffects.getWidth() + 2 * radius, 14), TypeUtil.toInt32(boundsWithoutEffects.getHeight() + 2 * radius, 14));
            if (shapeRenderer.getCanvas() != null)
                blurLayer.setResolution(shapeRenderer.getCanvas().getDpiX(), shapeRenderer.getCanvas().getDpiY());

            // The top-left corner is pulled back by line width plus radius and the path is
            // translated by its negative, so that corner becomes the bitmap origin and renderImage
            // later puts the bitmap back at the same spot.
            double num = lineWidth + radius;
            topLeftPoint = new PointF2((float) (boundsWithoutEffects.getX() - num), (float) (boundsWithoutEffects.getY() - num));
            Matrix2 transformMatrix = new Matrix2();
            transformMatrix.translate(-topLeftPoint.getX(), -topLeftPoint.getY());
            clonedShapePath.applyTransform(transformMatrix);
            float fontHeight = effectiveStyle.getFontHeight();
            layerGraphics = EffectRenderer.createGraphics(blurLayer, shapeRenderer);


            // Small glows on small text skip blurring and are drawn as a crisp tinted stroke and
            // fill; e.g. radius 4 with font height 24, or radius 9 with height 12, takes this
            // path, while radius 10 with height 12 does not.
            isImage = (radius <= 4 && fontHeight <= 26) || (radius <= 6 && fontHeight <= 20) || (radius < 10 && fontHeight <= 12);
            if (!isImage) {

                float r_param, r_param_2;

                //Rates - relative parameters - not exact geometric values
                if (radius <= 10) {
                    // Parameters for sets of font size/r1 and font size/r2, if radius (r) is between 0 and 10 points
                    r_param = interpolate(fontHeights, ratesLevelOne, fontHeight);
                    r_param_2 = interpolate(fontHeights, ratesLevelTwo, fontHeight);
                } else if (radius > 10 && radius <= 20) {
                    // Parameters for sets of font size/r1 and font size/r2, if radius (r) is between 10 and 20 points
                    r_param = interpolate(fontHeights, ratesLevelThree, fontHeight);
                    r_param_2 = interpolate(fontHeights, ratesLevelFour, fontHeight);

                } else {
                    // Parameters for sets of font size/r1 and font size/r2, if radius (r) is greater than 20 points
                    r_param = interpolate(fontHeights, ratesLevelFive, fontHeight);
                    r_param_2 = interpolate(fontHeights, ratesLevelSix, fontHeight);

                }

                //-for glow of form (A, 0)
                Color2 defaultAlphaColor = Color2.fromArgbValues(255, 0, 0, colorDataCopy.getAlpha() & 0xFF).copy();

                //-first pass
                //-draw the outer border
                if (effectiveStyle.getLineFormat() != null && effectiveStyle.getLineFormat().isVisible()) {
                    // The line pen is cloned so the recoloured copy can be disposed here without
                    // touching linePen, which the outer finally disposes.
                    Pen glowPen = TypeUtil.castTo(linePen.deepClone(), Pen.class);
                    try {
                        glowPen.setColor(defaultAlphaColor.copy());
                        layerGraphics.drawRegion(glowPen, clonedShapePath);
                    } finally {
                        if (glowPen != null)
                            glowPen.dispose();
                    }
                }

                //-fill the shape
                if (effectiveStyle.getFillFormat() != null && effectiveStyle.getFillFormat().getFillType() != 0) {
                    SolidBrush brush1 = new SolidBrush(defaultAlphaColor.copy());
                    try {
                        layerGraphics.fillRegion(brush1, clonedShapePath);
                    } finally {
                        brush1.dispose();
                    }
                }

                // Per the indexing below, each pixel is four bytes in blue, green, red, alpha
                // order.
                byte[] image = EffectRenderer.getPixelData(blurLayer);
                int[] image1 = new int[image.length];
                byte blue = colorDataCopy.getBlue();
                byte green = colorDataCopy.getGreen();
                byte red = colorDataCopy.getRed();


                // The first byte of each pixel, drawn in defaultAlphaColor, is kept as a coverage
                // mask in image1, and the colour bytes are overwritten with the glow colour so
                // only alpha remains to be set.
                for (int i = 0, j = 0; i < image.length; i += 4, j++) {
                    image1[j] = (image[i] & 0xff);
                    image[i] = blue;
                    image[i + 1] = green;
                    image[i + 2] = red;
                }

                int[] blurredData = new int[image1.length];
                // The first blur spreads the mask by radius / r_param; e.g. radius 12 at font
                // height 20 uses ratesLevelThree, giving 16.5 - 0.53125*4 = 14.375 and a strength
                // of about 0.83.
                BlurFilter.blur(image1, blurredData, blurLayer.getWidth(), blurLayer.getHeight(), radius / r_param, 3);
                int sa = colorDataCopy.getAlpha() & 0xff;
                // Every pixel the first blur reached is raised to the full glow alpha, widening
                // the solid core before the second blur feathers its edge by radius / r_param_2.
                for (int i = 0; i < blurredData.length; ++i) {
                    if (blurredData[i] != 0)
                        blurredData[i] = sa;
                }

                BlurFilter.blur(blurredData, image1, blurLayer.getWidth(), blurLayer.getHeight(), radius / r_param_2, 3);

                // Blurred values become the alpha byte of each pixel; the byte cast keeps the low
                // 8 bits.
                for (int i = 3, j = 0; i < image.length; i += 4, j++) {
                    image[i] = (byte) image1[j];
                }

                EffectRenderer.setPixelData(blurLayer, image);

            } else {
                Pen pen1;
                if (effectiveStyle.getLineFormat() != null && effectiveStyle.getLineFormat().isVisible()) {
                    pen1 = TypeUtil.castTo(linePen.deepClone(), Pen.class);
                    try {
                        pen1.setColor(colorDataCopy.copy());
                        // In both branches the stroke width is radius / 5, e.g. radius 5 gives a
                        // 1-unit stroke; a visible line reuses a clone of its pen, otherwise a new
                        // pen is made.
                        pen1.setWidth((float) radius / 5.0f);
                        layerGraphics.drawRegion(pen1, clonedShapePath);
                    } finally {
                        if (pen1 != null)
                            pen1.dispose();
                    }

                } else {
                    pen1 = new Pen(colorDataCopy.copy(), (float) radius / 5.0f);
                    try {
                        layerGraphics.drawRegion(pen1, clonedShapePath);
                    } finally {
                        pen1.dispose();
                    }
                }

                if (effectiveStyle.getFillFormat() != null && effectiveStyle.getFillFormat().getFillType() != 0) {
                    SolidBrush brush1 = new SolidBrush(colorDataCopy.copy());
                    try {
                        layerGraphics.fillRegion(brush1, clonedShapePath);
                    } finally {
                        brush1.dispose();
                    }
                }
            }

            // Both branches end here, placing the bitmap back at its pre-translation position.
            renderImage(shapeRenderer, blurLayer, topLeftPoint.getX(), topLeftPoint.getY());

        } finally {

            // Each resource is null-checked because an exception may occur before it is created.
            if (linePen != null)
                linePen.dispose();
            if (blurLayer != null)
                blurLayer.dispose();
            if (layerGraphics != null)
                layerGraphics.dispose();
            if (clonedShapePath != null)
                clonedShapePath.dispose();

        }
    }

    /**
     * The argument must be the concrete GlowEffectiveData, since the colour is read through
     * getColorValue; null throws ArgumentNullException.
     */
    public GlowFontRenderer(IGlowEffectiveData glowEffectiveData) {
        if (glowEffectiveData == null)
            throw new ArgumentNullException("glowEffectiveData is null.");

        ((GlowEffectiveData) glowEffectiveData).getColorValue().copyTo(this.colorData);
        this.radius = glowEffectiveData.getRadius();
    }
}
