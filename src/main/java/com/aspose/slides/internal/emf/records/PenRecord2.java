/*
 * Holds the fields of an extended pen record. These are the ihPen value, an ExtLogPen, raw style,
 * width, color and flag codes, and a bitmap buffer. Values are stored only through the setters and
 * never derived from one another, so the raw codes and elp may disagree. Equality and hashing
 * cover every field, while the text form shows only some of them.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.emf2.ExtLogPen;
import com.aspose.slides.internal.graphics2.CharValue;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

public class PenRecord2 extends StructRecord {
	private long ihPen;
	private ExtLogPen elp;
	/**
	 * Style, width, color and flags are raw long codes with no range checks.
	 */
	private long penStyle;
	private long penWidth;
	private long penColor;
	private long penFlags;
	private CharValue bitmapBuffer;

	public final long getIhPen() {
		return ihPen;
	}

	public final long getPenWidth() {
		return penWidth;
	}

	public final long getPenStyle() {
		return penStyle;
	}

	public final long getPenColor() {
		return penColor;
	}

	public final void setIhPen(long value) {
		ihPen = value;
	}

	public final void setPenWidth(long value) {
		penWidth = value;
	}

	public final void setPenStyle(long value) {
		penStyle = value;
	}

	public final void setPenColor(long value) {
		penColor = value;
	}

	public final void setElp(ExtLogPen value) {
		elp = value;
	}

	public final void setBitmapBuffer(CharValue value) {
		bitmapBuffer = value;
	}

	protected final boolean matches(PenRecord2 other) {
		// The numeric fields are compared with ==, and elp and bitmapBuffer through
		// TypeHelper.equals. The base info is checked first.
		return super.equalsInfo(other) && ihPen == other.ihPen && penStyle == other.penStyle
				&& penWidth == other.penWidth && penColor == other.penColor && penFlags == other.penFlags
				&& TypeHelper.equals(elp, other.elp) && TypeHelper.equals(bitmapBuffer, other.bitmapBuffer);
	}

	public PenRecord2(RecordInfo info) {
		super(info);
	}

	public final ExtLogPen getElp() {
		return elp;
	}

	public final CharValue getBitmapBuffer() {
		return bitmapBuffer;
	}

	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return matches((PenRecord2) obj);
	}

	public int hashCode() {
		// Each long field is XORed and multiplied by 397 in 64 bits, then cast to int, so only its
		// low 32 bits count. Null elp or bitmapBuffer contribute 0, and the last step has no
		// multiply.
		int hashCode = super.hashCode() * 397;
		hashCode = (int) ((hashCode ^ ihPen) * 397);
		hashCode = (int) ((hashCode ^ penStyle) * 397);
		hashCode = (int) ((hashCode ^ penWidth) * 397);
		hashCode = (int) ((hashCode ^ penColor) * 397);
		hashCode = (int) ((hashCode ^ penFlags) * 397);
		hashCode = (hashCode ^ ((elp != null) ? elp.hashCode() : 0)) * 397;
		hashCode = (hashCode ^ ((bitmapBuffer != null) ? bitmapBuffer.hashCode() : 0));
		return hashCode;
	}

	public final void setPenFlags(long value) {
		penFlags = value;
	}

	/**
	 * Style, width, color and flags are left out of the text, so two records that differ only in
	 * those print the same even though equals tells them apart.
	 */
	public String toString() {
		return StringExtensions.format("{0}, IhPen: {1}, Elp: {2}, BitmapBuffer: {3}", super.toString(), getIhPen(),
				getElp(), getBitmapBuffer());
	}

	public final long getPenFlags() {
		return penFlags;
	}
}
