/*
 * Renders an outer shadow for a shape into a separate bitmap and then draws that bitmap onto the
 * renderer. The shadow settings are copied at construction, either from an IOuterShadow or from
 * effective data. createShadowPath turns those settings into one matrix (alignment anchor, skew,
 * scale, then a shift along the direction), and computeShapeBounds reuses it for bounds.
 * applyShadow clones the geometry, transforms it with that matrix, sizes a padded ARGB bitmap, and
 * draws fill and line layers through drawShadowLayers. It then recolours the pixels with
 * tintPixels, blurs them, and places the result with drawShadowAt. The enabled flag lets a shadow
 * be drawn for shapes that have no fill or line.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.ms.System.MathHelper;

/**
 * Renderer for outer shadow effects.
 */
class OuterShadowRenderer
{

    private final float minimumWidth = (float) 3;
    /**
     * Quality level passed to BlurFilter.apply together with a third of the blur radius.
     */
    private final int quality = 4;

    /**
     * When set, applyShadow draws a shadow even with no fill and no visible line, using a solid
     * fill in the shadow colour. Defaults to false.
     */
    private boolean enabled = false;

    private double blurRadius;
    private float direction;
    private double distance;
    private Color2 color = new Color2();
    private byte rectangleAlign;
    private double skewHorizontal;
    private double skewVertical;
    private boolean rotateWithShape;
    private double scaleHorizontal;
    private double scaleVertical;

    /**
     * Copies every setting once, so later changes to the source shadow do not affect this
     * renderer. The colour is resolved through ColorFormat into the local colour object.
     */
    OuterShadowRenderer(IOuterShadow shadow) {
        blurRadius = shadow.getBlurRadius();
        direction = shadow.getDirection();
        distance = shadow.getDistance();
        ((ColorFormat)shadow.getShadowColor()).resolveColor().copyTo(color);
        rectangleAlign = (byte) shadow.getRectangleAlign();
        skewHorizontal = shadow.getSkewHorizontal();
        skewVertical = shadow.getSkewVertical();
        rotateWithShape = shadow.getRotateShadowWithShape();
        scaleHorizontal = shadow.getScaleHorizontal();
        scaleVertical = shadow.getScaleVertical();
    }

    /**
     * Picks the anchor point of rect that the skew, scale and direction transforms pivot around.
     * Each case picks a corner, an edge midpoint or the centre. Some cases floor or ceil the
     * coordinates while cases 3, 4 and the middle of 5 keep them exact. Case 7 and any unlisted
     * value fall to the default, which is the bottom edge midpoint. For example, rect (10.4, 5.6,
     * 20, 10) with alignment 8 gives (31, 16).
     */
    static PointF2 computeAlignmentOffset(RectangleF rect, byte alignment)
    {
        float x;
        float y;
        switch (alignment) {
            case 0:
                x = (float) MathHelper.floor(rect.getX());
                y = (float) MathHelper.floor(rect.getY());
                break;
            case 1:
                x = (float) MathHelper.floor(rect.getX() + rect.getWidth() / 2.0f);
                y = (float) MathHelper.floor(rect.getY());
                break;
            case 2:
                x = (float) MathHelper.floor(rect.getX() + rect.getWidth());
                y = (float) MathHelper.floor(rect.getY());
                break;
            case 3:
                x = rect.getX();
                y = rect.getY() + rect.getHeight() / 2.0f;
                break;
            case 4:
                x = rect.getX() + rect.getWidth() / 2.0f;
                y = rect.getY() + rect.getHeight() / 2.0f;
                break;
            case 5:
                x = (float) MathHelper.ceiling(rect.getX() + rect.getWidth());
                y = rect.getY() + rect.getHeight() / 2.0f;
                break;
            case 6:
                x = (float) MathHelper.floor(rect.getX());
                y = (float) MathHelper.ceiling(rect.getY() + rect.getHeight());
                break;
            case 8:
                x = (float) MathHelper.ceiling(rect.getX() + rect.getWidth());
                y = (float) MathHelper.ceiling(rect.getY() + rect.getHeight());
                break;
            default:
                x = (float) MathHelper.floor(rect.getX() + rect.getWidth() / 2.0f);
                y = (float) MathHelper.ceiling(rect.getY() + rect.getHeight());
                break;
        }
        return new PointF2(x, y);
    }

