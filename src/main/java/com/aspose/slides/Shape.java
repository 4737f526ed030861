/*
 * Models one slide shape: its frame geometry, formats, placeholder link, identifiers and
 * hyperlinks, and renders it to a bitmap or SVG. The presentation and slide are resolved lazily
 * from the parent chain through ComponentResolver, and the results are cached until initParent
 * clears them. Frames are stored in group-local form and converted to and from absolute slide
 * coordinates by walking the enclosing GroupShape chain (toAbsoluteFrame and toLocalFrame). The
 * frame, effect, 3-D and line formats start out as the shared defaults held by componentHolder.
 * They are replaced by the shape's own instances on first access through selectValue. Shape ids
 * are 32-bit unsigned values kept in long or int fields and masked with 4294967295L wherever they
 * are compared or returned.
 */
package com.aspose.slides;

import android.graphics.Bitmap;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.ms.System.IDisposable;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Represents a shape.
 */
public class Shape implements IShape, ParentObject {
    /**
     * Static dispatcher assigned by the instance initializer of handlerFactory when the class is
     * initialised; disposeShape calls it so every handler registered on that event sees the shape
     * being disposed.
     */
    private static ShapeVisitor disposeHandler;
    /**
     * Event whose handler list disposeHandler walks; adding a ShapeVisitor here makes it run for
     * each shape passed to disposeShape.
     */
    static final com.aspose.slides.internal.runtime.Event<ShapeVisitor> handlerFactory
        = new com.aspose.slides.internal.runtime.Event<ShapeVisitor>() {
            {
                Shape.disposeHandler = new ShapeVisitor() {
                    @Override
                    public void accept(Shape shape) {
                        // Handlers are called in list order, and null entries are skipped instead
                        // of failing the dispatch.
                        for (ShapeVisitor handler : handlers) {
                            if (handler != null) {
                                handler.accept(shape);
                            }
                        }
                    }
                };
            }
        };
    /**
     * Zero-length point array used by getCornerPointsOrDefault when no points can be computed; its
     * length of 0 makes that method skip the transform.
     */
    private static final com.aspose.slides.internal.color.PointF2[] defaultPoints
        = (com.aspose.slides.internal.color.PointF2[])com.aspose.slides.ms.System.SystemArray.getStorage(com.aspose.slides.ms.System.SystemArray.newArray(com.aspose.slides.internal.util.TypeUtil.typeOf(com.aspose.slides.internal.color.PointF2.class), 0));
    /**
     * Returned by getConnectionSites when getRotationAngles yields null, so callers always receive
     * an array.
     */
    private static final float[] emptyValues = new float[0];
    /**
     * Default connection-site angles in descending order; getConnectionSiteCount reports their
     * count, 4, unless getRotationAngles is overridden.
     */
    private static final float[] rotationAngles = new float[] {
        270.0f,
        180.0f,
        90.0f,
        0.0f };
    private boolean hidden = false;
    /**
     * Starts at -1 and is only stored and returned by the black-and-white mode accessors.
     */
    private byte blackWhiteMode = -1;
    private CustomData customData;
    private String name = "";
    private String alternativeText = "";
    private String alternativeTextTitle = "";
    private Hyperlink hyperlinkClick;
    private Hyperlink hyperlinkMouseOver;
    private HyperlinkManager hyperlinkManager;
    /**
     * Package-visible so related classes can reach the fill format directly; initialize always
     * gives it a FillFormat bound to this shape.
     */
    FillFormat fillFormat;
    /**
     * Null until ensureLineFormat runs or setLineFormat assigns it; attachLineFormat and reset
     * test it for null before use.
     */
    LineFormat lineFormat;

    /**
     * Immediate parent; all lazy component resolution and ancestor searches start here.
     */
    private ParentObject parent;
    /**
     * Cached slide component; null means "not resolved yet", and resolution fills it together with
     * presentationComponent.
     */
    private ISlideComponent slideComponent;
    private IPresentationComponent presentationComponent;
    /**
     * Set only when the parent is a ShapeCollection; null otherwise, which findParentGroup,
     * isGrouped and getZOrderPosition all test.
     */
    private ShapeCollection shapeCollection;
    /**
     * Serialization state whose offset doubles as the shape id; an offset of 0 means no id has
     * been assigned yet.
     */
    private ShapeSerializationState frameState;
    private ShapeWriterState secondaryState;
    private Placeholder placeholder;
    /**
     * Source of the shared default frame and format instances; created from the presentation
     * component in initialize.
     */
    private ComponentHolder componentHolder;
    private ThreeDFormat threeDFormat;
    private EffectFormat effectFormat;
    /**
     * Either the holder's shared default frame or this shape's own copy; getFrameData swaps the
     * default for a private ShapeGeometry.
     */
    private ShapeGeometry rawFrame;
    private boolean dirty;
    /**
     * Incremented by frame setters and resetFrameData; getUpdateCount exposes it to code that
     * needs to see changes.
     */
    long updateCount = 0L;
    long maxUnsignedInt = 4294967295L;
    boolean updating = false;
    private Shape owner = null;
    /**
     * -1 marks "not allocated yet"; the value is kept as an int and read back as unsigned by
     * masking in getUniqueId.
     */
    private int uniqueIdValue = -1;
    private IBaseShapeLock shapeLock;

    /**
     * Uses fresh serialization and writer states and installs a default BaseShapeLock; the other
     * constructors leave shapeLock unset.
     */
    Shape(ParentObject parent) {
        initialize(
            parent,
            new ShapeSerializationState(),
            new ShapeWriterState());
        shapeLock = new BaseShapeLock();
    }

    /**
     * Callback type for dispose notifications; disposeHandler fans a shape out to every registered
     * visitor.
     */
    abstract static class ShapeVisitor extends com.aspose.slides.ms.System.Delegate {
        public abstract void accept(Shape shape);
    }

    /**
     * Scans this shape's placeholder shapes in order and returns the sketch geometry of the first
     * GeometryShape whose geometry-path index and sketch-geometry index are both not -1; returns
     * null when none qualifies.
     */
    private Geometry2DPPTXUnsupportedProps findSketchGeometry() {
        for (Shape shape : getPlaceholderShapes()) {
            GeometryShape gs = com.aspose.slides.internal.util.TypeUtil.cast(shape, GeometryShape.class);
            if (gs != null && gs.getGeometryPaths().getIndex() != -1
                && ((SketchFormat)gs.getLineFormat().getSketchFormat()).getSketchGeometry().getIndex() != -1) {
                return ((SketchFormat)gs.getLineFormat().getSketchFormat()).getSketchGeometry();
            }
        }
        return null;
    }

    /**
     * Returns a thumbnail image of the shape.
     *
     * @return Thumbnail bitmap of the shape.
     */
    @Override
    public final Bitmap getThumbnail() {
        // Renders with renderImage, which uses mode 1 at scale 1, so the image is cropped to the
        // shape's own area, and then unwraps the platform bitmap.
        return (Bitmap)com.aspose.slides.internal.color.Bitmap2.unwrapNative(renderImage());
    }

    /**
     * Returns null when there is no line format. Otherwise it rebinds the line format's parent
     * shape to the given shape when that format equals the holder's cached default or is held by
     * the line-format cache, and it returns the field in every non-null case.
     */
    final LineFormat attachLineFormat(Shape shape) {
        LineFormat sg;
        if (lineFormat == null) {
            return null;
        }

        if (com.aspose.slides.ms.System.ObjectHelper.areEqual(
            lineFormat,
            componentHolder.getLineFormatCache().getValue())) {
            sg = (LineFormat)componentHolder.getLineFormatCache().getValue();
            sg.setParentShape(shape);
        } else if (getLineFormatHolder().contains(lineFormat)) {
            sg = lineFormat;
            sg.setParentShape(shape);
        }

        return lineFormat;
    }

    /**
     * Saves the shape as SVG to the provided stream.
     * 
     * @param stream The stream to write the SVG output to.
     */
    @Override
    public final void writeAsSvg(OutputStream stream) {
        // Adapts the caller's OutputStream to the internal stream type and writes through
        // writeSvg, which passes null options so writeSvgContent falls back to default SVGOptions.
        com.aspose.slides.internal.streams.StreamAdapters.run(new com.aspose.slides.internal.streams.OutputStreamAdapter(stream) {
            @Override
            public void writeTo(com.aspose.slides.internal.fileio.Stream svg) {
                Shape.this.writeSvg(svg);
            }
        });
    }

    /**
     * Takes a caller-supplied serialization state, for example one read from a file, and creates a
     * new writer state.
     */
    Shape(
          ParentObject parent,
          ShapeSerializationState frameState) {
        initialize(parent, frameState, new ShapeWriterState());
    }

    /**
     * Computes the axis-aligned bounding box of the frame after flip and rotation. The four
     * corners are pushed through createTransform and min/max are taken. Example: a 100x50 frame at
     * 0,0 rotated 90 degrees about its centre 50,25 yields x 25 to 75 and y -25 to 75, which is
     * the rectangle 25,-25,50,100.
     */
    static com.aspose.slides.internal.color.RectangleF computeBounds(
          IShapeFrame frame) {
        com.aspose.slides.internal.color.PointF2[] points
            = (com.aspose.slides.internal.color.PointF2[])com.aspose.slides.ms.System.SystemArray.getStorage(com.aspose.slides.ms.System.SystemArray.newArray(com.aspose.slides.internal.util.TypeUtil.typeOf(com.aspose.slides.internal.color.PointF2.class), 4));
        points[0] = new com.aspose.slides.internal.color.PointF2(frame.getX(), frame.getY());
        points[1] = new com.aspose.slides.internal.color.PointF2
            (frame.getX() + frame.getWidth(), frame.getY());
        points[2] = new com.aspose.slides.internal.color.PointF2
            (frame.getX() + frame.getWidth(),
                frame.getY() + frame.getHeight());
        points[3] = new com.aspose.slides.internal.color.PointF2
            (frame.getX(), frame.getY() + frame.getHeight());
        createTransform(frame).transformPoints(points);

        // Minimums start at the largest float and maximums at its negation, so the first point
        // always replaces both.
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;

        for (com.aspose.slides.internal.color.PointF2 point : points) {
            if (minX > point.getX()) {
                minX = point.getX();
            }

            if (maxX < point.getX()) {
                maxX = point.getX();
            }

            if (minY > point.getY()) {
                minY = point.getY();
            }

            if (maxY < point.getY()) {
                maxY = point.getY();
            }
        }

        return new com.aspose.slides.internal.color.RectangleF
            (minX, minY, maxX - minX, maxY - minY);
    }

    /**
     * Overridable hook supplying connection-site angles; getConnectionSites tolerates a null
     * return.
     */
    float[] getRotationAngles() {
        return rotationAngles;
    }

