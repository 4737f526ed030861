/*
 * Lays out the slices of a pie drawn with a thickness, places each slice's data label, and draws
 * leader lines from labels back to their slices. A caller builds the layout with a bounding box,
 * values, brushes, a hole ratio, label texts and data points. applySeries then sets the rotation,
 * per-slice explosion and label font and colour, builds the segments and can rescale them to the
 * box. performLayout refreshes outlines, fixes a draw order when holeRatio is positive and
 * refreshes fills. layoutLabels measures, positions, clamps and draws every label. All these steps
 * read and replace the shared segments array, so applySeries must run before the others.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.binary.NamedColors;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.GC;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Owns the ArcSector objects in segments; dispose releases them once, and later calls do nothing.
 */
class PieChartLayout implements IDisposable {
    /**
     * Built by buildSegments in draw order, not value order: the slice that crosses 270 degrees
     * and every slice after it come first, and sortedIndexes records each one's value index.
     */
    protected com.aspose.slides.ArcSector [] segments;
    protected float originX;
    protected float width;
    protected Color2 [] brushes;
    protected float originY;
    protected float height;
    protected String [] labelTexts;
    protected Font transform;
    /**
     * Splits the per-slice height between the ellipse and the value passed as slice thickness; any
     * positive value also turns on the reordering in normalizeSegments.
     */
    protected float holeRatio = 0;
    /**
     * Kept in the range 0 to below 360 by setRotation; the first slice starts here.
     */
    protected float startAngle = 0;
    protected List<Integer> sortedIndexes = new List<Integer>();
    protected double [] values = new double [0];
    protected List<DataPoint> points = null;
    protected Color2 fillColor = NamedColors.getReturnColor().copy();
    /**
     * Explosion fraction per slice, e.g. 0.25 for an explosion value of 25; when there are more
     * values than sizes, the last size is reused.
     */
    protected float [] sizes = new float [] { 0 };
    protected int sliceCount = 1;
    protected float explosion = 1;
    protected int pointType = 0;
    protected boolean autoScale = true;
    /**
     * Value index whose slice is made by createSegment (shaded colour, no data point); the default
     * -1 matches no slice.
     */
    protected int anchorIndex = -1;
    private boolean disposed = false;

    protected PieChartLayout() {
    }

    public PieChartLayout(float x, float y, float w, float h, double [] v, Color2 [] brushes, float holeRatio, String [] labels,
                List<DataPoint> points) {
        initialize(x, y, w, h, v, brushes, holeRatio, labels,
                points);
    }

    /**
     * Starts from the first segment, so at least one segment must exist, then grows the rectangle
     * by the union with each other segment's bounds.
     */
    protected final RectangleF getBounds() {
        RectangleF result = segments[0].computeBounds().cloneRect();
        for (int i = 1; i < segments.length; i++)
            RectangleF.union(result.cloneRect(), segments[i].computeBounds()
                    .cloneRect()).copyTo(result);
        return result;
    }

    /**
     * Moves a slice outward along an ellipse whose semi-axes are half the slice ellipse size times
     * the explosion. For a 200 by 100 ellipse, explosion 0.1 and angle 0, semiA is 10 and the
     * result is (10, 0); at 90 degrees it is (0, 5).
     */
    protected final SizeF getSliceOffset(float angle, float explosion) {
        if (explosion == 0) return SizeF.Empty;
        double semiA = getCenter().getWidth() * explosion / 2.0F;
        double semiB = getCenter().getHeight() * explosion / 2.0F;

        double angleRad = angle * Math.PI / 180;

        float dx = (float) (semiA * MathHelper.cos(angleRad));
        float dy = (float) (semiB * MathHelper.sin(angleRad));

        return new SizeF(dx, dy);
    }

    /**
     * Shades the brush colour by 0.3 before building the sector and wraps the start angle into
     * -360..360 with %; no data point is attached.
     */
    protected ArcSector createSegment(float x, float y, float w, float h, float thickness, float startAngle, float sweepAngle,
                               Color2 color, int type, int count, float explosion) {
        Color2 shadeColor = ChartColorPalette.shade(color.copy(), 0.3f)
                .copy();

        return new ArcSector(x, y, w, h, thickness, startAngle % 360, sweepAngle, shadeColor.copy(), type, count,
                explosion);
    }

    /**
     * Keeps the brush colour unshaded and attaches the data point so the sector can be matched
     * back to its series during labelling.
     */
    protected ArcSector createLabeledSegment(float x, float y, float w, float h, float thickness, float startAngle,
                                      float sweepAngle, Color2 color, int type, int count, float explosion, DataPoint shadow) {
        return new ArcSector(x, y, w, h, thickness, startAngle % 360, sweepAngle, color.copy(), type, count,
                explosion, shadow);
    }

    private ArcSector rotateSegment(ArcSector segment, float degrees) {
        return segment.rotated(degrees);
    }

