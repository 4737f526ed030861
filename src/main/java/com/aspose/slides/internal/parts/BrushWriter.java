/*
 * Turns drawing brushes into XAML brush markup. writeBrush dispatches on the brush's type code.
 * Solid brushes become a SolidColorBrush element, and texture brushes with zero opacity become a
 * vector LinearGradientBrush element. Every other case is reduced to image bytes, either
 * rasterized with a native brush, encoded, or taken directly, and is emitted through
 * writeImageBrush as an ImageBrush backed by the shared ResourceCache. The rasterizing paths take
 * the native brush's transform out, fill the bitmap with an identity transform, then attach the
 * saved transform to the resulting ImageSource. Native brushes, bitmaps, graphics handles and byte
 * streams are disposed in nested finally blocks.
 */
package com.aspose.slides.internal.parts;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.brush.LinearGradientBrush;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.compression.BrushConverter;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.drawing3.GradientStop;
import com.aspose.slides.internal.drawing3.ImageSource;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.imaging5.ImageFormatDetector;
import com.aspose.slides.internal.imaging.ImageInfo;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.MathHelper;

public class BrushWriter
{
    /**
     * Euclidean distance between two points, used to compare an edge's length before and after a
     * transform; e.g. (0,0) and (3,4) give 5.
     */
    private static double distance(com.aspose.slides.internal.color.PointF2 a, com.aspose.slides.internal.color.PointF2 b)
    {
        double dx = a.getX() - b.getX();
        double dy = a.getY() - b.getY();

        return MathHelper.sqrt(dx * dx + dy * dy);
    }

    /**
     * Renders a path gradient into an in-memory bitmap sized to the bounds of its owner's
     * collected points. It returns the encoded bytes as an ImageSource that carries the brush's
     * own transform instead of baking it into the pixels.
     */
    private static com.aspose.slides.internal.drawing3.ImageSource rasterizeBrush(com.aspose.slides.internal.drawing3.PathGradient brush)
    {

        com.aspose.slides.internal.geometry4.TransformStackVisitor visitor =
                new com.aspose.slides.internal.geometry4.TransformStackVisitor();

        // Only the width and height of these bounds size the bitmap; their x and y are not used,
        // so the fill starts at the bitmap origin.
        com.aspose.slides.internal.color.RectangleF bounds = visitor.collectPoints(brush.getOwner()).getBounds();

        com.aspose.slides.internal.compression.RasterImage image = new com.aspose.slides.internal.compression.RasterImage(
                TypeUtil.convert(Float.valueOf(bounds.getWidth()), 13),
                TypeUtil.convert(Float.valueOf(bounds.getHeight()), 13));

        try
        {
            com.aspose.slides.internal.brush.GradientBrush nativeBrush = (com.aspose.slides.internal.brush.GradientBrush)com.aspose
                    .slides.internal.compression.BrushConverter.toBrush(brush);
            try
            {
                // The transform is captured here before the brush is reset to identity on the next
                // line; reversing the two steps would store the identity matrix instead.
                com.aspose.slides.internal.drawing3.PdfByteString transform =
                        com.aspose.slides.internal.compression.MatrixConverter.toMatrix(nativeBrush
                        .getTransform());
                nativeBrush.setMatrix(new com.aspose.slides.internal.brush.Matrix2());

                com.aspose.slides.internal.compression.StreamHandle handle = new com.aspose.slides.internal.compression.StreamHandle(image);
                try
                {
                    // Fills the whole bitmap with the gradient in bitmap space; the handle's own
                    // finally disposes it before the image is encoded below.
                    handle.getStream().fillRectangle(nativeBrush, 0, 0, image.getWidth(), image.getHeight());
                }
                finally
                {
                    handle.dispose();
                }

                byte[] bytes;

                com.aspose.slides.internal.fileio.ByteBufferStream stream = new com.aspose.slides.internal.fileio.ByteBufferStream();
                try
                {
                    image.saveAs(stream, 5);
                    // The bytes are copied out of the stream before its finally block disposes it.
                    bytes = stream.toArray();
                }
                finally
                {
                    stream.dispose();
                }
                ImageSource imgSrc = new ImageSource(bytes);
                // The captured transform travels with the image so that it is applied when the
                // brush is written, not applied to the pixels.
                imgSrc.setTransform(transform);

                return imgSrc;
            }
            finally
            {
                nativeBrush.dispose();
            }
        }
        finally
        {
            image.dispose();
        }
    }