    /**
     * Same field copy as the IOuterShadow constructor, but the colour is taken already resolved
     * from the effective data object.
     */
    OuterShadowRenderer(IOuterShadowEffectiveData data)
    {
        blurRadius = data.getBlurRadius();
        direction = data.getDirection();
        distance = data.getDistance();
        ((OuterShadowEffectiveData)data).getColor().copyTo(color);
        rectangleAlign = data.getRectangleAlign();
        skewHorizontal = data.getSkewHorizontal();
        skewVertical = data.getSkewVertical();
        rotateWithShape = data.getRotateShadowWithShape();
        scaleHorizontal = data.getScaleHorizontal();
        scaleVertical = data.getScaleVertical();
    }

    /**
     * Computes the bounds of the shape path with the shadow transform applied.
     *
     * @param shapePath 
     *                  shape geometry path
     * @param renderer 
     *                  renderer
     * @return bounding rectangle for shadow geometry
     */
    public final RectangleF computeShapeBounds(GraphicsPath shapePath, ShapeRenderer2 renderer)
    {
        // Clones the path first, so the caller's path is left unchanged. The returned bounds
        // include the renderer transforms whenever createShadowPath folds them in.
        if (shapePath == null)
            throw new ArgumentNullException("shapePath is null");

        GraphicsPath pathCopy = TypeUtil.castTo(
            shapePath.deepClone(), GraphicsPath.class
        );

        Matrix2 transform = createShadowPath(pathCopy, renderer);

        pathCopy.applyTransform(transform);

        return pathCopy.getBounds();
    }

    private void drawShadowImage(ShapeRenderer2 renderer, Bitmap2 bitmap, int x, int y)
    {
        // SVG output gets the bitmap as an embedded PNG image at the same size and position. Other
        // renderers blit the bitmap directly.
        if (TypeUtil.isInstanceOf(renderer, SvgRenderer.class)) {
            ByteBufferStream stream = new ByteBufferStream();
            try {
                bitmap.saveToStream(stream, ImageFormatType.png());
                renderer.drawImage(
                    new PPImage(stream.toArray()),
                    new RectangleF(x, y, bitmap.getWidth(), bitmap.getHeight()),
                    new ImageOptions()
                );
            } finally {
                // Releases the PNG stream even if encoding or drawing throws.
                stream.dispose();
            }
        } else {
            renderer.drawBlock(bitmap, x, y);
        }
    }

    /**
     * Draw effect on given global transform.
     *
     * @param renderer render with
     * @param effect bitmap to draw
     * @param offset position on renderer
     */
    private void drawShadowAt(ShapeRenderer2 renderer, Bitmap2 effect, PointF2 offset)
    {
        // When the shadow should not rotate with the shape, the top transform is removed so the
        // bitmap lands unrotated. The saved current transform is then re-applied so the renderer's
        // transform stack is left as it was found.
        if (!rotateWithShape) {

            PdfByteString transform = renderer.getCurrentTransform();
            renderer.popTransform();

            // Coordinates are floored before conversion to int, so a fractional offset such as 3.7
            // places the bitmap at 3.
            drawShadowImage(
                renderer, effect,
                TypeUtil.toInt(MathHelper.floor(offset.getX()), 14),
                TypeUtil.toInt(MathHelper.floor(offset.getY()), 14)
            );

            renderer.applyTransform(transform, false);

        } else {
            drawShadowImage(
                renderer, effect,
                TypeUtil.toInt(MathHelper.floor(offset.getX()), 14),
                TypeUtil.toInt(MathHelper.floor(offset.getY()), 14)
            );
        }
    }