    /**
     * Searches for a label spot by turning a copy of the slice in 0.5 degree steps, up to half its
     * original sweep each way, and tests the label box at every step. The first direction tried
     * depends on the label angle. Returns PointF2.empty when neither direction finds a run of
     * fitting spots that ends before the limit.
     */
    private PointF2 findFreePosition(ShapeRenderer2 renderer, ArcSector segment, SizeF itemSize, float angle) {
        boolean secondFound = false;
        // True for angles from 90 up to 180 and for 270 or more; these search backwards first, and
        // all other angles search forwards first.
        if (!(angle < 90.0F) && (!(angle >= 180.0F) || !(angle < 270.0F))) {
            ArcSector rotated = rotateSegment(segment, 0);
            float offset = 0;
            boolean firstFound = false;
            float overlap = 0;
            while (rotated.getRotation() > segment.getRotation() - segment.getInitialSweep() / 2.0F) {
                rotated = rotateSegment(rotated, -0.5f);
                RectangleF bounds = computeLabelBounds(rotated, itemSize.copy()).cloneRect();
                offset -= 0.5F;
                // intersectsLabel returns true when the box leaves nothing inside the chart
                // rectangle outside the pie, so here a true result means the label fits.
                if (intersectsLabel(segment, bounds.cloneRect())) {
                    overlap -= 0.5F;
                    firstFound = true;
                    continue;
                }
                if (firstFound) {
                    // Returns the middle of the fitting run. If steps at offsets 1.0 through 2.5
                    // fit and 3.0 does not, overlap is 2.0 and the label is placed at rotation 3.0
                    // - 1.0 = 2.0.
                    computeLabelBounds(rotateSegment(rotateSegment(segment, 0), offset - overlap / 2.0F), itemSize.copy())
                            .copyTo(bounds);
                    return bounds.getLocation();
                }
            }
            rotated = rotateSegment(segment, 0);
            offset = 0;
            overlap = 0;
            while (rotated.getRotation() < segment.getRotation() + segment.getInitialSweep() / 2.0F) {
                rotated = rotateSegment(rotated, 0.5f);
                RectangleF bounds = computeLabelBounds(rotated, itemSize.copy()).cloneRect();
                offset += 0.5F;
                if (intersectsLabel(segment, bounds.cloneRect())) {
                    overlap += 0.5F;
                    secondFound = true;
                    continue;
                }
                if (secondFound) {
                    computeLabelBounds(rotateSegment(rotateSegment(segment, 0), offset - overlap / 2.0F), itemSize.copy())
                            .copyTo(bounds);
                    return bounds.getLocation();
                }
            }
        } else {
            // Same two searches as above, but forwards first, for angles below 90 and from 180 up
            // to 270.
            ArcSector rotated = rotateSegment(segment, 0);
            float offset = 0;
            boolean firstFound = false;
            float overlap = 0;
            while (rotated.getRotation() < segment.getRotation() + segment.getInitialSweep() / 2.0F) {
                rotated = rotateSegment(rotated, 0.5f);
                RectangleF bounds = computeLabelBounds(rotated, itemSize.copy()).cloneRect();
                offset += 0.5F;
                if (intersectsLabel(segment, bounds.cloneRect())) {
                    overlap += 0.5F;
                    firstFound = true;
                    continue;
                }
                if (firstFound) {
                    computeLabelBounds(rotateSegment(rotateSegment(segment, 0), offset - overlap / 2.0F), itemSize.copy())
                            .copyTo(bounds);
                    return bounds.getLocation();
                }
            }
            rotated = rotateSegment(segment, 0);
            offset = 0;
            overlap = 0;
            while (rotated.getRotation() > segment.getRotation() - segment.getInitialSweep() / 2.0F) {
                rotated = rotateSegment(rotated, -0.5f);
                RectangleF bounds = computeLabelBounds(rotated, itemSize.copy()).cloneRect();
                offset -= 0.5F;
                if (intersectsLabel(segment, bounds.cloneRect())) {
                    overlap -= 0.5F;
                    secondFound = true;
                    continue;
                }
                if (secondFound) {
                    computeLabelBounds(rotateSegment(rotateSegment(segment, 0), offset - overlap / 2.0F), itemSize.copy())
                            .copyTo(bounds);
                    return bounds.getLocation();
                }
            }
        }
        // Also reached when each step fits up to the sweep limit, because a position is returned
        // only after a fitting run ends.
        return PointF2.empty;
    }

    /**
     * Takes the chart rectangle, removes the segment's pie, and intersects what is left with the
     * label box. An empty result means the box lies wholly inside the pie or wholly outside the
     * chart rectangle.
     */
    private boolean intersectsLabel(ArcSector arcSector, RectangleF labelRect) {
        RectangleF labelRectF = new RectangleF(labelRect.getX(), labelRect.getY(),
                                labelRect.getWidth(), labelRect.getHeight());
        GraphicsPath containerPath = new GraphicsPath();
        containerPath.addRectangle(
                new RectangleF(originX, originY, width, height));
        GraphicsPath segmentPath = new GraphicsPath();
        segmentPath.addPie(arcSector.getGeometry().getX(), arcSector
                .getGeometry().getY(), arcSector.getGeometry().getWidth(),
                arcSector.getGeometry().getHeight(), arcSector
                        .getStartAngle(), arcSector.getSweepAngle());
        Region region = new Region(containerPath);
        region.exclude(segmentPath);
        // A 1 by 1 bitmap supplies the Graphics that Region.isEmpty requires.
        Graphics graphics = Graphics
                .wrapGraphics(new Bitmap2(1, 1));
        region.intersect(labelRectF.cloneRect());
        if (region.isEmpty(graphics))
            return true;
        return false;
    }

    /**
     * Anchors the box at 0.485 of the slice's label point. It moves left by the text width for
     * angles up to 90 or from 270 on, and up by the text height for angles 0 to 180, so the box
     * grows away from that side of the point.
     */
    private RectangleF computeLabelBounds(ArcSector segment, SizeF textSize) {
        float[] angles = new float[] { 0 };
        PointF2 p2 = segment.computeLabelPoint(0.485F, angles).copy();
        float angle = angles[0];

        if (angle <= 90F || angle >= 270F) {
            p2.setX(p2.getX() - textSize.getWidth());
        }
        if (angle >= 0F && angle <= 180F)
            p2.setY(p2.getY() - textSize.getHeight());
        return new RectangleF(p2.copy(), textSize.copy());
    }

    /**
     * Shifts the box so one side or corner touches the point. The horizontal shift goes from none
     * to the full width across the 45 degree bands around 90 and 270, so at 90 the box moves left
     * by half its width. Angles from 112.5 to 247.5 get no horizontal shift.
     */
    private void adjustLabelPosition(ArcSector segment, PointF2[] position, float angle, SizeF size) {
        double a = angle;
        if (a > 67.5 && a < 112.5)
            position[0].setX((float) (position[0].getX() - (112.5 - a) * size.getWidth() / 45.0));
        else if (a > 247.5 && a < 292.5)
            position[0].setX((float) (position[0].getX() - (a - 247.5) * size.getWidth() / 45.0));
        else if (a <= 67.5 || a >= 292.5)
            position[0].setX(position[0].getX() - size.getWidth());
        // Vertical shift: half the height at 0 or 360, the full height at 22.5 through 157.5, half
        // at 180, and none from 202.5 to 337.5. For example, a = 10 moves up by 0.5h + 10h/45,
        // about 0.72h.
        if (a < 22.5)
            position[0].setY(position[0].getY() - size.getHeight() / 2.0F - angle * size.getHeight() / 45.0F);
        else if (a > 337.5)
            position[0].setY(position[0].getY() - size.getHeight() / 2.0F + (360.0F - angle) * size.getHeight() / 45.0F);
        else if (a > 157.5 && a < 202.5)
            position[0].setY((float) (position[0].getY() - (202.5 - a) * size.getHeight() / 45.0));
        else if (a <= 157.5 && a >= 22.5)
            position[0].setY(position[0].getY() - size.getHeight());
    }