    /**
     * Rasterizes a texture brush into an ImageSource. It first measures how the brush's transform
     * changes the length of the top edge of the whole-pixel bounds, widening the bitmap when that
     * edge grows. It then fills the bitmap with an identity-transformed native copy of the brush
     * and builds a matrix relating the bitmap to the original bounds.
     */
    private static ImageSource convertBrushToImage(com.aspose.slides.internal.drawing3.TextureBrush brush)
    {
        com.aspose.slides.internal.color.RectangleF boundsRect = brush.getTransform2().cloneRect();
        com.aspose.slides.internal.color.RectangleF imageRect = new com.aspose.slides.internal.color.RectangleF();
        float horizontalScale = 1.0f;

        PdfByteString originalMatrix = brush.getTransform();
        // Flooring the origin and taking the ceiling of the size gives whole-pixel values; e.g. x
        // 2.7 and width 10.2 become x 2 and width 11.
        imageRect = new com.aspose.slides.internal.color.RectangleF((float)MathHelper.floor(boundsRect.getX()), (float)MathHelper.floor(boundsRect.getY()), (float)MathHelper.ceiling(boundsRect.getWidth()), (float)MathHelper.ceiling(boundsRect.getHeight()));

        LinearGradientBrush nativeBrush = (LinearGradientBrush)BrushConverter.toBrush(brush);
        try
        {

            // Top-left and top-right corners, so their distance is the rectangle's width before
            // transformation.
            PointF2[] pts = new PointF2[] {new PointF2(imageRect.getLeft(), imageRect.getTop()), new PointF2(imageRect.getRight(), imageRect.getTop())};

            // Measured before transformPointsInPlace overwrites pts below.
            double origin = distance(pts[0].copy(), pts[1].copy());

            nativeBrush.getTransform().transformPointsInPlace(pts);

            double transformed = distance(pts[0].copy(), pts[1].copy());

            // When the edge grows, the bitmap is widened to the transformed length and
            // horizontalScale records the ratio back. For example, width 10 stretched to 25 gives
            // a scale of 0.4, and the matrix later scales x by 0.4.
            if (origin < transformed)
            {
                imageRect = new com.aspose.slides.internal.color.RectangleF(
                    (float)MathHelper.floor(boundsRect.getX()),
                    (float)MathHelper.floor(boundsRect.getY()),
                    (float)MathHelper.ceiling(transformed),
                    (float)MathHelper.ceiling(boundsRect.getHeight()));

                horizontalScale = boundsRect.getWidth() / imageRect.getWidth();
            }
        }
        finally
        {
            nativeBrush.dispose();
        }

        // The brush is updated with imageRect before the second conversion, so the native brush
        // used for filling is built from that state, unlike the one measured above.
        brush.applyTransformTo(imageRect.cloneRect());

        // Write TextureBrush image
        com.aspose.slides.internal.compression.RasterImage image = new com.aspose.slides.internal.compression.RasterImage(
                TypeUtil.convert(Float.valueOf(imageRect.getWidth()), 13),
                TypeUtil.convert(Float.valueOf(imageRect.getHeight()), 13));
        try
        {
            com.aspose.slides.internal.compression.StreamHandle handle =
                    new com.aspose.slides.internal.compression.StreamHandle(image);
            try
            {
                LinearGradientBrush nativeBrush1 =
                        (LinearGradientBrush)BrushConverter.toBrush(brush);
                try
                {
                    ByteBufferStream stream = new ByteBufferStream();
                    try
                    {
                        // As in rasterizeBrush, the transform is captured before being reset to
                        // identity for the fill.
                        PdfByteString matrix = MatrixConverter.toMatrix(nativeBrush1.getTransform());
                        nativeBrush1.setTransform(new Matrix2());

                        handle.getStream().fillRectangle(nativeBrush1, 0, 0, image.getWidth(), image.getHeight());
                        image.saveAs(stream, 5);

                        byte[] bytes = stream.toArray();
                        com.aspose.slides.internal.drawing3.ImageSource imgSrc = new com.aspose.slides.internal.drawing3.ImageSource(bytes);
                        // The three operations run in this order with the same order flag and
                        // combine the whole-pixel image origin, the horizontal scale and the
                        // original fractional bounds origin.
                        matrix.translate(imageRect.getX(), imageRect.getY(), 1);
                        matrix.scale(horizontalScale, 1.0f, 1);
                        matrix.translate(-boundsRect.getX(), -boundsRect.getY(), 1);

                        imgSrc.setTransform(matrix);

                        // Puts back the matrix saved at the start and reapplies the original
                        // bounds, undoing the earlier applyTransformTo with imageRect.
                        brush.setTransform(originalMatrix);
                        brush.applyTransformTo(boundsRect.cloneRect());

                        return imgSrc;
                    }
                    finally
                    {
                        stream.dispose();
                    }
                }
                finally
                {
                    nativeBrush1.dispose();
                }
            }
            finally
            {
                handle.dispose();
            }
        }
        finally
        {
            image.dispose();
        }
    }

