/*
 * Collects scaled point deltas as GlyphMetrics2 entries while keeping a running absolute position.
 * addPoint scales each delta, converts it with Units.pointsToTwips, adds it to the running totals
 * and records both the delta and the new position. setLastPoint replaces those totals. A new entry
 * is skipped when both it and the previous entry report isFixed.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.binary.Units;

public class SegmentCollection implements IGenericEnumerable<GlyphMetrics2> {
	/**
	 * Holds the running x total, with lastY as the y total; it is not the number of points, which
	 * getCount reads from the list size.
	 */
	private int count;
	private int lastY;
	private final List<GlyphMetrics2> points = new List<GlyphMetrics2>();
	private final float scale;

	/**
	 * With a scale of 1, deltas go into the twips conversion unscaled.
	 */
	public SegmentCollection() {
		this(1);
	}

	public final int getCount() {
		return points.size();
	}

	@Override
	public final IGenericEnumerator<GlyphMetrics2> iterator() {
		return points.iterator();
	}

	public SegmentCollection(float scale) {
		this.scale = scale;
	}

	public final GlyphMetrics2 getSegment(int index) {
		// Out-of-range indexes, including -1 on an empty list, give null instead of throwing.
		return index >= 0 && index < points.size() ? points.get_Item(index) : null;
	}

	public final void setLastPoint(int x, int y) {
		count = x;
		lastY = y;
	}

	public final void addPoint(int x, int y, boolean absoluteX, boolean inControlPoint) {
		// Scaling comes before the conversion, e.g. a scale of 0.5 with x = 10 converts 5 points.
		int deltaX = Units.pointsToTwips(x * scale);
		int deltaY = Units.pointsToTwips(y * scale);

		count += deltaX;
		lastY += deltaY;
		GlyphMetrics2 newMetrics = new GlyphMetrics2(deltaX, deltaY, count, lastY, absoluteX, inControlPoint);

		// The totals were already advanced, so a dropped entry's delta still counts toward the
		// next entry's absolute position.
		if (getLastSegment() != null && (getLastSegment().isFixed() && newMetrics.isFixed()))
			return;
		points.addItem(newMetrics);
	}

	private GlyphMetrics2 getLastSegment() {
		return getSegment(points.size() - 1);
	}
}
