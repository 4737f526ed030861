/*
 * Holds a PathGeometry reference next to the RecordBase state copied from another record; it stays
 * null until setGeometry.
 */
package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.geometry.PathGeometry;

public class Link extends RecordBase {
	private PathGeometry geometry;

	public final PathGeometry getGeometry() {
		return geometry;
	}

	public final void setGeometry(PathGeometry value) {
		geometry = value;
	}
	
	public Link(RecordBase other) { super(other); }
}
