/*
 * Holds the decoded fields of a bit-block transfer record: a destination rectangle, a raster
 * operation code, a source origin and transform, a background color, the offsets and sizes of the
 * source bitmap header and bits, the source bitmap data and a bounds rectangle. Values go in
 * through the setters and come back out through the getters, and none of them are checked or
 * derived here. Equality, hashing and the text form all cover every one of these fields on top of
 * the base record info.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.emf2.TransformMatrix;
import com.aspose.slides.internal.gdi.DibUsage;
import com.aspose.slides.internal.graphics2.CharValue;
import com.aspose.slides.internal.graphics2.ColorValue;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.gdi.RasterOperation;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

public class BitBltRecord2 extends RecordBase2 {
	/**
	 * Destination origin and extent are stored as given, so a zero or negative extent passes
	 * through unchanged.
	 */
	private int xDest;
	private int cxDest;
	private int yDest;
	private int cyDest;
	/**
	 * The raster operation is kept as a raw long code, and toString maps it to a RasterOperation
	 * name only for display.
	 */
	private long bitBltRasterOperation;
	private int xSrc;
	private int ySrc;
	private TransformMatrix xformSrc;
	private ColorValue bkColorSrc;
	/**
	 * The source usage is a raw long code, shown through DibUsage in toString.
	 */
	private long usageSrc;
	/**
	 * Offsets and byte counts of the source bitmap header and bits are stored with no check
	 * against sourceBitmap or against each other.
	 */
	private long offBmiSrc;
	private long cbBmiSrc;
	private long offBitsSrc;
	private long cbBitsSrc;
	private CharValue sourceBitmap;
	private ShortRectangle bounds;

	/**
	 * Takes no RecordInfo, so every field of this class keeps its Java default of zero or null
	 * until a setter runs.
	 */
	public BitBltRecord2() {
		// record type of a BitBlt record
		setType(76L);
	}

	public final int getXDest() {
		return xDest;
	}

	public final int getCxDest() {
		return cxDest;
	}

	public final int getYDest() {
		return yDest;
	}

	public final int getCyDest() {
		return cyDest;
	}

	public final void setXSrc(int value) {
		xSrc = value;
	}

	public final long getBitBltRasterOperation() {
		return bitBltRasterOperation;
	}

	/**
	 * The fields of this class start at zero or null here too, and only the base receives the
	 * supplied info.
	 */
	public BitBltRecord2(RecordInfo info) {
		super(info);
	}

	public final void setXDest(int value) {
		xDest = value;
	}

	public final void setCxDest(int value) {
		cxDest = value;
	}

	public final void setYDest(int value) {
		yDest = value;
	}

	public final void setCyDest(int value) {
		cyDest = value;
	}

	public final void setOffBitsSrc(long value) {
		offBitsSrc = value;
	}

	public final void setYSrc(int value) {
		ySrc = value;
	}

	public final void setBitBltRasterOperation(long value) {
		bitBltRasterOperation = value;
	}

	public final void setOffBmiSrc(long value) {
		offBmiSrc = value;
	}

	public final void setUsageSrc(long value) {
		usageSrc = value;
	}

	public final void setCbBmiSrc(long value) {
		cbBmiSrc = value;
	}

	public final void setCbBitsSrc(long value) {
		cbBitsSrc = value;
	}

	public final void setXformSrc(TransformMatrix value) {
		xformSrc = value;
	}

	public final void setBkColorSrc(ColorValue value) {
		bkColorSrc = value;
	}

	public final void setSourceBitmap(CharValue value) {
		sourceBitmap = value;
	}

	public final void setBounds(ShortRectangle value) {
		bounds = value;
	}

	/**
	 * Compares the base info first, then all sixteen fields: reference fields through
	 * TypeHelper.equals, numeric ones with ==. The caller must pass a non-null record of this
	 * type, as equals does.
	 */
	protected final boolean matches(BitBltRecord2 other) {
		return super.equalsInfo(other) && TypeHelper.equals(bounds, other.bounds) && xDest == other.xDest
				&& yDest == other.yDest && cxDest == other.cxDest && cyDest == other.cyDest
				&& bitBltRasterOperation == other.bitBltRasterOperation && xSrc == other.xSrc && ySrc == other.ySrc
				&& TypeHelper.equals(xformSrc, other.xformSrc) && TypeHelper.equals(bkColorSrc, other.bkColorSrc)
				&& usageSrc == other.usageSrc && offBmiSrc == other.offBmiSrc && cbBmiSrc == other.cbBmiSrc
				&& offBitsSrc == other.offBitsSrc && cbBitsSrc == other.cbBitsSrc
				&& TypeHelper.equals(sourceBitmap, other.sourceBitmap);
	}

	public final long getCbBitsSrc() {
		return cbBitsSrc;
	}

	public final int getXSrc() {
		return xSrc;
	}

	public final int getYSrc() {
		return ySrc;
	}

	public final CharValue getSourceBitmap() {
		return sourceBitmap;
	}

	public final TransformMatrix getXformSrc() {
		return xformSrc;
	}

	public final ColorValue getBkColorSrc() {
		return bkColorSrc;
	}

	public final long getUsageSrc() {
		return usageSrc;
	}

	public final long getOffBmiSrc() {
		return offBmiSrc;
	}

	public final long getCbBmiSrc() {
		return cbBmiSrc;
	}

	public final long getOffBitsSrc() {
		return offBitsSrc;
	}

	/**
	 * Returns false for null, true for the same instance, and false when TypeHelper.getType
	 * reports different types, so records of different types never compare equal. Otherwise it
	 * defers to matches.
	 */
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return matches((BitBltRecord2) obj);
	}

	/**
	 * Each field is folded in by XOR and then a multiply by 397, in a fixed order. A null
	 * reference field contributes 0.
	 */
	public int hashCode() {
		int hashCode = super.hashCode() * 397;
		hashCode = (hashCode ^ ((bounds != null) ? bounds.hashCode() : 0)) * 397;
		hashCode = (hashCode ^ xDest) * 397;
		hashCode = (hashCode ^ yDest) * 397;
		hashCode = (hashCode ^ cxDest) * 397;
		hashCode = (hashCode ^ cyDest) * 397;
		// The XOR and the product run in 64 bits and are then cast to int, which keeps only the
		// low 32 bits. Because those bits depend only on the low halves of the operands, the upper
		// half of the long never changes the hash: a code of 0x100000000 hashes like 0.
		hashCode = (int) ((hashCode ^ bitBltRasterOperation) * 397);
		hashCode = (hashCode ^ xSrc) * 397;
		hashCode = (hashCode ^ ySrc) * 397;
		hashCode = (hashCode ^ ((xformSrc != null) ? xformSrc.hashCode() : 0)) * 397;
		hashCode = (hashCode ^ ((bkColorSrc != null) ? bkColorSrc.hashCode() : 0)) * 397;
		hashCode = (int) ((hashCode ^ usageSrc) * 397);
		hashCode = (int) ((hashCode ^ offBmiSrc) * 397);
		hashCode = (int) ((hashCode ^ cbBmiSrc) * 397);
		hashCode = (int) ((hashCode ^ offBitsSrc) * 397);
		hashCode = (int) ((hashCode ^ cbBitsSrc) * 397);
		// The last field is XORed in without a trailing multiply.
		hashCode = (hashCode ^ ((sourceBitmap != null) ? sourceBitmap.hashCode() : 0));
		return hashCode;
	}

	/**
	 * Placeholders are matched to arguments by position, so the argument list must stay aligned
	 * with {0} to {16}. {0} is the base record's text.
	 */
	public String toString() {
		return StringExtensions.format(
				"{0}, Bounds: {1}, XDest: {2}, YDest: {3}, CxDest: {4}, CyDest: {5}, BitBltRasterOperation: {6}, XSrc: {7}, YSrc: {8}, "
						+ "XformSrc: {9}, BkColorSrc: {10}, UsageSrc: {11}, OffBmiSrc: {12}, CbBmiSrc: {13}, "
						+ "OffBitsSrc: {14}, CbBitsSrc: {15}, SourceBitmap: {16}",
				super.toString(), bounds, xDest, yDest, cxDest, cyDest,
				EnumHelper.getEnumName(RasterOperation.class, bitBltRasterOperation), xSrc, ySrc, xformSrc, bkColorSrc,
				EnumHelper.getEnumName(DibUsage.class, usageSrc), offBmiSrc, cbBmiSrc, offBitsSrc, cbBitsSrc,
				sourceBitmap);
	}
}
