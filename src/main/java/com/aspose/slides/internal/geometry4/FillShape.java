/*
 * Holds an image fill: its location, dimensions, raw image bytes, an optional pattern resource,
 * paint info and a fill rule. render picks a path by the image type code that ImageFormatDetector
 * reports for the bytes. Some codes keep this shape; codes 1 and 2 build an element group through
 * the ShapeCache, shrink it when large is set, and send the visitor through it. The remaining
 * codes yield a copy stripped of data and pattern. Copies come from Object.clone, so they share
 * the location and dimensions objects with the original.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.codecs.ImageBytes;
import com.aspose.slides.internal.codecs.ImageInfo;
import com.aspose.slides.internal.codecs.ImageResource;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.geometry5.ShapeCache;
import com.aspose.slides.internal.geometry5.PathGeometry;
import com.aspose.slides.internal.imaging5.ImageFormatDetector;
import com.aspose.slides.internal.visiting.VisitContext;
import com.aspose.slides.ms.System.MathHelper;

public class FillShape extends Element2 implements Cloneable {
    private StyleKey mode;
    private PointF2 location = PointF2.Empty.copy();
    private SizeF dimensions = SizeF.Empty.copy();
    private String name;
    private byte[] data;
    private ImageInfo paint = null;
    private int fillRule = 2;
    private ImageResource pattern;

    public FillShape(PointF2 location, SizeF dimensions, byte[] data) {
        this(location.copy(), dimensions.copy(), data, null);
    }

    /**
     * Copies the fill shape without its image data and pattern.
     */
    public static FillShape duplicate(FillShape fillShape) {
        FillShape duplicate = fillShape.cloneShape();
        duplicate.setData(ImageBytes.getEmptyBytes());
        duplicate.setPattern(null);
        return duplicate;
    }

    /**
     * Returns a factor that brings the larger absolute dimension down to 32766. It returns 1 when
     * the metrics are invalid or both dimensions are below 32767; a largest dimension of 65532
     * gives 0.5.
     */
    private static float computeScale(StyledElement element) {
        /* calculate current image dimensions */
        ImageMetrics metrics = new ImageMetrics();
        metrics.load(element);
        if (!metrics.isValid()) {
            return 1.0f;
        }

        /* check max scale need */
        float maxImageDimension = MathHelper.max(MathHelper.abs(metrics.getWidth()), MathHelper.abs(metrics.getHeight()));
        if (maxImageDimension < 32767.0f) {
            return 1.0f;
        }

        return 32766.0f / maxImageDimension;
    }

    public FillShape(PointF2 location, SizeF dimensions, byte[] data, ImageResource pattern) {
        location.copyTo(this.location);
        dimensions.copyTo(this.dimensions);
        this.pattern = pattern;
        this.data = data;
    }

    public final FillShape render(ShapeVisitor visitor, ShapeCache cache, boolean large, boolean incompletePath) {
        // getDataLength returns the detected image type code, not a byte count.
        switch (getDataLength()) {
            case 0:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return this;
            // renderPattern returns null on every path, so these codes always yield null, after
            // visiting when the build succeeds.
            case 1:
            case 2:
                return renderPattern(incompletePath, cache, large, visitor);
            // Any other code returns a copy without image data or pattern.
            default:
                return duplicate(this);
        }
    }

    public final SizeF getDimensions() {
        return dimensions;
    }

    public FillShape(PointF2 location, SizeF dimensions, byte[] data, ImageResource pattern, ImageInfo paint) {
        this(location.copy(), dimensions.copy(), data, pattern);
        this.paint = paint;
    }

    private FillShape renderPattern(boolean partial, ShapeCache cache, boolean large, ShapeVisitor visitor) {
        PathGeometry context = new PathGeometry();
        ElementGroup group = null;
        try {
            final StyledElement[] elements = new StyledElement[]{ null };
            // elements acts as an out parameter, and getElement fills slot 0.
            group = cache.getElement(this, context, elements);

            final StyledElement element = elements[0];

            if (large) {
                applyScale(element);
            }
        } catch (RuntimeException ignored) {
            return null;
        }

        // Visiting is outside the try, so an exception thrown by the visitor propagates to the
        // caller.
        group.accept(visitor);
        return null;
    }

    public final PointF2 getLocation() {
        return location;
    }

    public final void setFillRule(int rule) {
        this.fillRule = rule;
    }

    public final void setPattern(ImageResource pattern) {
        this.pattern = pattern;
    }

    private static void applyScale(StyledElement element) {
        /* check max scale need */
        float scale = computeScale(element);
        if (scale >= 1.0f) {
            return;
        }

        /* scale image */
        ScalingVisitor scaling = new ScalingVisitor();
        scaling.setScaleStrokes(true);
        scaling.applyScale(element, scale);

        // A missing transform is created first, so the inverse scale has somewhere to go.
        if (element.getTransform() == null) {
            element.setTransform(new PdfByteString());
        }

        PdfByteString transform = element.getTransform();
        // The geometry was shrunk by scale and the transform is enlarged by 1/scale, so the drawn
        // size stays the same; at scale 0.5, the transform is scaled by 2.
        transform.scaleBy(1.0f / scale, 1.0f / scale, 0);
    }

    public final void setMode(StyleKey mode) {
        this.mode = mode;
    }

    @Override
    public void accept(ShapeVisitor visitor) {
        visitor.visitFillShape(this);
    }

    @Override
    public void accept(ShapeVisitor visitor, VisitContext ctx) {
        // The context is ignored, so both overloads behave the same way.
        visitor.visitFillShape(this);
    }

    public final void setLocation(PointF2 location) {
        location.copyTo(this.location);
    }

    public final void setDimensions(SizeF dimensions) {
        dimensions.copyTo(this.dimensions);
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setData(byte[] data) {
        this.data = data;
    }

    private FillShape cloneShape() {
        return (FillShape) cloneObject();
    }

    public final StyleKey getMode() {
        return mode;
    }

    public final ImageInfo getPaint() {
        return paint;
    }

    public final int getFillRule() {
        return fillRule;
    }

    public final String getName() {
        return name;
    }

    public final RectangleF getBounds() {
        return new RectangleF(location.copy(), dimensions.copy());
    }

    protected Object cloneObject() {
        // FillShape implements Cloneable, so super.clone does not throw here; the catch only
        // satisfies the checked exception.
        try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
          throw new IllegalStateException(ex);
        }
    }

    public final byte[] getData() {
        return data;
    }

    public final int getDataLength() {
        return ImageFormatDetector.detectImageType(data);
    }

    public final ImageResource getPattern() {
        return pattern;
    }
}
