/*
 * Computes the bounding rectangle of a WMF metafile's drawing by receiving each drawing record
 * from a MetafileRenderer and widening a running min/max box instead of painting. Shape records
 * are reduced to a few key points: rectangle corners, line ends, polygon vertices, arc end points
 * plus the ellipse extremes they sweep past, and the four corners of a text box. Shape points are
 * mapped through the renderer's current transform and padded by half the pen value. The renderer
 * must keep its current state, transform and current point up to date while records are played,
 * since the callbacks read them at call time. Path, clip-path and BitBlt records throw
 * InvalidOperationException; after playback, getBounds returns the box, getCallCount the number of
 * text records and isShortDataUsed whether any text came with per-character widths.
 */
package com.aspose.slides.internal.metafilebounds;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile3.ClipRecord;
import com.aspose.slides.internal.metafile3.MetafileRenderer;
import com.aspose.slides.internal.metafile3.WmfDeviceContext;
import com.aspose.slides.internal.metafile3.WmfRecordHandler;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.text.TextTransformBuilder;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

public class MetafilePathHandler extends WmfRecordHandler {
    /**
     * Bounds start at opposite extremes so the first point sets all four; if no point is ever
     * added, getBounds is built from Float.MAX_VALUE as left/top and -Float.MAX_VALUE as
     * right/bottom.
     */
    private float minX = Float.MAX_VALUE;
    private float minY = Float.MAX_VALUE;
    private float maxX = -Float.MAX_VALUE;
    private float maxY = -Float.MAX_VALUE;
    /**
     * Set by drawString once any text record supplies a character-width array; never reset.
     */
    private boolean shortDataUsed = false;
    /**
     * Counts onTextOut and onExtTextOut calls.
     */
    private int callCount = 0;
    /**
     * Renderer whose current device context supplies the transform, pen, font and current point
     * for every record.
     */
    private MetafileRenderer context;
    /**
     * Half of the current pen's getMiterLimit value, used as the padding around stroked points; 0
     * when the state has no pen.
     */
    private float getHalfPenWidth()
    {
        Pen pen = context.getCurrentState().getCanvas();
        return pen != null ? pen.getMiterLimit() / 2.f : 0.f;
    }