    /**
     * Variant used when labels sit at the slice's outer point; at 90 the box moves left by half
     * its width, and from 112.5 to 247.5 by its full width.
     */
    private void adjustSliceLabel(ArcSector segment, PointF2[] location, float angle, SizeF size) {
        if (angle > 67.5 && angle < 112.5)
            location[0].setX((float) (location[0].getX() - (angle - 67.5) * size.getWidth() / 45));
        else if (angle >= 112.5 && angle <= 247.5)
            location[0].setX(location[0].getX() - size.getWidth());
        else if (angle > 247.5 && (angle < 270.0F)) {
            double sweep = segment.getSweepAngle();
            location[0].setX((float) (location[0].getX() - size.getWidth() + size.getWidth() / sweep));
        } else if ((angle >= 270.0F) && (angle < 292.5))
            location[0].setX((float) (location[0].getX() - size.getWidth() + (angle - 247.5) * size.getWidth() / 45));

        // From 0 to 180 the box moves down by a share of the slice thickness that peaks at 90,
        // e.g. half the thickness at 45 or 135. From 180 upward it moves up by half its height at
        // 180, the full height from 225 to 315, and half again at 360.
        if ((angle >= 0) && (angle <= 90))
            location[0].setY(location[0].getY() + segment.getThickness() * (angle / 90.0F));
        else if ((angle > 90) && (angle < 180))
            location[0].setY(location[0].getY() + segment.getThickness() * ((angle - 180.0F) * -1.0F / 90.0F));
        else if ((angle < 225) && (angle > 180))
            location[0].setY(location[0].getY() - (angle - 135.0F) * size.getHeight() / 90.0F);
        else if ((angle >= 225) && (angle <= 315))
            location[0].setY(location[0].getY() - size.getHeight());
        else if ((angle > 315) && (angle <= 360))
            location[0].setY(location[0].getY() - size.getHeight() + (angle - 315.0F) * size.getHeight() / 90.0F);
    }

    /**
     * For each named segment, finds its data point and label settings, measures the label, picks a
     * position by label position code, clamps and draws the label, and may add a leader line.
     * Slices are visited in segments order, so labels are drawn in draw order.
     */
    public void layoutLabels(ChartRenderContext context) {
        StringFormat sf = new StringFormat();
        sf.setLineAlignment(1);
        sf.setAlignment(1);
        double sum = 0.0d;
        for (double v : values)
            sum += v;

        for (ArcSector segment : segments) {
            // Segments with an empty name get no label.
            if (segment == null || segment.getName().length() < 1)
                continue;
            DataPoint shadow = segment.getShadow();
            SeriesAdapter series = shadow.getSeries();
            int dpIndex = series.getDataPoints().indexOf(shadow);
            // The label object is looked up by the point's index in the first series of the
            // context, not in the slice's own series.
            DataLabelRenderer2 labelObject = ((DataPoint) ((SeriesAdapter) context.getAllSeries()
                    .get_Item(0)).getDataPoints().get_Item(dpIndex)).getDataLabelObject();
            if (labelObject.getLabel().isVisible() || !"".equals(labelObject.buildTextFrame().getText())) {
                float dataValue;

                // Share of the total used by the measurement; a zero total uses 0.01 for every
                // point. For values 1, 1 and 2, the third point's share is 0.5.
                double pointShare = (sum == 0) ? (0.01) : (MathHelper.abs(
                                shadow.getYValueDouble()) / sum);
                if ((labelObject.getLabel().getDataLabelFormat()
                        .getFormat().getLine().getFillFormat().getFillType() == 0)
                        && (labelObject.getLabel().getDataLabelFormat()
                        .getFormat().getLine().getFillFormat()
                        .getFillType() == -1)) {
                    dataValue = context.getWidth4() * 0.2f;
                } else {
                    dataValue = context.getWidth4() * 0.175f;
                }

                float maxY = context.getHeight3();
                // Returns the label size for this share, with a width limit that is a fraction of
                // getWidth4 and a height limit of getHeight3.
                SizeF labelSize = DataLabelRenderer.computeLabelPosition(context
                        .getAllSeries(), series.getIndex(), shadow.getIndex(), pointShare, dataValue, maxY, 0.0,
                         context)
                        .copy();
                RectangleF.Empty.cloneRect();
                PointF2 labelPosition = PointF2.empty.copy();
                int position = labelObject.getPosition();
                boolean positioned = false;
                float angle = 0;
                // Loops so the default case can switch to code 6 and run again when no free spot
                // is found; each other case finishes in one pass.
                while (!positioned) {
                    switch (position) {
                    // Places the box at the slice's outer point, then rounds it, clamps it to the
                    // context bounds and stores the rounded rectangle in the label painter.
                    case 1: {
                        float[] angles = new float[] { angle };
                        segment.computeLabelPoint(0.5f, angles).copyTo(labelPosition);
                        angle = angles[0];
                        PointF2[] p = new PointF2[] { labelPosition };
                        adjustSliceLabel(segment, p, angle, labelSize.copy());
                        p[0].copyTo(labelPosition);
                        RectangleF labelRect = new RectangleF(MathUtils
                                .round(labelPosition.getX()), MathUtils
                                .round(labelPosition.getY()), MathUtils
                                .round(labelSize.getWidth()), MathUtils
                                .round(labelSize.getHeight()));
                        RectangleF[] r = new RectangleF[] { labelRect };
                        context.clampToBounds(r);
                        r[0].copyTo(labelRect);
                        MathUtils.toBoundsRect(Rectangle
                                .roundFrom(labelRect.cloneRect()).copy())
                                .copyTo(labelObject.labelPainter.startFill);
                        // A manual X or Y, read as a fraction of the plot width or height, is
                        // added to the unclamped point. When the value is NaN, the clamped box
                        // position is kept.
                        float labelX = !FloatHelper.isNaN(labelObject.getLabel().getX())
                                ? labelObject.getLabel().getX() * context.getWidth4() + labelPosition.getX()
                                : labelRect.getX();
                        float labelY = !FloatHelper.isNaN(labelObject.getLabel().getY())
                                ? labelObject.getLabel().getY() * context.getHeight3() + labelPosition.getY()
                                : labelRect.getY();
                        labelPosition = new PointF2(labelX, labelY);
                        positioned = true;
                        break;
                    }

                    // Centres the box on the point at 0.25 of the slice.
                    case 2: {
                        float[] angles = new float[] { angle };
                        segment.computeLabelPoint(0.25f, angles).copyTo(labelPosition);
                        angle = angles[0];
                        labelPosition.setX(labelPosition
                                .getX() - labelSize.getWidth() / 2.0F);
                        labelPosition.setY(labelPosition
                                .getY() - labelSize.getHeight() / 2.0F);
                        positioned = true;
                        break;
                    }

                    // Uses the same 0.485 point and side shift as computeLabelBounds, without
                    // testing for a fit.
                    case 4: {
                        float[] angles = new float[] { angle };
                        segment.computeLabelPoint(0.485F, angles).copyTo(labelPosition);
                        angle = angles[0];
                        PointF2[] p = new PointF2[] { labelPosition };
                        adjustLabelPosition(segment, p, angle, labelSize.copy());
                        p[0].copyTo(labelPosition);
                        positioned = true;
                        break;
                    }

                    // Outer point as in case 1, but with no rounding, stored rectangle or manual
                    // offset.
                    case 6: {
                        float[] angles = new float[] { angle };
                        segment.computeLabelPoint(0.5f, angles).copyTo(labelPosition);
                        angle = angles[0];
                        PointF2[] p = new PointF2[] { labelPosition };
                        adjustSliceLabel(segment, p, angle, labelSize.copy());
                        p[0].copyTo(labelPosition);
                        positioned = true;
                        break;
                    }

                    // Tries the point at 0.47 first; when the box does not fit inside the slice
                    // there, searches along the slice for a spot that does.
                    default: {
                        float[] angles = new float[] { angle };
                        segment.computeLabelPoint(0.47F, angles).copyTo(labelPosition);
                        angle = angles[0];
                        PointF2[] p = new PointF2[] { labelPosition };
                        adjustLabelPosition(segment, p, angle, labelSize.copy());
                        p[0].copyTo(labelPosition);
                        if (!intersectsLabel(segment, new RectangleF(labelPosition.copy(), labelSize.copy()))) {
                            PointF2 freePosition = findFreePosition(context
                                    .getParent(), segment, labelSize.copy(), angle)
                                    .copy();
                            // With no spot found, the label falls back to code 6 and the switch
                            // runs again with the angle already computed.
                            if (freePosition.isEmpty()) {
                                position = 6;
                                continue;
                            }
                            freePosition.copyTo(labelPosition);
                        }
                        positioned = true;
                        break;
                    }
                    }
                }
                // Every position is clamped to the context bounds before drawing, so the drawn box
                // can differ from the computed one.
                RectangleF labelRR = new RectangleF(labelPosition.copy(), labelSize.copy());
                RectangleF[] rr = new RectangleF[] { labelRR };
                context.clampToBounds(rr);
                rr[0].copyTo(labelRR);
                DataLabelRenderer.drawDataLabel(series.getIndex(), shadow.getIndex(), pointShare, labelRR
                        .cloneRect(), 0.0, context);
                // A leader line is drawn only for enabled series and labels that were not placed
                // manually. Its end is the slice's outer point, moved down by the slice thickness
                // for angles 5 to 175.
                if (shadow.getSeries().isEnabled() && !labelObject.isPositioned()) {
                    float[] angles = new float[] { angle };
                    PointF2 labelPoint = segment.computeLabelPoint(0.5f, angles).copy();
                    float pointAngle = angles[0];
                    if (pointAngle >= 5.0F && pointAngle <= 175.0F)
                        labelPoint.setY(labelPoint.getY() + segment.getThickness());
                    placeDataLabel(segment, shadow.getSeries(), labelRR
                            .cloneRect(), labelPoint.copy());
                }
            }
        }
    }