    /**
     * Converts a group-local frame to slide coordinates. It accumulates scale, flips and rotation
     * while walking outward through each enclosing group, moves the centre with each group's
     * rotatePoint, and finally rebuilds the frame from the centre and the scaled size.
     */
    final ShapeFrame toAbsoluteFrame(
          IShapeFrame value) {
        // Orientation of the shape itself; compared with the running orientation below to decide
        // whether group axes line up with the shape's axes.
        boolean isRotatedNinety = isRotatedNinety();
        boolean flipH = (value.getFlipH() == 1);
        boolean flipV = (value.getFlipV() == 1);
        float rotation = value.getRotation();
        com.aspose.slides.internal.color.PointF2 center = new com.aspose.slides.internal.color.PointF2(value.getCenterX(), value.getCenterY());
        com.aspose.slides.internal.color.PointF2 scaledCenter = center.copy();
        double width = value.getWidth();
        double height = value.getHeight();

        // Walks while the group either sits in a shape collection (a nested group) or is hosted by
        // another shape; the top group, with neither, ends the walk.
        GroupShape parent = findParentGroup();
        boolean finalIsRotatedNinety = isRotatedNinety;
        while (parent != null && (parent.getShapes2() != null ||
            parent.getGroupProps().getHostShape() != null)) {
            // Nested group: the group's scale applies to the size, and when the accumulated
            // orientation is rotated ninety degrees the X and Y scales apply crosswise.
            if (parent.getShapes2() != null) {
                ShapeGeometry lf = parent.getTransform();
                ShapeTransform ppt = parent.getTransform();

                if (!finalIsRotatedNinety) {
                    width *= ppt.getScaleX();
                    height *= parent.getTransform().getScaleY();
                } else {
                    width *= ppt.getScaleY();
                    height *= parent.getTransform().getScaleX();
                }

                // When the accumulated orientation matches the shape's own, group flips map
                // straight onto the shape's flips; otherwise horizontal and vertical are
                // exchanged.
                if ((finalIsRotatedNinety ^ isRotatedNinety)==false) {
                    flipH ^= (lf.getFlipHorizontal() == 1);
                    flipV ^= (lf.getFlipVertical() == 1);
                } else {
                    flipH ^= (lf.getFlipVertical() == 1);
                    flipV ^= (lf.getFlipHorizontal() == 1);
                }

                // Exactly one flip mirrors the space, which reverses the direction of rotation, so
                // the angle is negated before the group's rotation is added.
                if (((lf.getFlipVertical() == 1) ^ (lf.getFlipHorizontal() == 1))) {
                    rotation = -rotation;
                }

                rotation += lf.getRotation();
                finalIsRotatedNinety ^= parent.isRotatedNinety();

                // Moves the centre through the group's transform, then makes the group's own
                // centre the reference point for the next outer level.
                parent.rotatePoint(center.copy(), scaledCenter.copy()).copyTo(center);
                scaledCenter = new com.aspose.slides.internal.color.PointF2
                    ((float)parent.getTransform().getCenterX2(),
                        (float)parent.getTransform().getCenterY2());
                parent = parent.findParentGroup();
            } else {
                ShapeGeometry lf = ((Shape)parent.getGroupProps().getHostShape()).getFrameDataValue();

                if ((finalIsRotatedNinety ^ isRotatedNinety)==false) {
                    flipH ^= (lf.getFlipHorizontal() == 1);
                    flipV ^= (lf.getFlipVertical() == 1);
                } else {
                    flipH ^= (lf.getFlipVertical() == 1);
                    flipV ^= (lf.getFlipHorizontal() == 1);
                }

                finalIsRotatedNinety ^= parent.isRotatedNinety();
                center = new com.aspose.slides.internal.color.PointF2
                    ((float)(center.getX() + lf.getLeft()),
                        (float)(center.getY() + lf.getTop()));
                scaledCenter = new com.aspose.slides.internal.color.PointF2
                    ((float)lf.getLeft(), (float)lf.getTop());
                parent = ((Shape)parent.getGroupProps().getHostShape()).findParentGroup();
            }
        }

        // When the walk stops at a group whose slide component is a Chart, that group's transform
        // is applied once more. With unit scale this is just a translation by the group frame's
        // left/top; otherwise rotatePoint is used.
        if (parent != null && com.aspose.slides.internal.util.TypeUtil.isInstance(parent.getSlideComponent(), Chart.class)) {
            ShapeTransform tf = parent.getTransform();

            if (!finalIsRotatedNinety) {
                width *= tf.getScaleX();
                height *= parent.getTransform().getScaleY();
            } else {
                width *= tf.getScaleY();
                height *= parent.getTransform().getScaleX();
            }

            if ((isRotatedNinety ^ finalIsRotatedNinety)==false) {
                flipH ^= (parent.getTransform().getFlipHorizontal() == 1);
                flipV ^= (parent.getTransform().getFlipVertical() == 1);
            } else {
                flipH ^= (parent.getTransform().getFlipVertical() == 1);
                flipV ^= (parent.getTransform().getFlipHorizontal() == 1);
            }

            if (((parent.getTransform().getFlipHorizontal() == 1) ^ (parent.getTransform().getFlipVertical() == 1))) {
                rotation = -rotation;
            }

            rotation += parent.getTransform().getRotation();

            if (parent.getTransform().getScaleX() == 1.0 && parent.getTransform().getScaleY() == 1.0) {
                center = new com.aspose.slides.internal.color.PointF2
                    ((float)(center.getX() +
                            parent.getFrameData().getLeft()),
                        (float)(center.getY() +
                            parent.getFrameData().getTop()));
            } else {
                parent.rotatePoint(center.copy(), scaledCenter.copy()).copyTo(center);
            }
        }

        // The absolute frame is rebuilt around the transformed centre, for example centre 60,40
        // with size 20x10 gives x 50 and y 35, and the angle is normalised.
        return new ShapeFrame((float)(center.getX() - width / 2.0),
            (float)(center.getY() - height / 2.0),
            (float)width,
            (float)height,
            flipH ? (byte)1 : (byte)0,
            flipV ? (byte)1 : (byte)0,
            ShapeFrame.normalizeAngle(rotation));
    }

    /**
     * Inverse of toAbsoluteFrame. It expects findParentGroup to return a group, collects the
     * nested groups from the innermost outwards, and then undoes them from the outermost inwards,
     * removing rotation and flips and dividing by the accumulated scale.
     */
    final ShapeGeometry toLocalFrame(
          ShapeFrame value) {
        float rotation = value.getRotation();
        double x = value.getCenterX();
        double y = value.getCenterY();
        double width = value.getWidth();
        double height = value.getHeight();
        double scaleX = 1;
        double scaleY = 1;
        boolean flipH = false;
        boolean flipV = false;

        GroupShape parent = findParentGroup();
        List<GroupShape> groups = new List<GroupShape>();
        // Stops at the first group that is not inside a collection, so only nested groups are
        // undone.
        while (parent.getShapes2() != null) {
            groups.addItem(parent);
            parent = parent.findParentGroup();
        }

        // Iterates from the outermost collected group towards the innermost, the reverse of
        // collection order.
        for (int i = groups.size() - 1; i >= 0; i--) {
            GroupShape target = groups.get_Item(i);
            ShapeGeometry targetFR = target.getTransform();

            // Removes this group's rotation, then negates the angle when the group has exactly one
            // flip, mirroring the handling in toAbsoluteFrame.
            rotation -= targetFR.getRotation();

            if ((targetFR.getFlipVertical() == 1) ^ (targetFR.getFlipHorizontal() == 1)) {
                rotation = -rotation;
            }

            target.isRotatedNinety();

            // A group rotated ninety degrees exchanges the accumulated flips; in the other case
            // the accumulated X and Y scales are exchanged instead, before this group's own scale
            // is multiplied in.
            if (target.isRotatedNinety()) {
                boolean tmp = flipV;
                flipV = flipH;
                flipH = tmp;
            } else {
                double tmp = scaleY;
                scaleY = scaleX;
                scaleX = tmp;
            }

            flipH ^= (targetFR.getFlipHorizontal() == 1);
            flipV ^= (targetFR.getFlipVertical() == 1);
            double newScaleX = target.getTransform().getScaleX() * scaleY;
            scaleY = scaleX * target.getTransform().getScaleY();

            // The centre is rotated by the negative group rotation around the group centre, using
            // cosine and sine of the angle in radians.
            float r = -targetFR.getRotation();
            double rx = r / 180.0F * Math.PI;
            double c = com.aspose.slides.ms.System.MathHelper.cos(rx);
            double s = com.aspose.slides.ms.System.MathHelper.sin(rx);
            double xc = x - target.getTransform().getCenterX2();
            double yc = y - target.getTransform().getCenterY2();

            // For an outer group the rotated offset is mapped into the next inner group's space
            // using that group's centre, the current flip offsets and the accumulated scale.
            if (i > 0) {
                GroupShape nextTarget = groups.get_Item(i - 1);
                double nextPPTPPTCenterX = nextTarget.getTransform().getCenterX2();
                double nextPPTPPTCenterY = nextTarget.getTransform().getCenterY2();
                double fliph = (targetFR.getFlipHorizontal() == 1) ? -1 : 1;
                double flipv = (targetFR.getFlipVertical() == 1) ? -1 : 1;
                double dx = xc * c - yc * s;
                double dy = xc * s + yc * c;
                x = dx * fliph - (nextPPTPPTCenterX -
                    target.getTransform().getFlipHorizontalOffset()) *
                    newScaleX + nextPPTPPTCenterX;
                y = dy * flipv - (nextPPTPPTCenterY -
                    target.getTransform().getFlipVerticalOffset()) *
                    scaleY + nextPPTPPTCenterY;
            } else {
                // For the innermost group the rotated offset is divided by the accumulated scale
                // and shifted by the group's flip offsets, giving the final local centre.
                double fliph = (targetFR.getFlipHorizontal() == 1) ? -1 : 1;
                double flipv = (targetFR.getFlipVertical() == 1) ? -1 : 1;
                double dx = xc * c - yc * s;
                double dy = xc * s + yc * c;
                x = dx * fliph / newScaleX +
                    target.getTransform().getFlipHorizontalOffset();
                y = dy * flipv / scaleY +
                    target.getTransform().getFlipVerticalOffset();
            }

            scaleX = newScaleX;
        }

        // A final angle strictly between 45 and 135 or between 225 and 315 swaps which scale
        // divides which side and swaps the flips. For example, at 90 degrees the width is divided
        // by scaleY.
        float fr = ShapeFrame.normalizeAngle(rotation);

        if (fr > 45.0F && fr < 135.0F || fr > 225.0F && fr < 315.0F) {
            width /= scaleY;
            height /= scaleX;
            boolean tmp = flipV;
            flipV = flipH;
            flipH = tmp;
        } else {
            width /= scaleX;
            height /= scaleY;
        }

        // The requested frame's own flips are applied last, on top of the flips inherited from
        // groups.
        flipH ^= (value.getFlipH() == 1);
        flipV ^= (value.getFlipV() == 1);

        return new ShapeGeometry((float)(x - width / 2.0),
            (float)(y - height / 2.0),
            (float)width,
            (float)height,
            fr,
            flipH ? (byte)1 : (byte)0,
            flipV ? (byte)1 : (byte)0);
    }

    /**
     * Returns a thumbnail image of the shape.
     * 
     * @param bounds Bounds of the rendered area.
     * @param scaleX Horizontal scale factor.
     * @param scaleY Vertical scale factor.
     * @return Thumbnail bitmap of the shape.
     */
    @Override
    public final Bitmap getThumbnail(int bounds, float scaleX, float scaleY) {
        // The first argument is passed to renderBitmap as its mode: 1 crops to the shape, 0 uses
        // the slide size, and 2 uses the slide size and trims the result.
        return (Bitmap)com.aspose.slides.internal.color.Bitmap2.unwrapNative(renderBitmap(bounds, scaleX, scaleY));
    }

    /**
     * Same object that getOfficeInteropShapeId, createShapeId and assignShapeId read the id offset
     * from.
     */
    ShapeSerializationState getLayoutData() {
        return frameState;
    }

    /**
     * Returns the midpoints of the top, left, bottom and right edges of the absolute frame, in
     * that order, or null if any coordinate is NaN. Example: frame 10,20,100,40 gives 60,20,
     * 10,40, 60,60 and 110,40.
     */
    com.aspose.slides.internal.color.PointF2[] getCornerPoints() {
        ShapeFrame absoluteFrame = getAbsoluteFrame();
        float _cornerPoint1X = absoluteFrame.getX();
        float _cornerPoint1Y = absoluteFrame.getY();
        float _width = absoluteFrame.getWidth();
        float _height = absoluteFrame.getHeight();

        if (!com.aspose.slides.ms.System.MathHelper2.isNaN(_cornerPoint1X) && !com.aspose.slides.ms.System.MathHelper2.isNaN(_cornerPoint1Y) &&
            !com.aspose.slides.ms.System.MathHelper2.isNaN(_width) && !com.aspose.slides.ms.System.MathHelper2.isNaN(_height)) {
            return new com.aspose.slides.internal.color.PointF2[] {
                new com.aspose.slides.internal.color.PointF2(_width / 2 + _cornerPoint1X, _cornerPoint1Y),
                new com.aspose.slides.internal.color.PointF2(_cornerPoint1X, _height / 2 + _cornerPoint1Y),
                new com.aspose.slides.internal.color.PointF2(_width / 2 + _cornerPoint1X, _cornerPoint1Y + _height),
                new com.aspose.slides.internal.color.PointF2(_cornerPoint1X + _width, _height / 2 + _cornerPoint1Y) };
        }
        return null;
    }