    /**
     * Method to draw shadow with given properties. 
     * Please note that null can be passed instead of text frame, or no line and no fill.
     *
     * @param renderer .
     * @param geometryPath .
     * @param fillState .
     * @param lineFormat .
     * @param textFrame .
     */
    public final void applyShadow(
        ShapeRenderer2 renderer, GraphicsPath geometryPath,
        ShapeFillState fillState, LineFormatSettings lineFormat,
        IShapeFrame textFrame
    ) {
        // If we have no effect just don't do anything.
        if (!this.enabled)
            if ((fillState == null || fillState.getFillType() == 0) 
                && (lineFormat == null || !lineFormat.isVisible())) return;

        // Work on copies, the settings are modified while drawing.
        fillState = fillState != null ? fillState.deepCopy() : fillState; 
        // Copies are needed because this method and drawShadowLayers recolour the fill and line
        // and may switch an empty fill to solid.
        lineFormat = lineFormat != null ? lineFormat.copy() : lineFormat;

        // pathCopy keeps the untransformed geometry, shifted only into bitmap space, for the
        // region mode step. gpath receives the full shadow transform.
        GraphicsPath pathCopy = TypeUtil.castTo(geometryPath.deepClone(), GraphicsPath.class);
        GraphicsPath gpath = TypeUtil.castTo(geometryPath.deepClone(), GraphicsPath.class);

        float trueLineWeigth;

        // The line weight widens the padding, so a thick stroke is not cut off at the bitmap edge.
        if (lineFormat != null && lineFormat.isVisible()) {
            trueLineWeigth = (float) lineFormat.getWidth();
        } else {
            trueLineWeigth = 0;
        }

        // Rotate and skew the path to compute the bounding box of the shadow.

        // Create transforms to rotate graphics path.
        Matrix2 rotationMatrix = createShadowPath(gpath, renderer);

        // After this step gpath is in the shadow's skewed, scaled and offset space, so its bounds
        // are the shadow's footprint before blur.
        gpath.applyTransform(rotationMatrix);

        // compute calculated bounding box
        // reserve extra 2 pts for reliable anti-aliasing
        float paddingExtra = trueLineWeigth + 2;

        RectangleF shapeBounds = gpath.getBounds();

        // padded shape bounds, padding used for blur width
        float paddedShapeOffX = shapeBounds.getX() - ((float) blurRadius + paddingExtra); // local x,y
        float paddedShapeOffY = shapeBounds.getY() - ((float) blurRadius + paddingExtra);

        // transform matrix, used for shadow effect
        PointF2 offset = new PointF2(paddedShapeOffX, paddedShapeOffY);

        // Moves the padded origin to (0, 0), so the paths and brush transforms map into bitmap
        // pixel space. The same offset later positions the bitmap on the renderer.
        Matrix2 offsetMatrix = new Matrix2(
            1, 0f, 0, 1.0f, -offset.getX(), -offset.getY()
        );
        // transform rect for clipping layer
        gpath.applyTransform(offsetMatrix);
        // Both paths and the combined matrix get the same shift so fills, brushes and strokes line
        // up inside the bitmap.
        pathCopy.applyTransform(offsetMatrix);
        // transform matrix, used for shadow effect
        rotationMatrix.multiplyWithOrder(offsetMatrix, 1);

        // shape with padding
        double totalEffectWidth = (paddingExtra + blurRadius) * 2;
        // The padding counts on both sides. With the example above, bounds of 100 by 50 become a
        // 118 by 68 bitmap.
        double paddedShapeWidth = shapeBounds.getWidth() + totalEffectWidth;
        double paddedShapeHeight = shapeBounds.getHeight() + totalEffectWidth;

        // create image buffer for shadow effect (32bpp ARGB)
        Bitmap2 bitmap = new Bitmap2(
            TypeUtil.toInt(Double.valueOf(paddedShapeWidth), 14),
            TypeUtil.toInt(Double.valueOf(paddedShapeHeight), 14),
            2498570
        );
        // Disposes the bitmap whatever happens while drawing, tinting or blurring.
        try {
            // set dpi as in renderer
            if (renderer.getCanvas() != null)
                bitmap.setResolution(renderer.getCanvas().getDpiX(), renderer.getCanvas().getDpiY());

            // obtain graphics from bitmap buffer
            Graphics graphics = EffectRenderer.createGraphics(bitmap, renderer);
            // The graphics object is disposed before any pixel access on the bitmap.
            try {
                // An enabled shadow on an unfilled shape is drawn as a fully opaque solid fill in
                // the shadow colour. Region mode is then set from pathCopy.
                if (this.enabled && fillState != null && fillState.getFillType() == 0)
                {
                    fillState.setFillType((byte) 1);
                    fillState.setFillColor(
                        Color2.withAlpha(255, color.copy()).copy()
                    );
                    graphics.setRegionMode(pathCopy, 4);
                }
                // clear background to transparent
                graphics.addPath(Color2.fromArgb(0).copy());

                // The layers only build the alpha shape. Their colours are replaced by the
                // background fill and tint steps that follow.
                drawShadowLayers(graphics, gpath, fillState, lineFormat, rotationMatrix);

            } finally {
                if (graphics != null) graphics.dispose();
            }

            // The order matters: background fill and tinting set the final colours before the blur
            // softens the edges, and drawing comes last.
            Color2 componentColor = color.copy();

            // fill background image with shadow color
            EffectRenderer.fillBackground(bitmap, componentColor.copy());

            // hard shape cuts
            tintPixels(bitmap, componentColor.copy());

            // Blur shadow image
            BlurFilter.apply(bitmap,blurRadius / 3,quality);

            // Draw effect on graphics with the same transform: set transform to identity and draw with offset.
            drawShadowAt(renderer, bitmap, offset.copy());

        } finally {
            bitmap.dispose();
        }

        // gpath is only released here, after drawing, because drawShadowLayers uses it.
        gpath.dispose();
    }

