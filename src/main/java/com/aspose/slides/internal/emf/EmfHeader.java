/*
 * Holds the fields of a metafile header, written through setters and read back through getters,
 * with equality, hashing and a text form that cover all of them. Beyond storage, it turns the
 * frame rectangle into a rectangle in device units. computeTransform normalises the frame and
 * scales each edge by the ratio of the device size to the size in millimetres. isEmfSignature
 * tells whether the stored signature matches the class constant.
 */
package com.aspose.slides.internal.emf;

import com.aspose.slides.internal.color.Rect;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.emfenums.EmfFormatSignature;
import com.aspose.slides.internal.geometry.PointL;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class EmfHeader extends FontRecord {
	private long version;
    private long bytes;
    private long records;
    private int handles;
    private int reserved;
    private long nDescription;
    private long offDescription;
    private long nPalEntries;
    private int recordSignature;

	private PointL millimeters;
	private PointL device;
	private Rectangle bounds;
	private Rectangle frame;

	/**
	 * Version starts at 0x10000, and the rectangles and points start as fresh default objects
	 * rather than null. The signature takes the int default from TypeUtil, and the other counters
	 * stay 0.
	 */
	public EmfHeader() {
		this.version = 0x10000;
		this.bounds = new Rectangle();
		this.frame = new Rectangle();
		this.recordSignature = (int) TypeUtil.getDefaultValue(int.class);
		this.device = new PointL();
		this.millimeters = new PointL();
	}

	// scales a frame value (0.01 mm units) to device units
	static private float computeScale(int value1, int value2, int value3) {
		// Computes value1 * value3 / (value2 * 100) in float. For example, device 1024,
		// millimetres 320 and frame edge 1000 give 1024 * 1000 / 32000 = 32. A zero value2 divides
		// by 0.0f and gives infinity or NaN rather than an exception.
		return (float) value1 * value3 / (value2 * 100.0F);
	}

	public final int getRecordSignature() {
		return this.recordSignature;
	}

	public final long getVersion() {
		return this.version;
	}

	public final long getBytes() {
		return this.bytes;
	}

	public final void setHandles(int value) {
		this.handles = value;
	}

	public final Rectangle getBounds() {
		return this.bounds;
	}

	public final Rectangle getFrame() {
		return this.frame;
	}

	public final void setNDescription(long value) {
		this.nDescription = value;
	}

	public final void setOffDescription(long value) {
		this.offDescription = value;
	}

	public final void setNPalEntries(long value) {
		this.nPalEntries = value;
	}

	public final void setRecordSignature(int value) {
		this.recordSignature = value;
	}

	public final void setMillimeters(PointL value) {
		this.millimeters = value;
	}

	public final void setVersion(long value) {
		this.version = value;
	}

	public final void setRecords(long value) {
		this.records = value;
	}

	public final void setDevice(PointL value) {
		this.device = value;
	}

	public final void setFrame(Rectangle value) {
		this.frame = value;
	}

	public final void setBounds(Rectangle value) {
		this.bounds = value;
	}

	protected final boolean equalsHeader(EmfHeader other) {
		return TypeHelper.equals(this.bounds, other.bounds) &&
				TypeHelper.equals(this.frame, other.frame) &&
				this.recordSignature == other.recordSignature &&
				this.version == other.version &&
				this.bytes == other.bytes &&
				this.records == other.records &&
				this.handles == other.handles &&
				this.reserved == other.reserved &&
				this.nDescription == other.nDescription &&
				this.offDescription == other.offDescription &&
				this.nPalEntries == other.nPalEntries &&
				TypeHelper.equals(this.device, other.device) &&
				TypeHelper.equals(this.millimeters, other.millimeters);
	}

	public final long getNPalEntries() {
		return this.nPalEntries;
	}

	public final PointL getDevice() {
		return this.device;
	}

	public final PointL getMillimeters() {
		return this.millimeters;
	}

	public final boolean isEmfSignature() {
		return this.recordSignature == EmfHeader.EmfSignature;
	}

	public final long getRecords() {
		return this.records;
	}

	/**
	 * Returns the frame mapped to device units and rounded to whole numbers. It first normalises
	 * the frame and rebuilds it from its minimum and maximum edges, so a frame given with swapped
	 * corners yields the same result as one given in order.
	 */
	public final Rect computeTransform() {
		Rect bounds = this.getFrame().toRect().normalize();
		int minX = MathHelper.min(bounds.getLeft(), bounds.getRight());
		int minY = MathHelper.min(bounds.getTop(), bounds.getBottom());
		int maxX = MathHelper.max(bounds.getLeft(), bounds.getRight());
		int maxY = MathHelper.max(bounds.getTop(), bounds.getBottom());

		int left = minX;
		int top = minY;
		int right = maxX;
		int bottom = maxY;
		bounds = Rect.fromEdges(left, top, right, bottom).normalize();

		top = (int) bounds.getTop();
		left = (int) bounds.getLeft();

		int height = (int) bounds.getHeight();
		int width = (int) bounds.getWidth();

		// Y values scale with the vertical device-to-millimetre ratio and X values with the
		// horizontal one. The same ratio serves both for an edge and for a length along that axis.
		float imageTop = EmfHeader.computeScale((int) this.getDevice().getY(), (int) this.getMillimeters().getY(), top);
		float imageLeft = EmfHeader.computeScale((int) this.getDevice().getX(), (int) this.getMillimeters().getX(),
				left);
		float imageHeight = EmfHeader.computeScale((int) this.getDevice().getY(),
				(int) this.getMillimeters().getY(), height);
		float imageWidth = EmfHeader.computeScale((int) this.getDevice().getX(), (int) this.getMillimeters().getX(),
				width);
		// Width and height grow by one before Rect.roundFrom rounds the float rectangle, so each
		// comes out one unit larger than the scaled size.
		return Rect
				.roundFrom(new RectangleF(imageLeft, imageTop, imageWidth + 1, imageHeight + 1));
	}

	public final void setReserved(int value) {
		this.reserved = value;
	}

	public final int getHandles() {
		return this.handles;
	}

	public final int getReserved() {
		return this.reserved;
	}

	public final void setBytes(long value) {
		this.bytes = value;
	}

	public final long getNDescription() {
		return this.nDescription;
	}

	public final long getOffDescription() {
		return this.offDescription;
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj)) return false;
		if (TypeHelper.referenceEquals(this, obj)) return true;
		// The two types from TypeHelper.getType are compared first, so an object of another type
		// returns false before the cast below can fail.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
			return false;
		}
		return equalsHeader((EmfHeader) (obj));
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equalsHeader. Null objects count as 0, and the long fields are
		// cast to int, dropping their upper 32 bits, which still gives equal headers equal hashes.
		int hashCode = (this.bounds != null ? this.bounds.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (this.frame != null ? this.frame.hashCode() : 0);
		hashCode = (hashCode * 397) ^ this.recordSignature;
		hashCode = (hashCode * 397) ^ (int) this.version;
		hashCode = (hashCode * 397) ^ (int) this.bytes;
		hashCode = (hashCode * 397) ^ (int) this.records;
		hashCode = (hashCode * 397) ^ (IntFormatter.getHashCode(this.handles));
		hashCode = (hashCode * 397) ^ (IntFormatter.getHashCode(this.reserved));
		hashCode = (hashCode * 397) ^ (int) this.nDescription;
		hashCode = (hashCode * 397) ^ (int) this.offDescription;
		hashCode = (hashCode * 397) ^ (int) this.nPalEntries;
		hashCode = (hashCode * 397) ^ (this.device != null ? this.device.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (this.millimeters != null ? this.millimeters.hashCode() : 0);
		return hashCode;
	}

	@Override
	public String toString() {
		// The signature appears as its name in EmfFormatSignature, looked up through EnumHelper,
		// rather than as a number.
		return StringHelper.format(
				"[Bonds: {0}, Frame: {1}, RecordSignature: {2}, Version: {3}, Bytes: {4}, Records: {5}, Handles: {6}, Reserved: {7}, NDesription: {8}, OffDescription: {9}, NPalEntries: {10}, Device: {11}, Millimeters: {12}]",
				bounds, frame, EnumHelper.getName(EmfFormatSignature.class, this.recordSignature), version, bytes,
				records, handles, reserved, nDescription, offDescription, nPalEntries, device, millimeters);
	}

	/**
	 * isEmfSignature compares recordSignature against this value, with the int field widened to
	 * long for the comparison.
	 */
	private static final long EmfSignature = 0x464D4520;
}
