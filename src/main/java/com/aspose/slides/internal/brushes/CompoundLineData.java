/*
 * Holds an array of floats with a separate stored count. Equality requires the exact same runtime
 * class plus matching values and count. getSize is derived from the count, not the array.
 */
package com.aspose.slides.internal.brushes;

public class CompoundLineData extends MetafileRecord
{
    private float[] values;
    private int size;

	public final void setCompoundLineDataSize(int value) {
		size = value;
	}

	public final void setValues(float[] value) {
		values = value;
	}

	/**
	 * Values are compared through floatsEqual together with the stored count. The count is never
	 * checked against values.length.
	 */
	protected final boolean isCompoundLineEqual(CompoundLineData other) {
		return com.aspose.slides.internal.textlayout4.TextMeasurer.floatsEqual(values, other.values) && size == other.size;
	}

	public final float[] getValues() {
		return values;
	}

    @Override
	public boolean equals(Object obj) {
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
			return false;
		}

		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
			return true;
		}

		// Requiring identical runtime classes keeps a subclass instance from equaling a base
		// instance, so equals stays symmetric.
		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this)) {
			return false;
		}

		return isCompoundLineEqual((CompoundLineData) obj);
	}

    @Override
	public int hashCode() {
		// A null array hashes as 0, then is combined with the count by multiplying by 397 and
		// xoring.
		return (values != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(values).hashCode() : 0) * 397 ^ size;
	}

	public final int getCompoundLineDataSize() {
		return size;
	}

    @Override
	public String toString() {
		com.aspose.slides.internal.encoding.CharBuilder value = new com.aspose.slides.internal.encoding.CharBuilder();
		// Every value is followed by ", ", so the list ends with a trailing separator. A null
		// array throws here.
		for (float val : values) {
			value.appendFloat(val);
			value.appendString(", ");
		}

		return com.aspose.slides.ms.System.StringHelper.format("CompoundLineData: [{0}], CompoundLineDataSize: {1}", value, size);
	}

    @Override
	public int getSize() {
		// Four bytes per counted float plus a 4-byte count field: a count of 3 gives 16, whatever
		// values.length is.
		return size * 4 + 4;
	}
}