    /**
     * Saves the shape as SVG to the provided stream.
     * 
     * @param stream The stream to write the SVG output to.
     * @param options SVG save options.
     */
    @Override
    public final void writeAsSvg(OutputStream stream, ISVGOptions options) {
        // The whole SVG is produced into an in-memory buffer before anything is written, so a
        // rendering failure writes nothing to the caller's stream; an IOException is wrapped in a
        // RuntimeException and the buffer is always disposed.
        com.aspose.slides.internal.fileio.ByteBufferStream svg
            = new com.aspose.slides.internal.fileio.ByteBufferStream();
        writeSvgContent(svg, options);

        try {
            stream.write(svg.toArray());
        } catch (IOException e) {
            throw new RuntimeException("Couldn't save shape to SVG file", e);
        } finally {
            svg.dispose();
        }
    }

    /**
     * Lets callers supply both states, for example when copying or loading a shape.
     */
    Shape(
          ParentObject parent,
          ShapeSerializationState frameState,
          ShapeWriterState shapeState) {
        initialize(parent, frameState, shapeState);
    }

    /**
     * Builds a matrix that mirrors each flipped axis about the frame centre and then rotates about
     * that centre. With flipH and centre X 50, x maps to -x + 100, so 0 becomes 100. The rotation
     * is negated when exactly one axis is flipped, and it is skipped when NaN.
     */
    static com.aspose.slides.internal.drawing3.PdfByteString createTransform
        (IShapeFrame shapeFrame) {
        com.aspose.slides.internal.drawing3.PdfByteString matrix = new com.aspose.slides.internal.drawing3.PdfByteString(shapeFrame.getFlipH() == 1 ? -1f : 1f, 0f, 0f, shapeFrame.getFlipV() == 1 ? -1f : 1f, shapeFrame.getFlipH() == 1 ? shapeFrame.getCenterX() * 2 : 0f, shapeFrame.getFlipV() == 1 ? shapeFrame.getCenterY() * 2 : 0f);

        if (!com.aspose.slides.ms.System.MathHelper2.isNaN(shapeFrame.getRotation())) {
            matrix.rotateAt(
                    ((shapeFrame.getFlipH() == 1) ^ (shapeFrame.getFlipV() == 1)) ? -shapeFrame.getRotation() : shapeFrame.getRotation(),
                    new com.aspose.slides.internal.color.PointF2(shapeFrame.getCenterX(), shapeFrame.getCenterY()),
                    0);
        }

        return matrix;

    }