    /**
     * Draws an elbow leader line from the label box to point p when a path that stays clear of the
     * pie outline exists; otherwise it draws nothing. The shape of the leader depends on where p
     * lies around the box.
     */
    private void placeDataLabel(ArcSector segment, SeriesAdapter series,
                                RectangleF labelRect, PointF2 p) {
        GraphicsPath outline = buildOutline();
        // Five percent of the slice's half-width; a slice 200 wide gives a 5 unit stub out of the
        // box.
        float margin = segment.getGeometry().getWidth() / 2.0f
                * 0.05f;
        RectangleF bounds = outline.getBounds().cloneRect();
        PointF2 center = new PointF2(bounds.getX() + bounds.getWidth() / 2.0f, bounds
                .getY() + bounds.getHeight() / 2.0f);
        PointF2 anchor = p.copy();
        // Moves p one unit away from the outline centre on each axis; collision paths end at this
        // point, which sits just outside the slice edge.
        anchor.setX((p.getX() < center.getX() ? (anchor.getX() - 1)
                : (anchor.getX() + 1)));
        anchor.setY((p.getY() < center.getY() ? (anchor.getY() - 1)
                : (anchor.getY() + 1)));
        // Leaders leave the box from a point one third along the side, not the middle.
        PointF2 leftPoint = new PointF2(labelRect.getLeft(), labelRect.getTop() + labelRect.getHeight() / 3.0f);
        PointF2 topPoint = new PointF2(labelRect.getLeft() + labelRect.getWidth() / 3.0f, labelRect.getTop());
        PointF2 rightPoint = new PointF2(labelRect.getRight(), labelRect.getTop() + labelRect.getHeight() / 3.0f);
        PointF2 bottomPoint = new PointF2(labelRect.getLeft() + labelRect.getWidth() / 3.0f, labelRect.getBottom());
        // Decides which box side or corner faces p; code 0 means p is inside the box, and no line
        // is drawn.
        int position = classifyPosition(p.copy(), labelRect.cloneRect());
        GraphicsPath path = new GraphicsPath();
        PointF2 zeroPoint = PointF2.empty.copy();
        LineFormat line = (LineFormat) TypeUtil.castTo(
                series.getSeries().getLabels(),
                DataLabelCollection.class).getLabelsFormat().getLine();
        // Leader colour comes from chart style colour index 1 when the chart style plus one is
        // above 40, and index 0 otherwise.
        Color2 lineColor = series.getChartWrapper().getChart()
                .getStyleColor((series.getChartWrapper().getChart().getStyle() + 1) > 40 ? ((byte) (1)) : ((byte) (0)))
                .copy();
        // Only serves as the context that Region.isEmpty needs.
        Graphics graphics = Graphics.wrapGraphics(new Bitmap2(1, 1));
        GraphicsPath leader;
        PointF2 bend;
        switch (position) {
        // p is to the right: try a stub out of the right side, then a line to the anchor. Accept
        // it only if the widened stroke misses the outline and the stub does not pass p.
        case 1: {
            PointF2 corner = new PointF2(rightPoint.getX() + margin, rightPoint.getY());
            path.addLine(rightPoint.copy(), corner.copy());
            path.addLine(corner.copy(), anchor.copy());
            path.outline(ShapeFormatHelper.createStrokeStyle(lineColor.copy(), line,
                    series.getChartWrapper(), 1.0f));
            // Widening the path with the stroke style first means the line's real width is tested
            // against the pie, not a zero-width line.
            Region region = new Region(path);
            region.intersect(outline);
            if (region.isEmpty(graphics) && corner.getX() <= p.getX()) {
                leader = new GraphicsPath();
                leader.addLine(rightPoint.copy(), corner.copy());
                bend = corner.copy();
                break;
            }
            return;
        }
        // p is below and to the right: try the right-side elbow first, then one dropping from the
        // bottom edge.
        case 2: {
            PointF2 corner = new PointF2(rightPoint.getX() + margin, rightPoint.getY());
            path.addLine(rightPoint.copy(), corner.copy());
            path.addLine(corner.copy(), anchor.copy());
            path.outline(ShapeFormatHelper.createStrokeStyle(lineColor.copy(), line,
                    series.getChartWrapper(), 1.0f));
            Region region = new Region(path);
            region.intersect(outline);
            if (region.isEmpty(graphics) && corner.getX() <= p.getX()) {
                leader = new GraphicsPath();
                leader.addLine(rightPoint.copy(), corner.copy());
                bend = corner.copy();
                break;
            }
            GraphicsPath downPath = new GraphicsPath();
            PointF2 lowCorner = new PointF2(bottomPoint.getX(), bottomPoint.getY() + margin);
            downPath.addLine(bottomPoint.copy(), lowCorner.copy());
            downPath.addLine(lowCorner.copy(), anchor.copy());
            downPath.outline(ShapeFormatHelper.createStrokeStyle(lineColor.copy(), line,
                    series.getChartWrapper(), 1.0f));
            Region downRegion = new Region(downPath);
            downRegion.intersect(outline);
            if (downRegion.isEmpty(graphics) && lowCorner.getY() <= p.getY()) {
                leader = new GraphicsPath();
                leader.addLine(bottomPoint.copy(), lowCorner.copy());
                bend = lowCorner.copy();
                break;
            }
            return;
        }
        // p is directly below: only a straight vertical line from the anchor to the box bottom is
        // tried, and it is drawn here rather than through the shared ending.
        case 3: {
            GraphicsPath verticalPath = new GraphicsPath();
            verticalPath.addLine(anchor.copy(), new PointF2(anchor.getX(), bottomPoint.getY()));
            verticalPath.outline(ShapeFormatHelper.createStrokeStyle(lineColor.copy(), line,
                    series.getChartWrapper(), 1.0f));
            Region region = new Region(verticalPath);
            region.intersect(outline);
            if (region.isEmpty(graphics) && zeroPoint.getY() <= p.getY()) {
                GraphicsPath direct = new GraphicsPath();
                direct.addLine(anchor.copy(), new PointF2(anchor.getX(), bottomPoint.getY()));
                ShapeFormatHelper.drawLineFormatCase(lineColor.copy(), Color2.Empty.copy(),
                        series.getChartWrapper(), direct, line, null, null);
                return;
            }
            return;
        }
        // p is below and to the left: try the left-side elbow, then the bottom elbow.
        case 4: {
            GraphicsPath sidePath = new GraphicsPath();
            PointF2 corner = new PointF2(leftPoint.getX() - margin, leftPoint.getY());
            sidePath.addLine(leftPoint.copy(), corner.copy());
            sidePath.addLine(corner.copy(), anchor.copy());
            sidePath.outline(ShapeFormatHelper.createStrokeStyle(lineColor.copy(), line,
                    series.getChartWrapper(), 1.0f));
            Region region = new Region(sidePath);
            region.intersect(outline);
            if (region.isEmpty(graphics) && corner.getX() >= p.getX()) {
                leader = new GraphicsPath();
                leader.addLine(leftPoint.copy(), corner.copy());
                bend = corner.copy();
                break;
            }
            GraphicsPath downPath = new GraphicsPath();
            PointF2 lowCorner = new PointF2(bottomPoint.getX(), bottomPoint.getY() + margin);
            downPath.addLine(bottomPoint.copy(), lowCorner.copy());
            downPath.addLine(lowCorner.copy(), anchor.copy());
            downPath.outline(ShapeFormatHelper.createStrokeStyle(lineColor.copy(), line,
                    series.getChartWrapper(), 1.0f));
            Region downRegion = new Region(downPath);
            downRegion.intersect(outline);
            if (downRegion.isEmpty(graphics) && lowCorner.getY() <= p.getY()) {
                leader = new GraphicsPath();
                leader.addLine(bottomPoint.copy(), lowCorner.copy());
                bend = lowCorner.copy();
                break;
            }
            return;
        }
        // p is to the left: only the left-side elbow is tried.
        case 5: {
            GraphicsPath sidePath = new GraphicsPath();
            PointF2 corner = new PointF2(leftPoint.getX() - margin, leftPoint.getY());
            sidePath.addLine(leftPoint.copy(), corner.copy());
            sidePath.addLine(corner.copy(), anchor.copy());
            sidePath.outline(ShapeFormatHelper.createStrokeStyle(lineColor.copy(), line,
                    series.getChartWrapper(), 1.0f));
            Region region = new Region(sidePath);
            region.intersect(outline);
            if (region.isEmpty(graphics) && corner.getX() >= p.getX()) {
                leader = new GraphicsPath();
                leader.addLine(leftPoint.copy(), corner.copy());
                bend = corner.copy();
                break;
            }
            return;
        }
        // p is above and to the left: try the left-side elbow, then one rising from the top edge.
        case 6: {
            GraphicsPath sidePath = new GraphicsPath();
            PointF2 corner = new PointF2(leftPoint.getX() - margin, leftPoint.getY());
            sidePath.addLine(leftPoint.copy(), corner.copy());
            sidePath.addLine(corner.copy(), anchor.copy());
            sidePath.outline(ShapeFormatHelper.createStrokeStyle(lineColor.copy(), line,
                    series.getChartWrapper(), 1.0f));
            Region region = new Region(sidePath);
            region.intersect(outline);
            if (region.isEmpty(graphics) && corner.getX() >= p.getX()) {
                leader = new GraphicsPath();
                leader.addLine(leftPoint.copy(), corner.copy());
                bend = corner.copy();
                break;
            }
            GraphicsPath upPath = new GraphicsPath();
            PointF2 upCorner = new PointF2(topPoint.getX(), topPoint.getY() - margin);
            upPath.addLine(topPoint.copy(), upCorner.copy());
            upPath.addLine(upCorner.copy(), anchor.copy());
            upPath.outline(ShapeFormatHelper.createStrokeStyle(lineColor.copy(), line,
                    series.getChartWrapper(), 1.0f));
            Region upRegion = new Region(upPath);
            upRegion.intersect(outline);
            if (upRegion.isEmpty(graphics) && upCorner.getY() >= p.getY()) {
                leader = new GraphicsPath();
                leader.addLine(topPoint.copy(), upCorner.copy());
                bend = upCorner.copy();
                break;
            }
            return;
        }
        // p is directly above: only a straight vertical line from the anchor to the box top is
        // tried.
        case 7: {
            GraphicsPath verticalPath = new GraphicsPath();
            PointF2 upCorner = new PointF2(topPoint.getX(), topPoint.getY() - margin);
            verticalPath.addLine(anchor.copy(), new PointF2(anchor.getX(), topPoint.getY()));
            verticalPath.outline(ShapeFormatHelper.createStrokeStyle(lineColor.copy(), line,
                    series.getChartWrapper(), 1.0f));
            Region region = new Region(verticalPath);
            region.intersect(outline);
            if (region.isEmpty(graphics) && upCorner.getY() >= p.getY()) {
                GraphicsPath direct = new GraphicsPath();
                direct.addLine(anchor.copy(), new PointF2(anchor.getX(), topPoint.getY()));
                ShapeFormatHelper.drawLineFormatCase(lineColor.copy(), Color2.Empty.copy(),
                        series.getChartWrapper(), direct, line, null, null);
                return;
            }
            return;
        }
        // p is above and to the right: try the right-side elbow, then the top elbow.
        case 8: {
            GraphicsPath sidePath = new GraphicsPath();
            PointF2 corner = new PointF2(rightPoint.getX() + margin, rightPoint.getY());
            sidePath.addLine(rightPoint.copy(), corner.copy());
            sidePath.addLine(corner.copy(), anchor.copy());
            sidePath.outline(ShapeFormatHelper.createStrokeStyle(lineColor.copy(), line,
                    series.getChartWrapper(), 1.0f));
            Region region = new Region(sidePath);
            region.intersect(outline);
            if (region.isEmpty(graphics) && corner.getX() <= p.getX()) {
                leader = new GraphicsPath();
                leader.addLine(rightPoint.copy(), corner.copy());
                bend = corner.copy();
                break;
            }
            GraphicsPath upPath = new GraphicsPath();
            PointF2 upCorner = new PointF2(topPoint.getX(), topPoint.getY() - margin);
            upPath.addLine(topPoint.copy(), upCorner.copy());
            upPath.addLine(upCorner.copy(), anchor.copy());
            upPath.outline(ShapeFormatHelper.createStrokeStyle(lineColor.copy(), line,
                    series.getChartWrapper(), 1.0f));
            Region upRegion = new Region(upPath);
            upRegion.intersect(outline);
            if (upRegion.isEmpty(graphics) && upCorner.getY() >= p.getY()) {
                leader = new GraphicsPath();
                leader.addLine(topPoint.copy(), upCorner.copy());
                bend = upCorner.copy();
                break;
            }
            return;
        }
        // Code 0, with p inside the box, draws nothing.
        default: {
            return;
        }
        }
        // Every accepted elbow ends at p itself, not at the anchor used for the collision test.
        leader.addLine(bend, p.copy());
        ShapeFormatHelper.drawLineFormatCase(lineColor.copy(), Color2.Empty.copy(),
                series.getChartWrapper(), leader, line, null, null);
    }

