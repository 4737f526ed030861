/*
 * Holds X and Y focus-scale factors with a count, compared and hashed field by field and printed
 * as a labelled string; its size is constant.
 */
package com.aspose.slides.internal.brushes;

public final class FocusScaleData extends MetafileRecord  {
	private float focusScaleX;
	private long focusScaleCount;
	private float focusScaleY;

	public final float getFocusScaleX() {
		return this.focusScaleX;
	}

	public final float getFocusScaleY() {
		return this.focusScaleY;
	}

	public final void setFocusScaleX(float value) {
		this.focusScaleX = value;
	}

	public final void setFocusScaleY(float value) {
		this.focusScaleY = value;
	}

	public final void setFocusScaleCount(long value) {
		this.focusScaleCount = value;
	}

	private boolean isEqualTo(FocusScaleData other) {
		// Compares both floats with FloatHelper.equals and the count with ==; all three must
		// match.
		return (
				com.aspose.slides.ms.System.FloatHelper.equals(this.focusScaleX, other.focusScaleX)
						&&

				com.aspose.slides.ms.System.FloatHelper.equals(this.focusScaleY, other.focusScaleY)
						&&

				this.focusScaleCount == other.focusScaleCount);
	}

	@Override
	public boolean equals(Object obj) {
		// Null is never equal and the same reference always is; otherwise obj must be a
		// FocusScaleData with matching fields.
		return com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)
				? false
				: com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)
						? true
						: com.aspose.slides.internal.util.TypeUtil.isInstance(obj, FocusScaleData.class)
								&& isEqualTo((FocusScaleData)obj);
	}

	@Override
	public int hashCode() {
		// X seeds the hash, then each step multiplies by 397 and XORs the next value, with the
		// count truncated to int.
		return (com.aspose.slides.ms.System.FloatHelper.hashCode(this.focusScaleX)
				* 397 ^ com.aspose.slides.ms.System.FloatHelper.hashCode(this.focusScaleY))
				* 397 ^ (int)this.focusScaleCount;
	}

	@Override
	public String toString() {
		return com.aspose.slides.ms.System.StringHelper.format("FocusScaleX: {0}, FocusScaleY: {1}, FocusScaleCount: {2}", this.focusScaleX, this.focusScaleY, this.focusScaleCount);
	}

	@Override
	public int getSize()  {
		// Fixed at 12 no matter what the fields hold.
		return 12;
	}
}