    /**
     * Rasterises the shape. Mode 1 crops to the shape plus its effects and stroke, modes 0 and 2
     * use the full slide size, and mode 2 also trims the result. Rotation and shadow rendering are
     * switched off while drawing and restored in finally.
     */
    com.aspose.slides.internal.color.Bitmap2 renderBitmap(
          int slideSizeType, float scaleX, float scaleY) {
        if (getPresentation() == null) {
            throw new NullReferenceException("Presentation couldn't be empty.");
        }

        // The canvas starts as the larger of the slide size and the shape size on each axis, so an
        // oversized shape is not clipped.
        float width;
        if (getPresentation().getSlideSize().getSize().getWidth() > getWidth()) {
            width = (float) getPresentation().getSlideSize().getSize().getWidth();
        } else {
            width = getWidth();
        }

        float height;
        if (getPresentation().getSlideSize().getSize().getHeight() > getHeight()) {
            height = (float) getPresentation().getSlideSize().getSize().getHeight();
        } else {
            height = getHeight();
        }

        // Modes 0 and 2 replace that with the exact internal slide size.
        if (slideSizeType == 0 || slideSizeType == 2) {
            width = ((SlideSize)getPresentation().getSlideSize()).getSizeInternal().getWidth();
            height = ((SlideSize)getPresentation().getSlideSize()).getSizeInternal().getHeight();
        }

        // The original size and rotation are kept. The rotation is restored in finally, and the
        // size values become the crop size in mode 1.
        float oldWidth = getWidth();
        float oldHeight = getHeight();
        float oldRotation = getFrameData().getRotation();
        // The previous global render switch state is saved so the finally block can restore it
        // even when rendering throws.
        boolean shadowState = ShapeRenderSwitch.isEnabled();
        ShapeRenderSwitch.setEnabled(false);
        float left;
        float top;

        // Mode 1 starts the crop at the shape's absolute position and grows the crop area for
        // effects, text and stroke.
        if (slideSizeType == 1) {

            left = getX();
            top = getY();

            // Outer shadow, reflection and glow bounds are each united with the shape rectangle,
            // so the crop includes everything those effects paint outside the shape.
            IEffectFormatEffectiveData effect = ensureEffectFormat().getEffectiveData();
            if (!effect.isNoEffects()) {
                com.aspose.slides.internal.color.RectangleF contentBounds = new com.aspose.slides.internal.color.RectangleF(left, top, oldWidth, oldHeight);
                com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
                path.addRectangle2(contentBounds.cloneRect());

                if (effect.getOuterShadowEffect() != null) {
                    com.aspose.slides.internal.color.RectangleF bounds = new OuterShadowRenderer(effect.getOuterShadowEffect()).computeShapeBounds(path, null).cloneRect();
                    com.aspose.slides.internal.color.RectangleF.union(contentBounds.cloneRect(), bounds.cloneRect()).copyTo(contentBounds);
                }

                if (effect.getReflectionEffect() != null) {
                    com.aspose.slides.internal.color.RectangleF bounds = new ReflectionRenderer(effect.getReflectionEffect()).computeShapeBounds(path, null).cloneRect();
                    com.aspose.slides.internal.color.RectangleF.union(contentBounds.cloneRect(), bounds.cloneRect()).copyTo(contentBounds);
                }

                if (effect.getGlowEffect() != null) {
                    com.aspose.slides.internal.color.RectangleF bounds = new GlowPathRenderer(effect.getGlowEffect()).getGlowPath(path, null).cloneRect();
                    com.aspose.slides.internal.color.RectangleF.union(contentBounds.cloneRect(), bounds.cloneRect()).copyTo(contentBounds);
                }

                left = contentBounds.getX();
                top = contentBounds.getY();
                oldWidth = contentBounds.getWidth();
                oldHeight = contentBounds.getHeight();
            }

            // For an auto-shape with a text frame and its auto flag set, the text is laid out at
            // the current size. The crop height grows to the text height when that is taller, and
            // the origin is shifted by the layout offsets.
            if (com.aspose.slides.internal.util.TypeUtil.isInstance(this, AutoShape.class) && ((AutoShape)this).getTextFrame() != null) {
                AutoShape autoShape = com.aspose.slides.internal.util.TypeUtil.cast(this, AutoShape.class);

                if (autoShape.getAutoShapeFlag()) {
                    TextFrame autoShapeTextFrame = (TextFrame) autoShape.getTextFrame();

                    autoShapeTextFrame.updateLayout(getWidth(), getHeight(), autoShape.getShapeStyle(), null);

                    oldHeight = oldHeight > autoShapeTextFrame.getLayout().getTextHeight() ? oldHeight : autoShapeTextFrame.getLayout().getTextHeight();

                    top += autoShapeTextFrame.getLayout().getOffsetY();
                    left += autoShapeTextFrame.getLayout().getOffsetX();
                }
            }
            // Rotation is set to zero so the shape draws axis-aligned in the bitmap; the finally
            // block puts the saved angle back.
            getFrameData().setRotation(0.0F);
            ILineFormatEffectiveData lineFormat = this.getLineFormat() != null ? this.getLineFormat().getEffective() : null;

            // The stroke enlarges the area only when its alignment is 0 or -1, its fill type is
            // not 0 and its width is a number. An arrowhead wider than the line replaces the
            // stroke size with width times arrow bounds width, so width 2 with arrow bounds 3
            // gives 6.
            if (lineFormat != null && (lineFormat.getAlignment() == 0 || lineFormat.getAlignment() == -1) && lineFormat.getFillFormat() != null && lineFormat.getFillFormat().getFillType() != 0 && !com.aspose.slides.ms.System.DoubleUtils.isNaN(lineFormat.getWidth())) {
                float l = (float) lineFormat.getWidth();
                float ofX;
                if (lineFormat.getBeginArrowheadStyle() != 0) {
                    float[] beginOfX = new float[] { 0.0F };
                    // The arrow builder returns its horizontal offset through the one-element
                    // array, and that offset then positions the end arrow below.
                    com.aspose.slides.internal.brush.GraphicsPath beginPath = ArrowheadBuilder.buildArrowPath(lineFormat.getBeginArrowheadStyle(), lineFormat.getBeginArrowheadLength(), lineFormat.getBeginArrowheadWidth(), beginOfX);
                    ofX = beginOfX[0];
                    com.aspose.slides.internal.color.RectangleF beginBounds = beginPath.getBounds(new com.aspose.slides.internal.brush.Matrix2(0.0F, 1.0F, -1.0F, 0.0F, ofX, 0.0F), com.aspose.slides.internal.color.DefaultStateHolder.getInstance()).cloneRect();
                    if (beginBounds.getWidth() > l) {
                        l = (float) lineFormat.getWidth() * beginBounds.getWidth();
                    }
                } else {
                    ofX = 0.0F;
                }

                if (lineFormat.getEndArrowheadStyle() != 0) {
                    float[] endOfX = new float[] { ofX };
                    com.aspose.slides.internal.brush.GraphicsPath endPath = ArrowheadBuilder.buildArrowPath(lineFormat.getEndArrowheadStyle(), lineFormat.getEndArrowheadLength(), lineFormat.getEndArrowheadWidth(), endOfX);
                    float endX = endOfX[0];
                    com.aspose.slides.internal.color.RectangleF endBounds = endPath.getBounds(new com.aspose.slides.internal.brush.Matrix2(0.0F, -1.0F, 1.0F, 0.0F, endX, 0.0F), com.aspose.slides.internal.color.DefaultStateHolder.getInstance()).cloneRect();

                    if (endBounds.getWidth() > l) {
                        l = endBounds.getWidth() * (float) lineFormat.getWidth();
                    }
                }

                // Half the stroke lies outside each edge. For l = 4 the crop and the canvas each
                // grow by 4 and the origin moves up and left by 2.
                float halfL = l / 2.0F;
                oldWidth += l;
                oldHeight += l;
                width += l;
                height += l;
                top -= halfL;
                left -= halfL;
            }
        } else {
            left = 0.0F;
            top = 0.0F;
        }

        // The canvas is scaled by the factors and rounded to whole pixels, for example 720 points
        // at scale 0.5 gives 360.
        com.aspose.slides.internal.color.Bitmap2 bitmap = new com.aspose.slides.internal.color.Bitmap2(
                com.aspose.slides.internal.util.TypeUtil.castToInt(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(width * scaleX)), 14),
                com.aspose.slides.internal.util.TypeUtil.castToInt(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(height * scaleY)), 14),
                2498570);
        com.aspose.slides.internal.color.Graphics graphics = com.aspose.slides.internal.color.Graphics.wrapGraphics(bitmap);

        // Fills the new canvas with a known colour before anything is drawn; the wrapping graphics
        // is disposed immediately afterwards.
        try {
            graphics.addPath(com.aspose.slides.internal.color.Color2.knownColor164().copy());
        } finally {
            if (graphics != null) {
                graphics.dispose();
            }
        }

        // The identifier ties this render to the memory tracker: it is registered here, recorded
        // with the bitmap on success and removed on failure.
        final com.aspose.slides.ms.System.Guid renderGuid = com.aspose.slides.ms.System.Guid.newGuid().copy();

        try {
            MemoryUsageCalculator.registerEntry(renderGuid.copy());
            bitmap.renderRegion(com.aspose.slides.internal.color.Color2.knownColor164().copy());
            bitmap.setResolution(96.0F, 96.0F);

            final TextPainter renderer = new TextPainter(bitmap,
                    com.aspose.slides.internal.util.TypeUtil.castToInt(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(width)), 14),
                    com.aspose.slides.internal.util.TypeUtil.castToInt(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(height)), 14));

            try {
                com.aspose.slides.internal.cache.BoundedCache<com.aspose.slides.internal.imagecache.CacheKey,
                com.aspose.slides.internal.imagecache.CachedImage> cache
                    = new com.aspose.slides.internal.cache.BoundedCache<com.aspose.slides.internal.imagecache.CacheKey,
                    com.aspose.slides.internal.imagecache.CachedImage>(
                        com.aspose.slides.internal.imagecache.CacheKey.class,
                        com.aspose.slides.internal.imagecache.CachedImage.class);
                RenderOptions renderingSettings = new RenderOptions();
                BulletContext context = new BulletContext(getSlide(), cache,
                    renderingSettings);

                // Shifts drawing so the crop origin lands at pixel 0,0; skipped when no shift is
                // needed.
                if (left != 0.0F || top != 0.0F) {
                    renderer.translate2(-left, -top);
                }

                // Draws through the overridable renderShape with no interruption token; the base
                // implementation only checks for interruption.
                renderShape(renderer, context, InterruptionToken.getNone());
            } finally {
                renderer.dispose();
            }

            // Mode 1 copies the top-left ceil(size times scale) region into a new bitmap of
            // exactly that size and discards the larger canvas. For example, 100.2 points at scale
            // 1 gives 101 pixels.
            if (slideSizeType == 1) {
                int formattedWidth = com.aspose.slides.internal.util.TypeUtil.castToInt(com.aspose.slides.ms.System.MathHelper.ceiling(oldWidth * scaleX), 14);
                int formattedHeight = com.aspose.slides.internal.util.TypeUtil.castToInt(com.aspose.slides.ms.System.MathHelper.ceiling(oldHeight * scaleY), 14);

                com.aspose.slides.internal.color.Bitmap2 customBitmap
                    = new com.aspose.slides.internal.color.Bitmap2
                        (formattedWidth, formattedHeight, 2498570);
                com.aspose.slides.internal.color.Graphics customGraphics
                    = com.aspose.slides.internal.color.Graphics.wrapGraphics(customBitmap);

                try {

                    com.aspose.slides.internal.color.RectangleF sourceAndTargetRect
                        = new com.aspose.slides.internal.color.RectangleF(0.0F, 0.0F, formattedWidth, formattedHeight);
                    customGraphics.drawImageInRects(bitmap, sourceAndTargetRect.cloneRect(), sourceAndTargetRect.cloneRect(), 2);
                } finally {
                    if (customGraphics != null) {
                        customGraphics.dispose();
                    }
                }

                bitmap.dispose();
                bitmap = customBitmap;
            }

            // Mode 2 replaces the bitmap with a trimmed copy and disposes the original.
            if (slideSizeType == 2) {
                com.aspose.slides.internal.color.Bitmap2 image
                    = com.aspose.slides.internal.imageutil.ImageUtils.trimImage(bitmap);
                bitmap.dispose();
                bitmap = image;
            }

            // Out-parameter arrays in single-element form are used to receive values from helper
            // calls.
            String[] licenseInfo = new String[] { null };
            String licenseMessage;
            int[] mode = new int[] { 0 };
            String[][] versionStrings = new String[][] { null };
            byte[][] imageOptionRef = new byte[][] { null };
            mode[0] = Presentation.extractSourceFormat
                ((LoadOption)((Presentation)getPresentation()).getHandle(),
                    imageOptionRef);
            byte[] imageOption = imageOptionRef[0];

            versionStrings[0] = com.aspose.slides.internal.imageutil.LicenseManager.getVersionStrings();

            // When the extracted mode is DISABLED and option bytes are present, the version
            // strings are replaced by the decoded option text, split on any line-break form.
            if (mode[0] == LoadModeFlags.DISABLED && imageOption != null && imageOption.length > 0) {
                versionStrings[0] = com.aspose.slides.ms.System.StringHelper.splitString(Presentation.decodeString(imageOption), new String[] { "\r\n", "\n", "\r", "\n\r" }, 0);
            }

            // The strings are drawn on the image only when this flag is false, that is, when the
            // manager reports a licence, the extracted mode is not ENABLED and the export licence
            // state is not 1.
            boolean hasLicense = !com.aspose.slides.internal.imageutil.LicenseManager.isLicensed() || mode[0] == LoadModeFlags.ENABLED || ExportOptions.getLicenseState() == 1;

            licenseMessage
                = licenseInfo[0] = com.aspose.slides.ms.System.StringHelper.joinString(" ", versionStrings[0]);

            if (!hasLicense) {
                TextRunStyle fontData = new TextRunStyle((Presentation)getPresentation(), 72.0F);
                fontData.setBold(true);
                fontData.setFillBrush(com.aspose.slides.internal.color.Color2.fromArgbValues(192, 255, 216, 207).copy());
                fontData.setRendered(true);
                fontData.setFontName("Arial");
                fontData.setFontHeightShort((short)26);

                com.aspose.slides.internal.color.Graphics g = com.aspose.slides.internal.color.Graphics.wrapGraphics(bitmap);
                try {
                    // The joined strings are drawn across the whole bitmap in bold 26-point text
                    // with a semi-transparent brush (alpha 192).
                    g.drawStringInRect(licenseMessage, new com.aspose.slides.internal.color.Font("Arial", 26.0F),
                            new com.aspose.slides.internal.color.SolidBrush(com.aspose.slides.internal.color.Color2.fromArgbValues(192, 255, 216, 207).copy()),
                            new com.aspose.slides.internal.color.RectangleF(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight()));
                } finally {
                    if (g != null) {
                        g.dispose();
                    }
                }
            }

            MemoryUsageCalculator.recordBitmap(renderGuid.copy(), bitmap);
            return bitmap;
        } catch (RuntimeException exception) {
            MemoryUsageCalculator.removeEntry(renderGuid.copy());
            bitmap.dispose();
            throw exception;
        } finally {
            getFrameData().setRotation(oldRotation);
            ShapeRenderSwitch.setEnabled(shadowState);
        }
    }

    /**
     * Rescales the frame inside an updating bracket. On master and layout slides both position and
     * size scale per axis. On ordinary slides the size scales uniformly by scale and the position
     * is moved relative to the slide centre. Example: slide width 800, scaleX 2, scale 1, x 100
     * gives a new x of 300.
     */
    final void scaleTo(float scaleX, float scaleY, float scale) {
        setUpdating(true);

        // The master or layout check runs first, so the null-slide check below applies only to
        // other slides.
        if (com.aspose.slides.internal.util.TypeUtil.isInstance(getSlide(), MasterSlide.class) || com.aspose.slides.internal.util.TypeUtil.isInstance(getSlide(), LayoutSlide.class)) {
            setX(getX() * scaleX);
            setWidth(getWidth() * scaleX);
            setY(getY() * scaleY);
            setHeight(getHeight() * scaleY);
        } else {
            if (getSlide() == null) {
                throw new NullReferenceException("Slide couldn't be empty.");
            }
            com.aspose.slides.internal.color.SizeF dimensions = ((SlideSize)getSlide().getPresentation().getSlideSize()).getSizeInternal().copy();
            setX((dimensions.getWidth() / scaleX / 2.0F - getX()) * (scaleX - scale) + getX() * scaleX);
            setWidth(getWidth() * scale);
            setY((dimensions.getHeight() / scaleY / 2.0F - getY()) * (scaleY - scale) + getY() * scaleY);
            setHeight(getHeight() * scale);
        }

        setUpdating(false);
    }

    /**
     * Stores the id and makes sure the slide's next id is above it, comparing both as unsigned
     * 32-bit values. For example, next 5 and value 7 make next 8; a value of 4294967295 wraps next
     * back to 0.
     */
    final void assignShapeId(long value) {
        BaseSlide slide = getSlideOrNull();
        getLayoutData().getOffset();

        if (slide == null) {
            throw new NullReferenceException("Slide couldn't be empty.");
        }

        if ((slide.getNextShapeId() & 4294967295L) <= (value & 4294967295L)) {
            slide.setNextShapeId((value & 4294967295L) + 1L & 4294967295L, true);
        }

        getLayoutData().setOffset(value);
    }

    /**
     * A non-negative decimal string is passed to ensureUniqueId as an unsigned value. For example,
     * "42" gives ensureUniqueId(42), while "-3" or "abc" allocates a fresh id instead.
     */
    final void setUniqueIdFromString(String value) {
        if (getPresentation() == null) {
            throw new NullReferenceException("Presentation couldn't be empty.");
        }

        int[] uniqueIdValueRef = new int[] {uniqueIdValue};
        boolean treat = !(com.aspose.slides.ms.System.IntegerHelper.tryParse(value, uniqueIdValueRef) && uniqueIdValueRef[0] >= 0);
        uniqueIdValue = uniqueIdValueRef[0];

        uniqueIdValue = (int)((treat) ? ((Presentation)getPresentation()).allocateId() : ((Presentation)getPresentation()).ensureUniqueId
            ((uniqueIdValue) & 4294967295L));
    }

    /**
     * Expects this shape to be a GeometryShape with a line format. When no sketch geometry is
     * stored, the sketch type is not 0 and no placeholder supplies one, the current geometry is
     * copied in. Then either the plain geometry is restored (type -1 or 0) or sketched paths are
     * generated from the slide's random source and frame bounds.
     */
    private void applySketchFormat() {
        SketchFormat sketchFormat = com.aspose.slides.internal.util.TypeUtil.cast(getLineFormat().getSketchFormat(), SketchFormat.class);

        if (getSlide() == null) {
            throw new NullReferenceException("Slide couldn't be empty.");
        }
        com.aspose.slides.ms.System.RandomGenerator seed = ((BaseSlide)getSlide()).getRandom();
        com.aspose.slides.internal.color.RectangleF bounds = ((ShapeFrame)getFrame()).toRectangle().cloneRect();
        Geometry2DPPTXUnsupportedProps geometryPaths = ((GeometryShape)this).getGeometryPaths();
        Geometry2DPPTXUnsupportedProps paths = sketchFormat.getSketchGeometry();
        Geometry2DPPTXUnsupportedProps sketchGeometryPaths = findSketchGeometry();
        // The sketch geometry reference is taken before this copy, so the branch below for types
        // -1 and 0 uses the earlier reference.
        if (paths.getIndex() == -1 && sketchFormat.getSketchType() != 0 && sketchGeometryPaths == null) {
            sketchFormat.setSketchGeometry(Geometry2DPPTXUnsupportedProps.copyOf(geometryPaths));
        }

        if (sketchFormat.getSketchType() == -1 || sketchFormat.getSketchType() == 0) {
            applySketchGeometry(paths);
        } else {
            ShapeElement[] elements = getSketchElements(sketchFormat, sketchGeometryPaths);
            // Generated sketch paths replace the fill styles and the path index is set to 0,
            // marking them active.
            geometryPaths.setFillStyles(CurvePathBuilder.buildPaths(seed, bounds.cloneRect(), elements, sketchFormat.getSketchType()));
            geometryPaths.setIndex(0);
        }
    }

    /**
     * Lazy copy-on-write choice: the current value from second is kept unless it is null or equal
     * to the shared default, in which case first is called to produce a fresh instance. The second
     * provider always runs; the first runs only when needed.
     */
    final <T> T selectValue(
            Provider<T> first,
            Provider<T> second,
            T defaultValue) {
        T secondValue = second.get();
        return com.aspose.slides.ms.System.ObjectHelper.areEqual(secondValue, defaultValue) || secondValue == null ? first.get() : secondValue;
    }

    abstract static class Provider<T> extends com.aspose.slides.ms.System.Delegate {
        public abstract T get();
    }

    /**
     * Converts the absolute frame to local coordinates before storing it, then refreshes every
     * enclosing group frame so group bounds follow the change.
     */
    final void setFrameInternal(ShapeFrame shapeFrame) {
        applyFrameData(toLocalFrame(shapeFrame));
        refreshPlaceholders();
    }

    /**
     * The cache is cleared before the flag changes, on both entry and exit of an update bracket.
     */
    final void setUpdating(boolean value) {
        clearCache();
        updating = value;
    }

    /**
     * Target of the sketch-format change callback; reapplies the sketch format whenever the line's
     * sketch settings change.
     */
    private void getSketchState() {
        applySketchFormat();
    }

    /**
     * An offset of 0 means unassigned. A second initialisation throws instead of silently changing
     * the id.
     */
    final void initShapeId(long value) {
        if ((getLayoutData().getOffset() & 4294967295L) != 0L) {
            throw new InvalidOperationException("ShapeId had been initialized already.");
        }

        assignShapeId(value);
    }

    final void setFrameData(ShapeGeometry value) {
        this.rawFrame = value;
    }

    /**
     * The new placeholder is registered with the slide's component holder only when the shape
     * already belongs to a slide.
     */
    final void setPlaceholder(byte type, byte index, byte size,
                              long placeholderId, boolean visible) {
        placeholder = new Placeholder(type, index, size, placeholderId, visible);

        if (getSlide() != null) {
            ((BaseSlide)getSlide()).componentHolder.register(this);
        }
    }

    final void setDirty(boolean value) {
        dirty = value;
    }

    void writeSvg(com.aspose.slides.internal.fileio.Stream stream) {
        writeSvgContent(stream, null);
    }

    /**
     * Leaves a shape untouched when its frame exactly equals its first placeholder shape's frame.
     * Otherwise master and layout shapes scale per axis, and ordinary slide shapes only move by
     * half the size difference. Example: slide width 1000 and scaleX 2 shift x by 250.
     */
    void adjustPosition(float scaleX, float scaleY) {
        Shape[] placeholderShapes = getPlaceholderShapes();

        if (placeholderShapes.length != 0 && getX() == placeholderShapes[0].getX() && getY() == placeholderShapes[0].getY() && getWidth() == placeholderShapes[0].getWidth() && getHeight() == placeholderShapes[0].getHeight()) {
            return;
        }

        setUpdating(true);

        if (com.aspose.slides.internal.util.TypeUtil.isInstance(getSlide(), MasterSlide.class) || com.aspose.slides.internal.util.TypeUtil.isInstance(getSlide(), LayoutSlide.class)) {
            setX(getX() * scaleX);
            setWidth(getWidth() * scaleX);
            setY(getY() * scaleY);
            setHeight(getHeight() * scaleY);
        } else {
            if (getSlide() == null) {
                throw new NullReferenceException("Slide couldn't be empty.");
            }
            com.aspose.slides.internal.color.SizeF dimensions = ((SlideSize)getSlide().getPresentation().getSlideSize()).getSizeInternal().copy();
            setX(getX() + (dimensions.getWidth() - dimensions.getWidth() / scaleX) / 2.0F);
            setY(getY() + (dimensions.getHeight() - dimensions.getHeight() / scaleY) / 2.0F);
        }

        setUpdating(false);
    }

    /**
     * Scales only when there is no placeholder shape or the frame differs from the first one in
     * position or size, so shapes that still match their placeholder are left alone.
     */
    void scaleIfChanged(float scaleX, float scaleY, float scale) {
        Shape[] placeholderShapes = getPlaceholderShapes();

        if (placeholderShapes.length == 0 || getX() != placeholderShapes[0].getX() || getY() != placeholderShapes[0].getY() || getWidth() != placeholderShapes[0].getWidth() || getHeight() != placeholderShapes[0].getHeight()) {
            scaleTo(scaleX, scaleY, scale);
        }
    }

    final void setEffectFormat(
          EffectFormat effectFormat) {
        this.effectFormat = effectFormat;
    }

    final void setLineFormat(
          LineFormat lineFormat) {
        this.lineFormat = lineFormat;
    }

    final void setOwner(Shape owner) {
        this.owner = owner;
    }

    final void setFrameValue(
            ShapeFrame frameValue) {

        setFrameInternal(frameValue);
    }

    /**
     * getFrameData supplies a private ShapeGeometry in place of the shared default, so copying
     * into it never alters the default. All seven values are copied as given, with no conversion.
     */
    void applyFrameData(ShapeGeometry frameData) {
        if (getFrameData() == null) {
            setFrameData(new ShapeGeometry());
        }

        getFrameData().setGeometry(frameData.getLeft(), frameData.getTop(),
                frameData.getWidth(), frameData.getHeight(), frameData.getRotation(),
                frameData.getFlipHorizontal(), frameData.getFlipVertical());
    }

    /**
     * Base drawing hook that only honours interruption; subclasses draw their content to the
     * target.
     */
    void renderShape(
          ShapeRenderer2 target, BulletContext context,
          InterruptionToken interruptionToken) {
        interruptionToken.throwIfInterruptionRequested();
    }

    /**
     * Produces the shape as SVG. Output size comes from the frame, from rotated bounds, or from a
     * trimmed bitmap for auto-fit, geometry and ink shapes. It then adjusts for text layout and
     * stroke width, renders at 72 dpi and frees cached images that the presentation does not hold.
     */
    void writeSvgContent(com.aspose.slides.internal.fileio.Stream stream,
                         ISVGOptions options) {
        float presWidth = getWidth();
        float presHeight = getHeight();
        float left = getX();
        float top = getY();

        // A rotated shape uses the bounding box of its absolute frame so the rotated outline fits.
        if (getFrameData().getRotation() != 0.0F) {
            com.aspose.slides.internal.color.RectangleF
                rotatedBound = computeBounds(getCurrentFrame()).cloneRect();
            presWidth = rotatedBound.getWidth();
            presHeight = rotatedBound.getHeight();
        }

        boolean needAutoFit;
        AutoShape autoShape = com.aspose.slides.internal.util.TypeUtil.cast(this, AutoShape.class);
        GeometryShape geomShape = com.aspose.slides.internal.util.TypeUtil.cast(this, GeometryShape.class);
        Ink ink = com.aspose.slides.internal.util.TypeUtil.cast(this, Ink.class);

        // The bitmap path is used for text with auto-fit, geometry whose path index is not 5, or
        // ink; in those cases the trimmed bitmap's pixel size becomes the SVG size.
        boolean useRenderer = (autoShape != null && autoShape.getTextFrame() != null &&
                autoShape.getTextFrame().getTextFrameFormat().getEffective().getAutofitType() != 0) ||
                (geomShape != null && geomShape.getGeometryPaths() != null &&
                        geomShape.getGeometryPaths().getIndex() != 5) ||
                ink != null;

        if (useRenderer) {
            // Mode 2 at scale 1 gives a trimmed image whose size is the visible extent; the image
            // is only measured and is disposed at once.
            com.aspose.slides.internal.color.Bitmap2 image = renderBitmap(2, 1.0F, 1.0F);
            try {
                presWidth = image.getWidth();
                presHeight = image.getHeight();
            } finally {
                image.dispose();
            }
            needAutoFit = true;
        } else {
            needAutoFit = false;
        }

        // Geometry and ink shapes move their origin by the width difference plus 0.75 and one unit
        // upward.
        if (geomShape != null && geomShape.getGeometryPaths() != null && geomShape.getGeometryPaths().getIndex() != 5 || ink != null) {
            left += getWidth() - presWidth + 0.75F;
            top -= 1.0F;
        }

        if (autoShape != null && autoShape.getTextFrame() != null && autoShape.getAutoShapeFlag()) {
            TextFrame autoShapeTextFrame = (TextFrame) autoShape.getTextFrame();

            autoShapeTextFrame.updateLayout(getWidth(), getHeight(), autoShape.getShapeStyle(), null);

            // Text offsets and text height apply only when the size was not measured from a
            // bitmap, since the measured size already includes the text.
            if (!needAutoFit) {
                top += autoShapeTextFrame.getLayout().getOffsetY();
                left += autoShapeTextFrame.getLayout().getOffsetX();
                presHeight = autoShapeTextFrame.getLayout().getTextHeight();
            }
        }

        ILineFormatEffectiveData lineFormat = this.getLineFormat() != null
                ? this.getLineFormat().getEffective() : null;

        // Same stroke and arrowhead enlargement as in renderBitmap, applied only when the size was
        // not measured from a bitmap.
        if (lineFormat != null && (lineFormat.getAlignment() == 0 || lineFormat.getAlignment() == -1) && lineFormat.getFillFormat() != null && lineFormat.getFillFormat().getFillType() != 0 && !com.aspose.slides.ms.System.DoubleUtils.isNaN(lineFormat.getWidth())) {
            float l = (float) lineFormat.getWidth();
            float ofX;
            if (lineFormat.getBeginArrowheadStyle() != 0) {
                float[] beginOfX = new float[] { 0.0F };
                com.aspose.slides.internal.brush.GraphicsPath beginPath = ArrowheadBuilder.buildArrowPath(lineFormat.getBeginArrowheadStyle(), lineFormat.getBeginArrowheadLength(), lineFormat.getBeginArrowheadWidth(), beginOfX);
                ofX = beginOfX[0];
                com.aspose.slides.internal.color.RectangleF beginBounds = beginPath.getBounds(new com.aspose.slides.internal.brush.Matrix2(0.0F, 1.0F, -1.0F, 0.0F, ofX, 0.0F), com.aspose.slides.internal.color.DefaultStateHolder.getInstance()).cloneRect();
                if (beginBounds.getWidth() > l) {
                    l = (float) lineFormat.getWidth() * beginBounds.getWidth();
                }
            } else {
                ofX = 0.0F;
            }

            if (lineFormat.getEndArrowheadStyle() != 0) {
                float[] endOfX = new float[] { ofX };
                com.aspose.slides.internal.brush.GraphicsPath endPath = ArrowheadBuilder.buildArrowPath(lineFormat.getEndArrowheadStyle(), lineFormat.getEndArrowheadLength(), lineFormat.getEndArrowheadWidth(), endOfX);
                float endX = endOfX[0];
                com.aspose.slides.internal.color.RectangleF endBounds = endPath.getBounds(new com.aspose.slides.internal.brush.Matrix2(0.0F, -1.0F, 1.0F, 0.0F, endX, 0.0F), com.aspose.slides.internal.color.DefaultStateHolder.getInstance()).cloneRect();

                if (endBounds.getWidth() > l) {
                    l = endBounds.getWidth() * (float) lineFormat.getWidth();
                }
            }

            if (!needAutoFit) {
                float halfL = l / 2.0F;
                left -= halfL;
                top -= halfL;
                presWidth += l;
                presHeight += l;
            }
        }

        if (options == null) {
            options = new SVGOptions();
        }
        // Sizes are rounded by adding one half. If either result is still smaller than the real
        // size, both are taken as the ceiling of the size plus one half instead, so the canvas
        // never clips the shape.
        int targetWidth = com.aspose.slides.internal.util.TypeUtil.castToInt(presWidth + 0.5, 14);
        int targetHeight = com.aspose.slides.internal.util.TypeUtil.castToInt(presHeight + 0.5, 14);

        if (targetWidth < presWidth || targetHeight < presHeight) {
            targetWidth = com.aspose.slides.internal.util.TypeUtil.castToInt(com.aspose.slides.ms.System.MathHelper.ceiling(presWidth + 0.5F), 14);
            targetHeight = com.aspose.slides.internal.util.TypeUtil.castToInt(com.aspose.slides.ms.System.MathHelper.ceiling(presHeight + 0.5F), 14);
        }

        // Renderer resolution is fixed at 72 for every axis, so one point maps to one SVG unit.
        SvgRenderer renderer = new SvgRenderer(
                targetWidth,
                targetHeight,
                72.0F, 72.0F, 72.0F,
                (SVGOptions)options,
                null);
        com.aspose.slides.internal.cache.BoundedCache<com.aspose.slides.internal.imagecache.CacheKey,
                com.aspose.slides.internal.imagecache.CachedImage> cache
                = new com.aspose.slides.internal.cache.BoundedCache<com.aspose.slides.internal.imagecache.CacheKey,
                com.aspose.slides.internal.imagecache.CachedImage>(
                    com.aspose.slides.internal.imagecache.CacheKey.class,
                    com.aspose.slides.internal.imagecache.CachedImage.class);
        final com.aspose.slides.ms.System.Guid renderGuid = com.aspose.slides.ms.System.Guid.newGuid().copy();
        try {
            MemoryUsageCalculator.registerEntry(renderGuid.copy());
            RenderOptions renderingSettings = new RenderOptions();
            // Rendering settings take auto-fit on, the options' formatting controller wrapped with
            // the renderer, the resolution from the options, and a flag copied from the options.
            renderingSettings.autoFit = true;
            renderingSettings.fontSettings
                = new SvgFormattingAdapter(
                    renderer,
                    options.getShapeFormattingController());
            renderingSettings.pointsPerInch
                = ((SVGOptions)options).getResolutionSettings().getPointsPerInch();
            renderingSettings.embedFontsFlag = options.getDeletePicturesCroppedAreas();
            BulletContext context = new BulletContext(getSlide(), cache, renderingSettings);
            renderer.setContext(context);

            // Picture frames translate by left and top rounded to two decimals; every other shape
            // translates by the floor of the negated offset. For example, left 12.4 gives -13.
            if (left != 0.0F || top != 0.0F) {
                if (!com.aspose.slides.internal.util.TypeUtil.isInstance(this, PictureFrame.class)) {
                    renderer.translate2((float)com.aspose.slides.ms.System.MathHelper.floor(-left), (float)com.aspose.slides.ms.System.MathHelper.floor(-top));
                } else {
                    renderer.translate2(-(float)com.aspose.slides.ms.System.MathHelper.roundDigits(left, 2), -(float)com.aspose.slides.ms.System.MathHelper.roundDigits(top, 2));
                }
            }

            renderShape(renderer, context, InterruptionToken.getNone());
            // The SVG is written to the caller's stream before the stream is recorded against the
            // tracker entry.
            renderer.saveTo(stream, true);
            MemoryUsageCalculator.recordStream(renderGuid.copy(), stream);
        } catch (RuntimeException exception) {
            MemoryUsageCalculator.removeEntry(renderGuid.copy());
            throw exception;
        } finally {
            // The owning presentation is looked up again here because the cleanup needs its set of
            // opened streams.
            Class callerType = Presentation.class;
            Presentation[] callerInstanceRef = new Presentation[] { null };
            ComponentResolver.findAncestor(callerType, parent, callerInstanceRef);
            Presentation presentation = callerInstanceRef[0];

            Dictionary.Enumerator it = cache.toDictionary().iterator();

            try {
                while (it.hasNext()) {
                    KeyValuePair<com.aspose.slides.internal.imagecache.CacheKey, com.aspose.slides.internal.imagecache.CachedImage> entry = (KeyValuePair<com.aspose.slides.internal.imagecache.CacheKey, com.aspose.slides.internal.imagecache.CachedImage>) it.next();

                    // Cached images whose key the presentation also holds are skipped, so shared
                    // images stay alive; all others are disposed.
                    if (presentation != null
                            && ((com.aspose.slides.internal.cache.BoundedCache) presentation.getOpenedStreams()).containsKey(entry.getKey())) {
                        continue;
                    }

                    entry.getValue().getImage().dispose();
                }

            } finally {
                // The enumerator is disposed only when it implements IDisposable; the renderer is
                // disposed after all cache cleanup.
                if (com.aspose.slides.internal.util.TypeUtil.isAssignable(it, IDisposable.class)) {
                    it.dispose();
                }
            }
            renderer.dispose();
        }
    }

    /**
     * When a sketch geometry is stored, its fill styles are copied back to the transform holder
     * and its index is reset to -1; otherwise the geometry path index alone is reset to -1.
     */
    private void applySketchGeometry(Geometry2DPPTXUnsupportedProps paths) {
        if (paths.getIndex() != -1) {
            ((GeometryShape)this).getTransformHolder()
                .setFillStyles(Geometry2DPPTXUnsupportedProps.copyOf(paths).getFillStyles());
            paths.setIndex(-1);
        } else {
            ((GeometryShape)this).getGeometryPaths().setIndex(-1);
        }

    }

    /**
     * Clearing both cached components forces getPresentationComponent and getSlideComponent to
     * resolve again from the new parent on their next call.
     */
    final void initParent(ParentObject parent) {
        this.parent = parent;
        this.presentationComponent = null;
        this.slideComponent = null;
        shapeCollection = com.aspose.slides.internal.util.TypeUtil.cast(parent, ShapeCollection.class);
    }

    /**
     * initParent must run before ComponentHolderFactory.create, because the holder is chosen from
     * the presentation component that is resolved from the parent.
     */
    private void initialize(
            ParentObject parent,
            ShapeSerializationState frameState,
            ShapeWriterState shapeState) {
        initParent(parent);

        this.frameState = frameState;
        secondaryState = shapeState;
        fillFormat = new FillFormat(this);
        customData = new CustomData(this);
        hyperlinkManager = new HyperlinkManager(this);

        componentHolder = ComponentHolderFactory.create(getPresentationComponent());
        // The 3-D, effect and frame fields start as the holder's shared defaults; the ensure
        // methods and getFrameData swap them for private copies on first use.
        threeDFormat = (ThreeDFormat)componentHolder.getThreeDFormatCache().getValue();
        effectFormat = (EffectFormat)componentHolder.getEffectFormatCache().getValue();
        rawFrame = (ShapeGeometry)componentHolder.getFrameCache().getValue();

        setDirty(false);
    }

    /**
     * Picks the geometry to sketch in this order: the shape's own stored sketch geometry if its
     * index is set, otherwise the prototype from a placeholder, otherwise the current geometry
     * paths; all are expanded at the shape's position and size.
     */
    private ShapeElement[] getSketchElements(SketchFormat sf, Geometry2DPPTXUnsupportedProps prototype) {
        Geometry2DPPTXUnsupportedProps it = sf.getSketchGeometry();
        Geometry2DPPTXUnsupportedProps shape = ((GeometryShape)this).getGeometryPaths();

        if (sf.getSketchGeometry().getIndex() != -1) {
            return it.createElements(this, getX(), getY(), getWidth(), getHeight());
        }

        if (prototype == null) {
            return shape
                .createElements(
                    this, getX(), getY(), getWidth(), getHeight());
        }

        return prototype.createElements(this, getX(), getY(), getWidth(), getHeight());
    }

    private ComponentCache<ILineFormat, LineFormatModel, LineFormat> getLineFormatHolder() {
        return componentHolder.getLineFormatCache();
    }

    /**
     * Collects nested parent groups from the innermost outwards and refreshes each group frame in
     * that order, so outer groups see their children's updated bounds; it expects findParentGroup
     * to return a group.
     */
    private void refreshPlaceholders() {
        List<GroupShape> groups = new List<GroupShape>();
        GroupShape parent = findParentGroup();

        while (parent.getShapes2() != null) {
            groups.addItem(parent);
            parent = parent.findParentGroup();
        }

        for (int i = 0; i < groups.size(); i++) {
            groups.get_Item(i).refreshGroupFrame();
        }
    }

    ShapeWriterState getShapeState() {
        return secondaryState;
    }

    /**
     * A shape inside a collection gets that collection's owner group; otherwise the nearest
     * GroupShape ancestor of the parent is searched, and the result may be null.
     */
    final GroupShape findParentGroup() {
        if (getShapes2() != null) {
            return getShapes2().getOwnerGroup();
        } else {
            Class callerType = GroupShape.class;
            GroupShape[] callerInstanceRef
                = new GroupShape[] { null };
            ComponentResolver.findAncestor
                (callerType, parent, callerInstanceRef);
            return callerInstanceRef[0];
        }
    }

    /**
     * Combines the defaulted local frame with all group transforms.
     */
    final ShapeFrame getAbsoluteFrame() {
        return toAbsoluteFrame(getFrameWithDefaults());
    }

    /**
     *  Adds the specified IPlaceholder to the shape.
     *
     *  @return Added placeholder.
     */
    @Override
    public final IPlaceholder addPlaceholder(IPlaceholder placeholder) {
        // Grouped shapes are rejected. On the first call a placeholder is created and registered
        // with the slide; later calls reuse it, and in every case the argument's values are copied
        // into this shape's own instance, which is returned.
        if (isGrouped()) {
            throw new InvalidOperationException("Grouped shape cannot be a placeholder.");
        }

        if (this.placeholder == null) {
            this.placeholder = new Placeholder();
            ((BaseSlide)getSlide()).componentHolder.register(this);
        }

        this.placeholder.copyFrom((Placeholder)placeholder);
        return this.placeholder;
    }

    ShapeGeometry getFrameDataValue() {
        return getFrameData();
    }

    /**
     * Resolves lazily. One resolve call fills both cached components, and a null result is looked
     * up again on each call.
     */
    final IPresentationComponent getPresentationComponent() {
        if (presentationComponent == null) {
            IPresentationComponent[] presentationComponentRef =
                new IPresentationComponent[] { presentationComponent };
            ISlideComponent[] slideComponentRef =
                new ISlideComponent[] { slideComponent };
            ComponentResolver.resolve(
                    parent, presentationComponentRef, slideComponentRef);
            presentationComponent = presentationComponentRef[0];
            slideComponent = slideComponentRef[0];
        }

        return presentationComponent;
    }

    final boolean isUpdating() {
        return updating;
    }

    /**
     * Reports content when any of these holds: effects, a fill, a line fill, at least one
     * main-sequence animation for this shape, or non-empty alternative text or title. It returns
     * false only when all are absent.
     */
    boolean hasContent() {
        if (!getEffectFormat().isNoEffects()) {
            return true;
        }

        if (((FillFormat)getFillFormat()).hasFill()) {
            return true;
        }

        // Goes through getLineFormat, so asking this may create the shape's own line format.
        if (((LineFillFormat)getLineFormat().getFillFormat()).hasFill()) {
            return true;
        }

        if (getSlideComponent().getSlide().getTimeline().getMainSequence()
            .getCount(this) > 0) {
            return true;
        }

        if (!(com.aspose.slides.ms.System.StringHelper.isNullOrEmpty
                (getAlternativeText())) ||
            !(com.aspose.slides.ms.System.StringHelper.isNullOrEmpty
                (getAlternativeTextTitle()))) {
            return true;
        }

        return false;
    }

    final ISlideComponent getSlideComponent() {
        if (slideComponent == null) {
            IPresentationComponent[] presentationComponentRef =
                new IPresentationComponent[] { presentationComponent };
            ISlideComponent[] slideComponentRef =
                new ISlideComponent[] { slideComponent };
            ComponentResolver.resolve(
                    parent, presentationComponentRef, slideComponentRef);
            presentationComponent = presentationComponentRef[0];
            slideComponent = slideComponentRef[0];
        }

        return slideComponent;
    }

    /**
     * Base implementation throws; the message names the runtime type.
     */
    Shape generateFallbackPart() {
        throw new NotImplementedException
            (com.aspose.slides.ms.System.StringHelper.format(
                "Fallback part generation for the {0} type isn't implemented.",
                com.aspose.slides.ms.System.ObjectHelper.getType(this)));
    }

    void clearCache() {
    }

    /**
     * Mode 1 at scale 1: cropped to the shape area and its effects.
     */
    com.aspose.slides.internal.color.Bitmap2 renderImage() {
        return renderBitmap(1, 1.0F, 1.0F);
    }

    final ShapeCollection getShapes2() {
        return shapeCollection;
    }

    /**
     * Copy-on-write frame access. When rawFrame is null or equals the holder's shared frame, a new
     * default ShapeGeometry is created and stored, so later writes never alter the shared
     * instance.
     */
    final ShapeGeometry getFrameData() {
        return rawFrame = selectValue(
            new Provider<ShapeGeometry>() {
                @Override
                public ShapeGeometry get() {
                    return createValue();
                }
                public ShapeGeometry createValue() {
                    return new ShapeGeometry();
                }
            },
            new Provider<ShapeGeometry>() {
                @Override
                public ShapeGeometry get() {
                    return createValue();
                }
                public ShapeGeometry createValue() {
                    return rawFrame;
                }
            },
            componentHolder.getFrameCache().getValue());
    }

    final Shape getOwner() {
        return owner;
    }

    /**
     * Null when the slide component cannot be resolved; getSlide and several id and placeholder
     * methods depend on this.
     */
    final BaseSlide getSlideOrNull() {
        return getSlideComponent() != null
               ? (BaseSlide)getSlideComponent().getSlide()
               : null;
    }

    /**
     * Overridable hook called before frame reads so subclasses can recompute their geometry first.
     */
    void invalidate() {
    }

    final ShapeFrame getCurrentFrame() {
        return getAbsoluteFrame();
    }

    /**
     * Fills undefined frame values, NaN sizes or angle and flips of -1, from placeholder shapes in
     * order, stopping once every value is defined. Anything still undefined becomes 0. Example: a
     * width of NaN with a layout placeholder of width 300 gives 300.
     */
    final ShapeFrame getFrameWithDefaults() {
        Shape[] placeholderShapes = getPlaceholderShapes();

        invalidate();

        ShapeGeometry frameState = getFrameDataValue();
        double left = frameState.getLeft();
        double top = frameState.getTop();
        double width = frameState.getWidth();
        double height = frameState.getHeight();
        float rot = frameState.getRotation();
        byte flipH = frameState.getFlipHorizontal();
        byte flipV = frameState.getFlipVertical();

        if (com.aspose.slides.ms.System.DoubleUtils.isNaN(left) || com.aspose.slides.ms.System.DoubleUtils.isNaN(top) ||
            com.aspose.slides.ms.System.DoubleUtils.isNaN(width) || com.aspose.slides.ms.System.DoubleUtils.isNaN(height) ||
            com.aspose.slides.ms.System.MathHelper2.isNaN(rot) || flipH == -1 || flipV == -1) {
            for (int i = 0; i < placeholderShapes.length; ++i) {
                IShapeFrame otherFrame = placeholderShapes[i].getFrame();
                if (com.aspose.slides.ms.System.DoubleUtils.isNaN(left)) {
                    left = otherFrame.getX();
                }

                if (com.aspose.slides.ms.System.DoubleUtils.isNaN(top)) {
                    top = otherFrame.getY();
                }

                if (com.aspose.slides.ms.System.DoubleUtils.isNaN(width)) {
                    width = otherFrame.getWidth();
                }

                if (com.aspose.slides.ms.System.DoubleUtils.isNaN(height)) {
                    height = otherFrame.getHeight();
                }

                if (com.aspose.slides.ms.System.MathHelper2.isNaN(rot)) {
                    rot = otherFrame.getRotation();
                }

                if (flipH == -1) {
                    flipH = otherFrame.getFlipH();
                }

                if (flipV == -1) {
                    flipV = otherFrame.getFlipV();
                }

                if (!com.aspose.slides.ms.System.DoubleUtils.isNaN(left) && !com.aspose.slides.ms.System.DoubleUtils.isNaN(top) && !com.aspose.slides.ms.System.DoubleUtils.isNaN(width) && !com.aspose.slides.ms.System.DoubleUtils.isNaN(height) && !com.aspose.slides.ms.System.MathHelper2.isNaN(rot) && flipH != -1 && flipV != -1) {
                    break;
                }
            }
        }

        return new ShapeFrame(com.aspose.slides.ms.System.DoubleUtils.isNaN(left) ? 0.0 : left, com.aspose.slides.ms.System.DoubleUtils.isNaN(top) ? 0.0 : top, com.aspose.slides.ms.System.DoubleUtils.isNaN(width) ? 0.0 : width, com.aspose.slides.ms.System.DoubleUtils.isNaN(height) ? 0.0 : height, flipH == -1 ? (byte)0 : flipH, flipV == -1 ? (byte)0 : flipV, com.aspose.slides.ms.System.MathHelper2.isNaN(rot) ? 0.0F : rot);
    }

    @Override
    public String getAlternativeText() {
        return alternativeText;
    }

    @Override
    public String getAlternativeTextTitle() {
        return alternativeTextTitle;
    }

    @Override
    public final byte getBlackWhiteMode() {
        return blackWhiteMode;
    }

    @Override
    public final int getConnectionSiteCount() {
        // Equals the number of angles from getConnectionSites, 4 with the defaults.
        return getConnectionSites().length;
    }

    @Override
    public final ICustomData getCustomData() {
        return customData;
    }

    @Override
    public IEffectFormat getEffectFormat() {
        // Ensures the shape has its own effect format before returning it.
        return ensureEffectFormat();
    }

    @Override
    public IFillFormat getFillFormat() {
        return fillFormat;
    }

    /**
     * Returns the absolute slide-coordinate frame, not the stored local one, after the invalidate
     * hook.
     */
    @Override
    public final IShapeFrame getFrame() {
        invalidate();
        return getCurrentFrame();
    }

    /**
     * Gets the height of the shape, in points.
     */
    @Override
    public float getHeight() {
        // Absolute height, so it reflects scaling by enclosing groups.
        return getFrame().getHeight();
    }

    @Override
    public final boolean getHidden() {
        return hidden;
    }

    /**
     * Gets the hyperlink activated when the shape is clicked.
     */
    @Override
    public final IHyperlink getHyperlinkClick() {
        return hyperlinkClick;
    }

    @Override
    public final IHyperlinkManager getHyperlinkManager() {
        return hyperlinkManager;
    }

    /**
     * Gets the hyperlink activated when the mouse is over the shape.
     */
    @Override
    public final IHyperlink getHyperlinkMouseOver() {
        return hyperlinkMouseOver;
    }

    /**
     * Gets the line formatting for this <tt>Shape</tt> object.
     */
    @Override
    public ILineFormat getLineFormat() {
        // Ensures the shape has its own line format before returning it.
        return ensureLineFormat();
    }

    /**
     * Gets the name of the shape.
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Gets the office interop shape identifier.
     */
    @Override
    public final long getOfficeInteropShapeId() {
        // Same stored offset that createShapeId and assignShapeId maintain.
        return getLayoutData().getOffset();
    }

    @Override
    public final IGroupShape getParentGroup() {
        return findParentGroup();
    }

    @Override
    public final ParentObject getParent_Immediate() {
        return parent;
    }

    @Override
    public final IPlaceholder getPlaceholder() {
        return placeholder;
    }

    /**
     * Gets the presentation the shape belongs to.
     */
    @Override
    public final IPresentation getPresentation() {
        return getPresentationComponent() != null
               ? getPresentationComponent().getPresentation()
               : null;
    }

    /**
     * Stored local values exactly as held, with undefined NaN and -1 values preserved, unlike
     * getFrame.
     */
    @Override
    public final IShapeFrame getRawFrame() {
        invalidate();
        ShapeGeometry frameData = getFrameDataValue();
        return new ShapeFrame
            (frameData.getLeft(),
                frameData.getTop(),
                frameData.getWidth(),
                frameData.getHeight(),
                frameData.getFlipHorizontal(),
                frameData.getFlipVertical(),
                frameData.getRotation());
    }

    /**
     * Gets the rotation angle of the shape, in degrees.
     */
    @Override
    public final float getRotation() {
        return getCurrentFrame().getRotation();
    }

    @Override
    public IBaseShapeLock getShapeLock() {
        return shapeLock;
    }

    /**
     * Gets the slide the shape belongs to.
     */
    @Override
    public final IBaseSlide getSlide() {
        return getSlideOrNull();
    }

    /**
     * Gets the 3D formatting of the shape.
     */
    @Override
    public IThreeDFormat getThreeDFormat() {
        return ensureThreeDFormat();
    }

    /**
     * Gets the unique identifier of the shape, allocating one on first access.
     */
    @Override
    public final long getUniqueId() {
        // Allocates from the presentation on first access and caches the result; the stored int is
        // returned as unsigned, so -2 would read as 4294967294.
        if (uniqueIdValue == -1) {
            if (getPresentation() == null) {
                throw new NullReferenceException("Presentation couldn't be empty.");
            }
            uniqueIdValue = (int)((Presentation)getPresentation()).allocateId();
        }

        return (uniqueIdValue) & 4294967295L;
    }

    /**
     * Gets the width of the shape, in points.
     */
    @Override
    public float getWidth() {
        return getFrame().getWidth();
    }

    /**
     * Gets the x-coordinate of the shape.
     */
    @Override
    public final float getX() {
        return getFrame().getX();
    }

    /**
     * Gets the y-coordinate of the shape.
     */
    @Override
    public final float getY() {
        return getFrame().getY();
    }

    /**
     * Gets the index of the shape in its parent collection, or 0 when it has none.
     */
    @Override
    public int getZOrderPosition() {
        // Position in the parent collection, or 0 when the shape is not in one.
        return getShapes2() != null ? getShapes2().indexOf(this) : 0;
    }

    long getUpdateCount() {
        return updateCount;
    }

    /**
     * Throws if an id exists or there is no slide; otherwise it takes the slide's next id and
     * stores it through initShapeId, which also advances the slide counter.
     */
    final long createShapeId() {
        long value;
        if ((getLayoutData().getOffset() & 4294967295L) != 0L) {
            throw new InvalidOperationException("ShapeId had been created already.");
        }
        if (getSlideOrNull() == null) {
            throw new NullReferenceException("Slide couldn't be empty.");
        }
        value = getSlideOrNull().generateShapeId();
        initShapeId(value);
        return value;
    }

    /**
     * Same copy-on-write pattern as getFrameData: the shared default 3-D format is replaced by a
     * new ThreeDFormat owned by this shape.
     */
    final ThreeDFormat ensureThreeDFormat() {
        Shape that = this;

        return threeDFormat = selectValue(
                new Provider<ThreeDFormat>() {
                    @Override
                    public ThreeDFormat get() {
                        return createValue();
                    }
                    public ThreeDFormat createValue() {
                        return new ThreeDFormat(that);
                    }
                },
                new Provider<ThreeDFormat>() {
                    @Override
                    public ThreeDFormat get() {
                        return createValue();
                    }
                    public ThreeDFormat createValue() {
                        return threeDFormat;
                    }
                },
                componentHolder.getThreeDFormatCache().getValue());
    }

    final void incrementUpdateCount() {
        updateCount += 1L;
    }

    /**
     * Decides whether width and height appear swapped on screen. Unflipped or doubly flipped
     * frames use the half-open ranges from 45 up to 135 and from 225 up to 315; a single flip
     * moves the boundary angles to the other end. For example, 45 is true unflipped but false with
     * one flip.
     */
    final boolean isRotatedNinety() {
        float rotation = ShapeFrame.normalizeAngle(getFrameData().getRotation());

        if ((getFrameData().getFlipVertical() == 1) ^ (getFrameData().getFlipHorizontal() == 1)) {
            return rotation > 45.0F && rotation <= 135.0F ||
                   rotation > 225.0F && rotation <= 315.0F;
        }

        return rotation >= 45.0F && rotation < 135.0F ||
               rotation >= 225.0F && rotation < 315.0F;
    }

    @Override
    public final boolean isGrouped() {
        // True only when the owner group of the shape's collection is itself inside a collection,
        // so shapes directly on a slide report false.
        return getShapes2() != null && getShapes2().getOwnerGroup().getShapes2() != null;
    }

    /**
     * Gets a value indicating whether this <tt>Shape</tt> is a placeholder.
     */
    @Override
    public final boolean isTextHolder() {
        return placeholder != null;
    }

    /**
     * Restores fill, line, effect and 3-D formats and the frame to defaults; only shapes of
     * ordinary slides are accepted.
     */
    void reset() {
        if (!com.aspose.slides.internal.util.TypeUtil.isInstance(getSlideOrNull(), Slide.class)) {
            throw new InvalidOperationException("Reset method is appliable only for Slide's shapes.");
        }

        fillFormat.resetToDefaults();

        if (lineFormat != null) {
            lineFormat.resetToDefaults();
        }

        effectFormat.resetToDefaults();

        if (threeDFormat != null) {
            threeDFormat.clear();
        }

        resetFrameData();
    }

    /**
     * Copy-on-write for the line format. If the current one is null or equals the shared default,
     * a new LineFormat is created. Otherwise the holder is asked to detach the current one,
     * passing a callback that replaces the field with a new LineFormat copied from the value it
     * receives.
     */
    final LineFormat ensureLineFormat() {
        Shape that = this;
        return lineFormat = selectValue(
                new Provider<LineFormat>() {
                    @Override
                    public LineFormat get() {
                        return createValue();
                    }
                    public LineFormat createValue() {
                        return new LineFormat(that);
                    }
                },
                new Provider<LineFormat>() {
                    @Override
                    public LineFormat get() {
                        return createValue();
                    }
                    public LineFormat createValue() {
                        getLineFormatHolder().detach(lineFormat,
                            new com.aspose.slides.ms.System.Action<ILineFormat>() {
                                @Override
                                public void invoke2(ILineFormat value) {
                                    lineFormat = new LineFormat(that);
                                    lineFormat.assign(value);
                                }
                            });
                        return lineFormat;
                    }
                },
                componentHolder.getLineFormatCache().getValue());
    }

    /**
     * Looks up the shapes matching this shape's placeholder on its slide hierarchy. It returns the
     * shared empty array when there is no slide or placeholder.
     */
    final Shape[] getPlaceholderShapes() {
        BaseSlide slideOrNull = getSlideOrNull();
        if (slideOrNull != null) {
            Placeholder placeholder = this.placeholder;
            if (placeholder != null) {
                return slideOrNull.findPlaceholderShapes(placeholder);
            }
        }
        return BaseSlide.EMPTY_SHAPES;
    }

    /**
     * Finds the placeholder shape this one inherits from. Slide shapes search their layout, with
     * the master as fallback for some placeholder types. Layout shapes search their master, and
     * notes shapes search the notes master. It returns null when any link in the chain is missing.
     */
    final Shape findInheritedPlaceholder() {
        Shape placeholder = null;
        BaseSlide baseSlide = getSlideOrNull();

        if (baseSlide == null || this.placeholder == null) {
            return null;
        }

        if (com.aspose.slides.internal.util.TypeUtil.isInstance(baseSlide, Slide.class)) {
            LayoutSlide layout = ((Slide)baseSlide).getLayoutSlideInternal();
            if (layout == null) {
                return null;
            }

            BaseSlide master = (MasterSlide)layout.getMasterSlide();
            // With this index value, type 8 looks only on the layout and requires a matching size,
            // type 1 goes straight to the master, and other types try the layout before the
            // master; all other index values match by index on the layout.
            if (this.placeholder.getIndex() == 4294967295L) {
                if (this.placeholder.getType() != 8) {
                    if (this.placeholder.getType() != 1) {
                        placeholder = layout.componentHolder.findPlaceholder(this.placeholder);
                        if (placeholder != null) {
                            return placeholder;
                        }
                    }

                    return master != null
                            ? master.componentHolder.findCompatible(this.placeholder, null)
                            : placeholder;
                }

                placeholder = layout.componentHolder.findPlaceholder(this.placeholder);
                if (placeholder != null && this.placeholder.getSize() == placeholder.getPlaceholder().getSize()) {
                    return placeholder;
                }
            }

            return layout.componentHolder.findByIndex(this.placeholder);
        } else if (com.aspose.slides.internal.util.TypeUtil.isInstance(baseSlide, LayoutSlide.class)) {
            BaseSlide master1 = (MasterSlide)((LayoutSlide)baseSlide).getMasterSlide();
            return master1 == null ? null : master1.componentHolder.findCompatible(this.placeholder, null);
        } else if (com.aspose.slides.internal.util.TypeUtil.isInstance(baseSlide, NotesSlide.class) && getPresentation() != null
            && getPresentation().getMasterNotesSlideManager().getMasterNotesSlide() != null) {
            IMasterNotesSlide master = getPresentation().getMasterNotesSlideManager().getMasterNotesSlide();
            return ((BaseSlide)master).componentHolder.findCompatible(this.placeholder, null);
        }

        return null;
    }

    /**
     * For a shape rotated about ninety degrees, width and height are swapped around the centre.
     * Example: 100x50 at 0,0 gives 25,-25,50,100.
     */
    final com.aspose.slides.internal.color.RectangleF getOutlineBounds() {
        ShapeFrame frm = getFrameWithDefaults();
        if (isRotatedNinety()) {
            float cX = frm.getX() + frm.getWidth() / 2.0F;
            float cY = frm.getY() + frm.getHeight() / 2.0F;
            return new com.aspose.slides.internal.color.RectangleF(cX - frm.getHeight() / 2.0F, cY - frm.getWidth() / 2.0F, frm.getHeight(), frm.getWidth());
        }
        return frm.toRectangle();
    }

    final LineFormat getLineFormatView() {
        return attachLineFormat(this);
    }

    /**
     *  Removes a Placeholder from the shape.
     */
    @Override
    public final void removePlaceholder() {
        // Unregisters from the slide's holder before clearing, so the holder's placeholder lookup
        // no longer returns this shape.
        if (placeholder != null) {
            ((BaseSlide)getSlide()).componentHolder.unregister(this);
        }

        placeholder = null;
    }

    /**
     * Same copy-on-write pattern: the shared default effect format is replaced by an EffectFormat
     * owned by this shape.
     */
    final EffectFormat ensureEffectFormat() {
        Shape that = this;

        return effectFormat = selectValue(
                new Provider<EffectFormat>() {
                    @Override
                    public EffectFormat get() {
                        return createValue();
                    }
                    public EffectFormat createValue() {
                        return new EffectFormat(that);
                    }
                },
                new Provider<EffectFormat>() {
                    @Override
                    public EffectFormat get() {
                        return createValue();
                    }
                    public EffectFormat createValue() {
                        return effectFormat;
                    }
                },
                componentHolder.getEffectFormatCache().getValue());
    }


    /**
     * Sets the alternative text of the shape.
     */
    @Override
    public void setAlternativeText(String value) {
        alternativeText = value;
    }

    /**
     * Sets the alternative title of the shape.
     */
    @Override
    public void setAlternativeTextTitle(String value) {
        alternativeTextTitle = value;
    }

    /**
     * Sets the black-and-white display mode of the shape.
     */
    @Override
    public final void setBlackWhiteMode(byte value) {
        blackWhiteMode = value;
    }

    /**
     * Rejects any undefined value (NaN or a flip of -1). The value must be a ShapeFrame, because
     * it is cast, and it is treated as absolute and converted to local coordinates.
     */
    @Override
    public final void setFrame(IShapeFrame value) {
        if (com.aspose.slides.ms.System.MathHelper2.isNaN(value.getX()) ||
            com.aspose.slides.ms.System.MathHelper2.isNaN(value.getY()) ||
            com.aspose.slides.ms.System.MathHelper2.isNaN(value.getWidth()) ||
            com.aspose.slides.ms.System.MathHelper2.isNaN(value.getHeight()) ||
            value.getFlipH() == -1 || value.getFlipV() == -1 ||
            com.aspose.slides.ms.System.MathHelper2.isNaN(value.getRotation())) {
            throw new ArgumentException
                (com.aspose.slides.ms.System.StringHelper.concat
                        ("Value of each property of the assigned IShapeFrame instance must ",
                                "be not undefined (must be not NaN or NotDefined)."));
        }

        setFrameValue((ShapeFrame)value);
        incrementUpdateCount();
    }

    /**
     * Sets the height of the shape.
     */
    @Override
    public void setHeight(float value) {
        IShapeFrame frame = getFrame();

        // Changes smaller than 0.0001 are ignored. A real change rebuilds the absolute frame with
        // the new height and bumps the counter here in addition to the bump inside setFrame.
        if (com.aspose.slides.ms.System.MathHelper.abs(frame.getHeight() - value) > 0.0001) {
            setFrame(new ShapeFrame(
                frame.getX(),
                frame.getY(),
                frame.getWidth(),
                value,
                frame.getFlipH(),
                frame.getFlipV(),
                frame.getRotation()));

            incrementUpdateCount();
        }
    }

    @Override
    public final void setHidden(boolean value) {
        hidden = value;
    }

    /**
     * Sets the hyperlink activated when the shape is clicked.
     */
    @Override
    public final void setHyperlinkClick(IHyperlink value) {
        // The value must be a Hyperlink; a non-null link is bound to this shape as its owner, and
        // null simply clears it.
        this.hyperlinkClick = (Hyperlink)value;

        if (value != null) {
            this.hyperlinkClick.setOwnerShape(this);
        }
    }

    /**
     * Sets the hyperlink activated when the mouse is over the shape.
     */
    @Override
    public final void setHyperlinkMouseOver(IHyperlink value) {
        this.hyperlinkMouseOver = (Hyperlink)value;

        if (value != null) {
            this.hyperlinkMouseOver.setOwnerShape(this);
        }
    }

    /**
     * Sets the name of the shape.
     */
    @Override
    public void setName(String value) {
        // Null is refused; an empty string is the way to clear the name.
        if (value == null) {
            throw new ArgumentNullException("Must be not null. Use empty string value.");
        }

        name = value;
    }

    @Override
    public final void setRawFrame(IShapeFrame value) {
        // Stores the values as local data with no coordinate conversion and no check for undefined
        // values.
        applyFrameData(new ShapeGeometry(value.getX(), value.getY(), value.getWidth(), value.getHeight(), value.getRotation(), value.getFlipH(), value.getFlipV()));
        incrementUpdateCount();
    }

    /**
     * Sets the rotation angle of the shape.
     */
    @Override
    public final void setRotation(float value) {
        IShapeFrame frame = getFrame();

        // The angle is normalised before the comparison, so equivalent angles such as -90 and 270
        // do not count as a change.
        float rotation = ShapeFrame.normalizeAngle(value);
        if (com.aspose.slides.ms.System.MathHelper.abs(frame.getRotation() - rotation) > 0.0001) {
            setFrame(new ShapeFrame(
                frame.getX(),
                frame.getY(),
                frame.getWidth(),
                frame.getHeight(),
                frame.getFlipH(),
                frame.getFlipV(),
                rotation));

            incrementUpdateCount();
        }
    }

    protected final void setShapeLock(IBaseShapeLock value) {
        shapeLock = value;
    }

    /**
     * Sets the width of the shape.
     */
    @Override
    public void setWidth(float value) {
        IShapeFrame frame = getFrame();

        if (com.aspose.slides.ms.System.MathHelper.abs(frame.getWidth() - value) > 0.0001) {
            setFrame(new ShapeFrame(
                frame.getX(),
                frame.getY(),
                value,
                frame.getHeight(),
                frame.getFlipH(),
                frame.getFlipV(),
                frame.getRotation()));

            incrementUpdateCount();
        }
    }

    /**
     * Sets the x-coordinate of the shape.
     */
    @Override
    public final void setX(float value) {
        IShapeFrame frame = getFrame();

        if (com.aspose.slides.ms.System.MathHelper.abs(frame.getX() - value) > 0.0001) {
            setFrame(new ShapeFrame(
                value,
                frame.getY(),
                frame.getWidth(),
                frame.getHeight(),
                frame.getFlipH(),
                frame.getFlipV(),
                frame.getRotation()));

            incrementUpdateCount();
        }
    }

    /**
     * Sets the y-coordinate of the shape.
     */
    @Override
    public final void setY(float value) {
        IShapeFrame frame = getFrame();

        if (com.aspose.slides.ms.System.MathHelper.abs(frame.getY() - value) > 0.0001) {
            setFrame(new ShapeFrame(
                frame.getX(),
                value,
                frame.getWidth(),
                frame.getHeight(),
                frame.getFlipH(),
                frame.getFlipV(),
                frame.getRotation()));

            incrementUpdateCount();
        }
    }

    ILineFormatEffectiveData getEffectiveLineFormat() {
        return null;
    }

    /**
     * Unregisters first, then subscribes a callback that reapplies the sketch format whenever the
     * line format reports a sketch change; both callbacks carry the same delegate id.
     */
    final void registerSketchListener() {
        unregisterSketchListener();
        if (getLineFormat() != null) {
            ((LineFormat)getLineFormat()).sketchFormatChanged.add(
                new VoidCallback() {
                    @Override
                    public void invoke() {
                        Shape.this.getSketchState();
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.Shape.OnSketchFormatChanged()";
                    }
                });
        }

    }

    /**
     * Takes the edge midpoints of the absolute frame, or the empty default, and transforms them in
     * place through the current frame's flip and rotation matrix; the empty array is returned
     * unchanged.
     */
    final com.aspose.slides.internal.color.PointF2[] getCornerPointsOrDefault() {
        com.aspose.slides.internal.color.PointF2[] cornerPoints = getCornerPoints();

        if (cornerPoints == null) {
            cornerPoints = defaultPoints;
        }

        if (cornerPoints.length > 0) {
            createTransform(getCurrentFrame()).transformPoints(cornerPoints);
        }

        return cornerPoints;
    }

    IFillFormatEffectiveData getEffectiveFillFormat() {
        return null;
    }

    /**
     * Builds a callback with the same delegate id as registerSketchListener and removes it from
     * the line format's change event.
     */
    final void unregisterSketchListener() {
        if (getLineFormat() != null) {
            ((LineFormat)getLineFormat()).sketchFormatChanged.remove(
                new VoidCallback() {
                    @Override
                    public void invoke() {
                        Shape.this.getSketchState();
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.Shape.OnSketchFormatChanged()";
                    }
                });
        }
    }

    /**
     * Resets the private frame copy, creating it first if needed, and counts the change.
     */
    final void resetFrameData() {
        getFrameData().reset();
        incrementUpdateCount();
    }

    /**
     * Notifies dispose handlers while the shape is still attached, then removes its placeholder
     * registration and detaches it from its parent, clearing the cached components.
     */
    void disposeShape() {
        ShapeVisitor handler = Shape.disposeHandler;
        if (handler != null) {
            handler.accept(this);
        }
        removePlaceholder();
        initParent(null);
    }

    final boolean isDirty() {
        return dirty;
    }

    final long getShapeIdValue() {
        return getLayoutData().getOffset();
    }

    /**
     * Never returns null; a null from getRotationAngles becomes the empty array.
     */
    final float[] getConnectionSites() {
        float[] angles = getRotationAngles();

        return angles == null ? emptyValues : angles;
    }

    public ShapeSerializationState getFrameState() {
        return this.frameState;
    }
}
