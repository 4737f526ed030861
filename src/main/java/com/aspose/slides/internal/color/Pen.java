/*
 * Describes how a line is stroked: a brush, width, dash style and pattern, start, end and dash
 * caps, line join, miter limit, alignment, a compound array and a transform. Most setters call
 * checkModifiable first, so when the modifiable flag is false they throw ArgumentException, while
 * deepClone returns a copy whose flag is set back to true. The brush is cloned on construction and
 * by getBrush, and custom caps are deep-cloned both when set and when read. setDashStyle picks one
 * of the shared preset arrays, whereas setDashPattern stores the caller's array and forces style
 * 5.
 */
package com.aspose.slides.internal.color;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidEnumArgumentException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.exceptions.OutOfMemoryException;
import com.aspose.slides.internal.brush.Fill;
import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.brush.LinearGradientBrush;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.brush.PathStyle;
import com.aspose.slides.internal.common.Box;
import com.aspose.slides.ms.System.ExtraAttribute;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.SystemArray;

public final class Pen implements IDisposable, ExtraAttribute, Cloneable {
	/**
	 * Shared by every pen: updateDashPattern boxes these arrays directly for styles 2, 1, 3 and 4,
	 * and getDashPattern hands out clones of the boxed array.
	 */
	static float[] dotPattern = new float[] { 1, 1 };

	static float[] dashPattern = new float[] { 3, 1 };

	static float[] dashDotPattern = new float[] { 3, 1, 1, 1 };

	static float[] dashDotDotPattern = new float[] { 3, 1, 1, 1, 1, 1 };

	private Blend brush;

	private float penWidth;

	private int dashStyle;

	/**
	 * Stays null until setDashStyle or setDashPattern runs; the constructor leaves it unset, so
	 * getDashPattern throws on a new pen.
	 */
	private Box<float[]> dashPatternHolder;

	private int startCap;

	private int dashCap;

	private int endCap;

	private float dashOffset;

	/**
	 * Starts empty, which isCompound reports as not compound.
	 */
	private float[] compoundArray = new float[0];

	private int lineJoin;

	private float miterLimit;

	private int alignment;

	private Matrix2 transform;

	PathStyle customStartCap;

	PathStyle customEndCap;

	/**
	 * When false, every setter that calls checkModifiable, as well as setLineCap and the custom
	 * cap setters, throws ArgumentException; it is package-visible, so code in this package can
	 * clear it.
	 */
	boolean modifiable = true;

	private boolean disposed = false;

	public PathStyle getCustomStartCap() {
		// Throws when no custom start cap is set, including after setStartCap, which clears it;
		// otherwise the result is a deep clone, so edits to it do not reach the pen.
		if (customStartCap == null)
			throw new ArgumentException("customStartCap member is null");
		return copyCustomStartCap();
	}

	public int getAlignment() {
		return alignment;
	}

	public Color2 getColor() {
		// For a SolidBrush this is the brush's own Color2 instance rather than a copy; for a Fill
		// it is the first color; for any other brush it is a copy of Color2.Empty.
		return brushColorOf(brush);
	}

	public Blend getBrush() {
		return (Blend) brush.deepClone();
	}

	public void setStartCap(int value) {

		// Accepted codes are 0–3, 16–20, 240 and 255; any other value throws before the modifiable
		// check.
		if (value != 0
				&& value != 1
				&& value != 2
				&& value != 3
				&& value != 240
				&& value != 255
				&& (value < 16 || value > 20))
			throw new InvalidEnumArgumentException("StartCap value");
		checkModifiable();
		// Cleared before the cap is stored; setCustomStartCap calls this with 255 and only then
		// assigns its clone, so the order there matters.
		customStartCap = null;
		startCap = value;
	}

	public void setEndCap(int value) {
		// Same code rules as setStartCap; clearing customEndCap makes getCustomEndCap throw until
		// a custom cap is set again.
		if (value != 0
				&& value != 1
				&& value != 2
				&& value != 3
				&& value != 240
				&& value != 255
				&& (value < 16 || value > 20))
			throw new InvalidEnumArgumentException("EndCap value");
		checkModifiable();
		customEndCap = null;
		endCap = value;
	}

