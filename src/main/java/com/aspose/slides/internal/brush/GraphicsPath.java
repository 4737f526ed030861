package com.aspose.slides.internal.brush;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidEnumArgumentException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.exceptions.OutOfMemoryException;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.fontsubst.FontSubstitution;
import com.aspose.slides.internal.geometry6.GeometryHelper;
import com.aspose.slides.internal.geometry6.PointGeometry;
import com.aspose.slides.internal.geometry8.ArcAngles;
import com.aspose.slides.internal.geometry8.ArcShape;
import com.aspose.slides.internal.geometry8.CubicShape;
import com.aspose.slides.internal.geometry8.EllipseShape;
import com.aspose.slides.internal.geometry8.LineShape;
import com.aspose.slides.internal.geometry8.RectShape;
import com.aspose.slides.internal.geometry8.SegmentIterator;
import com.aspose.slides.internal.pathsink.PathSink;
import com.aspose.slides.internal.render5.FontAdjuster;
import com.aspose.slides.internal.render5.PathOutliner;
import com.aspose.slides.internal.shape.Point;
import com.aspose.slides.internal.textlayout2.LineLayout;
import com.aspose.slides.internal.textlayout2.TextLine;
import com.aspose.slides.internal.textoptions.OptionsRecord;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IExtraAttribute;
import com.aspose.slides.ms.backend.System.Drawing.DrawingBackend;

import java.util.ArrayList;
import java.util.List;

public class GraphicsPath implements IDisposable, IExtraAttribute {
    private int fillMode = 0;
    private PathSink path;

    private PathSink createPathImpl() {
        return DrawingBackend.getPathFactory().create(null);
    }

    public int getFillMode() {
        return this.fillMode;
    }

    public GraphicsPath() {
        this(0);
    }

    public GraphicsPath(int fillMode) {
        this.path = this.createPathImpl();
        this.fillMode = fillMode;
        this.path.setFillRule(fillMode);
    }

    public GraphicsPath(com.aspose.slides.internal.color.PointF2[] points, byte[] types) {
        this(points, types, 0);
    }

    public GraphicsPath(com.aspose.slides.internal.color.PointF2[] points, byte[] types, int fillMode) {
        this(com.aspose.slides.internal.geometry6.Either.ofPoints(points), types, fillMode);
    }

    private GraphicsPath(com.aspose.slides.internal.geometry6.Either[] points, byte[] types, int fillMode) {
        this(fillMode);
        this.setPathPoints(points, types);
    }

    public GraphicsPath(com.aspose.slides.internal.color.PointI[] points, byte[] types) {
        this(points, types, 0);
    }

    public GraphicsPath(com.aspose.slides.internal.color.PointI[] points, byte[] types, int fillMode) {
        this(com.aspose.slides.internal.geometry6.Either.ofMatrices(points), types, fillMode);
    }

    private GraphicsPath(PathSink path) {
        this.path = path;
    }

    public Point getNative() {
        return this.path.getImport();
    }

    public static GraphicsPath fromNative(Point shape) {
        GraphicsPath graphicsPath = new GraphicsPath();
        graphicsPath.path.setTarget(shape);
        return graphicsPath;
    }

    public static <T> T toNative(GraphicsPath graphicsPath) {
        if (graphicsPath == null)
            return null;

        return (T) graphicsPath.path.getResult();
    }

    public static <T> GraphicsPath fromObject(T value) {
        if (value == null)
            return null;

        if (value instanceof Point)
            return fromNative((Point) value);
        else {
            return new GraphicsPath(DrawingBackend.getPathFactory().create(value));
        }
    }

    @Override
    public Object deepClone() {
        GraphicsPath copy = new GraphicsPath((PathSink) this.path.deepClone());
        copy.startFigure = this.startFigure;
        copy.fillMode = this.fillMode;
        return copy;
    }

    @Override
    public void dispose() {
        this.path.clearPath();
    }

    public PathSink getData() {
        return this.path;
    }

    public void applyTransform(Matrix2 matrix) {
        if (matrix == null) {
            throw new ArgumentNullException("matrix");
        } else {
            this.path.addTransform(matrix);
        }
    }

    public void markDirty() {
        this.startFigure = true;
    }

    public com.aspose.slides.internal.color.PointF2 getLastPoint() {
        return this.path.getSource();
    }

    public com.aspose.slides.internal.color.PointF2[] getPoints() {
        if (this.getPointCount() < 1) {
            throw new ArgumentException("Parameter is invalid");
        } else {
            return this.getIterator().getPoints();
        }
    }

