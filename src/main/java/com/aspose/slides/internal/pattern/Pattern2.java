/*
 * Base class for PDF pattern streams. createPattern chooses the pattern by brush type. Types 1 and
 * 2 are built directly as TilingPattern. Types 3 and 4 are first drawn into a raster image, which
 * is wrapped in an ImageSource and obtained through context.getZoom().getPatternResource. Each
 * instance captures the current transformation matrix from the context's resource state when it is
 * constructed. writeMatrix later combines that matrix with the one the subclass returns.
 * Subclasses supply the pattern type and the matrix, and they use contentWriter and resourceWriter
 * to produce the pattern's own content and resources.
 */
package com.aspose.slides.internal.pattern;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.binary.Units;
import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.brush.NativeTextureBrush;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.compression.BrushConverter;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.compression.RasterImage;
import com.aspose.slides.internal.compression.StreamHandle;
import com.aspose.slides.internal.drawing3.ImageBrush;
import com.aspose.slides.internal.drawing3.ImageSource;
import com.aspose.slides.internal.drawing3.LinearGradientBrush;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PathGradient;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.TextureBrush;
import com.aspose.slides.internal.errors.InvalidBrushException;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.PolyPath;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfStream;
import com.aspose.slides.internal.pdfwriter.PdfWriter;
import com.aspose.slides.internal.pdfwriter.ResourceManager;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

public abstract class Pattern2 extends PdfStream {

    /**
     * Euclidean length between two points. It is used to check whether a transform stretches the
     * horizontal top edge of a rectangle.
     */
    private static double distance(PointF2 firstPoint, PointF2 secondPoint) {
        double lenX = firstPoint.getX() - secondPoint.getX();
        double lenY = firstPoint.getY() - secondPoint.getY();
        return MathHelper.sqrt(lenX * lenX + lenY * lenY);
    }