	public PathStyle getCustomEndCap() {
		if (customEndCap == null)
			throw new ArgumentException("customEndCap member is null");
		return copyCustomEndCap();
	}

	public Pen(Color2 color) {
		this(color.copy(), 1);
	}

	public Pen(Color2 color, float width) {
		// The color is copied here, and the brush constructor then clones the new SolidBrush
		// again.
		this(new SolidBrush(color.copy()), width);
	}

	public void setDashOffset(float value) {
		checkModifiable();
		dashOffset = value;
	}

	public boolean isCompound() {
		float[] compArray = getCompoundArray();
		// True only for an even-length array of at least two entries other than exactly {0, 1};
		// for example {0, 0.3, 0.7, 1} is compound, while {0, 1} and the default empty array are
		// not.
		return !(compArray == null || (compArray.length <= 1)
				|| (compArray.length % 2 == 1) || ((compArray.length == 2)
				&& (compArray[0] == 0) && (compArray[1] == 1)));
	}

	public void setDashStyle(int value) {
		if (value < 0 || value > 5)
			throw new InvalidEnumArgumentException("DashStyle value");
		checkModifiable();
		// This sets dashStyle and, for styles 0–4, replaces the pattern; for 5 the existing
		// pattern is kept, and a one-element {1} is installed only when none exists yet.
		updateDashPattern(value);

		if (value == 5) {
			if ((dashPatternHolder == null)
					|| (dashPatternHolder.value == null)
					|| (dashPatternHolder.value.length == 0)) {
				dashPatternHolder = new Box<>(new float[] { 1 });
			}
		}
	}

	public float getDashOffset() {
		return dashOffset;
	}

	public void setDashPattern(float[] value) {
		checkModifiable();
		if (value == null || value.length == 0)
			throw new ArgumentException("Argument 'value' is invalid");

		// Every entry must be strictly positive, e.g. {2, 1} passes and {2, 0} throws.
		for (float val : value)
			if (val <= 0) {
				throw new ArgumentException("Parameter is invalid");
			}

		dashStyle = 5;
		dashPatternHolder = new Box<>(value);
	}

	public void setColor(Color2 value) {
		checkModifiable();
		brush = new SolidBrush(value.copy());
	}

	public void setMiterLimit(float value) {
		checkModifiable();
		// Values below 1 are clamped, e.g. 0.5 becomes 1; the constructor's default is 10.
		this.miterLimit = (value < 1) ? 1 : value;
	}

	public Pen(Blend brush) {
		this(brush, 1);
	}

	public Pen(Blend brush, float width) {
		if (brush == null)
			throw new ArgumentNullException("Value of 'brush' cannot be null");
		// Every integer style field starts at 0, the miter limit at 10 and the transform at a new
		// Matrix2; the width is not validated.
		this.brush = cloneBrush(brush);
		this.penWidth = width;
		this.dashStyle = 0;
		this.startCap = 0;
		this.dashCap = 0;
		this.endCap = 0;
		this.alignment = 0;
		this.lineJoin = 0;
		this.miterLimit = 10.0f;
		this.transform = new Matrix2();
	}

	public float getMiterLimit() {
		return miterLimit;
	}

	public void setLineJoin(int value) {
		if ((value < 0) || value > 3)
			throw new InvalidEnumArgumentException("LineJoin");
		checkModifiable();
		lineJoin = value;
	}

	public void setAlignment(int value) {
		checkModifiable();
		// The modifiable check runs before the range and disposed checks; alignment 1 also makes
		// later setCompoundArray calls throw NotImplementedException.
		if (value < 0 || value > 4)
			throw new InvalidEnumArgumentException("alignment value");
		if (disposed)
			throw new ArgumentException("Pen is already disposed");
		alignment = value;
	}