    private static void writeSolidColorBrush(XamlBrushWriter writer, com.aspose.slides.internal.drawing3.SolidBrush brush)
    {
        writer.writeStartElement("SolidColorBrush");
        writer.writeColor("Color", brush.getBrush());
        writer.writeEndElement();
    }

    /**
     * Each handled code casts to one concrete brush class, and any other code throws
     * NotSupportedException. Codes 2 and 4 both end in writeBitmapBrush; code 4 is rasterized
     * first.
     */
    public static void writeBrush(XamlBrushWriter writer, ResourceCache cache, com.aspose.slides.internal.drawing3.Paint2 brush)
    {
        switch (brush.getType())
        {
            case 0:
                writeSolidColorBrush(writer, (com.aspose.slides.internal.drawing3.SolidBrush)brush);
                break;

            case 3:
                writeLinearGradientBrush(writer, cache, (com.aspose.slides.internal.drawing3.TextureBrush)brush);
                break;

            case 2:
                writeBitmapBrush(writer, cache, (com.aspose.slides.internal.drawing3.ImageSource)brush);
                break;

            case 4:
                writeBitmapBrush(writer, cache, rasterizeBrush((com.aspose.slides.internal.drawing3.PathGradient)brush));
                break;

            case 1:
                writeDrawingBrush(writer, cache, (com.aspose.slides.internal.drawing3.LinearGradientBrush)brush);
                break;

            default:
                throw new NotSupportedException("Unsupported brush type.");
        }
    }

    private static void writeDrawingBrush(XamlBrushWriter writer, ResourceCache cache, com.aspose.slides.internal.drawing3.LinearGradientBrush brush)
    {
        // Encodes the brush to bytes and emits an image brush with no metafile, an empty bounds
        // rectangle, tile mode 0 and no transform. writeImageBrush then falls back to pixel size
        // wherever that rectangle's width or height is not positive.
        writeImageBrush(writer, cache, com.aspose.slides.internal.codecs.ImageEncoder.encode(brush), null, RectangleF.Empty.cloneRect(), 0, null);
    }

    /**
     * Re-encodes the image source through ImageFormatHelper and reads the width and height back
     * from the bytes. It passes a rectangle of that size, the source's tile mode, and getMinValue
     * of its transform as the matrix.
     */
    private static void writeBitmapBrush(XamlBrushWriter writer, ResourceCache cache, com.aspose.slides.internal.drawing3.ImageSource brush)
    {
        com.aspose.slides.internal.compression.RasterImage image = new com.aspose.slides.internal.compression.RasterImage(brush);
        try
        {
            byte[] data = ImageFormatHelper.saveToBytes(image);
            ImageInfo imgInfo = ImageFormatDetector.loadImage(data);

            com.aspose.slides.internal.color.RectangleF defaultRect =
                new com.aspose.slides.internal.color.RectangleF(0, 0, imgInfo.getWidth(), imgInfo.getHeight());

            writeImageBrush(writer, cache, data, null, defaultRect.cloneRect(), brush.getTileMode(), brush.getTransform().getMinValue());
        }
        finally
        {
            image.dispose();
        }
    }

