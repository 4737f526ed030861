/*
 * Lays out a pie chart: one arc slice per data point, a data label for each visible label, and a
 * leader-line router for each label whose leader lines are shown. The constructor builds these and
 * adds them as children. onLayoutTarget then sizes the slices to a pie area shrunk for explosion.
 * layoutContent applies explosion offsets, places each label by its placement mode, spreads
 * overlapping outside labels along the arc, and routes leader lines. The arrays slices, labels,
 * leaderLines and leaderLineLabels are shared by every step; leaderLineLabels maps each leader
 * line to its label's index.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.ms.System.ArrayUtils;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.MathUtils;

import java.util.Comparator;

class PieLabelLayout extends AngleDistributor
{
	/**
	 * Orders labels by mid angle: by the raw angle when the target is NaN, otherwise by the
	 * negated signed distance from the target angle.
	 */
	private static class AngleComparator implements Comparator
	{
		private final double targetAngle;

		private double getRelativeAngle(PieDataLabelLeader label)
		{
			if (DoubleUtils.isNaN(targetAngle))
			{
				return label.getLabel().getMidAngle();
			}
			else
			{
				// The difference is wrapped into [-180, 180]. Example with target 10: mid 350
				// gives -340, wrapped to 20, returned as -20; mid 30 gives -20, returned as 20. So
				// 350 sorts before 30.
				double angleDiff = (targetAngle - label.getLabel().getMidAngle());
				if (angleDiff > 180) angleDiff -= 360;
				if (angleDiff < -180) angleDiff += 360;

				return -angleDiff;
			}
		}

		public final int compareByAngle(PieDataLabelLeader l1, PieDataLabelLeader l2)
		{
			double a1 = getRelativeAngle(l1);
			double a2 = getRelativeAngle(l2);
			if (a1 > a2) return 1;
			if (a1 < a2) return -1;
			return 0;
		}

		public AngleComparator(double targetAngle)
		{
			this.targetAngle = targetAngle;
		}

		@Override
		public int compare(Object x, Object y)
		{
			return compareByAngle((PieDataLabelLeader)x, (PieDataLabelLeader)y);
		}
	}

	/**
	 * Groups labels greedily. Each label's boxes are tested against the boxes accumulated by every
	 * existing group, and the label joins the highest-indexed group it touches, or else starts a
	 * new group. Groups are never merged with each other. Groups of two or more are then sorted
	 * relative to a direction opposite their largest angular gap.
	 */
	private static List<List<PieDataLabelLeader>> groupOverlappingLabels(List<PieDataLabelLeader> labels)
	{
		List<List<PieDataLabelLeader>> groupedLabels = new List<List<PieDataLabelLeader>>();
		List<List<RotatedBounds>> labelGroupBounds = new List<List<RotatedBounds>>();
		for (PieDataLabelLeader label : labels)
		{
			RotatedBounds labelInitialBounds = null;
			List<RotatedBounds> labelBounds = new List<RotatedBounds>();

			// When leader lines are shown or the fill type is 1, one box covers the label.
			// Otherwise there is one box per paragraph.
			if (label.getDataPoint().getDataLabelObject().getDataLabelSettings().getDataLabelFormat().getShowLeaderLines() ||
				label.getDataPoint().getDataLabelObject().getDataLabelSettings().getDataLabelFormat().getFormat().getFill().getFillType() == 1)
			{
				labelBounds.addItem(label.createBoundsPath());
			}
			else
			{
				RectangleF[] paragraphsBounds = label.getSeriesPoints();
				for (int paraIndex = 0; paraIndex < paragraphsBounds.length; paraIndex++)
				{
					labelInitialBounds = new RotatedBounds(paragraphsBounds[paraIndex].cloneRect());
					// Paragraph boxes are stacked downward from the label's absolute Y. With
					// height 10, paragraph 2 is centered at absoluteY + 20 + 5 = absoluteY + 25.
					labelInitialBounds
						.translate(new PointF2(label.getCenter().getX(), label.getAbsoluteY() + paragraphsBounds[paraIndex].getHeight() * paraIndex + paragraphsBounds[paraIndex].getHeight() / 2f));
					labelBounds.addItem(labelInitialBounds);
				}
			}
			int collideIndex = -1;
			for (int i = 0; i < groupedLabels.size(); i++)
			{
				for (RotatedBounds bounds : labelBounds)
				{
					// The collision tolerance is an eighth of the label width, so a label 80 wide
					// counts as touching within 10 units.
					if (bounds.intersectsAny(labelGroupBounds.get_Item(i),label.getDataPoint().getDataLabelObject().getLabel().getWidth() * 0.125f))
					{
						collideIndex = i;
						break;
					}
				}
			}

			// No collision with any group, so the label opens a new group with its own bounds.
			if (collideIndex == -1)
			{
				collideIndex = groupedLabels.size();
				groupedLabels.addItem(new List<PieDataLabelLeader>());
				labelGroupBounds.addItem(new List<RotatedBounds>());
			}

			groupedLabels.get_Item(collideIndex).addItem(label);
			for (RotatedBounds bounds : labelBounds)
			{
				labelGroupBounds.get_Item(collideIndex).addItem(bounds);
			}
		}

		for (int i = 0; i < groupedLabels.size(); i++)
		{
			List<PieDataLabelLeader> group = groupedLabels.get_Item(i);
			// Single-label groups keep their order and need no direction.
			if (group.size() <= 1)
			{
				continue;
			}

			//force label order by angle.
			group.sort(new AngleComparator(Double.NaN));

			//compute group direction - each group should be sorted by angle.
			//we sort again to set label direction, based on arc largest empty spot 
			//(actual is opposite to it)

			double emptySpotStart = 0;
			// The starting gap wraps from the last label back to the first. With first 20 and last
			// 300: 20 - 300 = -280, plus 360 gives 80, and the direction starts at 300 + 40 = 340.
			double emptySpotAngle = (group.get_Item(0).getLabel().getMidAngle() - group.get_Item(group.size() - 1).getLabel().getMidAngle());

			if (emptySpotAngle < 0)
			{
				emptySpotAngle += 360;
			}

			double previousLabelAngle = group.get_Item(0).getLabel().getMidAngle();
			double groupDirectionAngle = group.get_Item(group.size() - 1).getLabel().getMidAngle() + emptySpotAngle / 2;

			for (int j = 1; j < group.size(); j++)
			{
				// Each gap between neighbours that is larger than the current one replaces it, and
				// the direction moves to that gap's midpoint.
				double currentLabelAngle = group.get_Item(j).getLabel().getMidAngle() % 360;
				double newGap = currentLabelAngle - previousLabelAngle;

				if (newGap > emptySpotAngle)
				{
					emptySpotAngle = newGap;
					emptySpotStart = previousLabelAngle;
					groupDirectionAngle = emptySpotStart + emptySpotAngle / 2.0;
				}
				previousLabelAngle = currentLabelAngle;
			}

			// Labels are ordered relative to the side opposite the empty gap.
			groupDirectionAngle += 180;

			//force again with corrected group
			group.sort(new AngleComparator(groupDirectionAngle % 360));

		}
		return groupedLabels;
	}

	/**
	 * Refreshes every child (slices, leader lines and labels) without repositioning them.
	 */
	@Override
	protected void onLayout()
	{
		for (LayoutNode2 child : getChildrenArray())
		{
			child.onUpdate();
		}
	}

	/**
	 * Fallback placement outside the slice. It tries four candidate boxes offset from the rim
	 * anchor by half the label's height or width. The first one with no corner inside 98% of the
	 * slice radius is used. Otherwise it walks the radius outward in 0.01 steps until the label
	 * box is outside the arc.
	 */
	private static PointF2 findFreeLabelPosition(PieDataLabelLeader newLabel, RotatedBounds labelBounds, ArcShape slice, RotatedBounds arc)
	{
		final float HUGE_DISTANCE_FACTOR = 0.98f;
		PointF2 result = PointF2.EMPTY.copy();
		PointF2 sliceCenter = slice.getCenter().copy();
		PointF2 anchorPoint = GeometryUtils.pointOnCircle(slice.getMidAngle(), slice.getRadius(), sliceCenter.copy()).copy();
		RotatedBounds radialBounds = newLabel.createBoundsPath();
		radialBounds.translate(new PointF2(anchorPoint.getX(), anchorPoint.getY() + radialBounds.getHeight() / 2));

		if (!collidesWithAny(radialBounds, slice.getCenter().copy(), slice.getRadius() * HUGE_DISTANCE_FACTOR))
		{
			return radialBounds.getCenter();
		}

		radialBounds.translate(new PointF2(anchorPoint.getX() - radialBounds.getWidth() / 2, anchorPoint.getY()));

		if (!collidesWithAny(radialBounds, slice.getCenter().copy(), slice.getRadius() * HUGE_DISTANCE_FACTOR))
		{
			return radialBounds.getCenter();
		}

		radialBounds.translate(new PointF2(anchorPoint.getX(), anchorPoint.getY() - radialBounds.getHeight() / 2));
		if (!collidesWithAny(radialBounds, slice.getCenter().copy(), slice.getRadius() * HUGE_DISTANCE_FACTOR))
		{
			return radialBounds.getCenter();
		}

		radialBounds.translate(new PointF2(anchorPoint.getX() + radialBounds.getWidth() / 2, anchorPoint.getY()));

		if (!collidesWithAny(radialBounds, slice.getCenter().copy(), slice.getRadius() * HUGE_DISTANCE_FACTOR))
		{
			return radialBounds.getCenter();
		}

		SizeF labelSize = new SizeF(labelBounds.getWidth(), labelBounds.getHeight());
		PointF2 pos = null;
		labelBounds.translate(anchorPoint.copy());

		double step;
		// Left-side labels start slightly closer (1.02 of the radius) than right-side ones (1.04).
		// If no step below 1.5 clears the arc, the last point tried, about 1.49 radii, is
		// returned.
		double minStep = newLabel.isLeftSide() ? 1.02 : 1.04;
		double maxStep = 1.5;
		for (step = minStep; step < maxStep; step += 0.01)
		{
			pos = computeArcPoint(sliceCenter.copy(), slice.getMidAngle(), slice.getRadius() * step, labelSize.copy());
			pos.copyTo(result);
			labelBounds.translate(result.copy());
			if (labelBounds.isOutsideOf(arc))
			{
				break;
			}
		}

		return result;
	}

	/**
	 * Positions each label by its isEffectivelyVisible code. Labels at code 6, and labels that
	 * could not fit inside their slice, are collected for overlap grouping. Selected labels are
	 * left alone by the later group spreading.
	 */
	private void placeLabels(CenteredPoint bounds)
	{
		List<PieDataLabelLeader> placedLabels = new List<PieDataLabelLeader>();

		// The rectangle's origin is the negated pie center, so label positions are translated into
		// the enclosing area's coordinates.
		RectangleF enclosingRect = new RectangleF(-bounds.getCenterX(), -bounds.getCenterY(), findEnclosing().getWidth2(), findEnclosing().getHeight2());
		for (int labelIndex = 0; labelIndex < labels.length; labelIndex++)
		{
			PieDataLabelLeader label = labels[labelIndex];
			ArcShape slice = label.getLabel();

			PointF2 pos = new PointF2();
			switch (label.isEffectivelyVisible())
			{
				case 2:
					slice.getPointAtAngle(slice.getRadius() * 0.5).copyTo(pos);
					break;
				case 4:
					slice.getTextPoint(label.getBounds().getSize().copy(), slice.getRadius() * 0.96).copyTo(pos);
					break;
				case 6:
					slice.getLabelOffset(label.getBounds().getSize().copy(), slice.getRadius() * 1.04).copyTo(pos);
					placedLabels.addItem(label);
					label.setSelected(true);
					break;
				default:
					// A one-element array acts as an out parameter for the placed point.
					PointF2[] tempEnd = new PointF2[] { pos };
					boolean placeHold = !tryPlaceLabel(label, tempEnd, enclosingRect.cloneRect());
					tempEnd[0].copyTo(pos);
					if (placeHold)
					{
						placedLabels.addItem(label);
						// Only labels whose leader lines are shown have a line.
						if (getLeaderLine(labelIndex) != null)
						{
							getLeaderLine(labelIndex).setRouted(true);
						}
					}
					break;
			}

			// Every mode's point is mapped through transformCenter before X and Y are set, so all
			// branches must produce coordinates relative to the slice geometry.
			PointF2 newPos = label.transformCenter(pos.copy(), enclosingRect.cloneRect()).copy();
			label.setX(newPos.getX());
			label.setY(newPos.getY());
			label.invalidate();

			// A label with a manual offset is pinned (selected) and its leader line is always
			// routed.
			if (getLeaderLine(labelIndex) != null && (label.getOffsetX() != 0 || label.getOffsetY() != 0))
			{
				getLeaderLine(labelIndex).setRouted(true);
				label.setSelected(true);
			}
		}

		//label grouping.
		placeLabelGroups(placedLabels, enclosingRect.cloneRect());
	}

	/**
	 * Moves the circle point by cos·width/2 along x and sin·height/2 along y. At 0 degrees the
	 * shift is (width/2, 0); at 90 degrees it is (0, height/2).
	 */
	private static PointF2 computeArcPoint(PointF2 sliceCenter, double angle, double radius, SizeF labelSize)
	{
		PointF2 anchorPoint = GeometryUtils.pointOnCircle(angle, radius, sliceCenter.copy()).copy();

		double ci = angle * (Math.PI / 180.0);
		double cosI = MathUtils.cos(ci);
		double sinI = MathUtils.sin(ci);

		double radialOffset = cosI * labelSize.getWidth() / 2.0;
		double tangentialOffset = sinI * labelSize.getHeight() / 2.0;
		return GeometryUtils.translate(anchorPoint.copy(), (float)radialOffset, (float)tangentialOffset);
	}


	@Override
	protected void layoutContent(PointF2 control)
	{

		// Explosion runs first because placement reads slice centers. Leader routing runs last
		// because it reads the final label bounds.
		CenteredPoint bounds = (CenteredPoint)control;
		applyExplosionOffsets(bounds);
		placeLabels(bounds);
		routeLeaderLines();
	}

	/**
	 * Repeats spreading and regrouping until every label is in its own group, with at most 50
	 * passes. An empty list does nothing.
	 */
	private static void placeLabelGroups(List<PieDataLabelLeader> placedLabels, RectangleF enclosingRect)
	{
		if (placedLabels.size() > 0)
		{
			List<List<PieDataLabelLeader>> groups = groupOverlappingLabels(placedLabels);

			int maxAttempts = 50;

			int attempts = 0;

			while (groups.size() != placedLabels.size())
			{
				if (attempts++ >= maxAttempts)
				{
					break;
				}

				for (List<PieDataLabelLeader> group : groups)
				{
					placeGroupAroundCenter(enclosingRect.cloneRect(), group);
				}
				groups = groupOverlappingLabels(placedLabels);
			}
		}
	}

	/**
	 * Keeps a lone, non-colliding label where it is. Otherwise it moves the label's center to a
	 * circle of radius distance + width/4, rotated by atan((width/4)/radius) degrees in the given
	 * direction. Example: width 80, distance 100 gives radius 120 and a shift of about 9.46
	 * degrees. Java's % keeps the sign, so an angle shifted below zero stays negative.
	 */
	private static void placeLabelOnArc(PieDataLabelLeader newLabel, List<PieDataLabelLeader> labels, RectangleF parentBounds, int direction) //-1 shifts the angle back, 1 forward, 0 keeps it
	{
		Debug.assertTrue(newLabel != null);

		if (labels.size() == 1 && !collidesWithAny(newLabel.createBoundsPath(), newLabel.getLabel().getCenter().copy(), newLabel.getLabel().getRadius()))
		{
			return;
		}

		double width = newLabel.getDataPoint().getDataLabelObject().getLabel().getWidth() / 4f;
		double height = newLabel.getDataPoint().getDataLabelObject().getLabel().getWidth() / 4f;
		double radius = newLabel.getDistance() + width;
		double angleOffset;
		double labelAngle;

		if (direction == 0)
		{
			angleOffset = 0;
		}
		else
		{
			angleOffset = MathUtils.atan(height / radius) * 180.0 / Math.PI;
		}

		double labelAngleBackup = newLabel.getAngle();
		labelAngle = labelAngleBackup;
		labelAngle = direction == -1 ? labelAngle - angleOffset : labelAngle + angleOffset;

		labelAngle = labelAngle % 360;
		PointF2 pointOnCircle = GeometryUtils.pointOnCircle(labelAngle, radius, newLabel.getLabel().getCenter().copy()).copy();
		PointF2 newLoc = new PointF2(pointOnCircle.getX() - newLabel.getWidth() / 2f, pointOnCircle.getY() - newLabel.getHeight() / 2f);

		// If the box would leave the parent bounds, the label falls back to its plain distance at
		// the same angle. That fallback is not bounds-checked.
		if (newLoc.getX() < parentBounds.getX() ||
			newLoc.getY() < parentBounds.getY() ||
			newLoc.getX() + newLabel.getWidth() > parentBounds.getX() + parentBounds.getWidth() ||
			newLoc.getY() + newLabel.getHeight() > parentBounds.getY() + parentBounds.getHeight())
		{
			GeometryUtils.pointOnCircle(labelAngle, newLabel.getDistance(), newLabel.getLabel().getCenter().copy()).copyTo(pointOnCircle);
			newLoc = new PointF2(pointOnCircle.getX() - newLabel.getWidth() / 2f, pointOnCircle.getY() - newLabel.getHeight() / 2f);
		}

		newLabel.setX(newLoc.getX());
		newLabel.setY(newLoc.getY());
	}

	/**
	 * With a chart-wide explosion, each slice is re-centered along its mid angle at (half the
	 * width minus the slice radius) from the center. A per-slice explosion then adds (slice
	 * explosion - chart explosion)/100 of the radius; for example 30 and 10 give 0.2 of the
	 * radius.
	 */
	private void applyExplosionOffsets(CenteredPoint bounds)
	{
		for (ArcShape slice : slices)
		{
			if (explosion > 0)
			{
				//normalize radius after explosion
				PointF2 sliceCenter = new PointF2(bounds.getWidth() / 2f, bounds.getHeight() / 2f);
				double radiusAfterExplosion = (bounds.getWidth() / 2f - slice.getRadius());
				PointF2 labelDistance = GeometryUtils.pointOnCircle(slice.getMidAngle(), radiusAfterExplosion, PointF2.EMPTY.copy()).copy();
				PointF2 explosionOffset = GeometryUtils.translate(sliceCenter.copy(), labelDistance.getX(), labelDistance.getY()).copy();

				//translate slice center and then adapt x and y to match again center
				PointF2 sliceExplosionAdjustedCenter = new PointF2(slice.getWidth() / 2f, slice.getHeight() / 2f);
				slice.setX(explosionOffset.getX() - sliceExplosionAdjustedCenter.getX());
				slice.setY(explosionOffset.getY() - sliceExplosionAdjustedCenter.getY());
			}

			if (slice.getExplosion2() >= 0)
			{
				double arcExplosion = slice.getExplosion2() - explosion;
				arcExplosion = arcExplosion / 100.0;
				PointF2 explosionOffset = slice.getIntersection(slice.getRadius() * arcExplosion, bounds).copy();

				slice.setX(slice.getLeft() + explosionOffset.getX());
				slice.setY(slice.getTop() + explosionOffset.getY());

			}
			slice.invalidate();
		}
	}


	/**
	 * Spreads a sorted group outward from its middle. For size 5: index 2 keeps its angle, 1 and 0
	 * shift back, 3 and 4 shift forward. For size 4: 1 and 0 shift back, 2 and 3 shift forward.
	 * Selected labels are skipped.
	 */
	private static void placeGroupAroundCenter(RectangleF parentBounds, List<PieDataLabelLeader> group)
	{
		boolean hasSelectedCenter = group.size() % 2 > 0;
		int i = group.size() / 2 - (hasSelectedCenter ? 0 : 1);

		for (; i >= 0; i--)
		{
			PieDataLabelLeader label = group.get_Item(i);

			if (label.isSelected())
			{
				continue;
			}

			// A single-label group already meets the odd-size center test (size 1 makes i = 0).
			if ((i == group.size() / 2 - (hasSelectedCenter ? 0 : 1)) && hasSelectedCenter || group.size() == 1)
			{
				placeLabelOnArc(label, group, parentBounds.cloneRect(), 0);
			}
			else
			{
				placeLabelOnArc(label, group, parentBounds.cloneRect(), -1);
			}
		}

		for (i = group.size() / 2 - (hasSelectedCenter ? 0 : 1) + 1; i < group.size(); i++)
		{
			PieDataLabelLeader label = group.get_Item(i);
			if (label.isSelected())
			{
				continue;
			}

			placeLabelOnArc(label, group, parentBounds.cloneRect(), 1);
		}
	}

	/**
	 * Shrinks the pie so exploded slices still fit: width 200 with explosion 25 gives radius 100 /
	 * 1.25 = 80, a 160 by 160 area. Labels and leader lines are laid out at their own sizes.
	 */
	@Override
	protected void onLayoutTarget(PointF2 control)
	{
		CenteredPoint bounds = (CenteredPoint)control;
		float radius = bounds.getWidth() / 2f;
		if (explosion > 0)
		{
			float explosionBound = explosion / 100f + 1;
			radius = radius / explosionBound;
		}

		float size = radius * 2;

		CenteredPoint ellipseArea = bounds.withSize(size, size);

		//layout slices by own pie size
		for (ArcShape slice : slices)
		{
			slice.layout(ellipseArea);
		}

		//perform label layout
		for (PieDataLabelLeader label : labels)
		{
			label.layout(label.getScaledSize());
		}

		//layout leader lines
		for (ElbowConnectorRouter leaderLine : leaderLines)
		{
			leaderLine.layout(control);
		}
	}

	/**
	 * Tries to fit the label inside a 98% arc, then inside the full arc. Only if both fail does it
	 * place the label outside and return false, which tells placeLabels to include it in overlap
	 * grouping.
	 */
	private static boolean tryPlaceLabel(PieDataLabelLeader label, PointF2[] placingEndPoint, RectangleF enclosingRect)
	{
		ArcShape slice = label.getLabel();
		RotatedBounds initialBounds = label.createBoundsPath();
		RotatedBounds arc = slice.createArc(0.98, 0.98);

		if (!searchFreePosition(initialBounds, slice, arc, placingEndPoint))
		{
			//Retry with the full-size arc.
			if (!searchFreePosition(initialBounds, slice, label.getLabel().createArc(1.0, 1.0), placingEndPoint))
			{
				PointF2 newFreePosition = findFreeLabelPosition(label, initialBounds,
					slice, label.getLabel().createArc(1.02, 1.0));
				newFreePosition.copyTo(placingEndPoint[0]);
				return false;
			}
			else
			{
				return true;
			}
		}
		else
		{
			return true;
		}
	}

	// Scans angles around the slice middle and radii inward until the label fits inside the arc.
	private static boolean searchFreePosition(RotatedBounds labelArc, ArcShape slice, RotatedBounds arc, PointF2[] pointToPlace)
	{
		// The point is reset first, so a failed search leaves an empty point.
		PointF2.EMPTY.copyTo(pointToPlace[0]);
		SizeF labelSize = new SizeF(labelArc.getWidth(), labelArc.getHeight());
		PointF2 ellipseCenter = slice.getCenter().copy();
		// The angle search covers at most ±22.5 degrees. A 30-degree slice checks offsets 0 to 14,
		// each at both +i and -i. For every offset, radii run from 0.99 down to just above 0.2 of
		// the slice radius.
		double width = slice.getSweep() <= 45 ? slice.getSweep() : 45;

		for (double i = 0; i < width / 2; i += 1)
		{
			for (double pace = 0.99; pace > 0.2; pace -= 0.01)
			{
				double radialOffset = slice.getRadius() * pace;

				computeArcPoint(ellipseCenter.copy(), slice.getMidAngle() + i, radialOffset, labelSize.copy()).copyTo(pointToPlace[0]);
				labelArc.translate(pointToPlace[0].copy());

				if (labelArc.containsShape(arc))
					return true;

				if (i > 0)
				{
					computeArcPoint(ellipseCenter.copy(), slice.getMidAngle() - i, radialOffset, labelSize.copy()).copyTo(pointToPlace[0]);
					labelArc.translate(pointToPlace[0].copy());

					if (labelArc.containsShape(arc))
						return true;
				}
			}
		}
		return false;
	}

	// True if any corner of the bounds lies inside the circle.
	protected static boolean collidesWithAny(RotatedBounds bounds, PointF2 center, double radius)
	{
		double tempX, tempY;
		for (PointF2 corner : bounds.getCorners())
		{
			tempX = center.getX() - corner.getX();
			tempY = center.getY() - corner.getY();
			// Squared distances avoid a square root. The strict comparison means a corner exactly
			// on the circle does not collide.
			if (tempX * tempX + tempY * tempY < radius * radius)
			{
				return true;
			}
		}
		return false;
	}

	private final ArcShape[] slices;

	public final ArcShape[] getSlices()
	{
		return slices;
	}

	/**
	 * Chart-wide explosion: if every point sets one, the smallest of them. Otherwise the larger of
	 * that minimum (-1 when none is set) and the constructor argument.
	 */
	private int explosion;
	private final PieDataLabelLeader[] labels;
	private final ElbowConnectorRouter[] leaderLines;
	/**
	 * The array is sized to the series, but only its first leaderLines.length entries are
	 * meaningful.
	 */
	private final int[] leaderLineLabels;

	/**
	 * Linear search; returns null for labels that have no leader line.
	 */
	private ElbowConnectorRouter getLeaderLine(int labelIndex)
	{
		for (int i = 0; i < leaderLines.length; i++)
		{
			if (leaderLineLabels[i] == labelIndex) return leaderLines[i];
		}
		return null;
	}

	/**
	 * When the sum is positive, slices start at the given angle and each sweeps |y|/sum × 360.
	 * Values 1 and 3 from angle 0 give 90 degrees at 0 and 270 degrees at 90. A non-positive sum
	 * leaves all arrays empty.
	 */
	public PieLabelLayout(double angle, int explosion, DataPoint[] series)
	{
		double sum = AngleDistributor.sumResults(ArrayUtils.asGenericList(series));

		if (sum > 0)
		{
			double sideAngle = angle;

			slices = new ArcShape[series.length];
			boolean fullyExploded = true;
			int minExplosion = -1;
			for (int i = 0; i < series.length; i++)
			{
				if (series[i].getPoint() == null || series[i].getPoint().getExplosion() == -1)
				{
					fullyExploded = false;
				}
				else
				{
					// Tracks the smallest explicitly set explosion, using -1 as "none seen yet".
					minExplosion = minExplosion == -1 ? series[i].getPoint().getExplosion() : MathUtils.min(series[i].getPoint().getExplosion(), minExplosion);
				}

				DataPoint dp = series[i];

				double result = MathUtils.abs(dp.getYValueDouble()) / sum;
				double arcAngle = result * 360;
				slices[i] = new ArcShape(dp, sideAngle, arcAngle, result, dp.getYValueDouble());
				sideAngle += arcAngle;
			}

			this.explosion = fullyExploded ? minExplosion : MathUtils.max(minExplosion, explosion);

			distribute(sum);

			List<PieDataLabelLeader> labels = new List<PieDataLabelLeader>();
			List<ElbowConnectorRouter> leaderLine = new List<ElbowConnectorRouter>();
			int[] lineLabels = new int[series.length];
			for (int i = 0; i < series.length; i++)
			{
				DataPoint dataPoint = series[i];
				AbstractPoint slice = slices[i];

				if (dataPoint.getDataLabelObject() != null && dataPoint.getDataLabelObject().isVisible())
				{
					// A label is created only when the slice priority is non-zero or the chart's
					// blanks mode is non-zero.
					if (slice.getMaxPriority() != 0 || dataPoint.getSeries().getChartWrapper().getChart().getDisplayBlanksAs() != 0)
					{
						labels.addItem(new PieDataLabelLeader(slice, dataPoint));
						if (dataPoint.getDataLabelObject().getDataLabelSettings().getDataLabelFormat().getShowLeaderLines() ||
							dataPoint.getSeries().getSeries().getLabels().getDefaultDataLabelFormat().getShowLeaderLines())
						{
							// The leader line's index records which label (in label order, not
							// series order) it belongs to.
							lineLabels[leaderLine.size()] = labels.size() - 1;
							leaderLine.addItem(new ElbowConnectorRouter(dataPoint));
						}
					}
				}
			}

			PieDataLabelLeader[] arr1 = {};
			this.labels = labels.toArray(arr1);
			ElbowConnectorRouter[] arr2 = {};
			leaderLines = leaderLine.toArray(arr2);
			leaderLineLabels = lineLabels;
		}
		else
		{
			slices = new ArcShape[0];
			labels = new PieDataLabelLeader[0];
			leaderLines = new ElbowConnectorRouter[0];
			leaderLineLabels = new int[0];
		}

		// Children are added as slices, then leader lines, then labels, so onLayout refreshes them
		// in that order.
		for (ArcShape slice : slices)
		{
			addChild(slice);
		}

		for (ElbowConnectorRouter leaderLine : leaderLines)
		{
			addChild(leaderLine);
		}

		for (PieDataLabelLeader label : labels)
		{
			addChild(label);
		}
	}

	/**
	 * Re-routes each line whose resetFlags reports true, from half a unit outside the slice rim to
	 * the label. A line counts as routed only if its segment does not cross the slice circle.
	 * Every line is invalidated, whether or not it was re-routed.
	 */
	private void routeLeaderLines()
	{
		for (int i = 0; i < leaderLines.length; i++)
		{
			ElbowConnectorRouter leader = leaderLines[i];
			if (leader.resetFlags())
			{
				// leaderLineLabels holds the index of the label this line belongs to.
				PieDataLabelLeader label = labels[leaderLineLabels[i]];
				ArcShape slice = label.getLabel();
				PointF2[] anchorPoint = new PointF2[] { slice.getPointAtAngle(slice.getRadius() + 0.5) };
				PointF2 start = new PointF2();
				PointF2 end = new PointF2();

				PointF2[] startTmp = new PointF2[1];
				PointF2[] endTmp = new PointF2[1];
				startTmp[0] = start;
				endTmp[0] = end;

				// computeRoute returns its endpoints through the one-element arrays, which are
				// then copied back.
				boolean hasLine = leader.computeRoute(label.getBounds().cloneRect(), anchorPoint, label.getLeaderLinePoints(), true,
					startTmp, endTmp);

				startTmp[0].copyTo(start);
				endTmp[0].copyTo(end);

				if (hasLine)
				{
					//Check if label interferes with slice
					leader.setRouted(!GeometryUtils.segmentIntersectsCircle(start.copy(), end.copy(), slice.getCenter().copy(), slice.getRadius()));
				}
				else
				{
					leader.setRouted(false);
				}
			}
			leader.invalidate();
		}
	}

	/**
	 * Only slices are exposed as elements; labels and leader lines are not included.
	 */
	@Override
	protected AbstractPoint[] getElements()
	{
		return slices;
	}


}