    /**
     * Splits the plane into nine areas around the box. For a box at (10,10) sized 50 by 20, a
     * point (70,40) is right of 60 and below 30, so the result is 2; a point (30,5) is above it,
     * so the result is 7.
     */
    private int classifyPosition(PointF2 p, RectangleF rect) {
        if (rect.getRight() < p.getX()) {
            if (rect.getBottom() < p.getY())
                return 2;
            if (rect.getTop() > p.getY())
                return 8;
            return 1;
        }
        if (rect.getLeft() > p.getX()) {
            if (rect.getBottom() < p.getY())
                return 4;
            if (rect.getTop() > p.getY())
                return 6;
            return 5;
        }
        if (rect.getBottom() < p.getY())
            return 3;
        if (rect.getTop() > p.getY())
            return 7;
        return 0;
    }

    /**
     * Loads per-series settings and rebuilds all segments; this must run before performLayout or
     * layoutLabels use segments.
     */
    final void applySeries(SeriesAdapter series) {
        List<DataPoint> pnts = series.getDataPoints();

        // Only the low 16 bits of the Y rotation are used, and 90 is subtracted; a rotation of 0
        // gives -90, which setRotation stores as 270.
        setRotation((series.getChartWrapper().getChart().getRotation3D().getRotationY() & 0xffff) - 90.0F);
        float [] vals = new float [pnts.size()];
        // Explosion percentages become fractions, e.g. 25 becomes 0.25.
        for (int i = 0; i < pnts.size(); i++)
            vals[i] = pnts.get_Item(i).getExplosionValue() / 100f;
        setSizes(vals);
        // Label font and text colour are taken from the first data point only.
        DataLabelRenderer2 lbl = ((DataPoint) series
                .getDataPoints().get_Item(0)).getDataLabelObject();
        setTransform(lbl.getFont());
        applyColor(lbl.getRenderState().copy());
        // Sizes, rotation and colour must be set before this call, because buildSegments reads
        // them.
        buildSegments();

        // Rescales to the box from the segments just built, so the union of their bounds fills
        // width by height.
        if (autoScale)
            fitToBounds(getBounds().cloneRect().cloneRect());
    }

