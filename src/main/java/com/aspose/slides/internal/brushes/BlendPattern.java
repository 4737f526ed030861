/*
 * Stores float blend positions with a separate count, compares and hashes on both, prints the
 * positions, and reports a size derived from the count. getSize relies on the count while toString
 * walks the array, and nothing here ties the two together.
 */
package com.aspose.slides.internal.brushes;

public class BlendPattern extends MetafileRecord  {
	private float[] blendPositions;
	private long positionCount;

	public final void setPositionCount(long value) {
		this.positionCount = value;
	}

	public final void setBlendPositions(float[] value) {
		this.blendPositions = value;
	}

	protected final boolean isEqualTo(BlendPattern other) {
		return com.aspose.slides.internal.textlayout4.TextMeasurer.floatsEqual(this.blendPositions, other.blendPositions)
				&& this.positionCount == other.positionCount;
	}

	public final float[] getBlendPositions() {
		return this.blendPositions;
	}

	@Override
	public boolean equals(Object obj) {
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
			return false;
		}
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
			return true;
		}
		// Requires the exact same runtime class, so an instance of a subclass never equals a plain
		// BlendPattern.
		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this)) {
			return false;
		}
		return isEqualTo((BlendPattern)obj);
	}

	@Override
	public int hashCode() {
		return (this.blendPositions != null
				? com.aspose.slides.ms.System.SystemArray.wrapVector(this.blendPositions).hashCode()
				: 0)
				* 397 ^ (int)this.positionCount;
	}

	public final long getPositionCount() {
		return this.positionCount;
	}

	@Override
	public String toString() {
		com.aspose.slides.internal.encoding.CharBuilder builder = new com.aspose.slides.internal.encoding.CharBuilder();
		float[] positions = this.blendPositions;
		int count = positions.length;
		for (int i = 0; i < count; ++i) {
			// Each position, including the last, is followed by a comma and a space.
			builder.appendString(com.aspose.slides.ms.System.StringHelper.concat(com.aspose.slides.ms.System.FloatHelper.toString(positions[i]), ", "));
		}
		return com.aspose.slides.ms.System.StringHelper.format("BlendPositions: [{0}], PositionCount: {1}", builder, this.positionCount);
	}

	@Override
	public int getSize()  {
		// Reads the count as unsigned 32-bit, counts 4 bytes per float and adds 4; a count of 3
		// gives 3*4+4 = 16.
		return (int) (((this.positionCount & 0xFFFFFFFFL) * 4L & 0xFFFFFFFFL) + 4L);
	}
}
