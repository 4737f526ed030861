/*
 * Describes a path as point and point-type arrays with a count, flags, padding bytes and a
 * reserved value, on top of the versioned base. toPath builds a GraphicsPath from copies of the
 * points and packed types and picks the fill mode from the flags. getSize works out the encoded
 * length from the runtime kinds of the first point and first type, rounds it up to a multiple of
 * 4, and may store a new padding array; since that array takes part in equals and hashCode,
 * calling getSize can change them.
 */
package com.aspose.slides.internal.brushes;

public final class PathRecord extends VersionedObject  {
	/**
	 * Kept apart from the arrays; getSize reads it only to decide whether points count at all,
	 * then uses the array length.
	 */
	private long pathPointCount;
	private ByteBase[] pathPoints;
	private short pathPointFlags;
	private ByteBase[] pathPointTypes;
	private byte[] alignmentPadding;
	private short reserved;

	public final long getPathPointCount() {
		return this.pathPointCount;
	}

	public final short getPathPointFlags() {
		return this.pathPointFlags;
	}

	public final void setPathPointCount(long value) {
		this.pathPointCount = value;
	}

	public final void setReserved(short value) {
		this.reserved = value;
	}

	public final void setPathPointFlags(short value) {
		this.pathPointFlags = value;
	}

	public final void setPathPointTypes(ByteBase[] value) {
		this.pathPointTypes = value;
	}

	public final void setAlignmentPadding(byte[] value) {
		this.alignmentPadding = value;
	}

	public final void setPathPoints(ByteBase[] value) {
		this.pathPoints = value;
	}

	private boolean isEqualTo(PathRecord other) {
		return (super.equalsVersion(other)
				&& this.pathPointCount == other.pathPointCount
				&& this.pathPointFlags == other.pathPointFlags
				&& com.aspose.slides.internal.textlayout4.TextMeasurer.objectsEqual(this.pathPoints, other.pathPoints)
				&& com.aspose.slides.internal.textlayout4.TextMeasurer.objectsEqual(this.pathPointTypes, other.pathPointTypes)
				&& com.aspose.slides.internal.textlayout4.TextMeasurer.bytesEqual(this.alignmentPadding, other.alignmentPadding)
				&& this.reserved == other.reserved);
	}

	public final byte[] getAlignmentPadding() {
		return this.alignmentPadding;
	}

	public final com.aspose.slides.internal.brush.GraphicsPath toPath() {
		// Array sizes come from the arrays themselves, not from pathPointCount.
		byte[] pathTypes = new byte[this.getPathPointTypes().length];
		com.aspose.slides.internal.color.PointF2[] pathPoints = (com.aspose.slides.internal.color.PointF2[])com.aspose.slides.ms.System.SystemArray.getStorage(com.aspose.slides.ms.System.SystemArray.newArray(com.aspose.slides.internal.util.TypeUtil.getTypeOf(com.aspose.slides.internal.color.PointF2.class), this.getPathPoints().length));

		for (int i = 0; i < this.getPathPointTypes().length; i++) {
			// Each type entry is cast to PackedFlags, so any other kind in the array throws
			// ClassCastException; the packed value keeps only its low 8 bits.
			pathTypes[i] = (byte) ((PackedFlags) this.getPathPointTypes()[i]).getPacked();
		}

		for (int i = 0; i < this.getPathPoints().length; i++) {
			// copyTo writes each source point into the slot with the same index in the new array.
			this.getPathPoints()[i].getPoint().copyTo(pathPoints[i]);
		}

		com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath(pathPoints, pathTypes);

		// fill mode is taken from bit 13 of the path point flags
		path.setFillMode(com.aspose.slides.internal.bits.Bits.isBitSet(this.getPathPointFlags(), 0xD) ? 0x1 : 0x0);

		return path;
	}

