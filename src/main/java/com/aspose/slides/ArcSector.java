/*
 * Models one slice of an elliptical disc that has depth, and sends all its drawing to the
 * DataPoint held in shadow. Every constructor goes through configure, which stores the circle
 * rotation and sweep and then calls initGeometry. initGeometry turns those values into ellipse
 * angles, builds brushes, computes the rim points and creates the two side-face renderers, in that
 * order, because each step reads fields set by the one before. The curved wall is cut into
 * SweepSegment pieces for each half of the ellipse, and drawAll paints those pieces and the side
 * faces in a fixed order. split and rotated return new sectors and leave this one unchanged.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.brush.BufferHolder;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.LinearGradientBrush;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.TypeHelper;

class ArcSector implements IGenericCloneable, IDisposable {
    /**
     * Degrees subtracted from the start and end angles before the gradient style in initBrushes
     * picks its highlight and shadow shades.
     */
    private static float ANGLE_OFFSET = 20.0F;
    /**
     * Brush styles read by initBrushes from lineStyle: 0 halves each colour channel, 1 darkens by
     * 0.3, and 2 uses angle-dependent shades with a gradient border.
     */
    private static final int LINE_SOLID_AND_GRADIENT = 0;
    private static final int LINE_SOLID = 1;
    private static final int LINE_GRADIENT = 2;
    /**
     * Ellipse angles in degrees, derived from rotation and initialSweep by initGeometry;
     * computeAngleX normalizes the start into 0–360, and the sweep is made non-negative.
     */
    protected float startAngle;
    protected float sweepAngle;
    /**
     * Vertical depth of the slice: the label point and the inner points sit this far below the
     * centre and the outer rim points.
     */
    protected float thickness;
    /**
     * Holds an angle, not a length. split stores the parent sector's sweep here, and buildInnerArc
     * and buildArcPaths read it as a sweep; it stays 0 on sectors not produced by split.
     */
    private float radius;
    /**
     * Circle angles exactly as passed to the constructors; copy and rotated rebuild from these,
     * not from the derived ellipse angles.
     */
    private float rotation;
    private float initialSweep;
    private String name;
    private Color2 fillColor = Color2.Empty.copy();
    protected com.aspose.slides.internal.color.RectangleF bounds = new com.aspose.slides.internal.color.RectangleF();
    protected PointF2 center = new PointF2();
    /**
     * labelPoint is the centre lowered by thickness; innerStart and innerEnd are the outer rim
     * points lowered by the same amount.
     */
    protected PointF2 labelPoint = new PointF2();
    protected PointF2 outerStart = new PointF2();
    protected PointF2 innerStart = new PointF2();
    protected PointF2 outerEnd = new PointF2();
    protected PointF2 innerEnd = new PointF2();
    /**
     * lineStyle selects the brush style in initBrushes; lineWidth goes to ColorScheme2.adjustColor
     * to derive the pen colour.
     */
    private int lineStyle = 0;
    private int lineWidth = 0;
    /**
     * Set by initBrushes; highlight, shadow and border stay null unless the style is 0, 1 or 2.
     */
    protected Blend frontBrush = null;
    protected Blend backBrush = null;
    protected Blend highlightBrush = null;
    protected Blend shadowBrush = null;
    protected Blend borderBrush = null;
    protected Pen strokeStyle = null;
    /**
     * Side-face renderers at the start and end of the slice. Both begin as
     * ShadowRenderer2.Instance, which is also what split uses for a face it switches off.
     */
    protected ShadowRenderer2 primaryFill;
    protected ShadowRenderer2 secondaryFill = primaryFill = ShadowRenderer2.Instance;
    private boolean disposed = false;
    /**
     * isSplit makes drawArc pass the parent's whole wall to drawGradientFill together with the
     * segment band.
     */
    boolean isSplit = false;
    boolean isClosed = false;
    /**
     * Drawing target for fills and outlines; when it is null, drawArc, updateOutline and
     * updateFill draw nothing.
     */
    private DataPoint shadow = null;

    protected ArcSector() {
    }

    public final float getSweepAngle() {
        return sweepAngle;
    }

    public final float getStartAngle() {
        return startAngle;
    }

    public final float getRadius() {
        return radius;
    }

    /**
     * Wraps the ellipse end into one turn, e.g. start 300 and sweep 100 give 40.
     */
    public final float getEndAngle() {
        return (startAngle + sweepAngle) % 360.0F;
    }

    /**
     * angle is the circle rotation and sweep is the circle sweep; the colour is copied before use.
     */
    public ArcSector(float x, float y, float width, float height, float thickness, float angle, float sweep, Color2 c, int lineStyle,
                     int lineWidth, float strokeWidth) {
        configure(x, y, width, height, thickness, angle, sweep, c.copy(), lineStyle, lineWidth, strokeWidth, null);
    }

    /**
     * The order matters: bounds must be set before computeAngleX reads its size, the angles before
     * initBrushes reads them, and the centre and rim points before initAppearances copies them
     * into the face renderers.
     */
    private void initGeometry(float x, float y, float width, float height, float thickness) {
        bounds = new com.aspose.slides.internal.color.RectangleF(x, y, width, height);
        this.thickness = thickness;
        startAngle = computeAngleX(rotation);
        sweepAngle = initialSweep;
        // A sweep that is a multiple of 180 is kept as given. Recomputing a 360 sweep would give
        // an end equal to the start and collapse it to 0, and for 180 the opposite point's angle
        // differs by 180 anyway.
        if (initialSweep % 180.0F != 0.0F) {
            sweepAngle = computeAngleX(rotation + initialSweep) - startAngle;
        }

        // This happens when the end wraps past 0, e.g. an ellipse start of 350 and an end of 10
        // give −340, stored as 20.
        if (sweepAngle < 0.0F) {
            sweepAngle += 360.0F;
        }

        initBrushes(fillColor.copy(), lineStyle);
        float half_width = width / 2.0F;
        float half_height = height / 2.0F;
        center = new PointF2(x + half_width, y + half_height);
        labelPoint = new PointF2(center.getX(), center.getY() + thickness);
        // Rim points use the circle rotation directly, because pointOnCircle takes a parametric
        // angle and half-axes.
        pointOnCircle(center.getX(), center.getY(), half_width, half_height, rotation).copyTo(outerStart);
        innerStart = new PointF2(outerStart.getX(), outerStart.getY() + thickness);
        pointOnCircle(center.getX(), center.getY(), half_width, half_height, rotation + initialSweep).copyTo(outerEnd);
        innerEnd = new PointF2(outerEnd.getX(), outerEnd.getY() + thickness);
        initAppearances();
    }

    /**
     * Rebuilds from rotation and initialSweep, so the geometry is recomputed; the copy starts with
     * isSplit false, radius 0, no name and both side faces on.
     */
    public final ArcSector copy() {
        return new ArcSector(getGeometry().cloneRect(), getThickness(), getRotation(), getInitialSweep(), fillColor.copy(), lineStyle,
                lineWidth, strokeStyle.getWidth(), shadow);
    }

    /**
     * Parametric ellipse point where h and k are half-axes. Positive angles move y by k·sin, so 90
     * lands at center.y + k, the side that computeBounds treats as the bottom.
     */
    protected final PointF2 pointOnCircle(float x, float y, float h, float k, float angle) {
        double rad = (double) angle * Math.PI / 180.0D;
        return new PointF2(x + (float) (h * com.aspose.slides.ms.System.MathHelper.cos(rad)), y
                + (float) (k * com.aspose.slides.ms.System.MathHelper.sin(rad)));
    }

    // Maps an angle on the circle to the matching angle on the ellipse of the bounds.
    protected final float computeAngleX(float angle) {
        // Returns the polar angle of the point reached by the given parameter. For 200×100 bounds
        // and angle 45, atan2(70.7, 141.4) gives about 26.57; multiples of 90 come back unchanged.
        double rad = (double) angle * Math.PI / 180.0D;
        double x = (double) bounds.getWidth() * com.aspose.slides.ms.System.MathHelper.cos(rad);
        double y = (double) bounds.getHeight() * com.aspose.slides.ms.System.MathHelper.sin(rad);
        float face = (float) (com.aspose.slides.ms.System.MathHelper.atan2(y, x) * 180.0D / Math.PI);
        if (face < 0) {
            face += 360;
        }

        return face;
    }

    // Inverse of computeAngleX: maps an ellipse angle back to the circle.
    protected final float computeAngleY(float angle) {
        // With the same 200×100 bounds, 26.57 gives atan2(89.4, 89.4), which is 45, recovering the
        // circle angle.
        double rad = (double) angle * Math.PI / 180.0D;
        double x = (double) bounds.getHeight() * com.aspose.slides.ms.System.MathHelper.cos(rad);
        double y = (double) bounds.getWidth() * com.aspose.slides.ms.System.MathHelper.sin(rad);
        float face = (float) (com.aspose.slides.ms.System.MathHelper.atan2(y, x) * 180.0D / Math.PI);
        if (face < 0) {
            face += 360;
        }

        return face;
    }

    /**
     * Same as the other float constructor, but with a DataPoint drawing target, which also makes
     * configure replace the pen.
     */
    public ArcSector(float x, float y, float width, float height, float thickness, float rotation, float initialSweep, Color2 c,
                     int lineStyle, int lineWidth, float strokeWidth, DataPoint shadow) {
        configure(x, y, width, height, thickness, rotation, initialSweep, c.copy(), lineStyle, lineWidth, strokeWidth, shadow);
    }

    /**
     * Closed outline of the curved wall between two ellipse angles. It runs along the top arc from
     * start to end, then the edge pieces given p2 and the point thickness below it, then the lower
     * arc backwards, then the edge pieces at p1 in reverse order.
     */
    private GraphicsPath buildOuterArc(float start, float end, PointF2 p1, PointF2 p2) {
        GraphicsPath path = new GraphicsPath();
        path.addArc(bounds.cloneRect(), start, end - start);
        path.addEllipse(p2.getX(), p2.getY(), p2.getX(), p2.getY() + thickness);
        path.addArcRotated(bounds.getX(), bounds.getY() + thickness, bounds.getWidth(), bounds.getHeight(), end, start - end);
        path.addEllipse(p1.getX(), p1.getY() + thickness, p1.getX(), p1.getY());
        return path;
    }

    /**
     * Returns the same sector turned by delta circle degrees; this sector is not changed.
     */
    public final ArcSector rotated(float delta) {
        return new ArcSector(getGeometry().cloneRect(), getThickness(), rotation + delta, initialSweep, fillColor.copy(), lineStyle,
                lineWidth, strokeStyle.getWidth(), shadow);
    }

    /**
     * angle is first compared with the ellipse start and end; when it equals either, a single copy
     * is returned. Otherwise it is used as a circle angle for the two new pieces.
     */
    final ArcSector[] split(float angle) {
        if (getStartAngle() == angle || getEndAngle() == angle) {
            return new ArcSector[]{this.copy()};
        }
        // computeAngleY turns the ellipse start back into a circle angle. The first piece sweeps
        // from there to angle, wrapped, e.g. 300 to 20 gives (20 − 300 + 360) % 360 = 80.
        float newStart = computeAngleY(getStartAngle());
        ArcSector sector1 = new ArcSector(getGeometry().cloneRect(), getThickness(), newStart, (angle - newStart + 360) % 360, fillColor.copy(),
                lineStyle, lineWidth, strokeStyle.getWidth(), shadow);
        // Both pieces keep the parent sweep, so buildInnerArc can outline the whole original wall
        // and buildArcPaths can detect a full-ring parent.
        sector1.setRadius(getSweepAngle());
        sector1.isSplit = true;
        // A full ring leaves both pieces with no side faces. Otherwise the first piece keeps only
        // its start face and the second only its end face, so no face is drawn at the cut.
        if (getSweepAngle() == 360) {
            sector1.updateAppearance(false, false);
        } else {
            sector1.updateAppearance(true, false);
        }
        // The second piece runs from angle to the parent's end converted back to a circle angle;
        // this difference is not wrapped, e.g. end 170 and angle 100 give 70.
        newStart = computeAngleY(getEndAngle()) - angle;
        ArcSector sector2 = new ArcSector(getGeometry().cloneRect(), getThickness(), angle, newStart, fillColor.copy(), lineStyle, lineWidth,
                strokeStyle.getWidth(), shadow);
        sector2.setRadius(getSweepAngle());
        sector2.isSplit = true;
        if (getSweepAngle() == 360) {
            sector2.updateAppearance(false, false);
        } else {
            sector2.updateAppearance(false, true);
        }
        return new ArcSector[]{sector1, sector2};
    }

    /**
     * Despite the parameter names, this takes the rectangle plus the circle rotation and sweep;
     * copy, rotated and split all build through it.
     */
    public ArcSector(com.aspose.slides.internal.color.RectangleF bounds, float thickness, float startAngle, float sweepAngle, Color2 c, int lineStyle,
                     int lineWidth, float strokeWidth, DataPoint shadow) {
        configure(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), thickness, startAngle, sweepAngle, c.copy(), lineStyle,
                lineWidth, strokeWidth, shadow);
    }

    /**
     * Returns a point on an ellipse scaled by k around center and writes its angle, normalized to
     * 0–360, into angleResult[0], so the array needs at least one slot. pointOnCircle takes
     * half-axes while k multiplies the full width and height, so k = 0.5 lands on the rim.
     */
    public PointF2 computeLabelPoint(float k, float[] angleResult) {
        PointF2 labelPt = PointF2.empty.copy();
        float labelRx;
        float labelRy;
        float angleDeg;
        // The chord midpoint fails for sweeps of 180 or more: at 180 it equals the centre, and
        // beyond that it points toward the smaller, opposite arc. The middle is therefore taken as
        // the start plus half the sweep.
        if (getSweepAngle() >= 180.0F) {
            angleDeg = computeAngleY(getStartAngle()) + getSweepAngle() / 2.0F;
            labelRx = bounds.getWidth() * k;
            labelRy = bounds.getHeight() * k;
            angleResult[0] = angleDeg;
            pointOnCircle(center.getX(), center.getY(), labelRx, labelRy, angleDeg).copyTo(labelPt);
        } else {
            // For narrower slices, the direction from the centre to the midpoint of the
            // outerStart–outerEnd chord bisects the slice; computeAngleY turns that polar angle
            // into the parametric angle that pointOnCircle needs.
            angleDeg = computeAngleY((float) (com.aspose.slides.ms.System.MathHelper
                    .atan2((outerStart.getY() + outerEnd.getY()) / 2.0F - center.getY(), (outerStart.getX() + outerEnd.getX()) / 2.0F
                            - center.getX())
                    * 180.0D / Math.PI));
            labelRx = bounds.getWidth() * k;
            labelRy = bounds.getHeight() * k;
            angleResult[0] = angleDeg;
            pointOnCircle(center.getX(), center.getY(), labelRx, labelRy, angleDeg).copyTo(labelPt);
        }

        angleDeg = angleResult[0];
        // The first branch can pass 360, e.g. a start of 300 plus half of 200 gives 400, reported
        // as 40; negative values gain 360.
        angleResult[0] = angleDeg % 360.0F;
        if (angleResult[0] < 0.0F) {
            angleResult[0] += 360.0F;
        }

        return labelPt;
    }

    public final void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * Gradient across the bounds with stops at 0, 0.1 and 1: 15% darker, then the base colour,
     * then 30% darker, set as interpolation colours after the brush is created.
     */
    protected Blend createFillBrush(Color2 c) {
        BufferHolder interpColorHolder = new BufferHolder();
        interpColorHolder.setItems(new Color2[]{ColorUtil.adjustBrightness(c.copy(), -0.15F), c, ColorUtil.adjustBrightness(c.copy(), -0.3F)});
        interpColorHolder.setValues(new float[]{0.0F, 0.1F, 1.0F});
        LinearGradientBrush brush = LinearGradientBrush.createWithMode(bounds, Color2.knownColor37(), Color2.knownColor164(), 0);
        brush.setInterpolationColors(interpColorHolder);
        return brush;
    }

    /**
     * Darkening grows as the angle moves away from 0: the amount is (1 − 0.8·cos) × 0.3, so 0
     * gives 0.06, 90 gives 0.3 and 180 gives 0.54.
     */
    protected Blend createShadingBrush(Color2 c, double angle) {
        double cosAdjust = 1.0D - com.aspose.slides.ms.System.MathHelper.cos(angle * Math.PI / 180.0D) * 0.8D;
        return new SolidBrush(ColorUtil.adjustBrightness(c.copy(), -(float) (cosAdjust * 0.3F)).copy());
    }

    /**
     * Outline of the whole original wall for split pieces: the top arc from startAngle across the
     * parent sweep held in radius, then the lower arc back from endAngle by the same amount.
     */
    private GraphicsPath buildInnerArc(float startAngle, float endAngle, PointF2 startPt, PointF2 endPt) {
        GraphicsPath path = new GraphicsPath();
        path.addArc(bounds.cloneRect(), startAngle, getRadius());
        path.addArcRotated(bounds.getX(), bounds.getY() + thickness, bounds.getWidth(), bounds.getHeight(), endAngle, -getRadius());
        return path;
    }

    /**
     * Recomputes the geometry, brushes and both side faces for new bounds and depth, keeping
     * rotation, sweep and colour; on a split piece this turns both faces back on.
     */
    final void reinitialize(float x, float y, float width, float height, float thickness) {
        initGeometry(x, y, width, height, thickness);
    }

    /**
     * Every constructor goes through here; shadow is stored only after initGeometry, which does
     * not read it.
     */
    private void configure(float x, float y, float width, float height, float thickness, float rotation, float initialSweep, Color2 arc_color,
                           int lineStyle, int lineWidth, float strokeWidth, DataPoint shadow) {
        this.rotation = rotation;
        this.initialSweep = initialSweep;
        arc_color.copyTo(fillColor);
        this.lineStyle = lineStyle;
        this.lineWidth = lineWidth;
        // The pen colour comes from ColorScheme2.adjustColor applied to lineWidth and the arc
        // colour.
        Color2 color = ColorScheme2.adjustColor(lineWidth, arc_color.copy()).copy();
        strokeStyle = new Pen(color.copy(), strokeWidth);
        strokeStyle.setLineJoin(2);
        initGeometry(x, y, width, height, thickness);
        this.shadow = shadow;
        // With a drawing target, the pen is rebuilt from the series fill, the point's line format
        // and the chart at scale 1, replacing the pen made above.
        if (shadow != null) {
            com.aspose.slides.internal.color.RectangleF rect = new com.aspose.slides.internal.color.RectangleF(x, y, width, height);
            GraphicsPath path = new GraphicsPath();
            path.addRectangle2(rect.cloneRect());
            strokeStyle = ShapeFormatHelper.createStrokeStyle(shadow.getSeriesFillOrDefault().copy(), (LineFormat) shadow.getPoint().getFormat().getLine(),
                    shadow.getSeries().getChartWrapper(), 1.0F);
        }
    }

    /**
     * Front is the base colour and back is brightened by 0.3; the style then sets the highlight,
     * shadow and border brushes. Any other style value returns early and leaves those three as
     * they were.
     */
    protected void initBrushes(Color2 c, int style) {
        frontBrush = new SolidBrush(c.copy());
        backBrush = new SolidBrush(ColorUtil.adjustBrightness(c.copy(), 0.3F).copy());
        SolidBrush fill;
        switch (style) {
            case LINE_SOLID_AND_GRADIENT:
                // Halves each 0–255 channel, e.g. (200, 100, 50) becomes (100, 50, 25).
                Color2 halfColor = Color2.fromRgb((c.getRed() & 255) / 2, (c.getGreen() & 255) / 2, (c.getBlue() & 255) / 2).copy();
                fill = new SolidBrush(halfColor.copy());
                break;
            case LINE_SOLID:
                fill = new SolidBrush(ColorUtil.adjustBrightness(c.copy(), -0.3F).copy());
                break;
            case LINE_GRADIENT:
                // The highlight angle is start − 200, wrapped once. A start of 30 gives −170 and
                // then 190, whose cosine of about −0.98 darkens by about 0.54 in
                // createShadingBrush.
                double highAngle = startAngle - 180.0F - ANGLE_OFFSET;
                if (highAngle < 0.0D) {
                    highAngle += 360.0D;
                }

                highlightBrush = createShadingBrush(c.copy(), highAngle);
                // Values above 360 are not wrapped here; cosine is periodic, so the shade is the
                // same.
                double shadowAngle = startAngle + sweepAngle - ANGLE_OFFSET;
                if (shadowAngle < 0.0D) {
                    shadowAngle += 360.0D;
                }

                shadowBrush = createShadingBrush(c.copy(), shadowAngle);
                borderBrush = createFillBrush(c.copy());
                return;
            default:
                return;
        }

        // Styles 0 and 1 put one brush object into all three roles.
        borderBrush = shadowBrush = highlightBrush = fill;
    }

    /**
     * Acts only with a drawing target. It fills the wall band between the two angles at 0.5,
     * adding the parent's whole wall as a second path for split pieces, then outlines each path
     * from buildArcPaths. endAngle is an end angle, taken from the second angle of a SweepSegment.
     */
    protected final void drawArc(Pen strokePen, Blend fillBrush, float startAngle, float endAngle, PointF2 startPt, PointF2 endPt) {
        if (shadow != null) {
            GraphicsPath shadowPath = buildOuterArc(startAngle, endAngle, startPt.copy(), endPt.copy());
            GraphicsPath shadowPath2;
            if (isSplit) {
                shadowPath2 = buildInnerArc(startAngle, endAngle, startPt.copy(), endPt.copy());
                shadow.drawGradientFill(shadowPath, shadowPath2, 0.5F);
            } else {
                shadow.drawFillWithScale(shadowPath, 0.5F);
            }
        }

        if (shadow != null) {
            // The enumerator is disposed in finally when it implements IDisposable, so an
            // exception from drawPieOutline still releases it.
            List.Enumerator<GraphicsPath> segments = buildArcPaths(startAngle, endAngle, startPt.copy(), endPt.copy(), getRadius()).iterator();
            try {
                while (segments.hasNext()) {
                    GraphicsPath s = segments.next();
                    shadow.drawPieOutline(s);
                }
            } finally {
                if (TypeUtil.isInstanceOf(segments, IDisposable.class)) {
                    segments.dispose();
                }
            }
        }
    }

    /**
     * width is the parent sweep stored in radius, which is 0 unless set by split. Any value other
     * than 360 gives one closed band, as in buildOuterArc. For pieces of a full ring, the top and
     * lower arcs become separate paths, so no edge appears at the cut.
     */
    private List<GraphicsPath> buildArcPaths(float start, float end, PointF2 p1, PointF2 p2, float width) {
        List<GraphicsPath> segments = new List<>();
        if (width != 360.0F) {
            GraphicsPath path = new GraphicsPath();
            path.addArc(bounds.cloneRect(), start, end - start);
            path.addEllipse(p2.getX(), p2.getY(), p2.getX(), p2.getY() + thickness);
            path.addArcRotated(bounds.getX(), bounds.getY() + thickness, bounds.getWidth(), bounds.getHeight(), end, start - end);
            path.addEllipse(p1.getX(), p1.getY() + thickness, p1.getX(), p1.getY());
            segments.addItem(path);
        } else {
            GraphicsPath arc = new GraphicsPath();
            arc.addArc(bounds.cloneRect(), start, end - start);
            segments.addItem(arc);
            arc = new GraphicsPath();
            arc.addArcRotated(bounds.getX(), bounds.getY() + thickness, bounds.getWidth(), bounds.getHeight(), end, start - end);
            segments.addItem(arc);
            // Side edges are only drawn where an end lies on the horizontal axis.
            int startMod = TypeUtil.convert(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(start, (short) 1)), 14) % 180;
            // Both ends are rounded to one decimal and converted to int before the test, e.g. 180
            // passes and 90 does not.
            int endMod = TypeUtil.convert(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(end, (short) 1)), 14) % 180;
            if (startMod == 0) {
                arc = new GraphicsPath();
                arc.addEllipse(p1.getX(), p1.getY() + thickness, p1.getX(), p1.getY());
                segments.addItem(arc);
            }

            if (endMod == 0) {
                arc = new GraphicsPath();
                arc.addEllipse(p2.getX(), p2.getY(), p2.getX(), p2.getY() + thickness);
                segments.addItem(arc);
            }
        }

        return segments;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Runs only once; later calls do nothing. With disposing false, it only marks the sector as
     * released and leaves the pen, brushes and renderers alone.
     */
    protected void releaseResources(boolean disposing) {
        if (!disposed) {
            if (disposing) {
                strokeStyle.dispose();
                this.disposeBrushes();
                primaryFill.dispose();
                secondaryFill.dispose();
            }
            disposed = true;
        }

    }

    /**
     * Each flag picks either a new renderer, built from copies of the centre, rim point, lower
     * point and label point, or the shared ShadowRenderer2.Instance. The last renderer argument is
     * false only for an ellipse sweep of exactly 180.
     */
    private void updateAppearance(boolean primary, boolean secondary) {
        ShadowRenderer2 startRenderer;
        if (primary) {
            startRenderer = new ShadowRenderer2(center.copy(), outerStart.copy(), innerStart.copy(), labelPoint.copy(), sweepAngle != 180.0F);
        } else {
            startRenderer = ShadowRenderer2.Instance;
        }

        primaryFill = startRenderer;
        ShadowRenderer2 endRenderer;
        if (secondary) {
            endRenderer = new ShadowRenderer2(center.copy(), outerEnd.copy(), innerEnd.copy(), labelPoint.copy(), sweepAngle != 180.0F);
        } else {
            endRenderer = ShadowRenderer2.Instance;
        }

        secondaryFill = endRenderer;
    }

    private void initAppearances() {
        updateAppearance(true, true);
    }

    /**
     * Cuts the wall into parts within 0–180, the half where sin ≥ 0 places points below the
     * centre; each SweepSegment holds a start and an end angle. A slice lying wholly within
     * 180–360 gives none, and a zero sweep gives an empty array.
     */
    private ArcSector.SweepSegment[] computeFillSegments() {
        List<ArcSector.SweepSegment> segments = new List<>();
        if (sweepAngle != 0.0F) {
            float segmentStart;
            float segmentEnd;
            if (!(startAngle >= 180.0F && startAngle + sweepAngle <= 360.0F)) {
                if (getStartAngle() < 180.0F) {
                    segmentStart = startAngle;
                    PointF2 start = new PointF2(outerStart.getX(), outerStart.getY());
                    segmentEnd = getEndAngle();
                    PointF2 end1 = new PointF2(outerEnd.getX(), outerEnd.getY());
                    // When clipped at 180, the end point becomes the left end of the horizontal
                    // axis, at bounds.x and center.y.
                    if (startAngle + sweepAngle > 180.0F) {
                        end1.setX(bounds.getX());
                        end1.setY(center.getY());
                        segmentEnd = 180.0F;
                    }

                    segments.addItem(new ArcSector.SweepSegment(segmentStart, segmentEnd, start.copy(), end1.copy()));
                }

                // The part past 360 restarts at 0 on the right edge. Example: start 150 and sweep
                // 250 give 150–180 above and 0–40 here.
                if (startAngle + sweepAngle > 360.0F) {
                    PointF2 start = new PointF2(bounds.getRight(), center.getY());
                    float endAngle = getEndAngle();
                    PointF2 end1 = new PointF2(outerEnd.getX(), outerEnd.getY());
                    if (endAngle > 180.0F) {
                        end1.setX(bounds.getLeft());
                        end1.setY(center.getY());
                        segmentEnd = 180.0F;
                    } else {
                        segmentEnd = endAngle;
                    }

                    segments.addItem(new ArcSector.SweepSegment(0.0F, segmentEnd, start.copy(), end1.copy()));
                }
            }

            return (ArcSector.SweepSegment[]) segments.toArray(new ArcSector.SweepSegment[0]);
        } else {
            return (ArcSector.SweepSegment[]) segments.toArray(new ArcSector.SweepSegment[0]);
        }
    }

    /**
     * Cuts the wall into parts within 180–360, the half above the centre; a zero sweep or a slice
     * lying within 0–180 gives none.
     */
    private ArcSector.SweepSegment[] computeStrokeSegments() {
        List<ArcSector.SweepSegment> segments = new List<>();
        if (sweepAngle != 0.0F) {
            if ((!(startAngle >= 0.0F) || !(startAngle + sweepAngle <= 180.0F)) && sweepAngle + startAngle > 180.0F) {
                PointF2 start = new PointF2(outerStart.getX(), outerStart.getY());
                float endAngle = startAngle + sweepAngle;
                PointF2 end1 = new PointF2(outerEnd.getX(), outerEnd.getY());
                float initStart = startAngle;
                float end = endAngle;
                // The start is clamped to 180 on the left edge and the end to 360 on the right
                // edge, so start 100 with sweep 300 gives the single part 180–360.
                if (startAngle < 180.0F) {
                    start.setX(bounds.getLeft());
                    start.setY(center.getY());
                    initStart = 180.0F;
                }

                if (endAngle > 360.0F) {
                    end1.setX(bounds.getRight());
                    end1.setY(center.getY());
                    end = 360.0F;
                }

                segments.addItem(new ArcSector.SweepSegment(initStart, end, start.copy(), end1.copy()));
                // An end beyond 540 reaches the upper half a second time: start 300 with sweep 300
                // gives 300–360, then 180 to 240 from getEndAngle.
                if (startAngle < 360.0F && startAngle + sweepAngle > 540.0F) {
                    start = new PointF2(bounds.getLeft(), center.getY());
                    float wrappedEnd = getEndAngle();
                    end1 = new PointF2(outerEnd.getX(), outerEnd.getY());
                    segments.addItem(new ArcSector.SweepSegment(180.0F, wrappedEnd, start.copy(), end1.copy()));
                }
            }

            return (ArcSector.SweepSegment[]) segments.toArray(new ArcSector.SweepSegment[0]);
        } else {
            return (ArcSector.SweepSegment[]) segments.toArray(new ArcSector.SweepSegment[0]);
        }
    }

    /**
     * Paints the upper-half wall parts from computeStrokeSegments; drawAll calls this first, so
     * the later faces and lower parts draw over it.
     */
    final void drawFill() {
        for (ArcSector.SweepSegment segment : this.computeStrokeSegments()) {
            this.drawArc(strokeStyle, frontBrush, segment.getStartAngle(), segment.getSweepAngle(), segment.getStartPoint().copy(),
                    segment.getEndPoint().copy());
        }

    }

    final float getInitialSweep() {
        return initialSweep;
    }

    public final String getName() {
        return name;
    }

    /**
     * With a drawing target, this draws the top arc and then outlines it. A full 360 sweep is
     * outlined with addArcRotated instead of addArc.
     */
    final void updateOutline() {
        if (shadow != null) {
            GraphicsPath path = new GraphicsPath();
            path.addArc(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), startAngle, sweepAngle);
            shadow.drawDefault(path);
        }

        if (shadow != null) {
            GraphicsPath path = new GraphicsPath();
            if (sweepAngle != 360.0F) {
                path.addArc(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), startAngle, sweepAngle);
            } else {
                path.addArcRotated(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), startAngle, sweepAngle);
            }

            shadow.drawPieOutline(path);
        }

    }

    final com.aspose.slides.internal.color.RectangleF getGeometry() {
        return bounds;
    }

    /**
     * Performs the same drawing steps as updateOutline.
     */
    final void updateFill() {
        if (shadow != null) {
            GraphicsPath path = new GraphicsPath();
            path.addArc(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), startAngle, sweepAngle);
            shadow.drawDefault(path);
        }

        if (shadow != null) {
            GraphicsPath path = new GraphicsPath();
            if (sweepAngle != 360.0F) {
                path.addArc(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), startAngle, sweepAngle);
            } else {
                path.addArcRotated(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), startAngle, sweepAngle);
            }

            shadow.drawPieOutline(path);
        }

    }

    @Override
    public Object cloneT() {
        return copy();
    }

    /**
     * Starts from an empty rectangle at outerStart and hands the helper one bounds edge for each
     * axis direction the arc passes: 0 (right), 90 (bottom plus thickness, since the wall hangs
     * below), 180 (left) and 270 (top).
     */
    final com.aspose.slides.internal.color.RectangleF computeBounds() {
        com.aspose.slides.internal.color.RectangleF result = new com.aspose.slides.internal.color.RectangleF(outerStart.getX(), outerStart.getY(), 0.0F, 0.0F);
        // Each direction is also tested on the unwrapped end, e.g. start 300 with sweep 200 ends
        // at 500, past 360 and 450 but not 540, so the right and bottom edges are used.
        if (0.0F == startAngle || startAngle + sweepAngle >= 360.0F) {
            com.aspose.slides.internal.color.RectangleF[] r = new com.aspose.slides.internal.color.RectangleF[]{result};
            ClampedPointHolder.clampEnd(r, bounds.getRight());
            r[0].copyTo(result);
        }

        if (startAngle <= 90.0F && startAngle + sweepAngle >= 90.0F || startAngle + sweepAngle >= 450.0F) {
            com.aspose.slides.internal.color.RectangleF[] r = new com.aspose.slides.internal.color.RectangleF[]{result};
            ClampedPointHolder.clampStart(r, bounds.getBottom() + thickness);
            r[0].copyTo(result);
        }

        if (startAngle <= 180.0F && startAngle + sweepAngle >= 180.0F || startAngle + sweepAngle >= 540.0F) {
            com.aspose.slides.internal.color.RectangleF[] r = new com.aspose.slides.internal.color.RectangleF[]{result};
            ClampedPointHolder.clampEnd(r, bounds.getLeft());
            r[0].copyTo(result);
        }

        if (startAngle <= 270.0F && startAngle + sweepAngle >= 270.0F || startAngle + sweepAngle >= 630.0F) {
            com.aspose.slides.internal.color.RectangleF[] r = new com.aspose.slides.internal.color.RectangleF[]{result};
            ClampedPointHolder.clampStart(r, bounds.getTop());
            r[0].copyTo(result);
        }

        // Finally the centre, the label point and all four rim points are fed in. Each call goes
        // through a one-element array so the helper can hand back a rectangle, which is copied
        // into result.
        com.aspose.slides.internal.color.RectangleF[] r = new com.aspose.slides.internal.color.RectangleF[]{result};
        ClampedPointHolder.clampToBounds(r, center.copy());
        r[0].copyTo(result);
        r[0] = result;
        ClampedPointHolder.clampToBounds(r, labelPoint.copy());
        r[0].copyTo(result);
        r[0] = result;
        ClampedPointHolder.clampToBounds(r, outerStart.copy());
        r[0].copyTo(result);
        r[0] = result;
        ClampedPointHolder.clampToBounds(r, innerStart.copy());
        r[0].copyTo(result);
        r[0] = result;
        ClampedPointHolder.clampToBounds(r, outerEnd.copy());
        r[0].copyTo(result);
        r[0] = result;
        ClampedPointHolder.clampToBounds(r, innerEnd.copy());
        r[0].copyTo(result);
        return result;
    }

    /**
     * Releases the managed resources once and tells the runtime that no finalizer run is needed.
     */
    @Override
    public final void dispose() {
        this.releaseResources(true);
        com.aspose.slides.ms.System.GC.suppressFinalize(this);
    }

    final float getThickness() {
        return thickness;
    }

    final DataPoint getShadow() {
        return shadow;
    }

    /**
     * Calls dispose on each of the five brushes, so all of them must have been set by initBrushes.
     */
    protected final void disposeBrushes() {
        frontBrush.dispose();
        highlightBrush.dispose();
        shadowBrush.dispose();
        borderBrush.dispose();
        backBrush.dispose();
    }

    /**
     * Paints the upper wall parts, then the two side faces, then the lower wall parts, so each
     * later step draws over the earlier ones. When the start lies strictly between 90 and 270, the
     * end face is drawn before the start face; otherwise it is drawn after.
     */
    final void drawAll() {
        drawFill();
        if (getStartAngle() > 90.0F && getStartAngle() < 270.0F) {
            drawSecondary();
            drawPrimary();
        } else {
            drawPrimary();
            drawSecondary();
        }

        drawStrokes();
    }

    /**
     * The start face gets the highlight brush when the start lies strictly between 90 and 270, and
     * the front brush otherwise.
     */
    final void drawPrimary() {
        if (primaryFill != null) {
            if (getStartAngle() > 90.0F && getStartAngle() < 270.0F) {
                primaryFill.render(strokeStyle, highlightBrush, shadow);
            } else {
                primaryFill.render(strokeStyle, frontBrush, shadow);
            }

        }
    }

    /**
     * The end face gets the front brush when the end lies strictly between 90 and 270, and the
     * shadow brush otherwise.
     */
    final void drawSecondary() {
        if (secondaryFill != null) {
            if (getEndAngle() > 90.0F && getEndAngle() < 270.0F) {
                secondaryFill.render(strokeStyle, frontBrush, shadow);
            } else {
                secondaryFill.render(strokeStyle, shadowBrush, shadow);
            }

        }
    }

    final float getRotation() {
        return rotation;
    }

    /**
     * Paints the lower-half parts from computeFillSegments last, over the faces and upper parts.
     */
    final void drawStrokes() {
        for (ArcSector.SweepSegment segment : this.computeFillSegments()) {
            this.drawArc(strokeStyle, borderBrush, segment.getStartAngle(), segment.getSweepAngle(), segment.getStartPoint().copy(),
                    segment.getEndPoint().copy());
        }

    }

    /**
     * Value-type part of the wall: a start angle, a second angle that the segment builders fill
     * with an end angle, and the rim points at both ends.
     */
    private static class SweepSegment extends ValueType {
        private float startAngle;
        private float sweepAngle;
        private PointF2 startPoint;
        private PointF2 endPoint;

        public SweepSegment() {
            startAngle = sweepAngle = 0.0F;
            startPoint = new PointF2();
            endPoint = new PointF2();
        }

        public final float getStartAngle() {
            return startAngle;
        }

        public final float getSweepAngle() {
            return sweepAngle;
        }

        /**
         * Copies the given points into the segment's own instances, so later changes to the
         * caller's points do not reach it.
         */
        public SweepSegment(float startAngle, float sweepAngle, PointF2 startPoint, PointF2 endPoint) {
            this.startPoint = new PointF2();
            this.endPoint = new PointF2();
            this.startAngle = startAngle;
            this.sweepAngle = sweepAngle;
            startPoint.copyTo(this.startPoint);
            endPoint.copyTo(this.endPoint);
        }

        /**
         * Compares the angles with == and the points through TypeHelper.areEqual.
         */
        private boolean isEqualTo(ArcSector.SweepSegment other) {
            return other.startAngle == startAngle && other.sweepAngle == sweepAngle &&
                    TypeHelper.areEqual(other.startPoint, startPoint) && TypeHelper.areEqual(other.endPoint, endPoint);
        }

        /**
         * Writes into the target's existing point objects rather than replacing them.
         */
        public void copyTo(ArcSector.SweepSegment copy) {
            copy.startAngle = startAngle;
            copy.sweepAngle = sweepAngle;
            startPoint.copyTo(copy.startPoint);
            endPoint.copyTo(copy.endPoint);
        }

        @Override
        public Object Clone() {
            return this.copy();
        }

        @Override
        public void CloneTo(Object other) {
            this.copyTo((ArcSector.SweepSegment) other);
        }

        @Override
        public Object clone() {
            return this.copy();
        }

        /**
         * Null gives false, the same reference gives true, and any other type gives false.
         */
        @Override
        public boolean equals(Object obj) {
            if (TypeHelper.referenceEquals(null, obj)) {
                return false;
            } else if (TypeHelper.referenceEquals(this, obj)) {
                return true;
            } else {
                return !(obj instanceof ArcSector.SweepSegment) ? false : this.isEqualTo((ArcSector.SweepSegment) obj);
            }
        }

        /**
         * Adding 0.0f turns −0.0 into +0.0, so angles that == treats as equal also hash alike.
         */
        @Override
        public int hashCode() {
            return java.util.Objects.hash(startAngle + 0.0f, sweepAngle + 0.0f, startPoint, endPoint);
        }

        public final PointF2 getStartPoint() {
            return startPoint;
        }

        public final PointF2 getEndPoint() {
            return endPoint;
        }

        /**
         * Builds a fresh default segment and fills it through copyTo, so the copy has its own
         * point objects.
         */
        public ArcSector.SweepSegment copy() {
            ArcSector.SweepSegment r = new ArcSector.SweepSegment();
            this.copyTo(r);
            return r;
        }
    }
}