    public final void setTransform(Font t) {
        transform = t;
    }

    /**
     * Scales each segment's size and thickness by the ratio of the layout box to tb and moves it
     * by the offset between their origins. tb must have non-zero width and height, because float
     * division by zero gives infinite or NaN factors. For example, a width of 400 and a tb width
     * of 500 give wf 0.8, so a 300 wide segment becomes 240.
     */
    protected final void fitToBounds(final RectangleF tb) {
        float wf = width / tb.getWidth();
        float hf = height / tb.getHeight();
        float dx = tb.getX() - originX;
        float dy = tb.getY() - originY;

        for (ArcSector e : segments) {
            // Positions are moved by the origin offset but not scaled, so segments move relative
            // to each other only through their new sizes.
            float scx = e.getGeometry().getX() - dx;
            float scy = e.getGeometry().getY() - dy;
            float swf = e.getGeometry().getWidth() * wf;
            float shf = e.getGeometry().getHeight() * hf;
            float scd = e.getThickness() * hf;
            e.reinitialize(scx, scy, swf, shf, scd);

        }
    }

    /**
     * Copies the value into the existing fillColor instead of replacing the reference.
     */
    public final void applyColor(Color2 color) {
        color.copyTo(fillColor);
    }

    /**
     * Runs once: the flag makes repeat calls do nothing, and segments are disposed only when disp
     * is true.
     */
    protected void releaseResources(boolean disp) {
        if (!disposed) {
            if (disp) {
                for (ArcSector s : segments) {
                    s.dispose();
                }
            }
            disposed = true;
        }
    }