    /**
     * Rewrites every pixel into the shadow colour. Pixels are stored as b, g, r, a, four bytes
     * each, so the loop assumes the length is a multiple of 4.
     */
    private void tintPixels(Bitmap2 bitmap, Color2 shadowFillColor)
    {
        byte[] pixels = EffectRenderer.getPixels(bitmap);
        int count = pixels.length;
        // Go through all pixels and tint existing shadow.
        byte currentA;
        byte shadowA = shadowFillColor.getAlpha();
        byte shadowR = shadowFillColor.getRed();
        byte shadowG = shadowFillColor.getGreen();
        byte shadowB = shadowFillColor.getBlue();
        int index = 0;
            
        // Fraction of opacity taken away from partly covered pixels. The result is a * shadowAlpha
        // / 255; for example, with shadow alpha 128 the factor is 127/255, and pixel alpha 200
        // becomes about 100.4 before byte conversion.
        float shadowFactor = (float)(255 - ((int)shadowFillColor.getAlpha() & 0xff)) / 255.0F;

        while (index < count)
        {
            currentA = pixels[index + 3];
            // Fully opaque pixels take the shadow colour and alpha exactly. Fully transparent
            // pixels are skipped so the background stays clear.
            if ((((int)currentA) & 0xff) == 255)
            {
                pixels[index++] = shadowB;
                pixels[index++] = shadowG;
                pixels[index++] = shadowR;
                pixels[index++] = shadowA;
            } else if ((((int)currentA) & 0xff) != 0)
            {
                //b, g, r, a
                 pixels[index++] = shadowB;
                 pixels[index++] = shadowG;
                 pixels[index++] = shadowR;

                 // The stored alpha is read as unsigned through the 0xff mask, so values above 127
                 // do not turn negative.
                 float a = pixels[index] & 0xff;
                 pixels[index++] = TypeUtil.toByte(a - (a * shadowFactor), 13);
            } else {
                index += 4; // skip 4 bytes
            }
        }

        EffectRenderer.setPixels(bitmap, pixels);
    }

    /**
     * Draw shadow fill layers of shadow.
     *
     * @param graphics graphics surface to draw on
     * @param geometryPath path to draw
     */
    private void drawShadowLayers(Graphics graphics, GraphicsPath geometryPath, ShapeFillState fillState,
                                  LineFormatSettings lineFormat, Matrix2 matrix)
    {
        // Solid fills are recoloured to the shadow colour but keep their own alpha. Other
        // non-empty fill types are drawn with their own brush. In both cases the brush transform
        // is composed with the shadow matrix so patterns follow the skew, scale and offset.
        if (fillState != null && fillState.getFillType() != 0)
        {
        	if (fillState.getFillType() == 1) {
        		fillState.setFillColor(
                    Color2.withAlpha(((int)fillState.getForeColor2().getAlpha()) & 0xff, this.color.copy()).copy()
                );
        	}
            Blend blend = (new FillFactory(fillState)).createScaledFill();
            try {
                Matrix2 matrixx = EffectRenderer.createTransform(blend);
                matrixx.multiplyWithOrder(matrix, 1);
                EffectRenderer.setBrushTransform(blend, matrixx);
                graphics.fillRegion(blend, geometryPath);
            } finally {
                // The brush is disposed even if filling fails.
                if (blend != null) blend.dispose();
            }
        }

        if (lineFormat != null && lineFormat.isVisible())
        {
            // The horizontal scale sets the pen width. For example, a 0.05 wide line at 100% gives
            // 0.05, below 0.1, so it is skipped; at 900% or more it is always drawn.
            double scaleFactor = this.scaleHorizontal / 100; //scale factor
            // Skip lines too thin to draw, unless the scale is large.
            if (lineFormat.getWidth() * scaleFactor >= 0.1 || scaleFactor >= 9.0)
            {
                // The line fill source takes the shadow colour and keeps its own alpha, matching
                // the fill handling above.
                lineFormat.setFillSource(
                    Color2.withAlpha(((int)lineFormat.getFillSource().getAlpha()) & 0xff, this.color.copy()).copy()
                );
                Pen renderer = lineFormat.createDefaultPathRenderer();
                try {
                    renderer.setWidth(renderer.getWidth() * (float)scaleFactor);
                    graphics.drawRegion(renderer, geometryPath);
                } finally {
                    if (renderer != null) renderer.dispose();
                }
            }
        }
    }

