/*
 * Places the visible children of a layout node on a circular arc. doLayout reads angles and flags
 * from LayoutNodeSettings and builds an ArcLayoutSpec, whose scale makes the arc's extent fit the
 * node's target width and height. It then gets one angle per child and builds a box for each child
 * at the matching point on the unit circle, scaled by that radius. Next it changes the radius in
 * 2% steps until the box and ellipse collision tests change result or the group no longer needs
 * shrinking. Finally it moves and sizes the children. It then either scales the spacing values and
 * returns false, or applies alignment and records the radius and arc origin. The startAngle field
 * carries the angle step from computeAngles to placeNode.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.runtime.ArrayFactory;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.DoubleUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

class RadialLayoutAlgorithm extends SmartArtLayout {
    /**
     * Holds the angular step between consecutive nodes. doLayout receives it from computeAngles
     * through a one-element array and later passes it to placeNode.
     */
    private double startAngle;

    /**
     * Arc in degrees: a start angle shifted by -90, a sweep (a negative sweep runs backwards), and
     * the radius scale that fits the arc's extent into a given width and height.
     */
    private static class ArcLayoutSpec {
        private double startAngle;
        private double sweep;
        private double scale;

        public final double getScale() {
            return scale;
        }

        /**
         * Rounds up to the next quadrant boundary: 0 stays 0, 30 gives 90, 90 stays 90, 91 gives
         * 180, and anything above 270 gives 360. A negative angle also falls through to 360.
         */
        private static double roundToQuadrant(double angle) {
            if (angle == 0) {
                return angle;
            }

            if (angle > 0 && angle <= 90) {
                return 90;
            } else if (angle > 90 && angle <= 180) {
                return 180;
            } else if (angle > 180 && angle <= 270) {
                return 270;
            }

            return 360;
        }

        /**
         * Takes unit-circle points at consecutive angles pairwise and unites the boxes spanned by
         * each pair. Without a centred first node, the first pair replaces the
         * BoundingBox(0,0,0,0) start. With one, every pair is united into that start box. A single
         * angle leaves the loop unrun and returns the zero box.
         */
        private static BoundingBox computeBoundsFromAngles(double[] angles, boolean hasCenteredFirst) {
            BoundingBox bounds = new BoundingBox(0, 0, 0, 0);
            Vector2D prevPoint = new Vector2D(MathHelper.cos(toRadians(angles[0])),
                    MathHelper.sin(toRadians(angles[0])));
            Vector2D curPoint = new Vector2D();

            for (int i = 1; i < angles.length; ++i) {
                curPoint = new Vector2D(MathHelper.cos(toRadians(angles[i])),
                        MathHelper.sin(toRadians(angles[i])));
                if (i == 1 && !hasCenteredFirst) {
                    bounds = new BoundingBox(prevPoint.getX(), prevPoint.getY(), curPoint.getX(), curPoint.getY());
                } else {
                    BoundingBox.unionRects(bounds,
                            new BoundingBox(prevPoint.getX(), prevPoint.getY(), curPoint.getX(), curPoint.getY()))
                            .copyTo(bounds);
                }

                // The current point becomes the start of the next pair's box.
                curPoint.copyTo(prevPoint);
            }

            return bounds;
        }

        /**
         * Returns the start angle plus each quadrant boundary (90, 180, 270, 360) passed before
         * the end, then the end angle, so the arc's extent takes in the circle's extreme points.
         * Example: start 30, sweep 120 gives 30, 90 and 150. A negative sweep is walked forwards
         * from start + sweep: start 30, sweep -60 gives 330, 360 and 30.
         */
        private static double[] getAngleSteps(double startAngle, double sweep) {
            // A full circle returns only the start, so computeBoundsFromAngles gives back the zero
            // box and the constructor falls back to dividing by 1.
            if (sweep == 360) {
                return new double[] { startAngle };
            }
            List<Double> angleSteps = new List<Double>();
            double endAngle;

            if (sweep > 0) {
                endAngle = startAngle + sweep;
            } else {
                startAngle = normalizeAngle(startAngle + sweep, false);
                endAngle = startAngle - sweep;
            }

            angleSteps.addItem(startAngle);
            while (startAngle < endAngle) {
                double angle = normalizeAngle(startAngle, false);
                angle = roundToQuadrant(angle);

                // Once the walk passes 360, the quadrant of the wrapped angle is lifted by 360 so
                // it can compare with the unwrapped end. Example: start 300, sweep 120 gives end
                // 420. At 300 the quadrant 360 is below 420 and is added. At 390 the quadrant 90
                // is lifted to 450, which is not below 420. The steps end as 300, 360, 60.
                if (((startAngle > 360) ? 360 : 0) + angle < normalizeAngle(endAngle, true)
                        && !angleSteps.containsItem(angle)) {
                    angleSteps.addItem(angle);
                }

                startAngle += 90;
            }

            // Add the end angle unless it is already among the steps.
            double angle = normalizeAngle(endAngle, false);
            if (!angleSteps.containsItem(angle)) {
                angleSteps.addItem(normalizeAngle(angle, false));
            }

            return ExceptionHandler.toDoubleArray(angleSteps);
        }

        /**
         * Returns one angle per node, evenly spaced from the arc start, and writes the spacing
         * into step[0]. With firstNodeConstrained the first slot is NaN, which polarToPoint maps
         * to the centre, and only count - 1 angles are spread. An open arc divides by count - 1 so
         * both ends get a node. A full circle or a single node divides by count. Example: sweep
         * 180 with 3 nodes gives step 90 and angles 0, 90, 180. Sweep 360 with 4 nodes gives 0,
         * 90, 180, 270.
         */
        public final double[] computeAngles(int count, boolean firstNodeConstrained, double[] step) {
            double endAngle;
            double startAngle = this.startAngle;

            if (this.sweep > 0) {
                endAngle = startAngle + this.sweep;
            } else {
                // A negative sweep is laid out forwards from its far end. Start 90, sweep -180
                // walks from 270 to 450.
                startAngle = normalizeAngle(startAngle + this.sweep, false);
                endAngle = startAngle - this.sweep;
            }

            // Reserve first angle from angles collection.

            if (firstNodeConstrained) {
                count--;
            }
            List<Double> angles = new List<Double>();

            if (firstNodeConstrained) {
                angles.addItem(Double.NaN);
            }

            // With no nodes left to spread, the step is 0 and the result is empty or holds only
            // the NaN slot.
            if (count <= 0) {
                step[0] = 0;
            } else {
                // Calculate angles for other nodes.

                step[0] = (endAngle - startAngle) /
                        (MathHelper.abs(this.sweep) != 360 && count != 1 ? (count - 1) : count);

                for (int i = 0; i < count; ++i) {
                    angles.addItem(normalizeAngle(startAngle, false));
                    startAngle += step[0];
                }

                // Reverse angle sequence for a negative sweep.

                if (this.sweep < 0) {
                    // Reversing makes a negative sweep start at the spec's start. Start 90, sweep
                    // -180 and 3 nodes give 270, 0, 90 forwards, which becomes 90, 0, 270.
                    double[] reversed = new double[angles.size()];
                    int index = 0;

                    // First angle leaves the same.

                    if (firstNodeConstrained) {
                        reversed[0] = angles.get_Item(0);
                        index++;
                    }

                    // For a full negative circle the next angle stays in place too.

                    if (this.sweep == -360) {
                        // At -360 the forward walk starts at the start angle itself, so it keeps
                        // that slot. Start 0 with 4 nodes turns 0, 90, 180, 270 into 0, 270, 180,
                        // 90.
                        reversed[index] = angles.get_Item(index);
                        index++;
                    }

                    // Reverse rest angles.

                    for (int i = reversed.length - 1; index < reversed.length; --i) {
                        reversed[index] = angles.get_Item(i);
                        index++;
                    }

                    return reversed;
                }
            }
            return ExceptionHandler.toDoubleArray(angles);
        }

        public ArcLayoutSpec(double width, double height, double startAngle, double sweep, boolean firstNodeConstrained) {
            // Calculate start angle shifted by 90 degrees to perform calculations.

            this.startAngle = startAngle - 90;
            // doLayout passes a start in [0, 360). After the -90 shift it lies in [-90, 270), and
            // this wrap brings it back into [0, 360).
            if (this.startAngle < 0) {
                this.startAngle = this.startAngle + 360;
            }
            this.sweep = sweep;

            // Calculate scale to guarantee specified WxH within bound box.

            BoundingBox bounds = computeBoundsFromAngles(getAngleSteps(this.startAngle, this.sweep), firstNodeConstrained)
                    .copy();
            // Width and height are divided by the arc's extent on the unit circle, and a zero
            // extent divides by 1. A full circle, whose bounds stay at the zero box, gets
            // min(width, height).
            scale = MathHelper.min(width / (bounds.getWidth() != 0 ? bounds.getWidth() : 1),
                    height / (bounds.getHeight() != 0 ? bounds.getHeight() : 1));
        }
    }

    /**
     * Normalizes into [0, 360) before multiplying by π/180.
     */
    private static double toRadians(double a) {
        return normalizeAngle(a, false) * 0.017453292519943295;
    }

    public final double getStartAngle() {
        return startAngle;
    }

    /**
     * Uses SmartArtMath.toDegrees(100) for a side whose raw value is 0 when the node's return
     * context is a SmartArtTextFitter. Otherwise it uses the layout's effective size.
     */
    private static DoubleSize computeSize(LayoutNode node) {
        double d = SmartArtMath.toDegrees(100);
        double width = node.getLayout().getRawWidth() == 0 &&
                TypeUtil.isInstanceOf(node.getReturnContext(), SmartArtTextFitter.class) ?
                d : node.getLayout().getEffectiveWidth();

        double height = node.getLayout().getRawHeight() == 0 &&
                TypeUtil.isInstanceOf(node.getReturnContext(), SmartArtTextFitter.class) ?
                d : node.getLayout().getEffectiveHeight();

        return new DoubleSize(width, height);
    }

    /**
     * Distance between the centres minus both radii. A negative result means the circles overlap.
     */
    private static double computeGap(DoublePoint center1, double radius1, DoublePoint center2, double radius2) {
        return SmartArtMath.distance(center1.copy(), center2.copy()) - (radius1 + radius2);
    }

    /**
     * With doNotNormalize false, any angle is reduced into [0, 360): -30 gives 330 and 450 gives
     * 90. With true, only 360 is added to a negative value: 450 stays 450 and -30 gives 330.
     */
    private static double normalizeAngle(double a, boolean doNotNormalize) {
        double doWorking = doNotNormalize ? a : (a % 360);
        return (doWorking < 0) ? (doWorking + 360) : doWorking;
    }

    @Override
    public Vector2D getScaledSize(LayoutNode node) {
        SmartArtNode2 layout = node.getLayout();
        // Adjust values 2 and 3 are the slots placeNode writes for nodes with a custom radius
        // scale or angle offset. A zero-length vector falls back to the base size.
        Vector2D adjustedSize = new Vector2D(layout.getAdjustValue(2),
                layout.getAdjustValue(3));
        if (adjustedSize.getLength() == 0) {
            return super.getScaledSize(node);
        }

        return adjustedSize;
    }

    @Override
    public boolean isOverflowing() {
        return true;
    }

    // Scale factor, at most 1, that fits the bounds into w x h.
    private static double computeScale(BoundingBox bounds, double w, double h) {
        // A zero bound side with a positive target side divides to infinity, so min keeps 1 for
        // that axis.
        return MathHelper.min(MathHelper.min(1, w / bounds.getWidth()), MathHelper.min(1, h / bounds.getHeight()));
    }

    /**
     * Casts rays from collisionPoint along the offsets that bounds.getIntersectingSides returns.
     * It gives the shortest distance to where any ray crosses an edge of the closed polygon, or
     * Double.MAX_VALUE when no ray crosses. The polygon needs at least one point.
     */
    private static double minDistanceToPolygon(BoundingBox bounds, DoublePoint collisionPoint, DoublePoint[] polygon) {
        // Get closest to rect label position by one of sides.

        List<LabelOffset> labelOffsets = bounds.getIntersectingSides(collisionPoint.getX(), collisionPoint.getY());
        DoublePoint[] endPoints = (DoublePoint[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.getType(DoublePoint.class), labelOffsets.size()));
        for (int i = 0; i < labelOffsets.size(); i++) {
            endPoints[i] = new DoublePoint(collisionPoint.getX() + labelOffsets.get_Item(i).getDx(),
                    collisionPoint.getY() + labelOffsets.get_Item(i).getDy());
        }

        // Iterate through all polygon sides (also implicit closing side).

        DoublePoint pt1 = polygon[0].copy();
        double d = Double.MAX_VALUE;

        // Running i up to polygon.length makes the last pass use polygon[0], which closes the
        // polygon.
        for (int i = 1; i <= polygon.length; ++i) {
            DoublePoint pt2 = (i < polygon.length) ? polygon[i] : polygon[0];
            pt2 = pt2.copy();

            // Test intersections with radial lines points.

            for (DoublePoint endPoint : endPoints) {
                boolean intersects;
                DoublePoint croxXPoint = new DoublePoint();
                DoublePoint[] tempOut_intersectionPt = new DoublePoint[] { croxXPoint };
                // intersectSegments returns 1 for a crossing and writes the crossing point into
                // the one-element array.
                intersects = SmartArtMath.intersectSegments(pt2.copy(), pt1.copy(), collisionPoint.copy(),
                        endPoint.copy(), tempOut_intersectionPt) == 1;
                tempOut_intersectionPt[0].copyTo(croxXPoint);

                if (intersects) {
                    double gap = SmartArtMath.distance(collisionPoint.copy(), croxXPoint.copy());
                    if (gap < d) {
                        d = gap;
                    }
                }
            }

            // The current edge's end becomes the start of the next edge.
            pt2.copyTo(pt1);
        }

        return d;
    }

    // Samples the second ellipse and checks it against the first one.

    private static boolean collidesOnCircle(BoundingBox bounds1, BoundingBox bounds2, double minDistance) {
        // Get largest ellipses that can be inscribed into rects.

        bounds1.scale(0.5).copyTo(bounds1);
        // After the 0.5 scale, the width and height serve as the semi-axes of the ellipse sampled
        // below.
        bounds2.scale(0.5).copyTo(bounds2);
        double distance = Double.MAX_VALUE;
        boolean attained = false;

        // Every sampled point of the second ellipse is checked not to be inside of the first
        // ellipse. If any of these points is inside -> collision. The nearest distance to the
        // first ellipse is calculated too. If it's less than the specified minimal distance ->
        // (almost) collision.

        for (int i = 0; i < 360; i++) {
            // One sample per degree, 360 in all. The factor is π/180.
            double angle = i * 0.017453292519943295;
            double cos = bounds2.getWidth() * MathHelper.cos(angle);
            double sin = bounds2.getHeight() * MathHelper.sin(angle);
            DoublePoint pt = new DoublePoint(cos + bounds2.getCenter().getX(), sin + bounds2.getCenter().getY());

            if (SmartArtMath.isPointInEllipse(bounds1.copy(), pt.copy())) {
                return true;
            }

            DoublePoint intersectionPt = new DoublePoint();
            double currentDistance;
            DoublePoint[] tempOut_result = new DoublePoint[] { intersectionPt };
            // The sample is taken relative to the first ellipse's centre. The call returns its
            // distance to that ellipse's edge, and the loop keeps the smallest value seen.
            currentDistance = SmartArtMath.projectOntoEdge(new DoubleSize(bounds1.getWidth(), bounds1.getHeight()), new DoublePoint(
                    pt.getX() - bounds1.getCenter().getX(), pt.getY() - bounds1.getCenter().getY()), tempOut_result);
            tempOut_result[0].copyTo(intersectionPt);

            if (currentDistance < distance) {
                distance = currentDistance;
            }
        }

        // No sample fell inside, so a collision is reported only when the closest sampled distance
        // is below minDistance.
        return (distance < minDistance) || attained;
    }

    /**
     * Starts with the shortest corner-to-corner diagonal between the two rectangles. It then
     * lowers that with the ray distances from each corner of rect2 to the outline of rect1, via
     * minDistanceToPolygon.
     */
    private static double minDistance(BoundingBox rect1, BoundingBox rect2) {
        double distance = Double.MAX_VALUE;
        DoublePoint[] corners1 = rect1.getCorners();
        DoublePoint[] corners2 = rect2.getCorners();
        BoundingBox closestBounds = new BoundingBox();

        for (DoublePoint corner1 : corners1) {
            for (DoublePoint corner2 : corners2) {
                BoundingBox bounds = new BoundingBox(corner1.copy(), corner2.copy());
                if (distance > bounds.getDiagonal()) {
                    distance = bounds.getDiagonal();
                    bounds.copyTo(closestBounds);
                }
            }
        }

        for (DoublePoint corner2 : corners2) {
            double newDistance = minDistanceToPolygon(rect2.copy(), corner2.copy(), corners1);
            if (newDistance < distance) {
                distance = newDistance;
            }
        }

        return distance;
    }

    public void scaleValues(LayoutNode node, double scale) {
        // Scales values 29 and 30, which doLayout reads as the per-node spacing and the centred
        // first node's spacing.
        node.scaleValues(scale, 29, 30);
    }

    private static boolean intersects(BoundingBox boundary1, BoundingBox boundary2, double margin) {
        // A margin above half the largest side of both boxes uses ellipse sampling. Example: two
        // 10 x 10 boxes with margin 6 give 5 < 6. A non-negative margin collides on an overlap of
        // nonzero area, or, when the margin is positive, on a corner distance no greater than the
        // margin. A negative margin inflates the first box by that margin before testing overlap.
        if (MathHelper.max(MathHelper.max(boundary1.getWidth(), boundary1.getHeight()),
                MathHelper.max(boundary2.getWidth(), boundary2.getHeight())) / 2 < margin) {
            return collidesOnCircle(boundary1.copy(), boundary2.copy(), margin);
        } else if (margin >= 0) {
            BoundingBox areasIntersected = BoundingBox.intersectRects(boundary1, boundary2).copy();

            if (areasIntersected.getWidth() != 0 && areasIntersected.getHeight() != 0) {
                return true;
            }

            if (margin > 0 && minDistance(boundary1.copy(), boundary2.copy()) <= margin) {
                return true;
            }
        } else {
            BoundingBox areasIntersected = BoundingBox.intersectRects(boundary1.inflate(margin), boundary2).copy();
            if (areasIntersected.getWidth() != 0 && areasIntersected.getHeight() != 0) {
                return true;
            }
        }

        return false;
    }

    private boolean hasCollisions(BoundingBox[] rects, double[] spacings, boolean useBoxCircleSpacing) {
        // Each test returns on the first collision found. useBoxCircleSpacing picks the circle and
        // ellipse test collides over the box test intersects.
        boolean hasCenteredFirst = getSettings().isFirstNode();
        // Compare center node to each other node.
        if (hasCenteredFirst) {
            final int firstIndex = 0;
            // The centred node uses its own spacing, which doLayout fills from value 30, against
            // every other node.
            double firstNodeSpacing = spacings[firstIndex];
            BoundingBox container = rects[firstIndex].copy();
            for (int i = firstIndex + 1; i < rects.length; i++) {
                BoundingBox boundary = rects[i].copy();
                boolean colliding = useBoxCircleSpacing ?
                        collides(container.copy(), boundary.copy(), firstNodeSpacing) :
                        intersects(container.copy(), boundary.copy(), firstNodeSpacing);
                if (colliding) {
                    return true;
                }
            }
        }

        // Compare other nodes to each other node.
        for (int i = hasCenteredFirst ? 1 : 0; i < rects.length; i++) {
            BoundingBox container = rects[i].copy();
            // Every ordered pair is tried in both directions because the tests use spacings[i] of
            // the first box in the pair.
            for (int j = hasCenteredFirst ? 1 : 0; j < rects.length; j++) {
                BoundingBox boundary = rects[j].copy();
                if (j != i) {
                    boolean colliding = useBoxCircleSpacing ?
                            collides(container.copy(), boundary.copy(), spacings[i]) :
                            intersects(container.copy(), boundary.copy(), spacings[i]);
                    if (colliding) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns true when there are no visible children, leaving the node unchanged, and after a
     * layout that fits. When the group had to be shrunk, it scales the spacing values down, resets
     * the node's values and returns false.
     */
    @Override
    public boolean doLayout(LayoutNode node) {
        LayoutNodeSettings settings = getSettings();
        List<LayoutNode> visibleChildren = node.getVisibleChildren();
        int visibleChildrenCount = visibleChildren.size();

        if (visibleChildrenCount != 0) {
            // Set layout spec parameters from bounds and settings.

            double sweep = (settings.getEndAngle() == 0.0) ? 360.0 : settings.getEndAngle();
            // The settings' start angle lies in (-360, 360), so adding 360 to a negative one puts
            // it in [0, 360). The sweep above treats an end angle of 0, which a parsed 360 also
            // becomes, as a full circle.
            double startAngle = (settings.getStartAngle() < 0.0) ? settings.getStartAngle() + 360 :
                    settings.getStartAngle();

            // Values 61 and 15 are passed as the target width and height, and the children's sizes
            // are written back into the same slots below.
            double layoutWidth = node.getValue(61);
            double layoutHeight = node.getValue(15);
            ArcLayoutSpec layoutSpec = new ArcLayoutSpec(layoutWidth, layoutHeight,
                    startAngle, sweep, settings.isFirstNode());

            // Scale to accommodate nodes of standard size.

            double scale = layoutSpec.getScale();
            double[] angles;
            double[] values = new double[visibleChildrenCount];
            BoundingBox[] rects = (BoundingBox[])SystemArray.getStorage(
                    SystemArray.newArray(TypeUtil.getType(BoundingBox.class), visibleChildrenCount));
            // Default spacing from value 29. A child's own current value 29 overrides it.
            double spacing = node.getValue(29);

            // Determine rough layout and check for collisions.

            // True while every child shape is of shape type 35.
            boolean isShapeTypes = true;
            // One-element array used as an out parameter: computeAngles overwrites it with the
            // angle step.
            double[] startAngle2 = new double[] { this.startAngle };
            angles = layoutSpec.computeAngles(visibleChildrenCount, settings.isFirstNode(), startAngle2);
            this.startAngle = startAngle2[0];
            for (int i = 0; i < visibleChildrenCount; ++i) {
                LayoutNode child = visibleChildren.get_Item(i);
                LayoutNode tempVar = child;
                // Stays true only while every child has a shape of type 35. It then selects the
                // circle-based collides test in hasCollisions.
                isShapeTypes &= (tempVar.getLayout().getShape() != null && (tempVar.getLayout().getShape().getShapeType() == 35));
                values[i] = child.hasCurrentValue(29) ?
                        child.getValue(29) : spacing;

                DoubleSize size = computeSize(child).copy();
                // Each box is built from the unit-circle point for the child's angle, the radius
                // scale and the child's size. A NaN angle gives the zero vector, the centre.
                rects[i] = new BoundingBox(polarToPoint(angles[i]).deepCopy(), scale, size.getWidth(), size.getHeight());
            }

            if (settings.isFirstNode()) {
                LayoutNode firstChild = visibleChildren.get_Item(0);
                // The centred first node's spacing comes from value 30, its own or the parent's,
                // replacing the value 29 set in the loop.
                values[0] = firstChild.hasCurrentValue(30) ?
                        firstChild.getValue(30) : node.getValue(30);
            }

            boolean hasCollisions = false;
            // A single child cannot collide, so the radius search is skipped.
            if (visibleChildrenCount > 1) {
                hasCollisions = this.hasCollisions(rects, values, isShapeTypes);
                // A collision grows the radius by 2%, and no collision shrinks it by 2%. The loop
                // keeps stepping the same way.
                scale *= hasCollisions ? 1.02 : 0.98;

                // Stops when the scale becomes tiny, when the group fits without reduction, or
                // when the collision result changes from its first value. The rects then hold the
                // boxes from the last scale tried.
                while (scale > 0.00001) {
                    BoundingBox groupRect = new BoundingBox(SystemArray.asGenericList(rects));
                    double totalScale = computeScale(groupRect, layoutWidth, layoutHeight);

                    if (!isScaleReduced(totalScale)) {
                        break;
                    }

                    for (int i = 0; i < visibleChildrenCount; ++i) {
                        LayoutNode child = visibleChildren.get_Item(i);

                        DoubleSize size = computeSize(child).copy();
                        rects[i] = new BoundingBox(polarToPoint(angles[i]).deepCopy(), scale,
                                size.getWidth(), size.getHeight());
                    }

                    boolean newCollisions = this.hasCollisions(rects, values, isShapeTypes);
                    if (newCollisions != hasCollisions) {
                        break;
                    }

                    scale *= hasCollisions ? 1.02 : 0.98;
                }
            }

            // Scale layout and nodes to fit target rect.

            BoundingBox groupBounds = new BoundingBox(SystemArray.asGenericList(rects));
            SmartArtNode2 layout = node.getLayout();

            // The parent's minimum size becomes the extent of the children's group.
            layout.setMinWidth(groupBounds.getWidth());
            layout.setMinHeight(groupBounds.getHeight());

            // Moves the group's top-left corner to the origin.
            Vector2D groupTranslation = new Vector2D(-groupBounds.getLeft(), -groupBounds.getTop());

            double totalScale = computeScale(groupBounds.copy(), layoutWidth, layoutHeight);
            totalScale = MathHelper.min(1.0, totalScale);
            for (int i = 0; i < visibleChildrenCount; ++i) {
                LayoutNode child1 = visibleChildren.get_Item(i);
                SmartArtNode2 childLayout = child1.getLayout();
                // Moves each child from its current offset to its box's top-left, shifted with the
                // group.
                double dx = rects[i].getLeft() - childLayout.getOffset().getX() + groupTranslation.getX();
                double dy = rects[i].getTop() - childLayout.getOffset().getY() + groupTranslation.getY();

                if (settings.isAlongPath()) {
                    // Along a path, each node is rotated so it stays tangent to the arc at its
                    // angle.
                    childLayout.setRotation(normalizeAngle(angles[i] + 90, false));
                }

                childLayout.translate(dx, dy);
                // Records each child's effective size multiplied by the fit factor, which is at
                // most 1, in values 61 and 15.
                child1.updateValue(61, childLayout.getEffectiveWidth() * totalScale);
                child1.updateValue(15, childLayout.getEffectiveHeight() * totalScale);
                // The ratio is all children divided by visible children, and this.startAngle
                // carries the angle step.
                placeNode(child1, angles[i], this.startAngle, scale, groupTranslation.deepCopy(), (double)node.getChildren().size() / visibleChildrenCount);
            }

            BoundingBox groupRect;
            StaticLayout staticLayout = settings;
            for (int i = 0; i < visibleChildrenCount; ++i) {
                LayoutNode child = visibleChildren.get_Item(i);
                groupRect = rects[i].copy();
                BoundingBox childRect = child.getLayout().getBounds().copy();
                double deltaW = groupRect.getWidth() - childRect.getWidth();
                double deltaH = groupRect.getHeight() - childRect.getHeight();

                // Centres a child whose bounds differ from its box by half the difference. A box
                // 100 wide holding a child 80 wide shifts it by 10.
                if (deltaW != 0 || deltaH != 0) {
                    child.getLayout().translate(deltaW / 2, deltaH / 2);
                }
            }

            layout.fitToContent();

            // When the group had to shrink to fit, the spacings are scaled by the same factor and
            // the node reports failure.
            if (isScaleReduced(totalScale)) {
                node.scaleValues(totalScale, 29, 30);
                node.resetValues();
                return false;
            } else {
                applyAlignment(node, staticLayout.idx(), staticLayout.order());
            }

            // Stores twice the arc scale in value 12.
            node.updateValue(12, 2.0 * scale);
            DoublePoint firstCenter = visibleChildren.get_Item(0).getLayout().getBounds().getCenter().copy();
            Vector2D arcVec = polarToPoint(angles[0]).deepCopy();
            // The arc origin is the first child's centre minus its unit vector times the scale,
            // and it goes into adjust values 6 and 7. For a centred first node, the NaN angle
            // gives a zero vector, so the origin is its centre.
            DoublePoint arcOrigin = new DoublePoint(firstCenter.getX() - arcVec.getX() * scale,
                    firstCenter.getY() - arcVec.getY() * scale);
            node.getLayout().setAdjustValue(6, arcOrigin.getX());
            node.getLayout().setAdjustValue(7, arcOrigin.getY());
        }

        return true;
    }

    private static Vector2D polarToPoint(double angle) {
        // A NaN angle marks the centred first node and maps to the origin.
        if (DoubleUtil.isNaN(angle)) {
            return new Vector2D();
        }

        double r = toRadians(angle);
        return new Vector2D(MathHelper.cos(r), MathHelper.sin(r));
    }

    /**
     * Frame data values are read in units of 100000. A radius scale of 50000 halves the radius,
     * and an angle increment adds (increment / 100000) / ratio times the step in startAngle.
     * Example: increment 100000, ratio 1 and step 90 add 90 degrees. The resulting box's top-left,
     * relative to the layout offset, goes into adjust values 2 and 3.
     */
    private void placeNode(LayoutNode node, double angleOffset, double startAngle, double rotation, Vector2D translation, double ratio) {
        SmartArtNode2 layout = node.getLayout();
        int chOrder = node.getWrapper().getFrameData().getCustRadScaleRad();
        int chOffset = node.getWrapper().getFrameData().getCustRadScaleInc();

        if (chOrder != 0 || chOffset != 0) {
            DoubleSize size = computeSize(node).copy();
            double scale = (chOrder != 0) ? (chOrder / 100000.0) : 1.0;
            double angle = (chOffset != 0) ? (angleOffset + (chOffset / 100000.0) / ratio * startAngle) : angleOffset;

            BoundingBox bounds = new BoundingBox(polarToPoint(angle).deepCopy(), rotation * scale, size.getWidth(), size.getHeight());

            node.getLayout().setAdjustValue(2, bounds.getLeft() + translation.getX() - layout.getOffset().getX());
            node.getLayout().setAdjustValue(3, bounds.getTop() + translation.getY() - layout.getOffset().getY());
        }
    }

    private static boolean collides(BoundingBox aaBounds1, BoundingBox aaBounds2, double gap) {
        // Two square boxes, or a negative gap, are treated as circles with a radius of half the
        // larger side. Two 10 x 10 boxes with centres 12 apart and gap 3 give 12 - 10 - 3 < 0, a
        // collision. Other boxes use ellipse sampling.
        if (aaBounds1.getWidth() == aaBounds1.getHeight() && aaBounds2.getHeight() == aaBounds2.getWidth() || gap < 0) {
            return computeGap(aaBounds1.getCenter().copy(), MathHelper.max(aaBounds1.getWidth(), aaBounds1.getHeight()) / 2,
                    aaBounds2.getCenter().copy(), MathHelper.max(aaBounds2.getWidth(), aaBounds2.getHeight()) / 2) - gap < 0;
        } else {
            return collidesOnCircle(aaBounds1.copy(), aaBounds2.copy(), gap);
        }
    }

    private LayoutNodeSettings getSettings() {
        // Requires that the layout data be a LayoutNodeSettings, or the cast throws.
        return (LayoutNodeSettings)getLayoutData();
    }

    static {
        // Registers factories with TypeUtil for BoundingBox and DoublePoint, the element types of
        // the arrays this class builds through SystemArray.newArray.
        TypeUtil.registerFactory(BoundingBox.class, new ArrayFactory() {
            public BoundingBox createInstance() {
                return new BoundingBox();
            }

            @Override
            public Object newInstance() {
                return createInstance();
            }
        });
        TypeUtil.registerFactory(DoublePoint.class, new ArrayFactory() {
            public DoublePoint createInstance() {
                return new DoublePoint();
            }

            @Override
            public Object newInstance() {
                return createInstance();
            }
        });
    }
}