    public byte[] getPathTypes() {
        if (this.getPointCount() < 1) {
            throw new ArgumentException("Parameter is invalid");
        } else {
            return this.getIterator().getTypes();
        }
    }

    public int getPointCount() {
        return this.path.getHalfPointCount();
    }

    public PathData getIterator() {
        return new PathData(this.path);
    }

    public void reset() {
        this.path.resetPath();
        this.setFillMode(0);
    }

    public void setFillMode(int fillMode) {
        if (fillMode < 0 || fillMode > 1)
            throw new InvalidEnumArgumentException("value");

        this.fillMode = fillMode;
        this.path.setFillRule(fillMode);
    }

    public void startNewFigure() {
        this.path.popPending();
    }

    public void closeFigure() {
        PathData pathData = new PathData(this.path);
        if (pathData.getTypes().length > 0)
            this.path.closeFigure();

        this.startFigure = true;
    }

    public void prepareForAdd() {
        if (this.getPointCount() < 1)
            return;

        this.path.replayPathFixed();
        if (!this.path.isEmpty())
            this.path.closeFigure();

        this.startFigure = true;
    }

    public void addLine(com.aspose.slides.internal.color.PointF2 start, com.aspose.slides.internal.color.PointF2 end) {
        this.addLine(start.getX(), start.getY(), end.getX(), end.getY());
    }

    public void addLine(com.aspose.slides.internal.color.PointI start, com.aspose.slides.internal.color.PointI end) {
        this.addLine(start.getX(), start.getY(), end.getX(), end.getY());
    }