    /**
     * Every case either returns or throws, so only brush types outside 1 to 4 reach the
     * NotSupportedException at the end. For types 3 and 4 the result may be a pattern shared by
     * the zoom's pattern lookup rather than a new object.
     */
    public static Pattern2 createPattern(Paint2 brush, PdfContext context) {

        switch (brush.getBrushType()) {
            case 1:
                return new TilingPattern(context, (LinearGradientBrush) brush);

            case 2:
                return new TilingPattern(context, (ImageSource) brush);

            case 3: {
                TextureBrush textureBrush = (TextureBrush) brush;
                // A clone of the texture bounds. It is used below to size the raster and later to
                // restore the brush, so the caller's rectangle is never modified.
                RectangleF base_ = textureBrush.getTransform2().cloneRect();
                new RectangleF();
                // Saved so the brush's transform can be put back after the bounds are altered for
                // rasterisation.
                PdfByteString originalMatrix = textureBrush.getTransform();

                float scaleX;
                RectangleF scaledBounds_;
                float scaleY;
                // Textures with an area above 262144 pixels are scaled down
                if (base_.getWidth() * base_.getHeight() > 262144.0F) {
                    // This factor gives the scaled area about 262144. For example, a 1024 x 1024
                    // texture gives sqrt(262144 / 1048576) = 0.5, so the bounds become 512 x 512,
                    // and the same factor is used for both axes.
                    scaleX = (float) MathHelper.sqrt(262144.0F / base_.getWidth() / base_.getHeight());
                    scaledBounds_ = new RectangleF(
                            (float) MathHelper.floor(base_.getX() * scaleX),
                            (float) MathHelper.floor(base_.getY() * scaleX),
                            (float) MathHelper.ceiling(base_.getWidth() * scaleX),
                            (float) MathHelper.ceiling(base_.getHeight() * scaleX));
                    scaleY = scaleX;
                } else {
                    // The bounds are snapped outward to whole pixels. For example, x 10.4 and
                    // width 20.2 become x 10 and width 21, so the raster never cuts off a partial
                    // pixel.
                    scaledBounds_ = new RectangleF(
                            (float) MathHelper.floor(base_.getX()),
                            (float) MathHelper.floor(base_.getY()),
                            (float) MathHelper.ceiling(base_.getWidth()),
                            (float) MathHelper.ceiling(base_.getHeight()));

                    // The opacity is saved here and restored after the measurement. A temporary
                    // change to the brush is only used to build the native brush for measuring.
                    double opacity_ = textureBrush.getOpacity();
                    if ((textureBrush.getOpacity() % 90d) != 0d) {
                        textureBrush.setOpacity(0d);
                    }

                    com.aspose.slides.internal.color.TextureBrush brush_ = (com.aspose.slides.internal.color.TextureBrush) BrushConverter.toNativeBrush(textureBrush);
                    try {

                        // These are the two ends of the top edge of the snapped bounds.
                        // Transforming them shows how much the native brush transform stretches
                        // the texture horizontally.
                        PointF2[] tpts = {
                                new PointF2(scaledBounds_.getLeft(), scaledBounds_.getTop()),
                                new PointF2(scaledBounds_.getRight(), scaledBounds_.getTop()),
                        };
                        double widthBefore = distance(tpts[0].copy(), tpts[1].copy());

                        brush_.getTransform().transformPointsInPlace(tpts);

                        double widthAfter = distance(tpts[0].copy(), tpts[1].copy());
                        // When the transform widens the edge, the bounds take the stretched width
                        // and scaleX becomes original width / new width. For example, a width of
                        // 100 stretched to 150 gives bounds 150 wide and scaleX of about 0.667.
                        // The matrix below divides by scaleX to map the raster back to its
                        // original size.
                        if (widthBefore < widthAfter) {
                            scaledBounds_ = new RectangleF(
                                    (float) MathHelper.floor(base_.getX()),
                                    (float) MathHelper.floor(base_.getY()),
                                    (float) MathHelper.ceiling(widthAfter),
                                    (float) MathHelper.ceiling(base_.getHeight()));
                            scaleX = base_.getWidth() / scaledBounds_.getWidth();
                        } else {
                            scaleX = 1f;
                        }
                    } finally {
                        if (brush_ != null) {
                            brush_.dispose();
                        }
                    }
                    textureBrush.setOpacity(opacity_);
                    scaleY = 1f;
                }
                // Applies the snapped or scaled bounds to the brush before it is converted again,
                // so the native brush below is built against the raster's own size.
                textureBrush.applyTransformTo(scaledBounds_.cloneRect());

                // The raster is exactly the size of the computed bounds, truncated to int by
                // TypeUtil.toInt.
                RasterImage image = new RasterImage(
                        TypeUtil.toInt(Float.valueOf(scaledBounds_.getWidth()), 13),
                        TypeUtil.toInt(Float.valueOf(scaledBounds_.getHeight()), 13));
                try {
                    StreamHandle bitmapWrapper = new StreamHandle(image);
                    try {
                        com.aspose.slides.internal.color.TextureBrush brush_ = (com.aspose.slides.internal.color.TextureBrush) BrushConverter.toNativeBrush(textureBrush);
                        try {
                            ByteBufferStream stream = new ByteBufferStream();
                            try {

                                // The native transform is moved into the PDF matrix. The brush is
                                // then reset to identity and shifted by the negative bounds
                                // origin, so the texture is drawn starting at the raster's
                                // top-left corner.
                                PdfByteString matrix = MatrixConverter.toMatrix(brush_.getTransform());
                                brush_.setTransform(new Matrix2());
                                brush_.translate(-textureBrush.getTransform2().getX(), -textureBrush.getTransform2().getY());

                                if (image.getWidth() != 1 || image.getPixelFormat() != 1) {
                                    bitmapWrapper.getStream().fillRectangleInt(brush_, 0, 0, image.getWidth(), image.getPixelFormat());
                                }
                                image.saveAs(stream, 5);
                                byte[] bytes = stream.toArray();

                                ImageSource imageBrush = new ImageSource(bytes);

                                // Builds the pattern matrix from the brush transform, applying
                                // four steps in this order. It translates to the scaled origin,
                                // undoes the down-scaling with 1/scaleX and 1/scaleY, cancels the
                                // original bounds origin, then adds the brush bounds offset. With
                                // scaleX = 0.5, each raster pixel covers two units.
                                matrix.translate(scaledBounds_.getX(), scaledBounds_.getY(), 1);
                                matrix.scale(1f / scaleX, 1f / scaleY, 1);
                                matrix.translate(-base_.getX(), -base_.getY(), 1);
                                matrix.translate(textureBrush.getTransform2().getX(), textureBrush.getTransform2().getY(), 0);

                                imageBrush.setTransform(matrix);
                                // Restores the transform and bounds saved at the start, so the
                                // caller's TextureBrush is left as it was before createPattern.
                                textureBrush.setTransform(originalMatrix);
                                textureBrush.applyTransformTo(base_.cloneRect());

                                // A copy is passed so the lookup key does not share the matrix
                                // instance stored on imageBrush. This return runs before the
                                // finally blocks release the stream, native brush, wrapper and
                                // image, in reverse order of creation.
                                return context.getZoom().getPatternResource(imageBrush, matrix.copy());
                            } finally {
                                stream.dispose();
                            }
                        } finally {
                            if (brush_ != null) {
                                brush_.dispose();
                            }
                        }
                    } finally {
                        bitmapWrapper.dispose();
                    }
                } finally {
                    image.dispose();
                }
            }

            case 4: {
                PathGradient gradient = (PathGradient) brush;

                float maxX = 0, maxY = 0;
                float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE;

                // Computes the bounding box of every point of every PolyPath that is a direct
                // child of an ItemGroup under the gradient's owner. Deeper nesting and other child
                // types are not scanned.
                for (int i = 0; i < gradient.getOwner().getChildCount(); i++) {
                    ElementGroup itemGroup = TypeUtil.as(gradient.getOwner().getChild(i), ItemGroup.class);
                    if (itemGroup != null) {
                        for (int j = 0; j < itemGroup.getChildCount(); j++) {

                            PolyPath path = TypeUtil.as(itemGroup.getChild(j), PolyPath.class);
                            if (path != null) {

                                List.Enumerator<PointF2> enumerator = path.getPoints().iterator();
                                try {
                                    while (enumerator.hasNext()) {
                                        PointF2 point = enumerator.next();

                                        if (point.getX() < minX)
                                            minX = point.getX();

                                        if (point.getX() > maxX)
                                            maxX = point.getX();

                                        if (point.getY() < minY)
                                            minY = point.getY();

                                        if (point.getY() > maxY)
                                            maxY = point.getY();
                                    }
                                } finally {
                                    if (TypeUtil.is(enumerator, IDisposable.class)) {
                                        enumerator.dispose();
                                    }
                                }
                            }
                        }
                    }
                }

                // A zero-width or zero-height extent cannot produce a raster, so the brush is
                // rejected.
                if (maxX == minX || maxY == minY) {
                    throw new InvalidBrushException(brush);
                }

                RasterImage image = new RasterImage(
                        TypeUtil.toInt(Float.valueOf(maxX - minX), 13),
                        TypeUtil.toInt(Float.valueOf(maxY - minY), 13));
                try {
                    StreamHandle bitmapWrapper = new StreamHandle(image);
                    try {
                        GradientBrush brush_ = (GradientBrush) BrushConverter.toNativeBrush(gradient);
                        try {
                            ByteBufferStream stream = new ByteBufferStream();
                            try {

                                // As in case 3, the brush transform becomes the PDF matrix and the
                                // native brush is drawn untransformed. The matrix alone then
                                // places the rendered gradient in user space.
                                PdfByteString matrix = MatrixConverter.toMatrix(brush_.getTransform());
                                brush_.setMatrix(new Matrix2());

                                bitmapWrapper.getStream().fillRectangleInt(brush_, 0, 0, image.getWidth(), image.getPixelFormat());
                                image.saveAs(stream, 5);
                                byte[] bytes = stream.toArray();

                                ImageSource imageBrush = new ImageSource(bytes);

                                imageBrush.setTransform(matrix);

                                return context.getZoom().getPatternResource(imageBrush, matrix);
                            } finally {
                                stream.dispose();
                            }
                        } finally {
                            if (brush_ != null) {
                                brush_.dispose();
                            }
                        }
                    } finally {
                        bitmapWrapper.dispose();
                    }
                } finally {
                    image.dispose();
                }
            }
        }
        throw new NotSupportedException("Unsupported brush type.");
    }

