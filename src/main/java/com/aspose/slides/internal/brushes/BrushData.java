/*
 * Models a brush record made of flags, a wrap mode, a center color and point, a counted list of
 * surrounding colors, and optional boundary and transform sections. All eight fields take part in
 * equality and hashing, while the printable form shows flags and wrap mode as enum names. The size
 * grows with the surrounding-color count and adds the nested boundary and transform sizes when
 * they are present.
 */
package com.aspose.slides.internal.brushes;

public class BrushData extends Brush  {
	private BoundaryData boundaryData;
	private BrushTransformData optionalData;
	private long brushDataFlags;
	private ArgbColor centerColor;
	private long wrapMode;
	private GlyphPoint centerPoint;
	/**
	 * Kept apart from the array; getSurroundingColors and getSize go by this count, not by the
	 * array length.
	 */
	private long surroundingColorCount;
	private ArgbColor[] surroundingColors;

	public final long getBrushDataFlags() {
		return this.brushDataFlags;
	}

	public final ArgbColor getCenterColor() {
		return this.centerColor;
	}

	public final long getWrapMode() {
		return this.wrapMode;
	}

	public final void setBrushDataFlags(long value) {
		this.brushDataFlags = value;
	}

	public final void setSurroundingColorCount(long value) {
		this.surroundingColorCount = value;
	}

	public final void setWrapMode(long value) {
		this.wrapMode = value;
	}

	public final void setOptionalData(BrushTransformData value) {
		this.optionalData = value;
	}

	public final void setCenterColor(ArgbColor value) {
		this.centerColor = value;
	}

	public final void setCenterPoint(GlyphPoint value) {
		this.centerPoint = value;
	}

	public final void setBoundaryData(BoundaryData value) {
		this.boundaryData = value;
	}

	public final void setSurroundingColors(ArgbColor[] value) {
		this.surroundingColors = value;
	}

	protected final boolean isEqualTo(BrushData other) {
		return (this.brushDataFlags == other.brushDataFlags
				&& this.wrapMode == other.wrapMode
				&& com.aspose.slides.ms.System.TypeHelper.objectEquals(this.centerColor, other.centerColor)
				&& com.aspose.slides.ms.System.TypeHelper.objectEquals(this.centerPoint, other.centerPoint)
				&& this.surroundingColorCount == other.surroundingColorCount
				&& com.aspose.slides.internal.textlayout4.TextMeasurer.objectsEqual(this.surroundingColors, other.surroundingColors)
				&& com.aspose.slides.ms.System.TypeHelper.objectEquals(this.boundaryData, other.boundaryData)
				&& com.aspose.slides.ms.System.TypeHelper.objectEquals(this.optionalData, other.optionalData));
	}

	public final ArgbColor[] getSurroundingColors() {
		// A zero count hides whatever array is stored and yields a fresh empty array; otherwise
		// the stored array is returned as is, whatever its length.
		if (this.surroundingColorCount == 0) {
			return new ArgbColor[0];
		} else {
			return this.surroundingColors;
		}
	}

	public final BoundaryData getBoundaryData() {
		return this.boundaryData;
	}

	public final BrushTransformData getOptionalData() {
		return this.optionalData;
	}

	@Override
	public boolean equals(Object obj) {
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
			return false;
		}
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
			return true;
		}
		// Requires the exact same runtime class, so a subclass instance never equals a base
		// BrushData.
		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this)) {
			return false;
		}
		return isEqualTo((BrushData)obj);
	}

	@Override
	public int hashCode() {
		// Each step multiplies the running value by 397 and XORs in the next field's hash, with
		// null references contributing 0 and the long fields truncated to int.
		return ((((((((int)this.brushDataFlags
				* 397 ^ (int)this.wrapMode)
				* 397 ^ (this.centerColor != null ? this.centerColor.hashCode() : 0))
				* 397 ^ (this.centerPoint != null ? this.centerPoint.hashCode() : 0))
				* 397 ^ (int)this.surroundingColorCount)
				* 397 ^ (this.surroundingColors != null
						? com.aspose.slides.ms.System.SystemArray.wrapVector(this.surroundingColors).hashCode()
						: 0))
				* 397 ^ (this.boundaryData != null ? this.boundaryData.hashCode() : 0))
				* 397 ^ (this.optionalData != null ? this.optionalData.hashCode() : 0));
	}

	public final GlyphPoint getCenterPoint() {
		return this.centerPoint;
	}

	public final long getSurroundingColorCount() {
		return this.surroundingColorCount;
	}

	@Override
	public String toString() {
		com.aspose.slides.internal.encoding.CharBuilder surroundingColorBuilder = new com.aspose.slides.internal.encoding.CharBuilder();
		// Goes through the getter, so a zero count prints an empty list even when an array is
		// stored.
		ArgbColor[] colors = this.getSurroundingColors();
		int colorCount = colors.length;
		for (int i = 0; i < colorCount; ++i) {
			surroundingColorBuilder.appendString(com.aspose.slides.ms.System.StringHelper.concat(colors[i].toString(), ", "));
		}
		// Flags and wrap mode are printed as names looked up in the BrushDataFlags and WrapMode
		// enums rather than as raw numbers.
		return com.aspose.slides.ms.System.StringHelper.format("BrushDataFlags: {0}, WrapMode: {1}, CenterColor: {2}, CenterPointF: {3}, SurroundingColorCount: {4}, " + "SurroundingColor: [{5}], BoundaryData: {6}, OptionalData: {7}", com.aspose.slides.ms.System.EnumHelper.getEnumName(com.aspose.slides.internal.enums.BrushDataFlags.class, this.brushDataFlags), com.aspose.slides.ms.System.EnumHelper.getEnumName(com.aspose.slides.internal.enums.WrapMode.class, this.wrapMode), this.centerColor, this.centerPoint, this.surroundingColorCount, surroundingColorBuilder, this.boundaryData, this.optionalData);
	}

	@Override
	public int getSize()  {
		// The count is read as unsigned 32-bit, with 4 bytes per color and 24 for the fixed part;
		// 2 colors give 2*4+24 = 32 before the optional sections are added.
		int num = (int) (((this.surroundingColorCount & 0xFFFFFFFFL) * 4L & 0xFFFFFFFFL) + 24L);
		if (this.boundaryData != null) {
			num += this.boundaryData.getSize();
		}

		if (this.optionalData != null) {
			num += this.optionalData.getSize();
		}

		return num;
	}
}
