/*
 * Draws a blurred glow behind a shape outline and reports the area it covers. Either constructor
 * captures a colour and radius; drawGlow renders the line and fill of a translated path copy into
 * a padded off-screen bitmap, tints it with the glow colour, blurs its alpha twice with fixed
 * divisors and draws the result back as a PNG image. getGlowPath only computes bounds and draws
 * nothing.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile4.ImageFormatType;

class GlowPathRenderer {
    private Color2 colorData = new Color2();
    private double radius;

    /**
     * Built from a glow format whose colour must be a ColorFormat; its resolved colour is copied
     * into colorData.
     */
    public GlowPathRenderer(IGlow glowEffectiveData) {
        if (glowEffectiveData == null) {
            throw new ArgumentNullException("glowEffectiveData is null.");
        }
        (((ColorFormat) glowEffectiveData.getColor())).resolveColor().copyTo(this.colorData);
        this.radius = glowEffectiveData.getRadius();
    }

    /**
     * Returns the path bounds inflated by half the radius, e.g. radius 10 inflates by 5; a null
     * path throws ArgumentNullException.
     */
    public final RectangleF getGlowPath(GraphicsPath shapePath, ShapeRenderer2 shapeRenderer) {
        if (shapePath == null) {
            throw new ArgumentNullException("shapePath is null");
        }
        RectangleF boundsWithoutEffects = shapePath.getBounds();
        boundsWithoutEffects.inflate(new SizeF((float)this.radius / 2.0f, (float)this.radius / 2.0f));
        return boundsWithoutEffects;
    }

    /**
     * Alternative source: effective glow data, which must be the concrete GlowEffectiveData so its
     * colour value can be read.
     */
    public GlowPathRenderer(IGlowEffectiveData glowEffectiveData) {
        if (glowEffectiveData == null) {
            throw new ArgumentNullException("glowEffectiveData is null.");
        }
        ((GlowEffectiveData) glowEffectiveData).getColorValue().copyTo(this.colorData);
        this.radius = glowEffectiveData.getRadius();
    }

    /**
     * Same PNG round trip as in the font renderer: encode, wrap, draw at (x, y) at pixel size, and
     * always dispose the stream.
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

    public final void drawGlow(ShapeRenderer2 shapeRenderer, GraphicsPath shapePath, ShapeFillState fillFormat, LineFormatSettings lineFormat, ShapeFrame frame) {
        // A fill or line counts only if its type is non-zero and, for type 1, its colour alpha
        // exceeds 1; e.g. a type-1 fill with alpha 1 contributes no glow.
        boolean fill = fillFormat != null && fillFormat.getFillType() != 0 && (fillFormat.getFillType() != 1 || (fillFormat.getForeColor2().getAlpha() & 0xFF) > 1);
        boolean line = lineFormat != null && lineFormat.isVisible() && (lineFormat.getFillHolder().getFillType() != 0 && (lineFormat.getFillHolder().getFillType() != 1 || (lineFormat.getFillHolder().getForeColor2().getAlpha() & 0xFF) > 1));
        if (!fill && !line) {
            return;
        }
        GraphicsPath clonedShapePath = shapePath;
        Bitmap2 blurLayer = null;
        try {
            clonedShapePath = TypeUtil.castTo(shapePath.deepClone(), GraphicsPath.class);
            float lineWidth = (float) ((lineFormat != null) && lineFormat.isVisible() ? lineFormat.getWidth() : 0.0f);
            RectangleF boundsWithoutEffects = clonedShapePath.getBounds();
            double radius = this.radius;
            Color2 colorDataCopy = this.colorData.copy();

            double v = (boundsWithoutEffects.getWidth() + (2 * lineWidth) + 2 * radius);
            blurLayer = new Bitmap2(TypeUtil.toInt32(v, 14), TypeUtil.toInt32(boundsWithoutEffects.getHeight() + (2 * lineWidth) + 2 * radius, 14));
            if (shapeRenderer.getCanvas() != null) {
                blurLayer.setResolution(shapeRenderer.getCanvas().getDpiX(), shapeRenderer.getCanvas().getDpiY());
            }
            double num = lineWidth + radius;
            PointF2 topLeftPoint = new PointF2((float) (boundsWithoutEffects.getX() - num), (float) (boundsWithoutEffects.getY() - num));
            Matrix2 transformMatrix = new Matrix2();
            transformMatrix.translate(-topLeftPoint.getX(), -topLeftPoint.getY());
            clonedShapePath.applyTransform(transformMatrix);
            Graphics layerGraphics = EffectRenderer.createGraphics(blurLayer, shapeRenderer);
            try {
                layerGraphics.addPath(Color2.fromArgb(0).copy());
                if (line) {
                    // The line is stroked with the line format's own pen recoloured to the glow
                    // colour, so the glow follows the real line width.
                    Pen pen1 = lineFormat.createDefaultPathRenderer();
                    try {
                        pen1.setColor(colorDataCopy.copy());
                        layerGraphics.drawRegion(pen1, clonedShapePath);
                    } finally {
                        if (pen1 != null) {
                            pen1.dispose();
                        }
                    }
                }
                if (fill) {
                    // The fill brush's transform is combined with the path's translation so any
                    // pattern or gradient stays aligned with the shifted shape.
                    Blend brush1 = new FillFactory(fillFormat).createScaledFill();
                    try {
                        Matrix2 brushMatrix = EffectRenderer.getBrushTransform(brush1);
                        brushMatrix.multiplyWithOrder(transformMatrix, 1);
                        EffectRenderer.setBrushTransform(brush1, brushMatrix);
                        layerGraphics.fillRegion(brush1, clonedShapePath);
                    } finally {
                        if (brush1 != null) {
                            brush1.dispose();
                        }
                    }
                }
            } finally {
                // The graphics is released in its own finally before the pixels are read, whether
                // or not drawing failed.
                if (layerGraphics != null) {
                    layerGraphics.dispose();
                }
            }
            byte[] image = EffectRenderer.getPixelData(blurLayer);
            int[] image1 = new int[image.length];
            byte alfa = colorDataCopy.getAlpha();
            byte blue = colorDataCopy.getBlue();
            byte green = colorDataCopy.getGreen();
            byte red = colorDataCopy.getRed();

            // Tint every pixel with the glow color and collect the alpha channel
            for (int i = 0, j = 0; i < image.length; i += 4, j++) {
                image[i] = blue;
                image[i + 1] = green;
                image[i + 2] = red;

                // Fully opaque pixels take the glow alpha while antialiased edge pixels keep their
                // partial alpha; that alpha becomes the blur mask.
                if ((image[i + 3] & 0xff) == 255)
                    image[i + 3] = alfa;

                image1[j] = (image[i + 3] & 0xff);
            }

            int[] blurredData = new int[image1.length];
            // Two blurs with fixed divisors, 5.3 then 6.0: radius 10 gives strengths of about 1.89
            // and 1.67. Between them every non-zero value is set to the full glow alpha, so the
            // first pass widens the core and the second feathers it.
            BlurFilter.blur(image1, blurredData, blurLayer.getWidth(), blurLayer.getHeight(), radius / 5.3f, 3);
            int sa = colorDataCopy.getAlpha() & 0xff;
            for (int i = 0; i < blurredData.length; ++i) {
                if (blurredData[i] != 0)
                    blurredData[i] = sa;
            }

            BlurFilter.blur(blurredData, image1, blurLayer.getWidth(), blurLayer.getHeight(), radius / 6.0f, 3);

            // The blurred alpha is written back into each pixel before the bitmap is stored and
            // drawn at the padded corner.
            for (int i = 3, j = 0; i < image.length; i += 4, j++) {
                image[i] = (byte) image1[j];
            }

            EffectRenderer.setPixelData(blurLayer, image);
            this.renderImage(shapeRenderer, blurLayer, topLeftPoint.getX(), topLeftPoint.getY());
        } finally {
            // The cloned path and bitmap are released on every exit; each null check covers a
            // failure before creation.
            if (blurLayer != null) {
                blurLayer.dispose();
            }
            if (clonedShapePath != null) {
                clonedShapePath.dispose();
            }
        }
    }
}
