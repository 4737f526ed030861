/*
 * Holds a dash pattern as an array of floats with a separate unsigned 32-bit count. Equality needs
 * the same runtime class, and getSize is derived only from the count.
 */
package com.aspose.slides.internal.brushes;

public class DashedLineData extends MetafileRecord {
    private float[] dashes;
    private long dashSize;

	public final void setDashSize(long value) {
		dashSize = value;
	}

	public final void setDashes(float[] value) {
		dashes = value;
	}

	protected final boolean isDashedLineEqual(DashedLineData other) {
		// Dashes and the stored count must both match, and the count is never checked against
		// dashes.length.
		return com.aspose.slides.internal.textlayout4.TextMeasurer.floatsEqual(dashes, other.dashes) && dashSize == other.dashSize;
	}

	public final float[] getDashes() {
		return dashes;
	}

    @Override
	public boolean equals(Object obj) {
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
			return false;
		}

		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
			return true;
		}

		// Requiring the exact runtime class keeps equals symmetric across subclasses.
		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this)) {
			return false;
		}

		return isDashedLineEqual((DashedLineData) obj);
	}

    @Override
	public int hashCode() {
		// Only the low 32 bits of dashSize take part in the hash.
		return (dashes != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(dashes).hashCode() : 0) * 397 ^ (int) dashSize;
	}

	public final long getDashSize() {
		return dashSize;
	}

    @Override
	public String toString() {
		com.aspose.slides.internal.encoding.CharBuilder value = new com.aspose.slides.internal.encoding.CharBuilder();
		// Each dash is followed by ", ". A null dashes array throws here.
		for (float val : dashes) {
			value.appendFloat(val);
			value.appendString(", ");
		}

		return com.aspose.slides.ms.System.StringHelper.format("DashedLineData: [{0}], DashedLineDataSize: {1}", value, dashSize);
	}

    @Override
	public int getSize() {
		// dashSize is an unsigned 32-bit count
		return (int) (((dashSize & 0xffffffffL) * 4L & 0xffffffffL) + 4L);
    }
}