    public MetafilePathHandler(MetafileRenderer handler)
    {
        context = handler;
    }
    /**
     * Transforms one point through the current transform and widens the bounds by penWidth around
     * it. The caller's point is overwritten with the transformed coordinates, so pass a fresh or
     * copied point.
     */
    public final void addPoint(PointF2 point, float penWidth)
    {
        // The point is transformed through a one-element array and written back into the caller's instance.
        PointF2[] pts = (PointF2[]) SystemArray.unbox(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class), 1));
        point.copyTo(pts[0]);
        context.getCurrentState().getTransform().transformPoints(pts);
        pts[0].copyTo(point);
        expandBounds(point.copy(), penWidth);
    }
    /**
     * Transforms the array in place through the current transform, then widens the bounds around
     * every vertex; the caller's array is left holding transformed points, which is why callers
     * that reuse points pass copies. An empty array changes nothing.
     */
    public final void addPolygon(PointF2[] points, float penWidth)
    {
        context.getCurrentState().getTransform().transformPoints(points);
        for (int i = 0; i < points.length; ++i)
        {
            expandBounds(points[i].copy(), penWidth);
        }
    }
    /**
     * Applies addPolygon to each sub-array with the same padding.
     */
    public final void addPolygons(PointF2[][] polygons, float penWidth)
    {
        for (int i = 0; i < polygons.length; ++i)
        {
            addPolygon(polygons[i], penWidth);
        }
    }
    /**
     * Raised by the path and clip-path callbacks and by BitBlt, since this handler only measures
     * WMF playback.
     */
    private static void throwUnsupported()
    {
        throw new InvalidOperationException("Metafile size scanning is expected to be used for WMF only.");
    }
    @Override  public void onNewClipGroup()
    {
        throwUnsupported();
    }
    @Override public void onEndPath()
    {
        throwUnsupported();
    }
    @Override  public void onStrokeAndFillPath()
    {
        throwUnsupported();
    }
    @Override  public void onBeginPath()
    {
        throwUnsupported();
    }
    @Override  public void onCloseFigure()
    {
        throwUnsupported();
    }
    @Override  public void onStrokePath()
    {
        throwUnsupported();
    }
    @Override  public void onFillPath()
    {
        throwUnsupported();
    }
    @Override  public void onSelectClipPath(int handle)
    {
        throwUnsupported();
    }
    /**
     * Figures are not tracked, so ending one (a move to a new point) changes nothing.
     */
    @Override public void closeFigure(boolean closed)
    {
    }
    
    /**
     * Widens the box by penWidth on each side of the point; for example, point (10, 20) with
     * penWidth 2 reaches minX 8, minY 18, maxX 12 and maxY 22. Coordinates arrive already
     * transformed, but the padding is not transformed.
     */
    private void expandBounds(PointF2 point, float penWidth)
    {
        minX = MathHelper.min(minX, point.getX() - penWidth);
        minY = MathHelper.min(minY, point.getY() - penWidth);
        maxX = MathHelper.max(maxX, point.getX() + penWidth);
        maxY = MathHelper.max(maxY, point.getY() + penWidth);
    }
    /**
     * Classifies an offset from the ellipse center: x>0,y>=0 is 1, x<=0,y>0 is 2, x<0,y<=0 is 3,
     * and everything else, including the origin, is 4. Examples: (5, 0) is 1, (0, 5) is 2, (-5, 0)
     * is 3, while (0, -5) and (0, 0) are 4. For a rectangle with positive width and height, its
     * right, bottom, left and top midpoints therefore fall in 1, 2, 3 and 4.
     */
    private static int getQuadrant(PointF2 pt)
    {
        if (pt.getX() > 0 && pt.getY() >= 0)
            return 1;
        if (pt.getX() <= 0 && pt.getY() > 0)
            return 2;
        if (pt.getX() < 0 && pt.getY() <= 0)
            return 3;
        return 4;
    }
    /**
     * Adds the four corners of the text's box, mapped by the object TextTransformBuilder returns
     * rather than by addPolygon, with no pen padding.
     */
    private void drawString(PointF2 location, String text, short[] charWidths)
    {
        if (charWidths != null)
            shortDataUsed = true;

        WmfDeviceContext state = context.getCurrentState();
        SizeF superTextSize = state.measureText(text).copy();

        // When the low bit of getExtentX is set, the renderer's current point replaces the given
        // location and is then advanced right by the measured text width.
        if ((state.getExtentX()& 1) != 0)
        {
            context.getCurrentPoint().copyTo(location);
            context.updateCurrentPoint(new PointF2(location.getX() + superTextSize.getWidth(), location.getY()));
        }

        // Box width is the measured width plus getOriginX for every character; for example,
        // measured width 40, getOriginX 2 and the three-character text "abc" give 46.
        SizeF textBounds = new SizeF(superTextSize.getWidth() + state.getOriginX() * text.length(), superTextSize.getHeight());

        PointF2[] points = (PointF2[]) SystemArray.unbox(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class), 1));
        location.copyTo(points[0]);
        // build receives the location through a one-element array; copying it back keeps any
        // change build makes to the anchor.
        PdfByteString originalText = TextTransformBuilder.build(points[0], state.getTransform(), textBounds.copy(), state.getFontCache(), state.getExtentX(), state.getFont().getScale());
        points[0].copyTo(location);
        points = (PointF2[]) SystemArray.unbox(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class), 4));
        points[0] = new PointF2(location.getX(), location.getY());
        points[1] = new PointF2(location.getX() + textBounds.getWidth(), location.getY());
        // The box extends from the anchor by the text height in the direction of the anchor's y
        // sign: anchor (10, -20) with a 30 by 12 box gives corners (10,-20), (40,-20), (10,-32)
        // and (40,-32), and with y equal to 0 the height collapses to nothing.
        points[2] = new PointF2(location.getX(), location.getY() + MathHelper.signum(location.getY()) * textBounds.getHeight());
        points[3] = new PointF2(location.getX() + textBounds.getWidth(), location.getY() + MathHelper.signum(location.getY()) * textBounds.getHeight());
        // Corners are mapped by the object built above, then added with zero padding.
        originalText.transformPoints(points);

        expandBoundsForPoints(points, 0);
    }

    /**
     * Unlike addPolygon, these points are not passed through the current transform.
     */
    public final void expandBoundsForPoints(PointF2[] points, float penWidth)
    {
        for (int i = 0; i < points.length; i++)
        {
            expandBounds(points[i].copy(), penWidth);
        }
    }
    /**
     * Pie, chord and arc records are all measured the same way: the arc's two end points plus
     * whichever ellipse extremes the quadrant pair selects.
     */
    @Override public void onPie(RectangleF rect, PointF2 p, PointF2 q)
    {
        addClippedSegment(rect.cloneRect(), p.copy(), q.copy());
    }
    // Besides the end points, adds the extreme points of the bounding ellipse that lie on the arc between them.
    private void addClippedSegment(RectangleF rect, PointF2 p, PointF2 q)
    {
        float penWidth = getHalfPenWidth();
        // End points go to addPolygon as fresh copies because it transforms its array in place,
        // while p and q must stay in untransformed coordinates for the quadrant tests below.
        addPolygon(new PointF2[] { p.copy(), q.copy() }, penWidth);
        PointF2 topLeft = new PointF2(rect.getX(), rect.getY());
        PointF2 bottomRight = new PointF2(rect.getX() + rect.getWidth(), rect.getY() + rect.getHeight());
        // Center of the bounding rectangle; the side midpoints built from it and the two corners
        // are the ellipse's leftmost, rightmost, top and bottom points.
        PointF2 center = new PointF2((topLeft.getX() + bottomRight.getX()) / 2.f, (topLeft.getY() + bottomRight.getY()) / 2.f);

        PointF2 pClipped = new PointF2(p.getX() - center.getX(), p.getY() - center.getY());
        PointF2 qClipped = new PointF2(q.getX() - center.getX(), q.getY() - center.getY());

        // The quadrant pair picks which side midpoints to add. Example: rect (0, 0, 100, 50) has
        // center (50, 25); p (90, 30) gives offset (40, 5), quadrant 1, and q (10, 40) gives
        // offset (-40, 15), quadrant 2, so only the top midpoint (50, 0) is added besides p and q.
        int pQuadrant = getQuadrant(pClipped.copy());
        int qQuadrant = getQuadrant(qClipped.copy());

        PointF2 endPoint;

        switch (pQuadrant)
        {
            case 1:
                switch (qQuadrant)
                {
                    case 1:
                        // When both ends share a quadrant, this ordering of q against p adds no
                        // extreme points; any other ordering adds all four.
                        if (qClipped.getX() < pClipped.getX() && qClipped.getY() < pClipped.getY()) return;
                        addPoint(new PointF2(bottomRight.getX(), center.getY()), penWidth);
                        addPoint(new PointF2(center.getX(), bottomRight.getY()), penWidth);
                        addPoint(new PointF2(topLeft.getX(), center.getY()), penWidth);
                        endPoint = new PointF2(center.getX(), topLeft.getY());
                        break;
                    case 2:
                        endPoint = new PointF2(center.getX(), topLeft.getY());
                        break;
                    case 3:
                        addPoint(new PointF2(topLeft.getX(), center.getY()), penWidth);
                        endPoint = new PointF2(center.getX(), topLeft.getY());
                        break;
                    case 4:
                        addPoint(new PointF2(center.getX(), bottomRight.getY()), penWidth);
                        addPoint(new PointF2(topLeft.getX(), center.getY()), penWidth);
                        endPoint = new PointF2(center.getX(), topLeft.getY());
                        break;
                    default:
                        throw new InvalidOperationException("Unknown quarter.");
                }
                break;
            case 2:
                switch (qQuadrant)
                {
                    case 1:
                        addPoint(new PointF2(bottomRight.getX(), center.getY()), penWidth);
                        addPoint(new PointF2(center.getX(), bottomRight.getY()), penWidth);
                        endPoint = new PointF2(topLeft.getX(), center.getY());
                        break;
                    case 2:
                        if (qClipped.getX() < pClipped.getX() && qClipped.getY() > pClipped.getY()) return;
                        addPoint(new PointF2(center.getX(), topLeft.getY()), penWidth);
                        addPoint(new PointF2(bottomRight.getX(), center.getY()), penWidth);
                        addPoint(new PointF2(center.getX(), bottomRight.getY()), penWidth);
                        endPoint = new PointF2(topLeft.getX(), center.getY());
                        break;
                    case 3:
                        endPoint = new PointF2(topLeft.getX(), center.getY());
                        break;
                    case 4:
                        addPoint(new PointF2(center.getX(), bottomRight.getY()), penWidth);
                        endPoint = new PointF2(topLeft.getX(), center.getY());
                        break;
                    default:
                        throw new InvalidOperationException("Unknown quarter.");
                }
                break;
            case 3:
                switch (qQuadrant)
                {
                    case 1:
                        addPoint(new PointF2(bottomRight.getX(), center.getY()), penWidth);
                        endPoint = new PointF2(center.getX(), bottomRight.getY());
                        break;
                    case 2:
                        addPoint(new PointF2(center.getX(), topLeft.getY()), penWidth);
                        addPoint(new PointF2(bottomRight.getX(), center.getY()), penWidth);
                        endPoint = new PointF2(center.getX(), bottomRight.getY());
                        break;
                    case 3:
                        if (qClipped.getX() > pClipped.getX() && qClipped.getY() > pClipped.getY()) return;
                        addPoint(new PointF2(topLeft.getX(), center.getY()), penWidth);
                        addPoint(new PointF2(center.getX(), topLeft.getY()), penWidth);
                        addPoint(new PointF2(bottomRight.getX(), center.getY()), penWidth);
                        endPoint = new PointF2(center.getX(), bottomRight.getY());
                        break;
                    case 4:
                        endPoint = new PointF2(center.getX(), bottomRight.getY());
                        break;
                    default:
                        throw new InvalidOperationException("Unknown quarter.");
                }
                break;
            case 4:
                switch (qQuadrant)
                {
                    case 1:
                        endPoint = new PointF2(bottomRight.getX(), center.getY());
                        break;
                    case 2:
                        addPoint(new PointF2(center.getX(), topLeft.getY()), penWidth);
                        endPoint = new PointF2(bottomRight.getX(), center.getY());
                        break;
                    case 3:
                        addPoint(new PointF2(topLeft.getX(), center.getY()), penWidth);
                        addPoint(new PointF2(center.getX(), topLeft.getY()), penWidth);
                        endPoint = new PointF2(bottomRight.getX(), center.getY());
                        break;
                    case 4:
                        if (qClipped.getX() > pClipped.getX() && qClipped.getY() < pClipped.getY()) return;
                        addPoint(new PointF2(center.getX(), bottomRight.getY()), penWidth);
                        addPoint(new PointF2(topLeft.getX(), center.getY()), penWidth);
                        addPoint(new PointF2(center.getX(), topLeft.getY()), penWidth);
                        endPoint = new PointF2(bottomRight.getX(), center.getY());
                        break;
                    default:
                        throw new InvalidOperationException("Unknown quarter.");
                }
                break;
            default:
                throw new InvalidOperationException("Unknown quarter.");
        }
        // endPoint depends only on p's quadrant: the top midpoint for 1, left for 2, bottom for 3
        // and right for 4.
        addPoint(endPoint, penWidth);
    }
    /**
     * A single pixel counts as one point padded by half the pen value.
     */
    @Override  public void onSetPixel(PointF2 pOdd, Color2 brush)
    {
        addPoint(pOdd.copy(), getHalfPenWidth());
    }
    @Override public void onRectangle(RectangleF rectangleF)
    {
        addRectangleSegment(rectangleF.cloneRect());
    }
    /**
     * Fill mode does not change extents, so nothing is recorded.
     */
    @Override public void onSetPolyFillMode(int bkMode)
    {
    }
    @Override public void onFillRect(RectangleF rectangleF)
    {
        addRectangleSegment(rectangleF.cloneRect());
    }
    /**
     * Adds only the rectangle's top-left and bottom-right corners, each transformed and padded by
     * half the pen value; ellipses, rounded rectangles, stretched bitmaps, painted regions and
     * fills are all measured through this.
     */
    private void addRectangleSegment(RectangleF rectangleF)
    {
        float penWidth = getHalfPenWidth();
        addPolygon(new PointF2[]
        {
                new PointF2(rectangleF.getX(), rectangleF.getY()),
                new PointF2(rectangleF.getX() + rectangleF.getWidth(), rectangleF.getY() + rectangleF.getHeight())
        }, penWidth);
    }
    @Override public void onBitBlt(RectangleF rectangle, RectangleF rectangle1, PdfByteString fileName, Color2 color, int number, byte[] fileData)
    {
        throwUnsupported();
    }
    @Override public void onStretchDib(RectangleF bounds, RectangleF destRect, byte[] fileData)
    {
        // Only the destination rectangle counts; the source rectangle and bitmap data are ignored.
        addRectangleSegment(destRect.cloneRect());
    }
    /**
     * Corner size is ignored because the rounded corners lie inside the rectangle.
     */
    @Override public void onRoundRect(RectangleF rectangle, SizeF size)
    {
        addRectangleSegment(rectangle.cloneRect());
    }
    @Override public void onPaintRegion(ClipRecord clipRecord, Pen pen, Paint2 paint)
    {
        // The region is measured by the bounding rectangle of its clip record.
        addRectangleSegment(clipRecord.getBounds().cloneRect());
    }
    /**
     * Segment from the renderer's current point to the new point; this handler does not move the
     * current point.
     */
    @Override public void onLineTo(PointF2 point)
    {
        float penWidth = getHalfPenWidth();
        addPolygon(new PointF2[]{context.getCurrentPoint(), point}, penWidth);
    }
    @Override  public void onPolyPolygon(PointF2[][] polyPoints)
    {
        addPolygons(polyPoints, getHalfPenWidth());
    }
    @Override public void onChord(RectangleF rectangle, PointF2 point, PointF2 point1)
    {
        addClippedSegment(rectangle.cloneRect(), point.copy(), point1.copy());
    }
    /**
     * Each text record bumps callCount; a copy of the location is passed because drawString may
     * overwrite it.
     */
    @Override public void onExtTextOut(PointF2 pointF2, String buffer, short[] pdl)
    {
        ++callCount;
        drawString(pointF2.copy(), buffer, pdl);
    }
    @Override  public void onArc(RectangleF rectangle, PointF2 point, PointF2 point1)
    {
        addClippedSegment(rectangle.cloneRect(), point.copy(), point1.copy());
    }
    @Override public void onTextOut(PointF2 pointF2, String s)
    {
        ++callCount;
        drawString(pointF2.copy(), s, null);
    }
    /**
     * Control points are measured as vertices; a Bezier curve lies within the convex hull of its
     * control points, so their box contains it.
     */
    @Override public void onPolyBezier(PointF2[] points)
    {
        addPolygon(points, getHalfPenWidth());
    }
    @Override  public void onEllipse(RectangleF rectangle)
    {
        addRectangleSegment(rectangle.cloneRect());
    }
    @Override public void onFillRectSolid(RectangleF rectangle)
    {
        addRectangleSegment(rectangle.cloneRect());
    }
    @Override public void onPolyline(PointF2[] polyPoints)
    {
        addPolygon(polyPoints, getHalfPenWidth());
    }
    @Override public void onPolyPolyline(PointF2[][] points)
    {
        addPolygons(points, getHalfPenWidth());
    }
    @Override public void onPolygon(PointF2[] points)
    {
        addPolygon(points, getHalfPenWidth());
    }
    public final boolean isShortDataUsed()
    {
        return shortDataUsed;
    }
    public final int getCallCount()
    {
        return callCount;
    }
    /**
     * Builds the rectangle from the accumulated left, top, right and bottom, so call it after
     * playback.
     */
    public final RectangleF getBounds()
    {
        return RectangleF.fromLTRB(minX, minY, maxX, maxY);
    }
}
