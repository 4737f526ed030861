/*
 * Turns SmartArt connector and arc layout data into shape presets with adjustment values, or into
 * custom freeform paths. ShapeBounds and ArcState carry the measurements. The create methods pick
 * a preset through applyShapeType, fill its adjustments, and return the BoundingBox the shape
 * should occupy. The arc helpers take a copy of ArcState and change its radius in place.
 * computeConnectorRoute builds a polyline between two nodes, and buildCustomGeometry writes such a
 * polyline as one moveTo followed by lnTo commands relative to an origin.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.odf.CustomGeometry2DElementData;
import com.aspose.slides.internal.odf.LineToElement;
import com.aspose.slides.internal.odf.MoveToElement;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.PathElement;
import com.aspose.slides.internal.odf.ShapeProperties;
import com.aspose.slides.ms.System.LongHelper;
import com.aspose.slides.ms.System.MathHelper;

class SmartArtGeometry {
	/**
	 * Returns the center of the box spanned by two points. The start point is the raw left/top
	 * moved back along the unit vector by getWidth. The end point is the raw right/bottom moved
	 * forward by getAngle. For example, with left/top (0,0), right/bottom (10,0), unit (1,0),
	 * width 2 and angle 4, the box runs from (-2,0) to (14,0).
	 */
	private static DoublePoint computeRotatedBounds(ShapeBounds shapeBounds) {
		BoundingBox bounds = shapeBounds.getBounds().copy();
		Vector2D unit = bounds.getUnitVector().deepCopy();
		DoublePoint startPoint = new DoublePoint(bounds.getRawLeft() - unit.getX() * shapeBounds.getWidth(), bounds.getRawTop() - unit.getY() * shapeBounds.getWidth());
		DoublePoint endPoint = new DoublePoint(bounds.getRawRight() + unit.getX() * shapeBounds.getAngle(), bounds.getRawBottom() + unit.getY() * shapeBounds.getAngle());
		return new BoundingBox(startPoint.copy(), endPoint.copy()).getCenter();
	}

	public static BoundingBox createArcShape(SmartArtShape shape, ShapeBounds shapeBounds) {
		// Length along the diagonal after removing the two end trims that computeRotatedBounds
		// also uses.
		double span = shapeBounds.getBounds().getDiagonal() - shapeBounds.getWidth() - shapeBounds.getAngle();
		double extent = shapeBounds.getY() * 2.0;
		int shapeType;
		if (shapeBounds.isVisible() && shapeBounds.isLocked()) {
			shapeType = 51;
			shape.applyShapeType(shapeType);
		} else if (!shapeBounds.isVisible() && shapeBounds.isLocked()) {
			shapeType = 44;
			shape.applyShapeType(shapeType);
		} else if (!shapeBounds.isVisible() || shapeBounds.isLocked()) {
			shape.applyShapeType(5);
			extent = shapeBounds.getX() * 2.0;
		} else {
			shapeType = 45;
			shape.applyShapeType(shapeType);
		}

		// Only the third branch chooses preset 5, and that preset gets no adjustments. For
		// example, X 5 and Y 10 give an adjustment 0 of 50000.
		if (shape.getShapeType() != 5) {
			shape.getAdjustments().get_Item(0).setRawValue(TypeUtil.roundToPrecision(shapeBounds.getX() / shapeBounds.getY() * 100000.0, 14));
			// The height is scaled by the smaller of span and extent. A zero minimum divides by
			// zero, giving an infinite or NaN value.
			shape.getAdjustments().get_Item(1).setRawValue(TypeUtil.roundToPrecision(shapeBounds.getHeight() / MathHelper.min(span, extent) * 100000.0, 14));
		}

		return new BoundingBox(computeRotatedBounds(shapeBounds).copy(), span, extent);
	}

	public static BoundingBox createLineShape(SmartArtShape shape, ShapeBounds shapeBounds) {
		shape.applyShapeType(1);
		// The span here is measured on a box built from position and size, not from getBounds. The
		// returned box has zero height.
		double span = new BoundingBox(shapeBounds.getPosition().copy(), shapeBounds.getSize().copy()).getDiagonal() - shapeBounds.getWidth() - shapeBounds.getAngle();
		return new BoundingBox(computeRotatedBounds(shapeBounds).copy(), span, 0.0);
	}

	/**
	 * Changes and returns the given arc, so callers pass a copy. The end angle is computed before
	 * the radius grows. Both ratios use the enlarged radius: with radius 100, Y 10 and X 5, the
	 * radius becomes 110 and adjustment 0 is 10/110 × 50000, about 4545.45.
	 */
	private static ArcState applyCurveSegment(SmartArtShape shape, ArcState arc, ShapeBounds shapeBounds) {
		shape.applyShapeType(65);
		double startAngle = arc.toArcAngle(shapeBounds.getHeight());
		double sinEnd = SmartArtMath.normalizeAngle(arc.getSinValue() - startAngle);
		arc.withRadius(arc.getRadius() + shapeBounds.getY()).copyTo(arc);
		double widthRatio = shapeBounds.getX() * 2.0 / arc.getRadius();
		double heightRatio = shapeBounds.getY() / arc.getRadius();
		shape.getAdjustments().get_Item(0).setRawValue(TypeUtil.roundToPrecision(widthRatio * 50000.0, 14));
		shape.getAdjustments().get_Item(1).setAngleValue((float) startAngle);
		shape.getAdjustments().get_Item(2).setAngleValue((float) sinEnd);
		shape.getAdjustments().get_Item(3).setAngleValue((float) arc.getCosValue());
		shape.getAdjustments().get_Item(4).setRawValue(TypeUtil.roundToPrecision(heightRatio * 50000.0, 14));
		return arc;
	}

	/**
	 * The returned box is a square, one diameter on each side, centered on the arc center.
	 */
	public static BoundingBox createCurveShape(SmartArtShape shape, ArcState arc) {
		shape.applyShapeType(89);
		shape.getAdjustments().get_Item(0).setAngleValue((float) arc.getCosValue());
		shape.getAdjustments().get_Item(1).setAngleValue((float) arc.getSinValue());
		return new BoundingBox(new DoublePoint(arc.getCenterX(), arc.getCenterY()), arc.getDiameter(), arc.getDiameter());
	}

	private static void addLineToPath(PathElement path, DoublePoint point) {
		LineToElement lineTo = new LineToElement();
		// points to EMUs
		lineTo.getPoint().setX(LongHelper.formatLong(TypeUtil.roundToPrecision(point.getX() * 12700.0, 14), CultureInfo.getInvariant()));
		lineTo.getPoint().setY(LongHelper.formatLong(TypeUtil.roundToPrecision(point.getY() * 12700.0, 14), CultureInfo.getInvariant()));
		path.addCommand(new NamedValue("lnTo", lineTo));
	}

	public static BoundingBox createConnectorShape(SmartArtShape shape, ArcState arc, ShapeBounds shapeBounds) {
		// Stays equal to the input arc whenever no branch below replaces it. For bounds that are
		// visible and not locked, it is replaced by the segment result.
		ArcState adjusted = arc.copy();
		ArcState result;
		// Hidden and locked bounds take the right arc when the arc is reversed, and the curve
		// segment otherwise. The final else branch uses the opposite choice.
		if (!shapeBounds.isVisible() && shapeBounds.isLocked()) {
			if (arc.isReversed()) {
				result = applyRightArcSegment(shape, arc.copy(), shapeBounds);
			} else {
				result = applyCurveSegment(shape, arc.copy(), shapeBounds);
			}

			result.copyTo(adjusted);
		} else if (!shapeBounds.isVisible() || shapeBounds.isLocked()) {
			// The enclosing branch is also reached for hidden, unlocked bounds. That case is left
			// alone here and handled by the block below.
			if (shapeBounds.isVisible() && shapeBounds.isLocked()) {
				result = applyLeftArcSegment(shape, arc.copy(), shapeBounds);
				result.copyTo(adjusted);
			}
		} else {
			if (!arc.isReversed()) {
				result = applyRightArcSegment(shape, arc.copy(), shapeBounds);
			} else {
				result = applyCurveSegment(shape, arc.copy(), shapeBounds);
			}

			result.copyTo(adjusted);
		}

		// Bounds that are neither visible nor locked get preset 41. Its thickness ratio uses the
		// original radius, while the returned box grows the radius by X.
		if (!shapeBounds.isVisible() && !shapeBounds.isLocked()) {
			shape.applyShapeType(41);
			shape.getAdjustments().get_Item(0).setAngleValue((float) arc.getCosValue());
			shape.getAdjustments().get_Item(1).setAngleValue((float) arc.getSinValue());
			shape.getAdjustments().get_Item(2).setRawValue(TypeUtil.roundToPrecision(shapeBounds.getX() * 2.0 / arc.getRadius() * 50000.0, 14));
			arc.withRadius(arc.getRadius() + shapeBounds.getX()).copyTo(adjusted);
		}

		return new BoundingBox(new DoublePoint(adjusted.getCenterX(), adjusted.getCenterY()), adjusted.getDiameter(), adjusted.getDiameter());
	}

	public static BoundingBox getBoundingBox(DoublePoint[] points) {
		// A single point also returns the default box, so at least two points are needed for a
		// real extent.
		if (points.length > 1) {
			double minX = 1.7976931348623157E308D;
			double maxX = -1.7976931348623157E308D;
			double maxY = -1.7976931348623157E308D;
			double minY = 1.7976931348623157E308D;
			for (DoublePoint point : points) {
				minX = MathHelper.min(minX, point.getX());
				minY = MathHelper.min(minY, point.getY());
				maxX = MathHelper.max(maxX, point.getX());
				maxY = MathHelper.max(maxY, point.getY());
			}
			return new BoundingBox(new DoublePoint(minX, minY), new DoublePoint(maxX, maxY));
		}
		return new BoundingBox();
	}

	/**
	 * Needs at least one point, because points[0] is read without a check. Each point is shifted
	 * by origin before being converted to EMUs.
	 */
	public static void buildCustomGeometry(GeometryShape shape, DoublePoint origin, DoublePoint[] points) {
		CustomGeometry2DElementData geometry = new CustomGeometry2DElementData();
		geometry.getPathLst().getAddPathDelegate().invoke(); // the new list is empty; [0] below is this path
		PathElement path = geometry.getPathLst().getPaths()[0];
		addMoveToPath(path, new DoublePoint(points[0].getX() - origin.getX(), points[0].getY() - origin.getY()));

		for (int index = 1; index < points.length; ++index) {
			addLineToPath(path, new DoublePoint(points[index].getX() - origin.getX(), points[index].getY() - origin.getY()));
		}

		attachCustomGeometry(shape, geometry);
	}

	private static void attachCustomGeometry(GeometryShape shape, CustomGeometry2DElementData geometry) {
		ShapeProperties properties = new ShapeProperties();
		properties.setGeometry(new NamedValue("custGeom", geometry));
		GeometryConverter2.applyProperties(shape, properties);
	}

	private static void addMoveToPath(PathElement path, DoublePoint point) {
		MoveToElement moveTo = new MoveToElement();
		// points to EMUs
		moveTo.getPoint().setX(LongHelper.formatLong(TypeUtil.roundToPrecision(point.getX() * 12700.0, 14), CultureInfo.getInvariant()));
		moveTo.getPoint().setY(LongHelper.formatLong(TypeUtil.roundToPrecision(point.getY() * 12700.0, 14), CultureInfo.getInvariant()));
		path.addCommand(new NamedValue("moveTo", moveTo));
	}

	/**
	 * The start node's sides are tested at the route's raw left/top, and the end node's sides at
	 * its raw right/bottom. The result has 4 points after a first-pass match, 3 after a
	 * second-pass match, and 2 for a straight line when nothing matches.
	 */
	public static DoublePoint[] computeConnectorRoute(LayoutNode layoutNode, BoundingBox bounds, SmartArtNode2 startNode, SmartArtNode2 endNode, int mode) {
		LabelOffset startOffset = new LabelOffset();
		LabelOffset endOffset = new LabelOffset();
		BoundingBox startBounds = startNode.getBounds().copy();
		BoundingBox endBounds = endNode.getBounds().copy();
		List<LabelOffset> startOffsets = startBounds.getIntersectingSides(bounds.getRawLeft(), bounds.getRawTop());
		List<LabelOffset> endOffsets = endBounds.getIntersectingSides(bounds.getRawRight(), bounds.getRawBottom());
		boolean found = false;
		boolean useCornerOffsets = false;

		int startIndex;
		int endIndex;
		LabelOffset startCandidate;
		int sumDx;
		int sumDy;
		byte leftDx;
		LabelOffset endCandidate;
		byte rightDx;
		byte topDy;
		byte bottomDy;
		// first pass: opposite sides, with the start side facing the end node
		for (startIndex = 0; startIndex < startOffsets.size() && !found; ++startIndex) {
			startCandidate = startOffsets.get_Item(startIndex).deepCopy();

			for (endIndex = 0; endIndex < endOffsets.size(); ++endIndex) {
				endCandidate = endOffsets.get_Item(endIndex).deepCopy();
				sumDx = startCandidate.getDx() + endCandidate.getDx();
				sumDy = startCandidate.getDy() + endCandidate.getDy();
				// Needs opposite sides, for example start dx 1 with end dx -1, and the start side
				// must point toward the end node's X or Y.
				if (sumDx == 0 && sumDy == 0 && (startCandidate.getDx() == 1 && startNode.getX() < endNode.getX() || startCandidate.getDx() == -1 && startNode.getX() > endNode.getX() || startCandidate.getDy() == 1 && startNode.getY() < endNode.getY() || startCandidate.getDy() == -1 && startNode.getY() > endNode.getY())) {
					startCandidate.copyTo(startOffset);
					endCandidate.copyTo(endOffset);
					found = true;
					useCornerOffsets = true;
					break;
				}
			}
		}

		if (!found) {
			for (startIndex = 0; startIndex < startOffsets.size() && !found; ++startIndex) {
				startCandidate = startOffsets.get_Item(startIndex).deepCopy();

				for (endIndex = 0; endIndex < endOffsets.size(); ++endIndex) {
					endCandidate = endOffsets.get_Item(endIndex).deepCopy();
					// Each offset is assigned to whichever endpoint lies further left or up. When
					// left equals right, both picks read the end candidate, the difference is 0,
					// and no match is possible on that axis.
					leftDx = bounds.getRawLeft() > bounds.getRawRight() ? startCandidate.getDx() : endCandidate.getDx();
					rightDx = bounds.getRawLeft() < bounds.getRawRight() ? startCandidate.getDx() : endCandidate.getDx();
					topDy = bounds.getRawTop() > bounds.getRawBottom() ? startCandidate.getDy() : endCandidate.getDy();
					bottomDy = bounds.getRawTop() < bounds.getRawBottom() ? startCandidate.getDy() : endCandidate.getDy();
					// For example, when left < right and top < bottom, start (dx 1, dy 0) with end
					// (dx 0, dy -1) matches, giving one bend point.
					if (leftDx - rightDx == -1 && topDy - bottomDy == -1) {
						startCandidate.copyTo(startOffset);
						endCandidate.copyTo(endOffset);
						found = true;
						break;
					}
				}
			}
		}

		List<DoublePoint> points = new List<DoublePoint>(4);
		points.addItem(new DoublePoint(bounds.getRawLeft(), bounds.getRawTop()));
		if (found) {
			DoublePoint endPoint;
			if (useCornerOffsets) {
				// By default both bends sit halfway. Mode 1 places the start bend at the inset and
				// the end bend at the remaining width and height. Mode 2 swaps these.
				DoubleSize startSize = new DoubleSize(bounds.getWidth() / 2.0, bounds.getHeight() / 2.0);
				DoubleSize endSize = new DoubleSize(bounds.getWidth() / 2.0, bounds.getHeight() / 2.0);
				double inset = layoutNode.getValue(4);
				if (mode == 1) {
					startSize = new DoubleSize(inset, inset);
					endSize = new DoubleSize(bounds.getWidth() - inset, bounds.getHeight() - inset);
				} else if (mode == 2) {
					startSize = new DoubleSize(bounds.getWidth() - inset, bounds.getHeight() - inset);
					endSize = new DoubleSize(inset, inset);
				}

				points.addItem(new DoublePoint(bounds.getRawLeft() + startSize.getWidth() * startOffset.getDx(), bounds.getRawTop() + startSize.getHeight() * startOffset.getDy()));
				endPoint = new DoublePoint(bounds.getRawRight() + endSize.getWidth() * endOffset.getDx(), bounds.getRawBottom() + endSize.getHeight() * endOffset.getDy());
			} else {
				// The single bend is the start point moved by the full width and height times the
				// start offset, which forms an L shape.
				endPoint = new DoublePoint(bounds.getRawLeft() + bounds.getWidth() * startOffset.getDx(), bounds.getRawTop() + bounds.getHeight() * startOffset.getDy());
			}

			points.addItem(endPoint);
		}

		points.addItem(new DoublePoint(bounds.getRawRight(), bounds.getRawBottom()));
		return (DoublePoint[]) points.toArray(new DoublePoint[0]);
	}

	/**
	 * Same steps as applyCurveSegment, but adjustment 2 adds the start angle to the cosine value,
	 * and adjustment 3 takes the sine value.
	 */
	private static ArcState applyRightArcSegment(SmartArtShape shape, ArcState arc, ShapeBounds shapeBounds) {
		shape.applyShapeType(66);
		double startAngle = arc.toArcAngle(shapeBounds.getHeight());
		double cosEnd = SmartArtMath.normalizeAngle(arc.getCosValue() + startAngle);
		arc.withRadius(arc.getRadius() + shapeBounds.getY()).copyTo(arc);
		double widthRatio = shapeBounds.getX() * 2.0 / arc.getRadius();
		double heightRatio = shapeBounds.getY() / arc.getRadius();
		shape.getAdjustments().get_Item(0).setRawValue(TypeUtil.roundToPrecision(widthRatio * 50000.0, 14));
		shape.getAdjustments().get_Item(1).setAngleValue((float) startAngle);
		shape.getAdjustments().get_Item(2).setAngleValue((float) cosEnd);
		shape.getAdjustments().get_Item(3).setAngleValue((float) arc.getSinValue());
		shape.getAdjustments().get_Item(4).setRawValue(TypeUtil.roundToPrecision(heightRatio * 50000.0, 14));
		return arc;
	}

	/**
	 * Computes both end angles from the arc values before they change. The radius then grows by Y,
	 * and the ratios use that enlarged radius.
	 */
	private static ArcState applyLeftArcSegment(SmartArtShape shape, ArcState arc, ShapeBounds shapeBounds) {
		shape.applyShapeType(67);
		double startAngle = arc.toArcAngle(shapeBounds.getHeight());
		double sinEnd = SmartArtMath.normalizeAngle(arc.getSinValue() - startAngle);
		double cosEnd = SmartArtMath.normalizeAngle(arc.getCosValue() + startAngle);
		arc.withRadius(arc.getRadius() + shapeBounds.getY()).copyTo(arc);
		double widthRatio = shapeBounds.getX() * 2.0 / arc.getRadius();
		double heightRatio = shapeBounds.getY() / arc.getRadius();
		shape.getAdjustments().get_Item(0).setRawValue(TypeUtil.roundToPrecision(widthRatio * 50000.0, 14));
		shape.getAdjustments().get_Item(1).setAngleValue((float) startAngle);
		shape.getAdjustments().get_Item(2).setAngleValue((float) sinEnd);
		shape.getAdjustments().get_Item(3).setAngleValue((float) cosEnd);
		shape.getAdjustments().get_Item(4).setRawValue(TypeUtil.roundToPrecision(heightRatio * 50000.0, 14));
		return arc;
	}
}