    private static void writeLinearGradientBrush(XamlBrushWriter writer, ResourceCache cache, com.aspose.slides.internal.drawing3.TextureBrush brush)
    {
        // A nonzero opacity sends the brush down the bitmap path; only an opacity equal to 0 under
        // doubleEquals is written as vector markup.
        if (!DoubleUtils.doubleEquals(brush.getOpacity(), 0))
        {
            writeBitmapBrush(writer, cache, convertBrushToImage(brush));
        }
        else
        {
            writer.writeStartElement("LinearGradientBrush");
            writer.writeAttribute("MappingMode", "Absolute");

            float x2;
            float y2;

            // Explicit endpoints are used only when both are non-empty. Otherwise the gradient
            // runs along the top edge of the getTransform2 rectangle; e.g. x 10, y 20, width 30
            // gives start 10,20 and end 40,20.
            if (!brush.getTopLeft().isEmpty() && !brush.getBottomRight().isEmpty())
            {
                writer.writePoint("StartPoint", brush.getTopLeft().getX(), brush.getTopLeft().getY());

                x2 = brush.getBottomRight().getX();
                y2 = brush.getBottomRight().getY();
            }
            else
            {
                writer.writePoint("StartPoint", brush.getTransform2().getX(), brush.getTransform2().getY());

                x2 = brush.getTransform2().getRight();
                y2 = brush.getTransform2().getTop();
            }

            writer.writePoint("EndPoint", x2, y2);
            // Wrap mode 1 maps to Reflect; every other value becomes Repeat.
            writer.writeAttribute("SpreadMethod", brush.getWrapMode() == 1 ? "Reflect" : "Repeat");

            if (brush.getTransform() != null)
                writer.writeMatrix("Transform", brush.getTransform());

            writer.writeStartElement("LinearGradientBrush.GradientStops");
            // Without a stop list, the start and end colors become stops at offsets 0 and 1;
            // otherwise stops are written in list order with their own positions.
            if (brush.getStops() == null)
            {
                writeGradientStop(writer, brush.getStartColor(), 0);
                writeGradientStop(writer, brush.getEndColor(), 1);
            }
            else
            {
                for (GradientStop stop : brush.getStops())
                    writeGradientStop(writer, stop.getColor(), stop.getPosition());
            }

            // Closes the GradientStops element and then the LinearGradientBrush element, matching
            // the two starts above.
            writer.writeEndElement();
            writer.writeEndElement();
        }
    }

    /**
     * Writes an ImageBrush that references a cached image resource. The Viewbox is the image's
     * full pixel size converted by BrushUnits. The Viewport comes from boundsRect, replaced by the
     * metafile's region when a non-empty metafile is given.
     */
    public static void writeImageBrush(XamlBrushWriter writer, ResourceCache cache, byte[] data, com.aspose.slides.internal.codecs.Metafile metafile,
        com.aspose.slides.internal.color.RectangleF boundsRect, int tileMode, PdfByteString matrix)
    {
        // The cache entry for this data and metafile supplies the source string referenced by the
        // ImageSource attribute and the image info used for sizing.
        ImageResource res = cache.getOrCreateEntry(data, metafile);
        writer.writeStartElement("ImageBrush");
        writer.writeAttribute("ImageSource", res.getSource());

        final ImageInfo info = res.getImage();

        com.aspose.slides.internal.color.RectangleF defaultRect =
            new com.aspose.slides.internal.color.RectangleF(0, 0, (float)BrushUnits.toDouble(info.getPixelWidth()), (float)BrushUnits.toDouble(info.getPixelHeight()));
        writer.writeRect("Viewbox", defaultRect.cloneRect());

        if (!com.aspose.slides.internal.codecs.Metafile.isEmpty(metafile))
        {
            // copyTo writes the region into boundsRect, so a caller whose rectangle must stay
            // unchanged passes a clone, as both callers in this class do.
            defaultRect = metafile.getRegion(boundsRect.cloneRect());
            defaultRect.copyTo(boundsRect);
        }

        // A non-positive width or height falls back to the raw pixel size, not the
        // BrushUnits-converted value used for the Viewbox; e.g. bounds 5,5,0,0 on a 200 by 100
        // image give viewport 5,5,200,100.
        defaultRect = new com.aspose.slides.internal.color.RectangleF(boundsRect.getX(), boundsRect.getY(), boundsRect.getWidth() > 0 ? boundsRect.getWidth() : (float)info.getPixelWidth(),
            boundsRect.getHeight() > 0 ? boundsRect.getHeight() : (float)info.getPixelHeight());
        writer.writeRect("Viewport", defaultRect.cloneRect());

        writer.writeAttribute("ViewboxUnits", "Absolute");
        writer.writeAttribute("ViewportUnits", "Absolute");

        if (matrix != null)
            writer.writeMatrix("Transform", matrix);

        // BrushUnits turns the numeric tile mode into its attribute text.
        writer.writeAttribute("TileMode", BrushUnits.tileModeName(tileMode));

        writer.writeEndElement();
    }

    private static void writeGradientStop(XamlBrushWriter writer, com.aspose.slides.internal.ms.Color2 color, float offset)
    {
        writer.writeStartElement("GradientStop");
        writer.writeColor("Color", color);
        writer.writeFloat("Offset", offset);
        writer.writeEndElement();
    }
}
