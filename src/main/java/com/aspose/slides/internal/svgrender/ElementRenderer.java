/*
 * Draws a shape element at a given point using a prepared copy of the element, so the caller's
 * element is left alone. The transform starts from the renderer's current one and adds, in order,
 * a translation to the destination, a rotation, an optional uniform scale, a reference-point
 * offset and the viewBox scale. The copy is then rendered through the context. The renderer's
 * previous transform and region are captured before any change and put back in a finally block, so
 * the renderer ends as it started even when rendering throws.
 */
package com.aspose.slides.internal.svgrender;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.document.SvgDocument;
import com.aspose.slides.internal.drawing2.Renderer;
import com.aspose.slides.internal.rendering.RenderContext;
import com.aspose.slides.internal.shapes.ShapeElement;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.svg.SvgProcessor;
import com.aspose.slides.internal.values.AngleParser;
import com.aspose.slides.internal.values.ViewBox;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class ElementRenderer
{
    /**
     * Copies the element, removes display from its style object and applies
     * the display handling to the copy.
     */
    private static ShapeElement prepareElement(SvgDocument document, ShapeElement element)
    {
        // Works on a copy so that removing display and re-applying the display handling never
        // touch the caller's element.
        ShapeElement e = (ShapeElement) element.copyElement();
        e.style.remove("display");
        DisplayStyle.applyDisplay(e);
        return e;
    }

    /**
     * @param shape
     *            Element for rendering. Source document not modified.
     */
    public static void renderShape(RenderContext context, SizeF paintBounds, SvgDocument document, ShapeElement shape,
        PointF2 dst, double rotation)
    {
        Renderer renderer = context.getRenderer();
        // From here on shape is the prepared copy, so every getter below reads the copy.
        shape = prepareElement(document, shape);
        Matrix2 prevTransform = renderer.getClip();
        Region prevClip = renderer.getClipBounds();
        try
        {
            // Built on a copy so prevTransform stays intact for the restore in the finally block.
            Matrix2 transform = prevTransform.copy();
            transform.translate(dst.getX(), dst.getY());

            /*
             * Shape rotation. Scale applies without rotation.
             */
            if (StringHelper.equals(StringHelper.trim(shape.getRotate()), "auto", (short) 3))
            {
                // When the trimmed rotate value equals auto, the rotation passed by the caller is
                // used.
                transform.rotate((float)rotation);
            }
            else
            {
                // Any other rotate text is parsed as an angle.
                transform.rotate(AngleParser.parseAngle(shape.getRotate(), new AngleParser()).getAngle());
            }

            LengthConverter converter = context.getLengthConverter();
            float shapeScale = 1;

            if (shape.hasScale())
            {
                // A scale that converts to nearly zero (absolute value under 0.001, for example
                // 0.0005) is replaced by 1, so the shape is never collapsed; the same factor
                // scales both axes.
                shapeScale = converter.convertLength(document.getScaleValue(), "xy", document, paintBounds.copy());
                if (MathHelper.abs(shapeScale) < 0.001)
                {
                    shapeScale = 1;
                }

                transform.scale(shapeScale, shapeScale);
            }

            /*
             * Viewbox modification
             */
            /* Matrix for viewbox converting. */
            float vbScaleX = 1;
            float vbScaleY = 1;
            /* Element dst rectangle */
            float finalW = converter.convertLength(shape.getX(), "x", document, paintBounds.copy());
            float finalH = converter.convertLength(shape.getY(), "y", document, paintBounds.copy());
            RectangleF finalRect = new RectangleF(PointF2.empty.copy(), new SizeF(finalW, finalH));
            /* Element copy rect */
            RectangleF coordRectangle = finalRect.cloneRect();

            ViewBox viewBox = shape.getViewBox();

            if (viewBox != null)
            {
                // The resolved viewBox overwrites the copy, so coordRectangle holds the viewBox
                // origin and size. Without a viewBox it stays equal to finalRect and both factors
                // stay 1.
                viewBox.resolve(converter).copyTo(coordRectangle);

                SizeF coordRectangleSize = coordRectangle.getSize().copy();

                RectangleF viewportRect =
                    SvgProcessor.applyPreserveAspectRatio(shape.getParent(),
                        new RectangleF(PointF2.empty.copy(), coordRectangleSize.copy()), finalRect.cloneRect())
                        .cloneRect();

                // The factors map viewBox units to the fitted viewport. For example, a 10 by 10
                // viewBox fitted to a 20 by 20 viewport gives 2 on both axes.
                vbScaleX = viewportRect.getWidth() / coordRectangleSize.getWidth();
                vbScaleY = viewportRect.getHeight() / coordRectangleSize.getHeight();
            }

            // The reference point is multiplied by the viewBox factors because this translation
            // comes before the viewBox scale. With refX 5 and vbScaleX 2, the shape moves 10 units
            // left.
            transform.translate(-converter.convertLength(shape.getRefX(), "x", document, paintBounds.copy()) * vbScaleX,
                -converter.convertLength(shape.getRefY(), "y", document, paintBounds.copy()) * vbScaleY);

            transform.scale(vbScaleX, vbScaleY);
            renderer.setTransform(transform);

            // The clip rectangle is sized in viewBox units (finalW divided by vbScaleX), so after
            // the scale it covers exactly the destination size. A 30-wide destination with factor
            // 2 gives 15 units.
            if (shape.isClipped())
            {
                // Clip shape on viewport
                renderer.rotate(new Region(new RectangleF(coordRectangle.getX(), coordRectangle.getY(), finalW
                    / vbScaleX, finalH / vbScaleY)));
            }

            // The copy is rendered with the combined transform and any clip in place, using a copy
            // of the paint bounds.
            context.renderElement(shape, paintBounds.copy(), null);
        }
        finally
        {
            // Puts back the saved transform and region in every case, including when rendering
            // throws.
            renderer.setTransform(prevTransform);
            renderer.rotate(prevClip);
        }
    }
}