    /**
     * Current transformation matrix taken from the resource state at construction. writeMatrix
     * multiplies it into the subclass matrix, so the pattern follows the graphics state in effect
     * when it was created.
     */
    private final PdfByteString baseMatrix;
    /**
     * Resource collection for the pattern's own content; subclasses write it out as the /Resources
     * dictionary.
     */
    protected ResourceManager contentWriter;
    /**
     * Painter bound to this pattern and to contentWriter; drawing with it fills the pattern
     * content and registers the resources it uses.
     */
    protected ShapePainter resourceWriter;

    public Pattern2(PdfContext pdfContext) {
        super(pdfContext);
        this.contentWriter = new ResourceManager(pdfContext);
        this.resourceWriter = new ShapePainter(pdfContext, contentWriter, this);
        baseMatrix = pdfContext.getResources()
                .getState()
                .getCtm();
    }

    /**
     * With no subclass matrix, the output is a pure scale by the point size of one pixel, taken
     * from Units.pixelsToPoints96, with no translation and without the base matrix. Otherwise a
     * copy is combined with the base matrix, so the subclass's matrix object is left unchanged.
     */
    protected final void writeMatrix(PdfWriter writer) {
        PdfByteString matrix;
        if (getMatrix() == null) {
            float s = (float) Units.pixelsToPoints96(1d);
            matrix = new PdfByteString(s, 0, 0, s, 0, 0);
        } else {
            matrix = getMatrix().copy();
            matrix.multiply(baseMatrix, 1);
        }
        writer.writeNamedBox("/Matrix", matrix);
    }

    @Override
    public int getResourceType() {
        return 2;
    }

    /**
     * Writes the dictionary entries common to all patterns. Subclasses call this first and then
     * add their own keys.
     */
    @Override
    public void writeExtras(PdfWriter writer) {
        writer.writeNameValue("/Type", "/Pattern");
        writer.writeNamedInt("/PatternType", getPatternType());
    }

    /**
     * May return null, in which case writeMatrix falls back to its default scale.
     */
    protected abstract PdfByteString getMatrix();

    protected abstract int getPatternType();
}
