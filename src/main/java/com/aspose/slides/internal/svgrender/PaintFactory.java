/*
 * Turns a pattern into a paint. The pattern's position and size are resolved against either the
 * outer bounds or the ink bounds. The tile is drawn into a bitmap of that size, using a transform
 * derived from the viewBox or from the content units. The bitmap is wrapped in a render state
 * whose transform is the pattern's own transform shifted by the pattern offset. Drawing the tile
 * recurses through the parent chain, so parent content is painted before the pattern itself.
 */
package com.aspose.slides.internal.svgrender;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.document.StyleContext;
import com.aspose.slides.internal.drawing2.BitmapImage;
import com.aspose.slides.internal.drawing2.Paint2;
import com.aspose.slides.internal.drawing2.RenderState;
import com.aspose.slides.internal.drawing2.Renderer;
import com.aspose.slides.internal.rendering.RenderContext;
import com.aspose.slides.internal.mk.paint.Pattern2;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.values.ViewBox;
import com.aspose.slides.ms.System.MathHelper;

public class PaintFactory
{
    public static Paint2 createPaint(Pattern2 pattern, RenderContext context,
        StyleContext styleContext, RectangleF bounds, RectangleF inkBounds, float intensity)
    {
        // Resolves the pattern against the context's href data before any of its attributes are
        // read.
        pattern.resolveHref(context.getHref());

        // Pattern units value 1 selects the outer bounds and percent mode 1. Any other value uses
        // the ink bounds and percent mode 0.
        boolean filterUnits = pattern.getPatternUnits() == 1;
        RectangleF paintBounds = (filterUnits ? bounds : inkBounds).cloneRect();
        LengthConverter converter = context.getLengthConverter();
        // The converter belongs to the caller's context, so its percent mode is saved here and put
        // back right after the four lengths are converted.
        int prevPercentMode = converter.percentMode;
        converter.percentMode = filterUnits ? 1 : 0;
        
        float patternX = converter.convertLength(pattern.getX(), "x", pattern, paintBounds.getSize().copy());
        float patternY = converter.convertLength(pattern.getY(), "y", pattern, paintBounds.getSize().copy());
        float patternW = converter.convertLength(pattern.getWidth(), "width", pattern, paintBounds.getSize().copy());
        float patternH = converter.convertLength(pattern.getHeight(), "height", pattern, paintBounds.getSize().copy());
        converter.percentMode = prevPercentMode;
        // When either width or height is below 0.001 no paint is made.
        if (MathHelper.abs(patternW) < 0.001 || MathHelper.abs(patternH) < 0.001)
        {
            return null;
        }

        {
            ViewBox viewBox = pattern.getViewBox();
            // Without a viewBox, the ink bounds stand in as the coordinate box, but
            // coordPaintBounds is only read in the viewBox branches below.
            RectangleF coordPaintBounds = (viewBox != null ? viewBox.resolve(converter) : inkBounds).cloneRect();

            Matrix2 transform = new Matrix2();
            try
            {
                boolean localUnits = pattern.getPatternContentUnits() == 1;
                SizeF patternSize = new SizeF(patternW, patternH);

                if (viewBox != null)
                {
                    // Maps the viewBox onto the tile. A 20 by 10 tile with a 40 by 20 viewBox
                    // scales by 0.5 on both axes, and the viewBox origin is shifted to the tile
                    // origin.
                    transform.scaleWithOrder(patternW / coordPaintBounds.getWidth(), patternH / coordPaintBounds.getHeight(), 1);
                    transform.translate(-coordPaintBounds.getX(), -coordPaintBounds.getY());
                }
                else
                {
                    if (localUnits)
                    {
                        // Content units value 1 without a viewBox scales content by the reference
                        // box size. With 200 by 100 bounds, a content point at 0.5, 0.5 lands at
                        // 100, 50.
                        transform.scaleWithOrder(paintBounds.getWidth(), paintBounds.getHeight(), 1);
                    }
                }

                // The tile bitmap uses the pattern width and height rounded to whole pixels.
                BitmapImage texture = new BitmapImage(
                    new Bitmap2(TypeUtil.toPrecision(MathHelper.round(patternW), 14),
                        TypeUtil.toPrecision(MathHelper.round(patternH), 14)));
                Renderer renderer = Renderer.createRendererFor(texture);
                try
                {
                    // The texture renderer gets the tile transform, quality 2 and composite mode
                    // 2. When there is a viewBox, it also gets a region limited to the viewBox
                    // rectangle.
                    renderer.setTransform(transform);
                    renderer.setQuality(2);
                    renderer.setCompositeMode(2);
                    if (viewBox != null)
                    {
                        renderer.rotate(new Region(coordPaintBounds.cloneRect()));
                    }

                    // A new context shares the caller's source id, href data, converter, bounds,
                    // flags and record, but draws into the texture renderer.
                    renderPattern(new RenderContext(renderer, context.getSourceId(), context.getHref(), converter,
                        context.getBounds(), context.getFlags(), context.getRecord()), pattern,
                        paintBounds.getSize().copy());
                }
                finally
                {
                    if (renderer != null)
                    {
                        // The texture renderer is disposed once the tile is drawn, before the
                        // texture is wrapped into a paint.
                        renderer.dispose();
                    }
                }

                RenderState paint = new RenderState(texture);

                // The pattern transform is resolved for the tile size, then shifted by the pattern
                // x and y. The drawing transform is disposed in the outer finally, after the paint
                // is built.
                Matrix2 matrix = pattern.getTransform(converter, patternSize.copy());
                // Apply the pattern offset to the pattern transform.
                matrix.translate(patternX, patternY);

                paint.setTransform(matrix);

                return paint;
            }
            finally
            {
                transform.dispose();
            }
        }
    }

    public static void renderPattern(RenderContext context, Pattern2 pattern, SizeF paintBounds)
    {
        // Draw the parent pattern first unless this pattern is self-contained.
        if (!pattern.isSelfContained() && pattern.getParent() != null)
        {
            // The recursion reaches the topmost ancestor that is not self-contained first, so each
            // descendant draws over its ancestors' content with the same size.
            renderPattern(context, pattern.getParent(), paintBounds.copy());
        }
        // The pattern itself is rendered last, over any parent content already drawn.
        context.renderElement(pattern, paintBounds.copy(), null);
    }
}
