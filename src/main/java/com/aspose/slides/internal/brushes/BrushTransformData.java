/*
 * Groups an optional transform matrix, focus-scale data and blend pattern under one record.
 * Equality and hashing delegate to the three parts, the text form prints each, and the size is the
 * sum of the parts that are set, so any of them may be left null.
 */
package com.aspose.slides.internal.brushes;

public class BrushTransformData extends MetafileRecord  {
	private TransformMatrix transform;
	private FocusScaleData focusScale;
	private BlendPattern blendPattern;

	public final TransformMatrix getTransform() {
		return this.transform;
	}

	public final void setTransform(TransformMatrix value) {
		this.transform = value;
	}

	public final void setFocusScale(FocusScaleData value) {
		this.focusScale = value;
	}

	public final void setBlendPattern(BlendPattern value) {
		this.blendPattern = value;
	}

	protected final boolean isEqualTo(BrushTransformData other) {
		return (com.aspose.slides.ms.System.TypeHelper.objectEquals(this.transform, other.transform)
				&& com.aspose.slides.ms.System.TypeHelper.objectEquals(this.blendPattern, other.blendPattern)
				&& com.aspose.slides.ms.System.TypeHelper.objectEquals(this.focusScale, other.focusScale));
	}

	@Override
	public boolean equals(Object obj) {
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
			return false;
		}
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
			return true;
		}
		// Requires the exact same runtime class; a subclass instance never equals a base instance.
		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this)) {
			return false;
		}
		return isEqualTo((BrushTransformData)obj);
	}

	public final FocusScaleData getFocusScale() {
		return this.focusScale;
	}

	@Override
	public int hashCode() {
		// Combines transform, blend pattern and focus scale in that order, multiplying by 397
		// before each XOR, with nulls contributing 0.
		return (((this.transform != null ? this.transform.hashCode() : 0)
				* 397 ^ (this.blendPattern != null ? this.blendPattern.hashCode() : 0))
				* 397 ^ (this.focusScale != null ? this.focusScale.hashCode() : 0));
	}

	public final BlendPattern getBlendPattern() {
		return this.blendPattern;
	}

	@Override
	public String toString() {
		return com.aspose.slides.ms.System.StringHelper.format("TransformMatrix: {0}, BlendPattern: {1}, FocusScaleData: {2}", this.transform, this.blendPattern, this.focusScale);
	}

	@Override
	public int getSize()  {
		// Starts at 0, so a record with no parts has size 0; a matrix (24) plus focus scale (12)
		// gives 36.
		int returnValue = 0;

		if (this.transform != null) {
			returnValue += this.transform.getSize();
		}

		if (this.focusScale != null) {
			returnValue += this.focusScale.getSize();
		}
		if (this.getBlendPattern() != null) {
			returnValue += this.blendPattern.getSize();
		}
		return returnValue;
	}
}
