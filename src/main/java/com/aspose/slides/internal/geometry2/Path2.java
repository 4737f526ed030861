/*
 * Ordered, growable list of Edge segments, appended with addSegment and read back by index.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.Collections.Generic.List;

final class Path2 {
	private List<Edge> segments;

	public Path2() {
		this.segments = new List<Edge>();
	}

	public final int getCount() {
		return segments.size();
	}

	public Path2(int capacity) {
		this.segments = new List<Edge>(capacity);
	}

	public final Edge getSegment(int index) {
		return segments.get_Item(index);
	}

	public final void addSegment(Edge value) {
		segments.addItem(value);
	}
}