	public void setDashCap(int value) {
		// Only dash caps 0, 2 and 3 are accepted.
		if (!(value == 2) && !(value == 3) && !(value == 0))
			throw new InvalidEnumArgumentException("DashCap value");
		checkModifiable();
		dashCap = value;
	}

	public void setLineCap(int startCap, int endCap, int dashCap) {
		if (modifiable) {
			// Start and end caps are stored directly, without the range check or custom-cap
			// clearing that setStartCap and setEndCap perform; a dash cap other than 2 or 3
			// becomes 0, e.g. 1 maps to 0.
			this.startCap = startCap;
			this.endCap = endCap;
			if ((dashCap == 2) || (dashCap == 3)) {
				setDashCap(dashCap);
			} else {
				setDashCap(0);
			}
		} else
			throw new ArgumentException("Pen is not modifiable");
	}

	public void setCustomStartCap(PathStyle value) {
		if (value == null) {
			throw new ArgumentException("Parameter 'value' cannot be null");
		} else if (!modifiable) {
			throw new ArgumentException("Pen object is immutable");
		}

		// setStartCap(255) clears customStartCap, so it must run before the clone is assigned.
		setStartCap(255);
		customStartCap = (PathStyle) value.deepClone();
	}

	public void setCustomEndCap(PathStyle value) {
		if (value == null) {
			throw new ArgumentException("Parameter 'value' cannot be null");
		} else if (!modifiable) {
			throw new ArgumentException("Pen object is immutable");
		}

		// Same ordering as setCustomStartCap: setEndCap clears customEndCap before the clone is
		// stored.
		setEndCap(255);
		customEndCap = (PathStyle) value.deepClone();
	}

	public void setWidth(float value) {
		checkModifiable();
		// Any float is accepted, including zero or negative widths.
		penWidth = value;
	}

	public float getWidth() {
		return penWidth;
	}

	public void applyTransform(Matrix2 value) {
		checkModifiable();
		if (value == null)
			throw new ArgumentNullException("Value of 'value' cannot be null");
		// Only invertible matrices are accepted; the pen's own transform object is passed to
		// appendTo, and getTransform returns copies of it.
		if (!value.isInvertible())
			throw new ArgumentException("Matrix 'value' must be invertible");
		value.appendTo(transform);
	}

	public Matrix2 getTransform() {
		return transform.copy();
	}

	private void updateDashPattern(final int value) {
		// Style 1 maps to dash, 2 to dot, 3 to dash-dot, 4 to dash-dot-dot, 0 to an empty pattern,
		// and 5 keeps the current holder.
		switch (value) {
		case 1:
			dashPatternHolder = new Box<>(dashPattern);
			break;
		case 3:
			dashPatternHolder = new Box<>(dashDotPattern);
			break;
		case 4:
			dashPatternHolder = new Box<>(dashDotDotPattern);
			break;
		case 2:
			dashPatternHolder = new Box<>(dotPattern);
			break;
		case 0:
			dashPatternHolder = new Box<>(new float[0]);
			break;
		case 5:
			break;
		default:
			throw new RuntimeException();
		}

		// Assigned after the switch, so a value that throws in the default branch leaves dashStyle
		// unchanged.
		this.dashStyle = value;
	}

	private static Blend cloneBrush(Blend brush) {
		// A SolidBrush goes through copy(), which, unlike SolidBrush.deepClone, does not set the
		// color's name; every other brush is deep-cloned.
		if (brush instanceof SolidBrush) {
			return ((SolidBrush) brush).copy();
		} else if (brush instanceof Fill) {
			return (Blend) ((Fill) brush).deepClone();
		} else {
			return (Blend) brush.deepClone();
		}
	}

	private static Color2 brushColorOf(Blend brush) {
		if (brush instanceof SolidBrush) {
			return ((SolidBrush) brush).getColor();
		} else if (brush instanceof Fill) {
			return ((Fill) brush).getFirstColor();
		} else {
			return Color2.Empty.copy();
		}
	}

