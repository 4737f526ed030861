/*
 * Lays out a connector shape between two other SmartArt nodes. getNodeShapes finds the start
 * ("from") and end ("to") shapes, either by the configured names or by searching the layout tree.
 * computeBounds then tries every pair of anchor codes and keeps the shortest start-to-end segment.
 * prepareNode may shrink that segment to a requested length, derives offsets and arrow sizes in
 * createShapeBounds, and builds a line, arc, curve or routed geometry according to the curve
 * style. All settings are read from the layout data through getLayoutNode, and the builders write
 * arrow flags and rotation into the node's layout shape.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

class ImageNode extends SmartArtLayout {
    /**
     * Walks every edge of the bounds polygon, including the closing edge from the last corner back
     * to the first, and asks for a tangent point in both edge directions. Points are collected in
     * that order, so four corners give four edges and at most eight points.
     */
    private List<DoublePoint> findTangentPoints(DoublePoint center, double radius, BoundingBox bounds) {
        List<DoublePoint> points = new List<DoublePoint>();
        DoublePoint[] corners = bounds.getCorners();
        DoublePoint previous = corners[0].copy();

        // index reaches corners.length so that the last pass pairs the last corner with
        // corners[0].
        for (int index = 1; index <= corners.length; ++index) {
            DoublePoint current = (index < corners.length ? corners[index] : corners[0]).copy();
            DoublePoint tangent = new DoublePoint();
            DoublePoint[] result = {tangent};
            // result is a one-slot out parameter. The found point is copied back from result[0]
            // into tangent.
            boolean found = SmartArtMath.findTangentPoint(center.copy(), radius, previous.copy(), current.copy(), result);
            result[0].copyTo(tangent);
            if (found) {
                points.addItem(tangent.copy());
            }

            // The callee may have replaced result[0], so it is pointed back at tangent before the
            // reverse query.
            result[0] = tangent;
            boolean foundReverse = SmartArtMath.findTangentPoint(center.copy(), radius, current.copy(), previous.copy(), result);
            result[0].copyTo(tangent);
            if (foundReverse) {
                points.addItem(tangent.copy());
            }

            // The current corner becomes the start of the next edge.
            current.copyTo(previous);
        }

        return points;
    }

    /**
     * Resolves a name in widening scopes and returns the first hit, or null. It tries the node
     * itself within its paragraph, then either the parent chain (owner code 6) or the ancestor
     * chain within the paragraph, and finally a depth-matched scan of the ancestors' children.
     */
    private LayoutNode findNodeInScope(LayoutNode node, String name) {
        SmartArtNodeView paragraph = node.getSourceItem().getParagraphNode();
        LayoutNode found = node.findNode(name, paragraph);
        if (found != null) {
            return found;
        }

        // For owner code 6 the search climbs parent nodes without a paragraph restriction. It ends
        // with null once the parent chain runs out.
        if (node.getSourceItem().getOwner() == 6) {
            LayoutNode result;
            do {
                node = node.getParentNode();
                if (node == null) {
                    return null;
                }
                result = node.findNode(name, null);
            } while (result == null);
            return result;
        }

        for (LayoutNode ancestor = node.getAncestor(); ancestor != null; ancestor = ancestor.getAncestor()) {
            LayoutNode match = ancestor.findNode(name, paragraph);
            if (match != null) {
                return match;
            }
        }

        LayoutNode ancestor = node.getAncestor();
        int depth = paragraph.getDepth();
        // Ancestors are scanned only while their source depth is at least the paragraph depth
        // minus one. For example, a paragraph at depth 3 scans ancestors of depth 2 or more and
        // stops at the first shallower one.
        outer:
        for (; ancestor != null && depth - 1 <= ancestor.getSourceItem().getDepth(); ancestor = ancestor.getAncestor()) {
            List.Enumerator<LayoutNode> enumerator = ancestor.getChildren().iterator();
            LayoutNode child;
            try {
                // Skips children until one matches the name and has exactly the paragraph's depth.
                // When the children run out, control moves on to the next ancestor, and the
                // finally block still disposes the enumerator.
                do {
                    if (!enumerator.hasNext()) {
                        continue outer;
                    }
                    child = enumerator.next();
                } while (!StringHelper.matches(child.getContext().getName(), name)
                        || depth != child.getSourceItem().getDepth());
            } finally {
                if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
            // Reached only when the inner loop stopped on a matching child.
            return child;
        }

        return null;
    }

    /**
     * Gives the length of the shortest anchor-to-anchor connection, or NaN when either end shape
     * cannot be found.
     */
    public final double computeMetric(LayoutNode node) {
        SmartArtNode2[] shapes = this.getNodeShapes(node);
        SmartArtNode2 from = shapes[0];
        SmartArtNode2 to = shapes[1];
        if (from != null && to != null) {
            return this.computeBounds(node, from, to).getDiagonal();
        } else {
            return Double.NaN;
        }
    }

    @Override
    public Vector2D getScaledSize(LayoutNode node) {
        return new Vector2D();
    }

    /**
     * Casts the layout data. Any other data type fails here with a ClassCastException.
     */
    private ConnectorGeometryReader getLayoutNode() {
        return (ConnectorGeometryReader)this.getLayoutData();
    }

    /**
     * Anchor code 0 returns the point on the shape's outline facing target: it uses the ellipse
     * edge for shape type 35 and clips to the rectangle otherwise. Codes 1 to 9 return fixed
     * points of the bounds, and code 4 is the center. target matters only for code 0.
     */
    private DoublePoint getAnchorPoint(LayoutNode node, SmartArtNode2 shape, int anchor, DoublePoint target) {
        BoundingBox bounds = shape.getBounds().copy();
        switch(anchor) {
            case 0:
                if (shape.getShape() != null && shape.getShape().getShapeType() == 35) {
                    return SmartArtMath.ellipseEdgePoint(bounds.copy(), target.copy());
                }
                return SmartArtMath.clipSegmentToRect(bounds.copy(), target.copy());
            case 1:
                return new DoublePoint(bounds.getCenter().getX(), bounds.getBottom());
            case 2:
                return new DoublePoint(bounds.getLeft(), bounds.getBottom());
            case 3:
                return new DoublePoint(bounds.getRight(), bounds.getBottom());
            case 4:
                return bounds.getCenter();
            case 5:
                return new DoublePoint(bounds.getLeft(), bounds.getCenter().getY());
            case 6:
                return new DoublePoint(bounds.getRight(), bounds.getCenter().getY());
            case 7:
                return new DoublePoint(bounds.getCenter().getX(), bounds.getTop());
            case 8:
                return new DoublePoint(bounds.getLeft(), bounds.getTop());
            case 9:
                return new DoublePoint(bounds.getRight(), bounds.getTop());
            // Unknown anchor codes give a default-constructed point.
            default:
                return new DoublePoint();
        }
    }

    @Override
    public boolean isVisibleLayout() {
        return this.getLayoutNode().getConnectorType() == 1;
    }

    @Override
    public void prepareNode(LayoutNode node) {
        SmartArtNode2[] shapes = this.getNodeShapes(node);
        SmartArtNode2 from = shapes[0];
        SmartArtNode2 to = shapes[1];
        if (from != null && to != null) {
            BoundingBox bounds = this.computeBounds(node, from, to).copy();
            // Value 7 is the requested length. A nonzero value shorter than the natural diagonal
            // shrinks the connector. Otherwise the natural diagonal is stored as the base value 7.
            double length = node.getValue(7);
            if (length != 0.0 && length < bounds.getDiagonal()) {
                // Shrink the connector around its center to the requested length
                DoublePoint center = bounds.getCenter().copy();
                // The raw corners are the two points the box was built from. Each one lies half a
                // diagonal from the center, so dividing by halfDiagonal turns them into unit
                // vectors. For example, with a diagonal of 10 and a length of 4, each corner moves
                // to 2 units from the center, and the new diagonal is 4.
                Vector2D start = new Vector2D(bounds.getRawLeft() - center.getX(), bounds.getRawTop() - center.getY());
                Vector2D end = new Vector2D(bounds.getRawRight() - center.getX(), bounds.getRawBottom() - center.getY());
                double halfDiagonal = bounds.getDiagonal() / 2.0;
                Vector2D.divide(start, halfDiagonal).copyTo(start);
                Vector2D.divide(end, halfDiagonal).copyTo(end);
                double halfLength = length / 2.0;
                bounds = new BoundingBox(center.getX() + start.getX() * halfLength, center.getY() + start.getY() * halfLength, center.getX() + end.getX() * halfLength, center.getY() + end.getY() * halfLength);
            } else {
                node.setBaseValue(7, bounds.getDiagonal());
            }

            // Constraints are re-applied after value 7 may have changed, because createShapeBounds
            // reads value 7.
            this.applyConstraints(node);
            SmartArtNode2 layout = node.getLayout();
            // Rotation is reset because computeDirectRect adds the segment angle to the current
            // rotation. Without the reset, repeated passes would accumulate the angle.
            layout.setRotation(0.0);
            layout.getShape().getTextFrame().setAnchor((byte)-1);
            layout.getShape().getTextFrame().setAlignment((byte)-1);
            ShapeBounds shapeBounds = this.createShapeBounds(node, bounds.copy());
            // The shape type is read before the builders replace the geometry and is restored
            // afterwards unless it is -1.
            int shapeType = node.getLayout().getShape().getShapeType();
            BoundingBox rect = new BoundingBox();
            BoundingBox computed;
            // Curve style 0 draws a direct line or arc, style 1 a routed path, and styles 2 and 3
            // an arc around the radial origin. Any other style leaves rect at its default.
            if (this.getLayoutNode().getCurveStyle() == 0) {
                computed = this.computeDirectRect(node, shapeBounds);
                computed.copyTo(rect);
            } else if (this.getLayoutNode().getCurveStyle() == 1) {
                computed = this.computeSpanRect(node, shapeBounds, from, to);
                computed.copyTo(rect);
            } else if (this.getLayoutNode().getCurveStyle() == 2 || this.getLayoutNode().getCurveStyle() == 3) {
                computed = this.computeArcRect(node, shapeBounds, this.getNodeOrigin(this.findRadialAncestor(from.getNode()).getLayout()).copy().copy());
                computed.copyTo(rect);
            }

            if (shapeType != -1) {
                layout.getShape().setShapeType(shapeType);
            }

            // X and Y are set before the width and height, because they use the old raw and scaled
            // sizes to center the new box.
            layout.setX(rect.getLeft() + (layout.getRawWidth() - layout.getScaledWidth()) / 2.0);
            layout.setY(rect.getTop() + (layout.getRawHeight() - layout.getScaledHeight()) / 2.0);
            layout.setRawWidth(rect.getWidth());
            layout.setHeight(rect.getHeight());
            // The summed min and max offsets are fractions of the new size. For example, an x
            // offset of 0.1 on a width of 200 moves the shape and its children 20 units.
            Vector2D offset = Vector2D.add(node.getMinOffset(), node.getMaxOffset()).deepCopy();
            double offsetX = offset.getX() * layout.getRawWidth();
            double offsetY = offset.getY() * layout.getRawHeight();
            layout.translate(offsetX, offsetY);
            layout.translateChildren(offsetX, offsetY);
        }
    }

    /**
     * Adjust values 6 and 7 override the center coordinates, but a value of 0 counts as unset. An
     * explicit zero coordinate therefore falls back to the center.
     */
    private DoublePoint getNodeOrigin(SmartArtNode2 shape) {
        BoundingBox bounds = shape.getBounds().copy();
        double adjustX = shape.getAdjustValue(6);
        double x = adjustX == 0.0 ? bounds.getCenter().getX() : adjustX;
        double adjustY = shape.getAdjustValue(7);
        double y = adjustY == 0.0 ? bounds.getCenter().getY() : adjustY;
        return new DoublePoint(x, y);
    }

    /**
     * Searches the next item's scope first. It then walks the getRootNode chain, restarting at the
     * ancestor's first child when that chain ends, until it reaches node itself. Last, it searches
     * from the tree root.
     */
    private LayoutNode findNodeAmongSiblings(LayoutNode node, String name) {
        SmartArtNodeView item = node.getSourceItem().getNextItem();
        LayoutNode found = node.findNode(name, item);
        if (found != null) {
            return found;
        }

        LayoutNode current = node.getRootNode();
        while (current != null && current != node) {
            LayoutNode match = current.findNode(name, null);
            if (match != null) {
                return match;
            }

            current = current.getRootNode();
            if (current == null && node.getAncestor() != null) {
                current = node.getAncestor().getChildren().get_Item(0);
            }
        }

        return node.getRoot().findNode(name, item);
    }

    /**
     * Tries every start anchor from the adjust values against every end anchor from the guide
     * values. It keeps the candidate with the smallest diagonal, and the earlier candidate wins on
     * ties; for example, 2 start and 3 end anchors give 6 candidates. If either list is empty, the
     * huge sentinel box is returned.
     */
    private BoundingBox computeBounds(LayoutNode node, SmartArtNode2 from, SmartArtNode2 to) {
        BoundingBox best = new BoundingBox(0.0, 0.0, 1.7976931348623157E308, 1.7976931348623157E308);
        for (int startAnchor : this.getLayoutNode().getAdjustValues()) {
            int[] endAnchors = this.getLayoutNode().getGuideValues();
            for (int endAnchor : endAnchors) {
                BoundingBox candidate = this.computeConnectionBounds(node, from, to, startAnchor, endAnchor).copy();
                if (candidate.getDiagonal() < best.getDiagonal()) {
                    candidate.copyTo(best);
                }
            }
        }

        return best;
    }

    private BoundingBox computeConnectionBounds(LayoutNode node, SmartArtNode2 from, SmartArtNode2 to, int startAnchor, int endAnchor) {
        // Anchor code 10 on both ends attaches the connector to the circle around the radial
        // origin.
        if (startAnchor == 10 && endAnchor == 10) {
            // Both ends follow the radial layout: use tangent points on the circle around the radial origin
            SmartArtNode2 radial = this.findRadialAncestor(from.getNode()).getLayout();
            BoundingBox radialBounds = radial.getBounds().copy();
            DoublePoint origin = this.getNodeOrigin(radial).copy();
            // Value 12 gives the circle's diameter. Otherwise the radial shape's diagonal is used,
            // and the radius is half its absolute value.
            double diameter = node.hasCurrentValue(12) ? node.getValue(12) : radialBounds.getDiagonal();
            BoundingBox fromBounds = from.getBounds().copy();
            BoundingBox toBounds = to.getBounds().copy();
            double fromAngle = new BoundingBox(origin.copy(), fromBounds.getCenter().copy()).getAngle();
            double sweep = new BoundingBox(origin.copy(), toBounds.getCenter().copy()).getAngle() - fromAngle;
            // angleShift rotates angles so that the start node's direction becomes 0. The sweep to
            // the end node is folded into the range 0 to 360.
            double angleShift = 360.0 - fromAngle;
            double normalizedSweep = (sweep < 0.0 ? sweep + 360.0 : sweep) % 360.0;
            double radius = MathHelper.abs(diameter) / 2.0;
            List<DoublePoint> fromPoints = this.findTangentPoints(origin.copy(), radius, fromBounds.copy());
            List<DoublePoint> toPoints = this.findTangentPoints(origin.copy(), radius, toBounds.copy());
            // The defaults are the shape centers; anchor 4 ignores the target. They are replaced
            // by tangent points only when all four node offsets are zero.
            DoublePoint start = this.getAnchorPoint(node, from, 4, toBounds.getCenter().copy()).copy();
            DoublePoint end = this.getAnchorPoint(node, to, 4, fromBounds.getCenter().copy()).copy();
            if (from.getNode().getMaxOffset().getLength() == 0 && from.getNode().getMinOffset().getLength() == 0 && to.getNode().getMaxOffset().getLength() == 0 && to.getNode().getMinOffset().getLength() == 0) {
                // Take the first tangent point lying within the sweep between both nodes
                List.Enumerator<DoublePoint> fromEnumerator = fromPoints.iterator();

                try {
                    while (fromEnumerator.hasNext()) {
                        DoublePoint point = fromEnumerator.next();
                        // For example, with the start node at 30° and the end node at 120°, the
                        // sweep is 90 and the shift is 330. A tangent point at 45° maps to 15,
                        // which lies inside 0..90, so it is taken. The 1e-5 tolerance admits
                        // points exactly on the sweep limits.
                        double angle = (new BoundingBox(origin.copy(), point.copy()).getAngle() + angleShift) % 360.0;
                        if (normalizedSweep - angle > -9.999999747378752E-6 && angle >= -9.999999747378752E-6) {
                            point.copyTo(start);
                            break;
                        }
                    }
                } finally {
                    if (TypeUtil.isInstance(fromEnumerator, IDisposable.class)) {
                        fromEnumerator.dispose();
                    }

                }

                List.Enumerator<DoublePoint> toEnumerator = toPoints.iterator();

                try {
                    while (toEnumerator.hasNext()) {
                        DoublePoint point = toEnumerator.next();
                        double angle = (new BoundingBox(origin.copy(), point.copy()).getAngle() + angleShift) % 360.0;
                        if (normalizedSweep - angle > -9.999999747378752E-6 && angle >= -9.999999747378752E-6) {
                            point.copyTo(end);
                            break;
                        }
                    }
                } finally {
                    if (TypeUtil.isInstance(toEnumerator, IDisposable.class)) {
                        toEnumerator.dispose();
                    }

                }
            }

            return new BoundingBox(start.getX(), start.getY(), end.getX(), end.getY());
        } else {
            // first aims the start anchor at the end shape's center and is used only to aim the
            // end anchor. start aims at the end anchor's own point, so edge-clipped ends point
            // toward each other rather than at the centers.
            DoublePoint first = this.getAnchorPoint(node, from, startAnchor, to.getBounds().getCenter().copy()).copy();
            DoublePoint start = this.getAnchorPoint(node, from, startAnchor, this.getAnchorPoint(node, to, endAnchor, from.getBounds().getCenter().copy()).copy().copy()).copy();
            DoublePoint end = this.getAnchorPoint(node, to, endAnchor, first.copy()).copy();
            return new BoundingBox(start.getX(), start.getY(), end.getX(), end.getY());
        }
    }

    /**
     * Connector type 1 builds an arc. Otherwise a line is built, and the arrow flags set anchor or
     * alignment to 5. The rotation becomes the segment angle plus the current rotation,
     * normalized.
     */
    private BoundingBox computeDirectRect(LayoutNode node, ShapeBounds shapeBounds) {
        BoundingBox rect = new BoundingBox();
        if (this.getLayoutNode().getConnectorType() == 1) {
            SmartArtGeometry.createArcShape(node.getLayout().getShape(), shapeBounds).copyTo(rect);
        } else {
            SmartArtGeometry.createLineShape(node.getLayout().getShape(), shapeBounds).copyTo(rect);
            if (this.getLayoutNode().isArrowStart()) {
                node.getLayout().setAnchor((byte)5);
            }

            if (this.getLayoutNode().isArrowEnd()) {
                node.getLayout().setAlignment((byte)5);
            }
        }

        node.getLayout().setRotation(SmartArtMath.normalizeAngle(shapeBounds.getBounds().getAngle() + node.getLayout().getRotation()));
        return rect;
    }

    private BoundingBox computeArcRect(LayoutNode node, ShapeBounds shapeBounds, DoublePoint center) {
        // Value 12 sets the arc diameter; otherwise the segment diagonal is used. shapeBounds
        // width and angle carry the start and end offsets set in createShapeBounds, and curve
        // style 3 sets the ArcState flag.
        double diameter = node.hasCurrentValue(12) ? node.getValue(12) : shapeBounds.getBounds().getDiagonal();
        ArcState arc;
        arc = new ArcState(diameter, shapeBounds.getBounds().copy(), shapeBounds.getWidth(), shapeBounds.getAngle(), this.getLayoutNode().getCurveStyle() == 3, center.copy());
        BoundingBox rect = new BoundingBox();
        if (this.getLayoutNode().getConnectorType() == 0) {
            SmartArtGeometry.createCurveShape(node.getLayout().getShape(), arc.copy()).copyTo(rect);
            // On a reversed arc the start and end arrow flags swap, so each arrow stays at its
            // node.
            if (arc.isReversed() ? this.getLayoutNode().isArrowEnd() : this.getLayoutNode().isArrowStart()) {
                node.getLayout().setAnchor((byte)5);
            }

            if (arc.isReversed() ? this.getLayoutNode().isArrowStart() : this.getLayoutNode().isArrowEnd()) {
                node.getLayout().setAlignment((byte)5);
            }
        } else {
            // Connector types other than 0 build a connector shape from the arc and the shape
            // bounds.
            SmartArtGeometry.createConnectorShape(node.getLayout().getShape(), arc.copy(), shapeBounds).copyTo(rect);
        }

        return rect;
    }

    private BoundingBox computeSpanRect(LayoutNode node, ShapeBounds shapeBounds, SmartArtNode2 from, SmartArtNode2 to) {
        // Builds a routed path with at least two points, since the last segment uses the point
        // before the last.
        BoundingBox bounds = shapeBounds.getBounds().copy();
        DoublePoint[] route = SmartArtGeometry.computeConnectorRoute(node, bounds.copy(), from, to, this.getLayoutNode().getArrowHeadType());
        double startOffset = shapeBounds.getWidth();
        double endOffset = shapeBounds.getAngle();
        BoundingBox firstSegment = new BoundingBox(route[0].getX(), route[0].getY(), route[1].getX(), route[1].getY());
        Vector2D firstDirection = firstSegment.getUnitVector().deepCopy();
        // Moves the first point along the first segment by the start offset, capped at that
        // segment's length. The last point moves the same way along the last segment by the end
        // offset.
        route[0] = new DoublePoint(route[0].getX() - firstDirection.getX() * MathHelper.min(startOffset, firstSegment.getDiagonal()), route[0].getY() - firstDirection.getY() * MathHelper.min(startOffset, firstSegment.getDiagonal()));
        int last = route.length - 1;
        int beforeLast = last - 1;
        BoundingBox lastSegment = new BoundingBox(route[last].getX(), route[last].getY(), route[beforeLast].getX(), route[beforeLast].getY());
        Vector2D lastDirection = lastSegment.getUnitVector().deepCopy();
        route[last] = new DoublePoint(route[last].getX() - lastDirection.getX() * MathHelper.min(endOffset, lastSegment.getDiagonal()), route[last].getY() - lastDirection.getY() * MathHelper.min(endOffset, lastSegment.getDiagonal()));
        if (this.getLayoutNode().isArrowStart()) {
            node.getLayout().setAnchor((byte)5);
        }

        if (this.getLayoutNode().isArrowEnd()) {
            node.getLayout().setAlignment((byte)5);
        }

        // The geometry is built relative to the top-left of the connector bounds, and the route's
        // own bounding box is returned.
        SmartArtGeometry.buildCustomGeometry(node.getLayout().getShape(), new DoublePoint(bounds.getLeft(), bounds.getTop()), route);
        return SmartArtGeometry.getBoundingBox(route);
    }

    /**
     * The start offset defaults to 22% of the diagonal and the end offset to 25%; values 3 and 14
     * override them. A diagonal of 100 gives 22 and 25.
     */
    private ShapeBounds createShapeBounds(LayoutNode node, BoundingBox bounds) {
        ShapeBounds shapeBounds = new ShapeBounds(bounds.copy());
        double startOffset;
        if (node.hasCurrentValue(3)) {
            startOffset = node.getValue(3);
        } else {
            startOffset = bounds.getDiagonal() * 0.22;
        }

        double endOffset;
        if (node.hasCurrentValue(14)) {
            endOffset = node.getValue(14);
        } else {
            endOffset = bounds.getDiagonal() * 0.25;
        }

        // X is half of value 31 when set, otherwise 0.3 times value 15. It is then stored as base
        // value 31, and constraints are re-applied.
        shapeBounds.setX(node.hasCurrentValue(31) ? node.getValue(31) / 2.0 : node.getValue(15) * 0.3);
        node.setBaseValue(31, shapeBounds.getX());
        this.applyConstraints(node);
        double arrowWidth;
        if (node.hasCurrentValue(16)) {
            // Y is at least X. Curve style 3 doubles the excess over X, giving 2Y − X; for
            // example, X 4 and Y 6 give 8.
            shapeBounds.setY(MathHelper.max(shapeBounds.getX(), node.getValue(16) / 2.0));
            if (this.getLayoutNode().getCurveStyle() == 3) {
                arrowWidth = shapeBounds.getY() + (shapeBounds.getY() - shapeBounds.getX());
                shapeBounds.setY(arrowWidth);
            }
        } else {
            // Without value 16, Y is value 15 times 0.5 for curve style 0 and times 0.75
            // otherwise, but never less than X.
            arrowWidth = MathHelper.max(shapeBounds.getX(), node.getValue(15) * (this.getLayoutNode().getCurveStyle() == 0 ? 0.5 : 0.75));
            shapeBounds.setY(arrowWidth);
        }

        double arrowLength;
        if (node.hasCurrentValue(62)) {
            arrowLength = node.getValue(62);
        } else {
            // The arrow length is half of value 15, capped by the free length except in curve
            // style 3. If that height is 0, half the free length is used. For example, length 100
            // minus offsets 22 and 25 leaves 53; with value 15 at 20, the result is 10.
            double available = MathHelper.max(0.0, node.getValue(7) - startOffset - endOffset);
            double height = node.getValue(15);
            if (this.getLayoutNode().getCurveStyle() != 3) {
                height = MathHelper.min(available, height);
            }
            arrowLength = (height != 0.0 ? height : available) * 0.5;
        }

        shapeBounds.setHeight(arrowLength);
        // Visible and Locked carry the start and end arrow flags, and Width and Angle carry the
        // start and end offsets.
        shapeBounds.setVisible(this.getLayoutNode().isArrowStart());
        shapeBounds.setLocked(this.getLayoutNode().isArrowEnd());
        shapeBounds.setWidth(startOffset);
        shapeBounds.setAngle(endOffset);
        return shapeBounds;
    }

    @Override
    public boolean doLayout(LayoutNode node) {
        node.getLayout().setRawWidth(node.getValue(61));
        node.getLayout().setHeight(node.getValue(15));
        return true;
    }

    /**
     * Returns {from, to}, where either entry may be null. from comes from the display name, then
     * from the parent item for owner code 5, then from the parent chain. to comes from the label,
     * then from the first text node along the root-node chain.
     */
    private SmartArtNode2[] getNodeShapes(LayoutNode node) {
        boolean noDisplayName = StringHelper.isNullOrEmpty(this.getLayoutNode().getDisplayName());
        SmartArtNode2 to = null;
        LayoutNode named;
        SmartArtNode2 from;
        if (!noDisplayName && (named = this.findNodeInScope(node, this.getLayoutNode().getDisplayName())) != null) {
            from = named.getLayout();
        } else {
            from = null;
        }

        if (from == null && node.getSourceItem().getOwner() == 5) {
            // A parent with owner code 3 resolves to the tree root. Otherwise the parent item's
            // model id is looked up from the root.
            from = (node.getSourceItem().getParentNode().getOwner() == 3 ? node.getRoot() : node.getRoot().findNodeByName(node.getSourceItem().getParentNode().getModelId())).getLayout();
        }

        if (from == null) {
            SmartArtNodeView paragraph = node.getSourceItem().getParagraphNode();
            LayoutNode current = node.getParentNode();
            if (current == null && node.getAncestor() != null) {
                // When the parent chain runs out, the walk continues at the ancestor's last child
                // and stops on reaching node itself.
                current = node.getAncestor().getChildren().get_Item(node.getAncestor().getChildren().size() - 1);
            }

            while (current != null && current != node) {
                // Needs the same paragraph source item and at least one reference.
                if (current.getSourceItem() == paragraph && current.getReferences().size() > 0) {
                    from = current.getLayout();
                    break;
                }

                current = current.getParentNode();
                if (current == null && node.getAncestor() != null) {
                    current = node.getAncestor().getChildren().get_Item(node.getAncestor().getChildren().size() - 1);
                }
            }
        }

        if (!StringHelper.isNullOrEmpty(this.getLayoutNode().getLabel())) {
            LayoutNode labeled = this.findNodeAmongSiblings(node, this.getLayoutNode().getLabel());
            if (labeled != null) {
                to = labeled.getLayout();
            }
        }

        if (to == null) {
            LayoutNode current = node.getRootNode();
            if (current == null && node.getAncestor() != null) {
                // This walk restarts at the ancestor's first child when the root-node chain ends.
                current = node.getAncestor().getChildren().get_Item(0);
            }

            while (current != null && current != node) {
                LayoutNode textNode = this.findTextNode(current);
                if (textNode != null) {
                    to = textNode.getLayout();
                    break;
                }

                current = current.getRootNode();
                if (current == null && node.getAncestor() != null) {
                    current = node.getAncestor().getChildren().get_Item(0);
                }
            }
        }

        return new SmartArtNode2[]{from, to};
    }

    /**
     * Depth-first, pre-order search for the first node whose return context is a text fitter and
     * which has at least one reference. Returns null if none is found.
     */
    private LayoutNode findTextNode(LayoutNode node) {
        if (TypeUtil.isInstanceOf(node.getReturnContext(), SmartArtTextFitter.class) && node.getReferences().size() > 0) {
            return node;
        } else {
            List.Enumerator<LayoutNode> enumerator = node.getChildren().iterator();

            try {
                while (enumerator.hasNext()) {
                    LayoutNode found = this.findTextNode(enumerator.next());
                    if (found != null) {
                        return found;
                    }
                }
            } finally {
                if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }

            }

            return null;
        }
    }

    /**
     * Starts from the node's ancestor, not the node itself, and falls back to the tree root when
     * no ancestor uses the radial algorithm.
     */
    private LayoutNode findRadialAncestor(LayoutNode node) {
        for (LayoutNode ancestor = node.getAncestor(); ancestor != null; ancestor = ancestor.getAncestor()) {
            if (TypeUtil.isInstanceOf(ancestor.getReturnContext(), RadialLayoutAlgorithm.class)) {
                return ancestor;
            }
        }

        return node.getRoot();
    }

    @Override
    public boolean isExpandable() {
        return false;
    }
}
