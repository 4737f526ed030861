/*
 * Brush of a single color that keeps its own Color2, filled by copying from the argument at
 * construction. copy and deepClone both reject a disposed brush and build a new brush from a copy
 * of the color.
 */
package com.aspose.slides.internal.color;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.ms.System.StringHelper;

public final class SolidBrush extends Blend {
	boolean mutable = true;

	/**
	 * getColor returns this instance itself, so changes to the result change the brush.
	 */
	private final Color2 color = new Color2();

	/**
	 * Copies otherColor's values into this brush's color, and throws when mutable is false.
	 */
	public void copyColorTo(Color2 otherColor) {
		if (mutable) {
			otherColor.copyTo(color);
		} else {
			throw new ArgumentException("This SolidBrush object can't be modified.");
		}
	}

	protected void checkModifiable(boolean isFilter) {
		if (!mutable && isFilter) {
			throw new ArgumentException("This SolidBrush object can't be modified.");
		}
		markDisposed();

	}

	public SolidBrush(Color2 colorArgument) {
		colorArgument.copyTo(this.color);
	}

	public SolidBrush copy() {
		if (isDisposed()) {
			throw new ArgumentException("Parameter is invalid.");
		}

		return new SolidBrush(color.copy());
	}

	@Override
	public Object deepClone() {
		if (isDisposed()) {
			throw new ArgumentException("Parameter is invalid.");
		}

		Color2 colorClone = color.copy();
		// Only this path names the copied color after its ARGB value in hex.
		colorClone.name = StringHelper.format("{0:x}", colorClone.toArgb());

		return new SolidBrush(colorClone);
	}

	public Color2 getColor() {
		return color;
	}
}
