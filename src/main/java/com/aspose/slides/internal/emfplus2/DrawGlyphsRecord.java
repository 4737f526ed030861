/*
 * Describes a glyph-drawing record: a brush id, driver string option flags, a glyph count, glyph
 * positions, glyph codes, an optional text form of the glyphs, a matrix-present value and a
 * transform matrix. It has no no-argument constructor, so instances come only from an existing
 * Record and this class sets no type code. Equality covers these eight fields, comparing arrays
 * element by element and strings through StringHelper, and hashCode folds the same eight in the
 * same order. Header-derived values such as the object id and the color flag take part in neither.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.emfplusenums.DriverStringOptionsFlags;
import com.aspose.slides.internal.brushes.GlyphPoint;
import com.aspose.slides.internal.brushes.TransformMatrix;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class DrawGlyphsRecord extends ObjectRecord {
	private int brushId;
	/**
	 * Kept as a long beside the transform matrix, and the two are compared separately, so records
	 * with equal matrices but different matrixPresent values are not equal.
	 */
	private long matrixPresent;
	private long driverStringOptionsFlags;
	private int glyphCount;
	private GlyphPoint[] glyphPos;
	private short[] glyphs;
	/**
	 * The text form is set separately from the glyphs array, and nothing here keeps the two in
	 * step.
	 */
	private String glyphsString;
	private TransformMatrix transformMatrix;

	/**
	 * The object id is the low byte of the flags, not a stored field.
	 */
	public final byte getObjectId() {
		return getLowByte();
	}

	public final int getBrushId() {
		return this.brushId;
	}

	public final void setBrushId(int value) {
		this.brushId = value;
	}

	public final long getMatrixPresent() {
		return this.matrixPresent;
	}

	public final void setMatrixPresent(long value) {
		this.matrixPresent = value;
	}

	public final long getDriverStringOptionsFlags() {
		return this.driverStringOptionsFlags;
	}

	public final void setDriverStringOptionsFlags(long value) {
		this.driverStringOptionsFlags = value;
	}

	public final int getGlyphCount() {
		return this.glyphCount;
	}

	public final void setGlyphCount(int value) {
		this.glyphCount = value;
	}

	public final GlyphPoint[] getGlyphPos() {
		return this.glyphPos;
	}

	public final void setGlyphPos(GlyphPoint[] value) {
		this.glyphPos = value;
	}

	public final short[] getGlyphs() {
		return this.glyphs;
	}

	public final void setGlyphs(short[] value) {
		this.glyphs = value;
	}

	public final TransformMatrix getTransformMatrix() {
		return this.transformMatrix;
	}

	public final void setTransformMatrix(TransformMatrix value) {
		this.transformMatrix = value;
	}

	public DrawGlyphsRecord(Record r) {
		super(r);
	}

	protected final boolean equalsRecord(DrawGlyphsRecord other) {
		return this.brushId == other.brushId
				&& this.driverStringOptionsFlags == other.driverStringOptionsFlags
				&& this.glyphCount == other.glyphCount
				&& ArrayEquals.objectsEqual(this.glyphPos, other.glyphPos)
				&& ArrayEquals.shortsEqual(this.glyphs, other.glyphs) && this.matrixPresent == other.matrixPresent
				&& TypeHelper.areEqual(this.transformMatrix, other.transformMatrix)
				&& StringHelper.equalStrings(this.getGlyphsString(), other.getGlyphsString());
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return equalsRecord((DrawGlyphsRecord) obj);
	}

	@Override
	public int hashCode() {
		int hashCode = brushId;
		// The option flags and matrixPresent longs are cast to int, so only their low 32 bits
		// affect the hash.
		hashCode = (hashCode * 397) ^ ((int) driverStringOptionsFlags);
		hashCode = (hashCode * 397) ^ glyphCount;
		hashCode = (hashCode * 397) ^ (glyphPos != null ? SystemArray.wrapVector(glyphPos).hashCode() : 0);
		hashCode = (hashCode * 397) ^ (glyphs != null ? SystemArray.wrapVector(glyphs).hashCode() : 0);
		hashCode = (hashCode * 397) ^ ((int) matrixPresent);
		hashCode = (hashCode * 397) ^ (transformMatrix != null ? transformMatrix.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (getGlyphsString() != null ? getGlyphsString().hashCode() : 0);
		return hashCode;
	}

	/**
	 * Tests header flag 15; toString prints it, but equals does not compare it.
	 */
	public final boolean isColor() {
		return testFlag(15);
	}

	public final String getGlyphsString() {
		return this.glyphsString;
	}

	public final void setGlyphsString(String value) {
		this.glyphsString = value;
	}

	public String toString() {
		// The option flags are shown by their DriverStringOptionsFlags name, and the arrays are
		// passed to the formatter as they are.
		return StringHelper.format(
				"{0}, ObjectId: {1}, BrushId: {2}, DriverStringOptionsFlags: {3}, GlyphCount: {4}, GlyphPos: {5}, Glyphs: {6}, GlyphsString: {7},"
						+ " IsColor: {8}, MatrixPresent: {9}, TransformMatrix: {10}", super.toString(),
				this.getObjectId(), this.getBrushId(),
				EnumHelper.getName(DriverStringOptionsFlags.class, this.getDriverStringOptionsFlags()),
				this.getGlyphCount(), this.getGlyphPos(),
				this.getGlyphs(), this.getGlyphsString(), this.isColor(), this.getMatrixPresent(),
				this.getTransformMatrix());
	}
}