    public void addRectangle(RectangleF rect) {
        this.addRectangle(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
    }

    public void addRectangle(Rectangle rect) {
        this.addRectangle((float) rect.getX(), (float) rect.getY(), (float) rect.getWidth(), (float) rect.getHeight());
    }

    public void addRectangleInt(Rectangle rect) {
        this.addRectangle(rect);
    }

    public void addRectangle(float x, float y, float width, float height) {
        if (width > 0.0F && height > 0.0F) {
            this.path.moveTo(x, y);
            this.path.lineTo(x + width, y);
            this.path.lineTo(x + width, y + height);
            this.path.lineTo(x, y + height);
            this.path.closeFigure();
            this.startFigure = true;
        }
    }

    public void addLine(float x1, float y1, float x2, float y2) {
        LineShape.FloatLine line = new LineShape.FloatLine(x1, y1, x2, y2);
        this.getData().addPathWithCloseFlag(line, !this.consumeStartFigure());
    }

    public void addLine(int x1, int y1, int x2, int y2) {
        this.addLine((float) x1, (float) y1, (float) x2, (float) y2);
    }

    public void addEllipse(float x, float y, float width, float height) {
        EllipseShape.FloatEllipse ellipse = new EllipseShape.FloatEllipse(x, y, width, height);
        this.path.addPathWithCloseFlag(ellipse, false);
        this.startFigure = true;
    }

    public void addEllipse(int x, int y, int width, int height) {
        this.addEllipse((float) x, (float) y, (float) width, (float) height);
    }

    public void addEllipse(Rectangle rect) {
        this.addEllipse(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
    }

    public void addEllipse(RectangleF rect) {
        this.addEllipse(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
    }

    public void addPie(final float x, final float y, final float width, final float height, float startAngle, float sweepAngle) {
        double aspect = width / height;
        double aspectSquared = aspect * aspect;
        double start = ArcAngles.adjustAngle(aspectSquared, startAngle);
        double extent = ArcAngles.adjustAngle(aspectSquared, startAngle + sweepAngle) - start;
        ArcShape.FloatArc arc = new ArcShape.FloatArc(x, y, width, height, (float) (-start), (float) (-extent), 2);
        GraphicsPath piePath = new GraphicsPath();
        piePath.path.addPathWithCloseFlag(arc, false);
        com.aspose.slides.internal.color.PointF2[] points = piePath.getPoints();
        byte[] types = piePath.getPathTypes();
        com.aspose.slides.internal.color.PointF2 lastPoint = points[points.length - 1];

        // move the last point to the front so the figure starts there
        for (int i = types.length - 1; i >= 1; --i)
            points[i] = points[i - 1];

        points[0] = lastPoint;
        types[1] = 1;
        types[types.length - 1] = -125;
        if (startAngle == 0.0F && sweepAngle % 360.0F == 0.0F) {
            lastPoint.setY((int) (y + height / 2.0F));
            points[1].setY(points[0].getY());
            points[points.length - 1].setY(points[0].getY());
        }

        this.path.addPathWithCloseFlag((new GraphicsPath(points, types)).path.getImport(), false);
        this.startFigure = true;
    }

    public void addArc(final int x, final int y, final int width, final int height, final float startAngle, final float sweepAngle) {
        this.addArc((float) x, (float) y, (float) width, (float) height, startAngle, sweepAngle);
    }

    public void addPie(final Rectangle rect, float startAngle, float sweepAngle) {
        this.addPie(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight(), startAngle, sweepAngle);
    }

    public void addArc(final Rectangle rect, float startAngle, float sweepAngle) {
        this.addArc(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight(), startAngle, sweepAngle);
    }

    public void addArc(final RectangleF rect, float startAngle, float sweepAngle) {
        this.addArc(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight(), startAngle, sweepAngle);
    }

    public void addArc(final float x, final float y, final float width, final float height, float startAngle, float sweepAngle) {
        double aspect = width / height;
        double aspectSquared = aspect * aspect;
        double start = ArcAngles.adjustAngle(aspectSquared, startAngle);
        double extent = ArcAngles.adjustAngle(aspectSquared, startAngle + sweepAngle) - start;
        ArcShape.FloatArc arc = new ArcShape.FloatArc(x, y, width, height, (float) (-start), (float) (-extent), 0);
        this.path.addPathWithCloseFlag(arc, !this.consumeStartFigure());
        if (width != height && (startAngle == 270.0F || startAngle == 90.0F) && sweepAngle == 90.0F) {
            com.aspose.slides.internal.color.PointF2 last = this.path.getSource();
            if (last != null)
                this.path.cubicTo(last.getX(), last.getY(), last.getX(), last.getY(), last.getX(), last.getY());
        }

    }

    public void addBezier(com.aspose.slides.internal.color.PointF2 pt1, com.aspose.slides.internal.color.PointF2 pt2, com.aspose.slides.internal.color.PointF2 pt3, com.aspose.slides.internal.color.PointF2 pt4) {
        this.addBezier(pt1.getX(), pt1.getY(), pt2.getX(), pt2.getY(), pt3.getX(), pt3.getY(), pt4.getX(), pt4.getY());
    }

    public void addBezier(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        CubicShape.FloatCubic curve = new CubicShape.FloatCubic(x1, y1, x2, y2, x3, y3, x4, y4);
        this.path.addPathWithCloseFlag(curve, !this.consumeStartFigure());
    }

    public void addBeziers(com.aspose.slides.internal.color.PointF2[] points) {
        this.addBezierPoints(com.aspose.slides.internal.geometry6.Either.ofPoints(points));
    }

    public void addBeziers(com.aspose.slides.internal.color.PointI[] points) {
        this.addBezierPoints(com.aspose.slides.internal.geometry6.Either.ofMatrices(points));
    }

    public void addLines(com.aspose.slides.internal.color.PointF2[] points) {
        this.addLinePoints(com.aspose.slides.internal.geometry6.Either.ofPoints(points));
    }

    public void addLines(com.aspose.slides.internal.color.PointI[] points) {
        this.addLinePoints(com.aspose.slides.internal.geometry6.Either.ofMatrices(points));
    }

    public void addCurve(com.aspose.slides.internal.color.PointF2[] points) {
        this.addCurve(points, 0.5F);
    }

    public void widenDefault() {
        this.widen((Matrix2) null, 0.25F);
    }

    public void addCurve(com.aspose.slides.internal.color.PointF2[] points, float tension) {
        this.addCurvePoints(com.aspose.slides.internal.geometry6.Either.ofPoints(points), tension);
    }

    public void outline(com.aspose.slides.internal.color.Pen pen) {
        this.outline(pen, (Matrix2) null);
    }

    public void outline(com.aspose.slides.internal.color.Pen pen, Matrix2 matrix) {
        this.outline(pen, matrix, 0.6666667F);
    }

    public void outline(com.aspose.slides.internal.color.Pen pen, Matrix2 matrix, float flatness) {
        if (pen == null) {
            throw new ArgumentNullException("pen");
        } else if (this.getPointCount() == 0) {
            return;
        } else if (this.getPointCount() <= 1) {
            throw new OutOfMemoryException("Path count must be greater than 1");
        } else {
            PathOutliner.outline(this, pen, matrix, flatness);
        }
    }

    private void addLinePoints(com.aspose.slides.internal.geometry6.Either[] points) {
        if (points == null)
            throw new ArgumentNullException("Value of 'points' cannot be null");

        if (points.length == 0)
            throw new ArgumentException("Value of 'points' cannot be empty");

        if (!this.consumeStartFigure() && !this.path.isEmpty()) {
            if (points[0].getCoordinate().floatValue() != this.getLastPoint().getX() || points[0].getNumber().floatValue() != this.getLastPoint().getY())
                this.path.lineTo(points[0].getCoordinate().floatValue(), points[0].getNumber().floatValue());
        } else {
            this.path.moveTo(points[0].getCoordinate().floatValue(), points[0].getNumber().floatValue());
        }

        for (int i = 1; i < points.length; ++i)
            this.path.lineTo(points[i].getCoordinate().floatValue(), points[i].getNumber().floatValue());

    }

    private void addPolylinePoints(com.aspose.slides.internal.geometry6.Either[] points) {
        if (points == null)
            throw new ArgumentNullException("points");

        if (points.length < 3)
            throw new ArgumentException("Invalid parameter used.");

        this.path.moveTo(points[0].getCoordinate().floatValue(), points[0].getNumber().floatValue());

        // a last point equal to the first one is skipped, the figure is closed anyway
        for (int i = 1; i < points.length && (points.length <= 3 || i != points.length - 1 || !points[i].valueEquals(points[0])); ++i)
            this.path.lineTo(points[i].getCoordinate().floatValue(), points[i].getNumber().floatValue());

        this.path.closeFigure();
        this.startFigure = true;
    }

    public void addString(String text, FontFamily family, int style, float emSize, com.aspose.slides.internal.color.PointI origin, StringFormat format) {
        this.addStringInternal(text, family, emSize, style, 2, (float) origin.getX(), (float) origin.getY(), Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, format);
    }

    public void addString(String text, FontFamily family, int style, float emSize, com.aspose.slides.internal.color.PointF2 origin, StringFormat format) {
        this.addStringInternal(text, family, emSize, style, 2, origin.getX(), origin.getY(), Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, format);
    }

    private GraphicsPath buildStringPath(boolean createNew, GraphicsPath source, Font layoutFont, Font font, String text, float x, float y, float width, float height, StringFormat format) {
        GraphicsPath target;
        if (createNew) {
            target = new GraphicsPath();
        } else {
            target = this;
        }

        OptionsRecord options = DrawingBackend.getLayoutFactory().create(null, true, true);
        LineLayout layout = new LineLayout(null, text, layoutFont, font, options, format, width, height);
        target.path.popPending();
        int startCount = target.path.getPointCount();
        if (source == null) {
            while (true) {
                TextLine line = layout.nextSpan();
                if (line == null)
                    break;

                Point shape = line.getHitPoint(x, y);
                target.path.addPathWithCloseFlag(shape, false);
            }
        } else {
            target.addPath(source, false);
        }

        target.startNewFigure();
        Matrix2 transform = layout.getSelectionRect();
        if (transform != null) {
            PathSink targetPath = target.path;
            targetPath.replayPath(transform, startCount, targetPath.getPointCount() - startCount);
        }

        return target;
    }

    private void addStringPath(GraphicsPath source, Font layoutFont, Font font, String text, float x, float y, float width, float height, StringFormat format) {
        this.buildStringPath(false, source, layoutFont, font, text, x, y, width, height, format);
    }

    private void appendPath(GraphicsPath source) {
        GraphicsPath copy = new GraphicsPath();
        this.path.popPending();
        copy.addPath(source, false);
        this.addPath(copy, false);
        this.startNewFigure();
    }

    private void addStringInternal(String text, FontFamily family, float emSize, int style, int unit, float x, float y, float width, float height, StringFormat format) {
        if (text == null)
            throw new NullReferenceException("Value of 's' cannot be null");
        else if (family == null)
            throw new ArgumentException("Value of 'family' cannot be null");
        else {
            String cleanText = text.replaceAll("\u0000", "");
            Font requestedFont;
            Font resolvedFont;
            Font scaledFont;
            String layoutText;
            Font scaledRequestedFont;
            if (emSize <= 0.0F) {
                requestedFont = new Font(family, 1.0E-4F, style, unit);
                String preparedText = FontSubstitution.prepareText(requestedFont, cleanText);
                resolvedFont = FontSubstitution.resolveFont(requestedFont, preparedText);
                layoutText = FontSubstitution.restoreText(resolvedFont.getName(), preparedText);
                scaledFont = null;
                scaledRequestedFont = null;
            } else {
                requestedFont = new Font(family, emSize, style, unit);
                String preparedText = FontSubstitution.prepareText(requestedFont, cleanText);
                resolvedFont = FontSubstitution.resolveFont(requestedFont, preparedText);
                layoutText = FontSubstitution.restoreText(resolvedFont.getName(), preparedText);
                emSize = resolvedFont.getSize();
                float scale = 128;
                scaledFont = new Font(resolvedFont.getFamily(), emSize * scale, style, unit);
                scaledRequestedFont = new Font(requestedFont.getFamily(), requestedFont.getSize() * scale, style, unit);
            }

            // small sizes are laid out enlarged and scaled back down afterwards
            if (scaledFont != null && emSize < 80.0F) {
                GraphicsPath scaledPath = new GraphicsPath();
                Font adjustedFont = FontAdjuster.adjust(scaledFont, format, 4);
                float scale = 128;
                scaledPath.addStringPath(null, adjustedFont, scaledRequestedFont, layoutText, x * scale, y * scale, width * scale, height * scale, format);
                float scaleX;
                float scaleY = scaleX = 1.0F / scale;
                scaledPath.applyTransform(new Matrix2(scaleX, 0.0F, 0.0F, scaleY, 0.0F, 0.0F));
                this.appendPath(scaledPath);
            } else {
                this.addStringPath(null, FontAdjuster.adjust(resolvedFont, format, 4), requestedFont, layoutText, x, y, width, height, format);
            }

        }
    }

    // turns a padded coordinate array into cubic segments of a cardinal spline
    private void addCurveSegments(float[] coords, boolean connect, float tension) {
        float factor = tension / 3.0F;
        int i = 2;
        if (connect) {
            if (coords[2] != this.getLastPoint().getX() || coords[3] != this.getLastPoint().getY()) {
                this.path.lineTo(coords[2], coords[3]);
            }
        } else {
            this.path.moveTo(coords[2], coords[3]);
        }

        float dx = coords[4] - coords[0];
        float dy = coords[5] - coords[1];
        float controlX = coords[2] + dx * factor;
        float controlY = coords[3] + dy * factor;
        int end = coords.length - 4;

        for (; i < end; i += 2) {
            float nextDx = coords[i + 4] - coords[i];
            float nextDy = coords[i + 5] - coords[i + 1];
            float pointX = coords[i + 2];
            float offsetX = nextDx * factor;
            float pointY = coords[i + 3];
            float offsetY = factor * nextDy;
            this.path.cubicTo(controlX, controlY, pointX - offsetX, pointY - offsetY, pointX, pointY);
            controlX = coords[i + 2] + offsetX;
            controlY = coords[i + 3] + offsetY;
        }

    }

    public void addCurve(com.aspose.slides.internal.color.PointI[] points, int offset, int numberOfSegments, float tension) {
        this.addCurvePoints(com.aspose.slides.internal.geometry6.Either.ofMatrices(points), offset, numberOfSegments, tension);
    }

    public void addCurve(com.aspose.slides.internal.color.PointF2[] points, int offset, int numberOfSegments, float tension) {
        this.addCurvePoints(com.aspose.slides.internal.geometry6.Either.ofPoints(points), offset, numberOfSegments, tension);
    }

    private void addCurvePoints(com.aspose.slides.internal.geometry6.Either[] points, float tension) {
        if (points == null) {
            throw new ArgumentNullException("Value of 'points' cannot be null");
        } else {
            this.addCurvePoints(points, 0, points.length - 1, tension);
        }
    }

    private void addCurvePoints(com.aspose.slides.internal.geometry6.Either[] points, int offset, int numberOfSegments, float tension) {
        if (points == null) {
            throw new ArgumentNullException("Value of 'points' cannot be null");
        } else if (points.length < 2) {
            throw new ArgumentException("Value of 'points' is not valid");
        } else if (numberOfSegments <= 0) {
            throw new ArgumentException("Value of 'numberOfSegments' is not valid");
        } else if (offset < 0) {
            throw new ArgumentException("Value of 'offset' is not valid");
        } else if (offset + numberOfSegments >= points.length) {
            throw new ArgumentException("Value of 'offset' or 'numberOfSegments' is not valid");
        } else {
            boolean connect = true;
            int count = numberOfSegments + 1;
            float[] coords = new float[2 * count + 2 + 2];
            int pointIndex = offset + count;
            int coordIndex = coords.length;
            if (pointIndex == points.length) {
                coords[--coordIndex] = points[--pointIndex].getNumber().floatValue();
                coords[--coordIndex] = points[pointIndex].getCoordinate().floatValue();
            }

            while (coordIndex > 0 && pointIndex >= 0) {
                coords[--coordIndex] = points[pointIndex].getNumber().floatValue();
                coords[--coordIndex] = points[pointIndex--].getCoordinate().floatValue();
            }

            if (coordIndex > 0) {
                coords[1] = points[0].getNumber().floatValue();
                coords[0] = points[0].getCoordinate().floatValue();
            }

            this.addCurveSegments(coords, this.consumeStartFigure() || this.path.isEmpty() ? false : connect, tension);
        }
    }

    public void addClosedCurve(com.aspose.slides.internal.color.PointF2[] points, float tension) {
        this.addClosedCurvePoints(com.aspose.slides.internal.geometry6.Either.ofPoints(points), tension);
    }

    private void addClosedCurvePoints(com.aspose.slides.internal.geometry6.Either[] points, float tension) {
        if (points == null) {
            throw new ArgumentNullException("Value of 'points' cannot be null");
        } else if (points.length < 3) {
            throw new ArgumentException("Value of 'points' is not valid");
        } else {
            float[] coords = new float[2 * (points.length + 3)];
            int index = coords.length;
            coords[--index] = points[1].getNumber().floatValue();
            coords[--index] = points[1].getCoordinate().floatValue();
            coords[--index] = points[0].getNumber().floatValue();
            coords[--index] = points[0].getCoordinate().floatValue();

            for (int i = points.length - 1; i >= 0; --i) {
                coords[--index] = points[i].getNumber().floatValue();
                coords[--index] = points[i].getCoordinate().floatValue();
            }

            coords[--index] = points[points.length - 1].getNumber().floatValue();
            coords[--index] = points[points.length - 1].getCoordinate().floatValue();
            this.addCurveSegments(coords, false, tension);
            this.closeFigure();
        }
    }

    private void addBezierPoints(com.aspose.slides.internal.geometry6.Either[] points) {
        if (points == null)
            throw new ArgumentNullException("points");

        int length = points.length;
        int i = 4;
        if (length < 4 || points.length % 3 != 1)
            throw new ArgumentException("points");

        this.addBezier(points[0].getCoordinate().floatValue(), points[0].getNumber().floatValue(),
                points[1].getCoordinate().floatValue(), points[1].getNumber().floatValue(),
                points[2].getCoordinate().floatValue(), points[2].getNumber().floatValue(),
                points[3].getCoordinate().floatValue(), points[3].getNumber().floatValue());

        for (; i < points.length; i += 3) {
            PathSink target = this.path;
            float x1 = points[i].getCoordinate().floatValue();
            float y1 = points[i].getNumber().floatValue();
            int second = i + 1;
            float x2 = points[second].getCoordinate().floatValue();
            float y2 = points[second].getNumber().floatValue();
            int third = i + 2;
            target.cubicTo(x1, y1, x2, y2, points[third].getCoordinate().floatValue(), points[third].getNumber().floatValue());
        }
    }

    private void setPathPoints(com.aspose.slides.internal.color.PointF2[] points, byte[] types) {
        this.setPathPoints(com.aspose.slides.internal.geometry6.Either.ofPoints(points), types);
    }

    private void setPathPoints(com.aspose.slides.internal.geometry6.Either[] points, byte[] types) {
        if (points == null)
            throw new ArgumentNullException("Value of 'pts' cannot be null");

        if (types == null)
            throw new NullReferenceException("Value of 'types' cannot be null");

        if (points.length != types.length)
            throw new ArgumentException("Value of 'pts.length' must be equal to 'types.length'");

        this.path.resetPath();
        if (types.length > 0 && (types[0] & 0xff & 7) != 0)
            types[0] = 0;

        for (int i = 0; i < points.length; i++) {
            // the low three bits select a start, line or cubic point
            int type = types[i] & 0xff & 7;
            if (type == 0) {
                this.path.moveTo(points[i].getCoordinate().floatValue(), points[i].getNumber().floatValue());
            } else if (type == 1) {
                this.path.lineTo(points[i].getCoordinate().floatValue(), points[i].getNumber().floatValue());
            } else if (type == 3) {
                int third = i + 2;
                if (third >= points.length) {
                    this.setPathPoints(new com.aspose.slides.internal.color.PointF2[0], new byte[0]);
                    return;
                }

                int second = i + 1;
                if ((types[second] & 0xff & 7) != 3 || (types[third] & 0xff & 7) != 3) {
                    this.setPathPoints(new com.aspose.slides.internal.color.PointF2[0], new byte[0]);
                    return;
                }

                float x1 = points[i].getCoordinate().floatValue();
                float y1 = points[i].getNumber().floatValue();
                float x2 = points[second].getCoordinate().floatValue();
                float y2 = points[second].getNumber().floatValue();
                i = second + 1;
                float x3 = points[i].getCoordinate().floatValue();
                float y3 = points[i].getNumber().floatValue();
                this.path.cubicTo(x1, y1, x2, y2, x3, y3);
            }

            if ((types[i] & 0xff & 0x80) != 0)
                this.path.closeFigure();

            if ((types[i] & 0xff & 4) != 0)
                this.path.closeFigure();

            if (i == points.length - 1 && points.length == types.length - 1) {
                int next = i + 1;
                if ((types[next] & 0xff & 0x80) != 0)
                    this.path.closeFigure();

                if ((types[next] & 0xff & 4) != 0)
                    this.path.closeFigure();
            }

            if ((types[i] & 0xff & 0x20) != 0)
                this.path.popPending();
        }
    }

    public RectangleF getBounds(Matrix2 matrix, com.aspose.slides.internal.color.Pen pen) {
        if (pen == null) {
            com.aspose.slides.internal.color.PointF2[] points = this.getIterator().getPoints();
            if (points.length == 0)
                return RectangleF.Empty.cloneRect();

            float minX = points[0].getX();
            float minY = points[0].getY();
            float maxX = minX;
            float maxY = minY;

            for (int i = 1; i < points.length; ++i) {
                if (points[i].getX() < minX)
                    minX = points[i].getX();

                if (points[i].getY() < minY)
                    minY = points[i].getY();

                if (points[i].getX() > maxX)
                    maxX = points[i].getX();

                if (points[i].getY() > maxY)
                    maxY = points[i].getY();
            }

            return matrix != null && !matrix.isIdentity() ? GeometryHelper.wrap(matrix, new RectShape.FloatRect(minX, minY, maxX - minX, maxY - minY)).getBounds() : RectangleF.fromLTRB(minX, minY, maxX, maxY);
        } else {
            GraphicsPath copy = (GraphicsPath) this.deepClone();
            copy.outline(pen, matrix);
            return copy.getBounds();
        }
    }

    public RectangleF getBounds(Matrix2 matrix) {
        GraphicsPath copy = (GraphicsPath) this.deepClone();
        if (matrix != null)
            copy.applyTransform(matrix);

        return copy.getBounds();
    }

    boolean hasDegenerateCurve() {
        if (!this.path.isEmpty())
            return false;
        else {
            byte[] types = this.getPathTypes();
            com.aspose.slides.internal.color.PointF2[] points = this.getPoints();
            int figureStart = 0;

            for (int i = 0; i < types.length; ++i) {
                if ((types[i] & -128) != 0) {
                    if (i - figureStart >= 2) {
                        for (int j = figureStart; j + 2 <= i; ++j) {
                            if (!PointGeometry.isDegenerate(points[j], points[j + 1], points[j + 2], 0.499F))
                                return true;
                        }
                    }

                    figureStart = i + 1;
                }
            }

            return false;
        }
    }

    public void addPath(GraphicsPath addingPath, boolean connect) {
        if (addingPath == null)
            throw new ArgumentNullException("Value of 'addingPath' cannot be null");

        if (this.consumeStartFigure() || this.path.isEmpty() || addingPath.path.isEmpty())
            connect = false;

        this.path.addPathWithCloseFlag(addingPath.path.getImport(), connect);
    }

    private void replaceWithIterator(SegmentIterator iterator) {
        PathSink flattened = DrawingBackend.getPathFactory().create(null);
        flattened.addSegments(iterator, false);
        if (this.path != null)
            this.path.clearPath();

        this.path = flattened;
    }

    /** Replaces each curve by lines within 0.25 of it. */
    public void flatten() {
        this.flatten(null, 0.25F);
    }

    /** Maps the path through the matrix (when given) and replaces each curve by lines within {@code flatness} of it. */
    public void flatten(Matrix2 matrix, float flatness) {
        if (matrix != null)
            this.applyTransform(matrix);
        if (this.hasCurves()) {
            int mode = this.fillMode;
            this.replaceWithIterator(this.getNative().flatten(null, flatness));
            this.setFillMode(mode);
        }
    }

    /** A path over an android.graphics.Path (its curves flattened to within 0.25). */
    public static GraphicsPath fromPath(android.graphics.Path nativePath) {
        return new GraphicsPath(DrawingBackend.getPathFactory().create(nativePath));
    }

    /** Replaces the path by the outline of its stroke with the pen (the same as outline). */
    public void widen(com.aspose.slides.internal.color.Pen pen) {
        this.outline(pen);
    }

    public void widen(Matrix2 matrix, float flatness) {
        if (this.hasCurves()) {
            int mode = this.fillMode;
            this.replaceWithIterator((SegmentIterator) this.getNative().flatten(matrix, flatness));
            this.setFillMode(mode);
        }

    }

    private boolean hasCurves() {
        return this.path.hasCubic();
    }

    public boolean isVisible(float x, float y, Graphics graphics) {
        return this.getNative().contains(Math.round(x), Math.round(y));
    }

    public boolean isVisible(com.aspose.slides.internal.color.PointF2 point) {
        return this.isVisible(point.getX(), point.getY(), (Graphics) null);
    }

    public boolean isVisibleRect(double x, double y, double width, double height) {
        return this.getNative().intersects(x, y, width, height);
    }

    public void addPolygon(com.aspose.slides.internal.color.PointF2[] points) {
        this.startNewFigure();
        this.addPolyline(points);
        this.closeFigure();
    }

    public void addRectangle2(RectangleF rect) {
        this.addRectangle(rect);
    }

    public void addArcRotated(float x, float y, float width, float height, float startAngle, float sweepAngle) {
        this.addArc(x, y, width, height, startAngle, sweepAngle);
    }

    public void startFigure() {
        this.startNewFigure();
    }

    public void transform(Matrix2 matrix) {
        this.applyTransform(matrix);
    }

    public GraphicsPath copy() {
        return (GraphicsPath) this.deepClone();
    }

    public com.aspose.slides.internal.color.PointF2[] getPathPoints() {
        return this.getPoints();
    }

    /** The path's bounds, as its callers read it. */
    public RectangleF getPath() {
        return this.getBounds();
    }

    public void addPolyline(com.aspose.slides.internal.color.PointF2[] points) {
        this.addPolylinePoints(com.aspose.slides.internal.geometry6.Either.ofPoints(points));
    }

    public void addPolyline(com.aspose.slides.internal.color.PointI[] points) {
        this.addPolylinePoints(com.aspose.slides.internal.geometry6.Either.ofMatrices(points));
    }

    public GraphicsPath[] getSubpaths(boolean extendedMode) {
        if (this.path.getHalfPointCount() < 2)
            return new GraphicsPath[]{(GraphicsPath) this.deepClone()};

        byte[] types = this.getPathTypes();
        int[] starts = new int[types.length];
        int count = 0;

        for (int i = 0; i < types.length; ++i) {
            if (types[i] == 0) {
                starts[count] = i;
                ++count;
            }
        }

        if (count == 1)
            return new GraphicsPath[]{(GraphicsPath) this.deepClone()};

        com.aspose.slides.internal.color.PointF2[] points = this.getPoints();
        List subpaths = new ArrayList();

        for (int i = 0; i < count; ++i) {
            int length = (i == count - 1 ? types.length : starts[i + 1]) - starts[i];
            byte[] subTypes = new byte[length];
            com.aspose.slides.internal.color.PointF2[] subPoints = new com.aspose.slides.internal.color.PointF2[length];

            for (int j = 0; j < length; ++j) {
                subPoints[j] = points[starts[i] + j].copy();
                subTypes[j] = types[starts[i] + j];
            }

            GraphicsPath subpath = new GraphicsPath(subPoints, subTypes);
            if (extendedMode)
                throw new NotImplementedException();

            subpaths.add(subpath);
        }

        return (GraphicsPath[]) subpaths.toArray(new GraphicsPath[subpaths.size()]);
    }

    public RectangleF getPathBounds() {
        return this.getBounds();
    }

    public RectangleF getBounds() {
        return this.getNative().toRectangleF();
    }

    public boolean isOpen() {
        if (!this.path.isEmpty())
            return true;
        else {
            byte[] types = this.getPathTypes();

            for (int i = 1; i < types.length; ++i)
                if (types[i] == 0 && (types[i - 1] & -128) == 0)
                    return true;

            return false;
        }
    }

    public boolean hasClosedFigure() {
        if (this.getPointCount() == 0)
            return false;

        if (this.path.isEmpty())
            return true;

        byte[] types = this.getPathTypes();

        for (int i = 0; i < types.length; ++i)
            if ((types[i] & -128) != 0)
                return true;

        return false;
    }

    private boolean consumeStartFigure() {
        boolean startFigure = this.startFigure;
        this.startFigure = false;
        return startFigure;
    }

    // set when the next added figure must not connect to the current one
    private boolean startFigure = true;
}
