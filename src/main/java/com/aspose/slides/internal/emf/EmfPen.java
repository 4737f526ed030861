/*
 * Holds a pen record's style bits, colour and width, and turns them into a drawing Pen for a given
 * graphics state. toPen reads the style as separate bit groups for pen type, dash style, end cap
 * and line join, and maps each group onto the Pen through its own switch. Equality and hashing
 * cover the style, width and colour.
 */
package com.aspose.slides.internal.emf;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.emfenums.EmfPenStyle;
import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.geometry.RgbaColor;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class EmfPen extends EmfObject {
	private long penStyle;
	private com.aspose.slides.internal.geometry.RgbaColor brush;
	private com.aspose.slides.internal.geometry.IntPair width;

	public long getPenStyle() {
		return this.penStyle;
	}

	public Pen toPen(GraphicsState graphicsState) {
		// Dash style bits 5 give no pen, whatever the other bits, so callers must accept null.
		if ((getPenStyle() & 0xF) == 5) {
			return null;
		}

		// This pen, with the colour only, is kept when the pen type bits match neither case below.
		Pen pen = new Pen(getBrush().toArgb().getValue());
		// pen type bits
		switch ((int) getPenStyle() & 0xF0000) {
		case 0x10000:
			pen = new Pen(getBrush().toArgb().getValue(), getWidth().getMajor());
			break;
		case 0:
			if (getWidth().getMajor() == 1) {
				Matrix2 matrix = graphicsState.createMatrix();
				// A width of 1 under pen type 0 is sized from the current transform. With both
				// diagonal scale elements at 2, width is 2 / (2 + 2) = 0.5, so the line measures 1
				// after scaling.
				float width = 2
						/ (MathHelper.abs(matrix.getElements()[0]) + MathHelper.abs(matrix.getElements()[3]));

				pen = new Pen(getBrush().toArgb().getValue(), width);
			} else {
				pen = new Pen(getBrush().toArgb().getValue(), getWidth().getMajor());
			}
			break;
		}

		// dash style bits
		switch ((int) getPenStyle() & 0xF) {
		// Dash values 9 to 15 match no case and leave the pen's default dash style.
		case 0:
		case 6:
			pen.setDashStyle(0);
			break;
		case 1:
			pen.setDashStyle(1);
			break;
		case 2:
			pen.setDashStyle(2);
			break;
		case 3:
			pen.setDashStyle(3);
			break;
		case 4:
			pen.setDashStyle(4);
			break;
		case 7:
			Debug.writeLine("Warning: EmfPenStyle.PS_USERSTYLE for EmfLogPen");
			pen.setDashStyle(0);
			break;
		case 8:
			// Dash value 8 sets dash style 2 only when the pen type bits are 0. Otherwise the pen
			// keeps its default dash.
			if (((int) getPenStyle() & 0xF0000) == 0) {
				pen.setDashStyle(2);
			}
			break;
		}

		// end cap bits
		switch ((int) getPenStyle() & 0xF00) {
		// Cap value 0 sets both caps to 2, while 0x100 and 0x200 change only the end cap. Other
		// values leave the caps unchanged.
		case 0:
			pen.setEndCap(2);
			pen.setStartCap(2);
			break;
		case 0x100:
			pen.setEndCap(1);
			break;
		case 0x200:
			pen.setEndCap(0);
			break;
		}

		// line join bits
		switch ((int) getPenStyle() & 0xF000) {
		case 0:
			pen.setLineJoin(2);
			break;
		case 0x1000:
			pen.setLineJoin(1);
			break;
		case 0x2000:
			pen.setLineJoin(0);
			break;
		}

		// The miter limit comes from the graphics state's resolution, not from the pen record.
		pen.setMiterLimit(graphicsState.getResolution());

		return pen;
	}

	public void setPenStyle(long value) {
		this.penStyle = value;
	}

	public void setBrush(RgbaColor value) {
		this.brush = value;
	}

	public final void setWidth(IntPair value) {
		this.width = value;
	}

	protected final boolean equalsPen(EmfPen other) {
		return this.penStyle == other.penStyle && TypeHelper.equals(this.width, other.width)
				&& TypeHelper.equals(this.brush, other.brush);
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
			return false;
		}
		return equalsPen((EmfPen) (obj));
	}

	public int getActualWidth() {
		// Returns the major value of the width pair, the same number toPen uses for the pen width.
		return this.width.getMajor();
	}

	@Override
	public int hashCode() {
		int hashCode = (int) this.penStyle;
		hashCode = (hashCode * 397) ^ (this.width != null ? this.width.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (this.brush != null ? this.brush.hashCode() : 0);
		return hashCode;
	}

	public final IntPair getWidth() {
		return this.width;
	}

	public RgbaColor getBrush() {
		return this.brush;
	}

	@Override
	public String toString() {
		return StringHelper.format("PenStyle: {0}, Width: {1}, ActualWidth: {2}, ColorRef: {3}",
				EnumHelper.getName(EmfPenStyle.class, getPenStyle()), getWidth(), getActualWidth(), getBrush());
	}
}