    /**
     * Stores the array as given, so later changes by the caller show up in buildSegments and
     * getMaxSize.
     */
    public final void setSizes(float [] value) {
        sizes = value;
    }

    /**
     * Joins every slice's top pie and the same pie moved down by its thickness into one path,
     * giving a shape that covers the slice sides for the leader-line collision tests.
     */
    private GraphicsPath buildOutline() {
        GraphicsPath path = new GraphicsPath();

        for (ArcSector e : segments) {
            path.addPie(e.getGeometry().getX(), e.getGeometry().getY(), e.getGeometry()
                    .getWidth(), e.getGeometry().getHeight(), e.getStartAngle(),
                    e.getSweepAngle());
            float geometryX = e.getGeometry().getX();
            float geometryY = e.getGeometry().getY();
            float y = e.getThickness() + geometryY;
            path.addPie(geometryX, y, e
                    .getGeometry().getWidth(), e.getGeometry().getHeight(), e
                    .getStartAngle(), e.getSweepAngle());
        }
        return path;
    }

    /**
     * Turns values into sectors that follow each other from startAngle, each with its explosion
     * offset and a brush. It then stores them in segments in draw order and fills sortedIndexes to
     * match.
     */
    protected void buildSegments() {
        ArcSector s = null;
        double sum = 0.0d;
        for (double v : values)
            sum += v;
        // Sizes past the last entry reuse the last one, because i stops growing at this index.
        int last = sizes.length - 1;
        List<ArcSector> list = new List<ArcSector>();
        sortedIndexes.clear();
        double angle = startAngle;
        int k = -1; // index for sorted insert
        for (int j = 0, i = 0, r = 0; j < values.length; j++) {
            // Sweep is this value's share of 360; values 1, 1 and 2 give 90, 90 and 180 degrees.
            double sweep = values[j] / sum * 360.0;
            float scx = sizes[i];
            float scy = scx;

            // Only a positive fraction is turned into an offset along the slice's middle angle;
            // otherwise the raw size is used for both axes.
            if (scx > 0) {
                SizeF offset = getSliceOffset((float) (angle + sweep / 2.0),
                                scx).copy();
                scx = offset.getWidth();
                scy = offset.getHeight();
            }
            // Centres each slice in the layout area, leaving half the explosion extent as a margin
            // on every side, then adds its offset.
            if (j == anchorIndex) {
                s = createSegment(
                        originX + getExtent().getWidth() / 2.0f + scx,
                        originY + getExtent().getHeight() / 2.0f + scy,
                        getCenter().getWidth(), getCenter().getHeight(),
                        getInnerRadius(), (float) (angle % 360),
                        (float) sweep, brushes[r].copy(),
                                        pointType, sliceCount, explosion);
            } else {
                DataPoint pnt = (points != null && j < points.size()) ? points
                                                .get_Item(j) : null;
                s = createLabeledSegment(originX
                        + getExtent().getWidth() / 2.0f + scx, originY
                        + getExtent().getHeight() / 2.0f + scy,
                        getCenter().getWidth(), getCenter().getHeight(),
                        getInnerRadius(), (float) (angle % 360),
                        (float) sweep, brushes[r].copy(),
                        pointType, sliceCount, explosion, pnt);
            }
            s.setName(labelTexts[j]);
            // Once a slice crosses 270, it and every later slice are inserted at the front in
            // order. With a start of 0 and sweeps of 90, 90 and 180, the third slice starts at 180
            // and crosses 270, so segments becomes (2, 0, 1).
            if (k > -1
                            || ((angle <= 270) && (angle + sweep > 270))
                            || ((angle >= 270) && (angle + sweep > 630))) {
                k++;
                list.insertItem(k, s);
                sortedIndexes.insertItem(k, j);
            } else {
                list.addItem(s);
                sortedIndexes.addItem(j);
            }
            // i counts sizes and stops at the last entry; r counts brushes and wraps, so brushes
            // repeat in a cycle.
            if (i < last)
                i++;

            r++;
            if (r >= brushes.length) {
                r = 0;
            }

            angle += sweep;
            // Keeps the running angle from going past 360; an angle of exactly 360 is left as it
            // is.
            if (angle > 360.0) {
                angle -= 360.0;
            }

        }

        segments = (ArcSector[]) list.toArray(new ArcSector[0]);
    }

