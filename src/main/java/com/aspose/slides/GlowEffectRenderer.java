/*
 * Draws a glow behind a shape's geometry. It clones the path and places the clone with a
 * scale-and-offset transform built from the effect data. It fills and strokes the clone into an
 * offscreen bitmap padded by the blur radius, runs GlowApplier and optionally BlurFilter, then
 * draws the bitmap through ShapeRenderer2. With keep-aspect text, placement follows the shape
 * frame. Otherwise the offset is scaled by a factor interpolated from the font height. The effect
 * data comes from the constructor and must be non-null.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

class GlowEffectRenderer 
{
    /**
     * Composes a scale matrix (horizontal and vertical scale percent ÷ 100, y offset twice
     * alignPosition's Y) and then a y translation of distance × scale onto identity, passing order
     * flag 1 both times. For example, distance 5 with scale 2 adds a y offset of 10.
     */
    private Matrix2 buildTransform(PointF2 alignPosition, float scale)
    {
        final Matrix2 scaleMatrix = new Matrix2((float)(effectiveData.getScaleHorizontal() / 100.0), 0, 0, (float)(effectiveData.getScaleVertical() / 100.0), 0, alignPosition.getY() * 2);
        final Matrix2 translateMatrix = new Matrix2(1, 0, 0, 1, 0, (float)effectiveData.getDistance() * scale);

        Matrix2 resultMatrix = new Matrix2(1, 0, 0, 1, 0, 0);
        resultMatrix.multiplyWithOrder(scaleMatrix, 1);
        resultMatrix.multiplyWithOrder(translateMatrix, 1);

        return resultMatrix;
    }

    public final void renderGlow(ShapeRenderer2 shapeRenderer, GraphicsPath geometryPath, TextRunStyle textRunStyle, PointF2 alignPosition)
    {
        // An empty path draws nothing and allocates nothing.
        if (geometryPath.getPointCount() == 0)
        {
            return;
        }

        // Every later transform and the final dispose act on this clone, never on geometryPath.
        final GraphicsPath glowGeometryPath = TypeUtil.castTo(geometryPath.deepClone(), GraphicsPath.class);
        RectangleF glowBounds;
        boolean isCorrectGlowBounds = false;

        new Matrix2(1, 0, 0, 1, 0, 0);
        glowBounds = RectangleF.EMPTY.cloneRect();
        final float fontHeight = textRunStyle.getFontHeight();

        final boolean rotateWithShape = effectiveData.getRotateShadowWithShape();
        final boolean keepTextAspect = textRunStyle.isKeepAspect();

        if (keepTextAspect)
        {
            final ShapeFrame shapeFrame = textRunStyle.getShapeFrame();
            new Matrix2(1, 0, 0, 1, 0, 0);
            RectangleF frameRect = shapeFrame.getFrameRect().cloneRect();

            // When the glow does not rotate with the shape, frameRect becomes the bounds of the
            // frame after the shape's own transform. The anchor below then sits at the transformed
            // frame's bottom-left.
            if (!rotateWithShape)
            {
                Matrix2 matrix = MatrixConverter.fromMatrix(Shape.createTransform(shapeFrame));

                final GraphicsPath glowPath = new GraphicsPath();
                try
                {
                    glowPath.addRectangle(frameRect.cloneRect());
                    glowPath.applyTransform(matrix);
                    glowPath.getBounds().copyTo(frameRect);
                }
                finally
                {
                    glowPath.dispose();
                }
    
            }
            // The anchor is the frame's bottom-left corner (x, y + height), and the scale is 1.
            Matrix2 selectionMatrix = buildTransform(new PointF2(frameRect.getX(), frameRect.getY() + frameRect.getHeight()), 1);

            final GraphicsPath p = new GraphicsPath();
            try
            {
                // The bitmap bounds come from the untransformed frame under selectionMatrix alone.
                // The renderer's transform is folded in only afterwards, so it reaches the path
                // but not glowBounds.
                p.addRectangle(shapeFrame.getFrameRect().cloneRect());
                p.applyTransform(selectionMatrix);
                p.getBounds().copyTo(glowBounds);

                Matrix2 matrix = MatrixConverter.fromMatrix(shapeRenderer.getCurrentTransform());
                selectionMatrix.multiplyWithOrder(matrix, 0);
            }
            finally
            {
                p.dispose();
            }
                
            glowGeometryPath.applyTransform(selectionMatrix);
        }
        else
        {
            // The factor s multiplies the distance offset inside buildTransform.
            float s = Interpolator.interpolate(fontHeight, 1, 18, 2);

            glowGeometryPath.applyTransform(buildTransform(alignPosition.cloneObj(), s));

            // The bounds grow by 1.5 in width and height while the origin stays put. For example,
            // 40×20 becomes 60×30.
            RectangleF bnds = glowGeometryPath.getPath().cloneRect();
            glowBounds = new RectangleF(bnds.getX(), bnds.getY(), (bnds.getWidth() * 1.5F), (bnds.getHeight() * 1.5F));

            // This flag makes the drawing below keep the renderer's current transform.
            isCorrectGlowBounds = true;
        }

        Bitmap2 glowBitmap = null;
        try
        {
            double blurRadius = effectiveData.getBlurRadius();

            // The origin moves up and left by the blur radius so the blur has room. For example,
            // bounds at (10, 20) with radius 4 put it at (6, 16), and the bitmap width is
            // ceil(width + 8).
            final PointF2 glowAlignPosition = new PointF2(glowBounds.getX() - (float)blurRadius, glowBounds.getY() - (float)blurRadius);

            // 2498570 is the pixel format of the glow bitmap
            glowBitmap = new Bitmap2(TypeUtil.convertToInt(Double.valueOf(MathHelper.ceiling(glowBounds.getWidth() + blurRadius * 2)), 14), TypeUtil.convertToInt(Double.valueOf(MathHelper.ceiling(glowBounds.getHeight() + blurRadius * 2)), 14), 2498570);
            // Shifts the path so glowAlignPosition lands on the bitmap's pixel (0, 0).
            glowGeometryPath.applyTransform(new Matrix2(1, 0, 0, 1, -glowAlignPosition.getX(), -glowAlignPosition.getY()));

            final Graphics glowGraphics = EffectRenderer.createGraphics(glowBitmap, shapeRenderer);

            try
            {
                // Fills only when a fill format exists and its type is not 0.
                if (textRunStyle.getFillFormat() != null && textRunStyle.getFillFormat().getFillType() != 0)
                {
                    final FillFactory fillFactory = new FillFactory(textRunStyle.getFillFormat());

                    final Blend brush = fillFactory.createScaledFill();

                    try
                    {
                        glowGraphics.fillRegion(brush, glowGeometryPath);
                    }
                    finally
                    {
                        if (brush != null)
                        {
                            brush.dispose();
                        }
                    }
                }
                // Strokes only when a line format exists and is visible.
                if (textRunStyle.getLineFormat() != null && textRunStyle.getLineFormat().isVisible())
                {
                    Pen pen = textRunStyle.getLineFormat().createDefaultPathRenderer();

                    try
                    {
                        glowGraphics.drawRegion(pen, glowGeometryPath);
                    }
                    finally
                    {
                        if (pen != null)
                        {
                            pen.dispose();
                        }
                    }
                }
            }
            finally
            {
                // The graphics are released before the bitmap is processed and saved.
                if (glowGraphics != null)
                {
                    glowGraphics.dispose();
                }
            }

            GlowApplier.applyGlow(glowBitmap, glowBitmap.getHeight(), effectiveData);

            // Radii under 2 skip blurring. The blur amount is radius ÷ 3 for keep-aspect text and
            // radius ÷ 6 otherwise, so radius 12 gives 4 or 2.
            if (blurRadius >= 2)
            {
                if (keepTextAspect)
                {
                    BlurFilter.applyBlur(glowBitmap, (blurRadius / 3), 3);
                }
                else
                {
                    BlurFilter.applyBlur(glowBitmap, (blurRadius / 6), 3);
                }
            }

            // Rotated glows and the interpolated mode draw under the current transform. Otherwise
            // the glow is drawn with the top transform popped.
            if (rotateWithShape || isCorrectGlowBounds)
            {
                final ByteBufferStream imageStream = new ByteBufferStream();
                try
                {
                    glowBitmap.save(imageStream, ImageFormatType.getRasterFormat());
                    shapeRenderer.drawImage(new PPImage(imageStream.toArray()), new RectangleF(glowAlignPosition.getX(), glowAlignPosition.getY(), glowBitmap.getWidth(), glowBitmap.getHeight()), new ImageOptions());
                }
                finally
                {
                    imageStream.dispose();
                }
            }
            else
            {
                // Draw outside the current transform, then restore it.
                final PdfByteString prevTransform = shapeRenderer.getCurrentTransform();
                shapeRenderer.popTransform();
                final ByteBufferStream imageStream = new ByteBufferStream();
                try
                {
                    glowBitmap.save(imageStream, ImageFormatType.getRasterFormat());
                    shapeRenderer.drawImage(new PPImage(imageStream.toArray()), new RectangleF(glowAlignPosition.getX(), glowAlignPosition.getY(), glowBitmap.getWidth(), glowBitmap.getHeight()), new ImageOptions());
                }
                finally
                {
                    imageStream.dispose();
                }
                // Puts back the transform saved before the pop, so the caller's later drawing is
                // unaffected.
                shapeRenderer.setTransform(prevTransform);
            }
        }
        finally
        {
            // The bitmap and the cloned path are released whether or not drawing succeeded.
            if (glowBitmap != null)
            {
                glowBitmap.dispose();
            }
            glowGeometryPath.dispose();
        }
    }

    /**
     * Supplies the scales, distance, blur radius and rotate flag that every step above reads.
     */
    private IReflectionEffectiveData effectiveData;

    public GlowEffectRenderer(IReflectionEffectiveData glowEffectiveData)
    {
        if (glowEffectiveData == null)
        {
            // Rejects null at once, because every render would dereference it.
            throw new ArgumentNullException("glowEffectiveData is null.");
        }

        this.effectiveData = glowEffectiveData;
    }
}
