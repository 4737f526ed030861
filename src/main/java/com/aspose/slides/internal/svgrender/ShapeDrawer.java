/*
 * Draws an image element, holding either raster data or an SVG document, into the element's
 * destination rectangle. SVG data is decoded as UTF-8 and loaded. Its root is then forced to fill
 * the destination from the origin, and the document is rasterized at the destination size. Raster
 * data is decoded directly. Both paths share one drawing step, which fits the image with
 * preserveAspectRatio and applies the element's opacity through a color matrix; it then restores
 * the renderer's saved mode value and region. Nothing is drawn when the destination is empty or no
 * data loads.
 */
package com.aspose.slides.internal.svgrender;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.document.SvgLoadResult;
import com.aspose.slides.internal.drawing2.BitmapImage;
import com.aspose.slides.internal.drawing2.Stroke;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.TextReader;
import com.aspose.slides.internal.metafile4.ColorMatrix;
import com.aspose.slides.internal.rendering.RenderContext;
import com.aspose.slides.internal.rendering.SvgLoader;
import com.aspose.slides.internal.svg.SvgProcessor;
import com.aspose.slides.internal.svgelement.ImageElement;
import com.aspose.slides.internal.svgelement.SvgElement;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.values.LengthValue;
import com.aspose.slides.ms.System.MathHelper;

public class ShapeDrawer
{
    private static void drawElement(PixelFormats image, RenderContext context,
        ImageElement element, RectangleF dstRect)
    {
        // The source rectangle spans the whole image in pixels, starting at 0, 0.
        RectangleF sourceRect = new RectangleF(0, 0, image.getWidth(), image.getHeight());

        // The element's preserveAspectRatio fits the source into the destination, so finalDstRect
        // can be smaller than dstRect or shifted inside it.
        RectangleF finalDstRect = SvgProcessor.applyPreserveAspectRatio(element.getPreserveAspectRatio(),
            sourceRect.cloneRect(), dstRect.cloneRect()).cloneRect();

        GraphicsPath clipBefore = new GraphicsPath();
        clipBefore.addRectangle2(dstRect.cloneRect());
        // The current region and a mode value are saved here for the restore in the finally block.
        Region prevClip = context.getRenderer().getClipBounds();
        int prevQuality = context.getRenderer().getTextQuality();
        try
        {
            // Composite mode 3 is set and the destination rectangle is drawn before the image
            // itself.
            context.getRenderer().setCompositeMode(3);
            context.getRenderer().drawRectangle(dstRect.cloneRect(), 1);

            // Every diagonal entry is the opacity, so each color channel is multiplied by it.
            // Opacity 0.5 turns a channel value of 200 into 100, and opacity 1 leaves the image
            // unchanged.
            float a = element.getOpacity();
            ColorMatrix matrix = new ColorMatrix(new float[][]
                    {
                            new float[] { a, 0, 0, 0, 0 },
                            new float[] { 0, a, 0, 0, 0 },
                            new float[] { 0, 0, a, 0, 0 },
                            new float[] { 0, 0, 0, a, 0 },
                            new float[] { 0, 0, 0, 0, a }
                    });
            // The opacity matrix reaches the draw call through this Stroke, which is passed as the
            // image attributes.
            Stroke attributes = new Stroke();
            attributes.setPathSegment(matrix);

            /*
             * Round destination rectangle bounds.
             */
            Rectangle rect =
                new Rectangle(TypeUtil.toPrecision(MathHelper.round(finalDstRect.getX()), 14),
                    TypeUtil.toPrecision(MathHelper.round(finalDstRect.getY()), 14),
                    TypeUtil.toPrecision(MathHelper.round(finalDstRect.getWidth()), 14),
                    TypeUtil.toPrecision(MathHelper.round(finalDstRect.getHeight()), 14));

            // The fitted rectangle has been rounded to whole pixels, so an x of 10.6 becomes 11.
            // The whole source image is drawn into that rectangle.
            context.getRenderer().drawImage(new BitmapImage(image), rect.copy(), 0, 0,
                sourceRect.getWidth(), sourceRect.getHeight(), 2, attributes);
        }
        finally
        {
            // Restores the saved mode value and region whether or not drawing succeeds.
            context.getRenderer().setCompositeMode(prevQuality);
            context.getRenderer().scale(prevClip, 0);
        }
    }

    /**
     * @param paintBounds
     *            base size used to resolve the element's percentage lengths.
     */
    public static void renderElement(RenderContext context, ImageElement element,
        SizeF paintBounds)
    {
        // Bounds are resolved with the context's converter against paintBounds. An empty rectangle
        // ends rendering before any data is loaded.
        RectangleF dstRect = element.getBounds(context.getLengthConverter(), paintBounds.copy()).cloneRect();
        if (dstRect.isEmpty())
            return;

        // Data is loaded through the context record. A null buffer means there is nothing to draw,
        // so the method returns without drawing.
        byte[] contentBuff = element.loadData(context.getRecord());
        if (contentBuff == null)
        {
            return;
        }

        if (element.isSvg())
        {
            // The stream and reader are disposed in finally blocks, reader first, even when
            // loading or rasterizing throws.
            ByteBufferStream stream = new ByteBufferStream(contentBuff);
            try
            {
                TextReader textReader = new TextReader(stream, Encoding.getUtf8());
                try
                {
                    // The whole buffer is read as UTF-8 text and loaded with the context's record
                    // and source id.
                    String svg = textReader.readToEnd();
                    SvgLoader loader = new SvgLoader(context.getRecord(), context.getSourceId());
                    SvgLoadResult svgLoadResult = loader.load(svg);
                    SvgElement rootElement = svgLoadResult.getRoot();
                    /*
                     * Scale image to destination bounds.
                     */
                    rootElement.setWidth(LengthValue.ofPercent(100));
                    rootElement.setHeight(LengthValue.ofPercent(100));

                    /*
                     * Plain render from zero point.
                     */
                    rootElement.setX(LengthValue.ofPixels(0));
                    rootElement.setY(LengthValue.ofPixels(0));

                    /*
                     * Apply the element's own preserveAspectRatio to the root.
                     */
                    if (!element.getPreserveAspectRatio().isDefault())
                    {
                        // A non-default preserveAspectRatio on the element replaces the root's
                        // own, and the root's overflow and clip path are cleared.
                        rootElement.setOverflow(null);
                        rootElement.setClipPath(null);
                        rootElement.setPreserveAspectRatio(element.getPreserveAspectRatio());
                    }

                    /*
                     * Rasterize at the destination size.
                     */
                    PixelFormats image =
                        PixelFormats.loadFrom(loader.rasterize(svg, svgLoadResult,
                            TypeUtil.toPrecision(dstRect.getWidth(), 13), TypeUtil.toPrecision(dstRect.getHeight(), 13)));

                    // The rasterized SVG goes through the same fitting and opacity step as raster
                    // data.
                    drawElement(image, context, element, dstRect.cloneRect());
                }
                finally
                {
                    textReader.dispose();
                }
            }
            finally
            {
                stream.dispose();
            }
        }
        else
        {
            ByteBufferStream bbstream = new ByteBufferStream(contentBuff);
            try
            {
                // Raster data is decoded straight from the byte stream, which is disposed after
                // drawing.
                PixelFormats image = PixelFormats.loadFrom(bbstream);
                drawElement(image, context, element, dstRect.cloneRect());
            }
            finally
            {
                bbstream.dispose();
            }
        }
    }
}