	@Override
	public boolean equals(Object obj) {
		// Null is never equal and the same reference always is; otherwise obj must be a PathRecord
		// whose version and all six fields match.
		return com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)
				? false
				: com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)
						? true
						: com.aspose.slides.internal.util.TypeUtil.isInstance(obj, PathRecord.class)
								&& isEqualTo((PathRecord)obj);
	}

	public final ByteBase[] getPathPoints() {
		return this.pathPoints;
	}

	@Override
	public int hashCode() {
		// Starts from the base hash and, for each field in turn, multiplies by 397 and XORs in its
		// hash, with null arrays contributing 0.
		return ((((((super.hashCode() * 397 ^ (int)this.pathPointCount)
				* 397 ^ this.pathPointFlags)
				* 397 ^ (this.pathPoints != null
						? com.aspose.slides.ms.System.SystemArray.wrapVector(this.pathPoints).hashCode()
						: 0))
				* 397 ^ (this.pathPointTypes != null
						? com.aspose.slides.ms.System.SystemArray.wrapVector(this.pathPointTypes).hashCode()
						: 0))
				* 397 ^ (this.alignmentPadding != null
						? com.aspose.slides.ms.System.SystemArray.wrapVector(this.alignmentPadding).hashCode()
						: 0))
				* 397 ^ com.aspose.slides.ms.System.ShortFormatter.hash(this.reserved));
	}

	public final short getReserved() {
		return this.reserved;
	}

	public final ByteBase[] getPathPointTypes() {
		return this.pathPointTypes;
	}

	@Override
	public String toString() {
		com.aspose.slides.internal.encoding.CharBuilder pathPointsBuilder = new com.aspose.slides.internal.encoding.CharBuilder();
		// A null array prints as empty brackets; each element is followed by a comma, including
		// the last.
		if (this.getPathPoints() != null) {
			ByteBase[] points = this.getPathPoints();
			int pointCount = points.length;
			for (int i = 0; i < pointCount; ++i) {
				pathPointsBuilder.appendFormatted("{0},", points[i]);
			}
		}

		com.aspose.slides.internal.encoding.CharBuilder pathPointTypesBuilder = new com.aspose.slides.internal.encoding.CharBuilder();
		if (this.pathPointTypes != null) {
			ByteBase[] types = this.getPathPointTypes();
			int typeCount = types.length;
			for (int i = 0; i < typeCount; ++i) {
				pathPointTypesBuilder.appendFormatted("{0},", types[i].toString());
			}
		}

		// The flags are printed as a PathPointFlags enum name.
		return com.aspose.slides.ms.System.StringHelper.format("{0}, PathPointCount: {1}, PathPointFlags: {2}, PathPoints: [{3}], PathPointTypes: [{4}], AlignmentPadding: {5}, " + "Reserved: {6}", super.toString(), this.pathPointCount, com.aspose.slides.ms.System.EnumHelper.getEnumName(com.aspose.slides.internal.enums.PathPointFlags.class, this.pathPointFlags), pathPointsBuilder, pathPointTypesBuilder, this.alignmentPadding, this.reserved);
	}

	@Override
	public int getSize()  {
		// 12 bytes for the fixed part; point bytes are added only when the count, read as
		// unsigned, is positive and the array is non-empty.
		int num = 12;
		if ((this.pathPointCount & 0xFFFFFFFFL) > 0L
				&& this.pathPoints.length > 0)  {
			// The first point decides the width for every point: 4 bytes each for PathPointDword,
			// 8 otherwise.
			num += (com.aspose.slides.internal.util.TypeUtil.isInstance(this.pathPoints[0], PathPointDword.class))
					? this.pathPoints.length * 4
					: this.pathPoints.length * 8;
		}

		if (this.pathPointTypes != null && this.pathPointTypes.length > 0)  {
			// PackedFlags types take 1 byte each and PathPointData 2, while any other kind adds
			// nothing; 3 Dword points and 3 PackedFlags give 12+12+3 = 27, padded by 1 to 28.
			if (com.aspose.slides.internal.util.TypeUtil.isInstance(this.pathPointTypes[0], PackedFlags.class)) {
				num += this.pathPointTypes.length;
			} else if (com.aspose.slides.internal.util.TypeUtil.isInstance(this.pathPointTypes[0], PathPointData.class)) {
				num += this.pathPointTypes.length * 2;
			}
		}

		// pads the size to a multiple of 4 and keeps the padding bytes
		int num2 = num % 4;
		if (num2 != 0) {
			alignmentPadding = new byte[4 - num2];
			num += alignmentPadding.length;
		}

		return num;
	}
}