    /**
     * Enable worker to process effect.
     */
    final void setEnabled(boolean value)
    {
        // Read by applyShadow to decide both the early return and the forced solid fill.
        enabled = value;
    }

    /**
     * 
     * Assumes graphicsPath in global space
     */
    public final Matrix2 createShadowPath(GraphicsPath graphicsPath, ShapeRenderer2 renderer)
    {
        // Works on a clone, so the caller's path keeps its coordinates. Only the renderer's
        // transform stack is touched, and it is restored at once.
        if (graphicsPath == null)
            throw new ArgumentNullException("graphicsPath is null");

        Matrix2 matrix = new Matrix2();

        // Local copy as we do transforms
        GraphicsPath gpath = TypeUtil.castTo(graphicsPath.deepClone(), GraphicsPath.class);

        // With no rotation and a renderer present, the current and shape transforms are folded
        // into the matrix. The anchor is then taken from bounds in that combined space, and the
        // returned matrix includes those transforms.
        if (!rotateWithShape && renderer != null)
        {
            // compute bounding box rotation from the top level transforms

            PdfByteString transformBytes = renderer.getCurrentTransform();
            PdfByteString shapeTransformBytes = renderer.popTransform();

            // Pushes the saved current transform back after the pop, so the renderer's transform
            // stack is left as it was found.
            renderer.applyTransform(transformBytes, false);

            Matrix2 transform = MatrixConverter.toMatrix(transformBytes);
            Matrix2 shapeTransform = MatrixConverter.toMatrix(
                shapeTransformBytes.copy()
            );

            transform.multiplyWithOrder(shapeTransform, 1);

            matrix.multiplyWithOrder(transform, 1);

            // Locate shape bounding box
            gpath.applyTransform(matrix);
        }

        // Alignment picks the pivot of the bounding box that skew, scale and rotation turn about.
        PointF2 position = computeAlignmentOffset(
            gpath.getBounds().cloneRect(),
            rectangleAlign
        ).copy();

        float matrixOffsetX = position.getX();
        float matrixOffsetY = position.getY();

        // And apply skews
        double skewHorizontalRad = skewHorizontal;
        double skewVerticalRad = skewVertical;

        double scaleFactorHorizontal = scaleHorizontal;
        double scaleFactorVertical = scaleVertical;
        float outerShadowSkewDirection = direction;
        double distanceFromCenter = distance;
        // Skew angles are in degrees and are turned into shear factors by their tangent. The
        // translate, shear, translate-back sequence pivots the shear on the anchor.
        if (skewHorizontalRad != 0 || skewVerticalRad != 0)
        {
            Matrix2 skewMatrix = new Matrix2();
            skewMatrix.translate(matrixOffsetX, matrixOffsetY);
            skewMatrix.shear(
                (float)MathHelper.tan(skewHorizontalRad / 180 * Math.PI),
                (float)MathHelper.tan(skewVerticalRad / 180 * Math.PI)
            );
            skewMatrix.translate(-matrixOffsetX, -matrixOffsetY);

            matrix.multiplyWithOrder(skewMatrix, 1);
        }
        // The scale step is skipped only when both scales are 0. Values are percentages, so 100
        // and 100 apply a factor of 1.
        if (scaleFactorHorizontal != 0 || scaleFactorVertical != 0)
        {
            Matrix2 scaleMatrix = new Matrix2();
            scaleMatrix.translate(matrixOffsetX, matrixOffsetY);
            scaleMatrix.scale((float)(scaleFactorHorizontal / 100), (float)(scaleFactorVertical / 100));
            scaleMatrix.translate(-matrixOffsetX, -matrixOffsetY);

            matrix.multiplyWithOrder(scaleMatrix, 1);
        }
        // Apply direction and distance.
        if (outerShadowSkewDirection != 0 || distanceFromCenter != 0)
        {
            // Rotating by the direction, shifting along x, then rotating back gives a net move of
            // distance along the direction angle. With direction 0 and distance 10 it is a plain
            // shift of 10 along x.
            Matrix2 matrixOfFinalOffset = new Matrix2();
            matrixOfFinalOffset.rotateAt(outerShadowSkewDirection, new PointF2(matrixOffsetX, matrixOffsetY));
            matrixOfFinalOffset.translate((float)distanceFromCenter, 0);
            matrixOfFinalOffset.rotateAt(-outerShadowSkewDirection, new PointF2(matrixOffsetX, matrixOffsetY));
            matrix.multiplyWithOrder(matrixOfFinalOffset, 1);
        }

        // Only the local clone is disposed. The caller keeps ownership of the path it passed in.
        gpath.dispose();

        return matrix;
    }


}