    /**
     * Works out a drawing order for a pie with thickness. It may split the first slice where it
     * wraps around, then calls drawAll on slices from both ends of the list. Each step takes the
     * slice whose clamped distance is larger, so slices nearer the 90 degree direction come later
     * and end up on top.
     */
    protected final void normalizeSegments() {
        ArcSector currentSegment = null;
        ArcSector nextSegment = null;
        List<ArcSector> segs = new List<ArcSector>();
        segs.addRange(SystemArray
                .asGenericList(segments));
        // A first slice that starts between 90 and 270 and runs past 450 is split at 0; the second
        // piece goes right after the first if it has any sweep.
        if ((segments[0].getStartAngle() > 90)
                        && (segments[0].getStartAngle() <= 270)
                        && ((segments[0].getStartAngle() + segments[0].getSweepAngle()) > 450)) {
                currentSegment = segs.get_Item(0);
                ArcSector[] splitResult = currentSegment.split(0);
                segs.set_Item(0, splitResult[0]);
                if (splitResult[1].getSweepAngle() > 0) {
                    segs.insertItem(1, splitResult[1]);
                }
        } else if (((segments[0].getStartAngle() > 270) && ((segments[0]
                .getStartAngle() + segments[0].getSweepAngle()) > 450))
                        || ((segments[0].getStartAngle() < 90) && ((segments[0]
                                .getStartAngle() + segments[0].getSweepAngle()) > 270))) {
                // Other wrapping first slices are split at 180; the second piece goes first and
                // the first piece moves to the end of the list.
                currentSegment = segs.get_Item(0);
                ArcSector[] splitResult = currentSegment.split(180);
                segs.set_Item(0, splitResult[1]);
                if (splitResult[1].getSweepAngle() > 0) {
                        segs.addItem(splitResult[0]);
                }
        }
        // The first entry is always drawn first.
        currentSegment = segs.get_Item(0);
        currentSegment.drawAll();
        int i = segs.size() - 1;
        for (int j = 1; j < i;) {
                // Distances that fall outside 0 to 180 are set to 0, so those slices lose every
                // comparison.
                float lastSideDistance = segs.get_Item(i).getStartAngle() - 90.0f;
                if ((lastSideDistance > 180.0F) || (lastSideDistance < 0.0F)) {
                        lastSideDistance = 0.0F;
                }
                ArcSector localCurrentSegment = segs
                                .get_Item(j);
                // If the last slice starts at 200, its distance is 110. If slice j ends at 30, its
                // distance is (450 - 30) % 360 = 60, so the last slice is drawn now and i moves
                // inward.
                float firstSideDistance = (450.0F - localCurrentSegment.getEndAngle()) % 360.0F;
                if ((firstSideDistance > 180.0F) || (firstSideDistance < 0.0F)) {
                        firstSideDistance = 0.0F;
                }
                if (firstSideDistance >= lastSideDistance) {
                        localCurrentSegment.drawAll();
                        j++;
                } else if (firstSideDistance < lastSideDistance) {
                        nextSegment = segs.get_Item(i);
                        nextSegment.drawAll();
                        i--;
                }
        }
        // The slice where both ends meet is drawn last.
        nextSegment = segs.get_Item(i);
        nextSegment.drawAll();
    }

    /**
     * Must run before normalizeSegments and applyExplosion in performLayout, because it refreshes
     * each sector's outline first.
     */
    protected final void resetSegments() {
        ArcSector[] ss = segments;
        for (ArcSector s : ss) {
            s.updateOutline();
        }
    }

    /**
     * Releases the segments and tells the runtime that no finalizer run is needed.
     */
    @Override
    public final void dispose() {
        releaseResources(true);
        GC.suppressFinalize(this);
    }

    /**
     * Refreshes each sector's fill; performLayout runs this last, after any reordering.
     */
    protected final void applyExplosion() {
        ArcSector[] ss = segments;
        for (ArcSector s : ss) {
            s.updateFill();
        }
    }

    /**
     * Java's % keeps the sign, so negative inputs are moved up by 360: -90 becomes 270, and 450
     * becomes 90.
     */
    public final void setRotation(float value) {
        value = value % 360;
        startAngle = value;
        if (startAngle < 0)
            startAngle += 360;
    }

    /**
     * Outlines, then draw order for a pie with a hole ratio, then fills; segments must already
     * exist.
     */
    public final void performLayout() {
        resetSegments();

        if (holeRatio > 0) {
            normalizeSegments();
        }

        applyExplosion();
    }

    /**
     * The remaining share of the per-slice height; with height 200, max size 0.25 and ratio 0.5,
     * the result is 160 × 0.5 = 80.
     */
    protected final float getInnerRadius() {
        return height / (getMaxSize() + 1) * holeRatio;
    }

    /**
     * Room left around the pie for exploded slices: the ellipse size times the largest explosion
     * fraction.
     */
    protected final SizeF getExtent() {
        float maxSize = getMaxSize();
        float sw = getCenter().getWidth() * maxSize;
        float sh = getCenter().getHeight() * maxSize;

        return new SizeF(sw, sh);
    }

    /**
     * Divides the box by one plus the largest explosion, so ellipse plus extent equals the full
     * width. With width 250 and a max size of 0.25, the ellipse is 200 wide and the extent is 50.
     */
    protected final SizeF getCenter() {
        float maxSize = getMaxSize() + 1;
        float cw = width / maxSize;
        float ch = height / maxSize * (1 - holeRatio);

        return new SizeF(cw, ch);
    }

    /**
     * Looks only at entries that have both a size and a value, and never returns less than 0.
     */
    protected final float getMaxSize() {
        float maxSize = 0;
        int i = 0;
        while (i < sizes.length && i < values.length) {
            if (sizes[i] > maxSize) {
                maxSize = sizes[i];
            }
            i++;
        }
        return maxSize;
    }

    /**
     * Stores the given arrays and list as references; no segments are built until applySeries
     * runs.
     */
    private void initialize(float x, float y, float w, float h, double [] v, Color2 [] brushes, float holeRatio,
                      String [] labels, List<DataPoint> points) {
        this.originX = x;
        this.originY = y;
        this.width = w;
        this.height = h;
        this.values = v;
        this.brushes = brushes;
        this.holeRatio = holeRatio;
        this.labelTexts = labels;
        this.points = points;
    }
}