	public int getPenType() {
		// Each test calls getBrush, which deep-clones the brush. The result is 2 for TextureBrush,
		// 1 for Fill, 4 for LinearGradientBrush, 3 for another GradientBrush and 0 otherwise; the
		// linear check comes first, so it yields 4 even if that class is also a GradientBrush.
		if (this.getBrush() instanceof TextureBrush)
			return 2;
		if (this.getBrush() instanceof Fill)
			return 1;
		if (this.getBrush() instanceof LinearGradientBrush)
			return 4;
		if (this.getBrush() instanceof GradientBrush)
			return 3;
		return 0;
	}

	public float[] getCompoundArray() {
		// Returns the pen's own array, not a copy.
		return compoundArray;
	}

	public void setCompoundArray(float[] value) {
		// The value must be non-null, have an even non-zero length and be non-decreasing within
		// [0, 1]; lastVal starts at 0, so negative entries fail. For example {0, 0.4, 0.6, 1}
		// passes and {0.5, 0.2} throws.
		if (value == null)
			throw new NullReferenceException();
		if (value.length == 0 || value.length % 2 == 1)
			throw new ArgumentException();
		if (getAlignment() == 1)
			throw new NotImplementedException();
		float lastVal = 0;
		for (float val : value) {
			if (val < lastVal || val > 1) {
				throw new ArgumentException();
			}
			lastVal = val;
		}

		// The entries are copied into a new array of the same length, which then replaces the
		// current compound array.
		this.compoundArray = new float[value.length];
		SystemArray.copyArray(SystemArray.wrapVector(value), 0,
				SystemArray.wrapVector(this.compoundArray), 0, value.length);
	}

	private PathStyle copyCustomStartCap() {
		return customStartCap != null ? (PathStyle) customStartCap.deepClone()
				: null;
	}

	private PathStyle copyCustomEndCap() {
		return customEndCap != null ? (PathStyle) customEndCap.deepClone()
				: null;
	}

	private void checkModifiable() {
		if (!modifiable) {
			throw new ArgumentException(
					"You may not change this Pen because it does not belong to you.");
		}
	}

	public int getDashCap() {
		return dashCap;
	}

	@Override
	public Object deepClone() {
		// clone() makes a shallow copy, so the transform and dash pattern array are replaced with
		// copies, while the brush, compound array and custom caps stay shared with this pen.
		Pen clone = (Pen) this.cloneObject();

		Matrix2 transformClone = clone.transform;
		if (transformClone != null) {
			clone.transform = transformClone.copy();
		}

		Box dPatternClone = clone.dashPatternHolder;
		if (dPatternClone != null && dPatternClone.value != null) {
			dPatternClone.value = ((float[]) dPatternClone.value)
					.clone();
		}

		// The copy is editable even when this pen is locked.
		clone.modifiable = true;
		return clone;
	}

	@Override
	public void dispose() {
		markDisposed(true);
	}

	private void markDisposed(boolean disposing) {
		// dispose passes true, so a locked pen throws instead of being marked disposed; with false
		// the pen is marked disposed in any case and is also made modifiable again.
		if (modifiable || !disposing) {
			disposed = true;
			if (!disposing) {
				modifiable = true;
			}
		} else {
			throw new ArgumentException(
					"You may not change this Pen because it does not belong to you.");
		}
	}

	public float[] getDashPattern() {
		// A freshly constructed pen has no holder yet, so this throws until a dash style or
		// pattern is set; otherwise the boxed array is returned as a clone.
		if (dashPatternHolder == null)
			throw new OutOfMemoryException("dashPattern");

		return dashPatternHolder.value.clone();
	}

	protected Object cloneObject() {
		try {
			// Pen implements Cloneable, so the checked exception is only wrapped here to satisfy
			// the compiler.
			return this.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	public int getDashStyle() {
		return dashStyle;
	}

	public int getStartCap() {
		return startCap;
	}

	public int getEndCap() {
		return endCap;
	}

	public int getLineJoin() {
		return lineJoin;
	}
}
