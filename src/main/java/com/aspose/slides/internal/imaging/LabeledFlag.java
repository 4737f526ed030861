/*
 * Holds a flag and a label, copied by value through copyTo and compared field by field, with the
 * label compared null-safely via TypeHelper.equalsNullable.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.TypeHelper;

public class LabeledFlag extends ValueType {
	private static final boolean assertionsOff = true;

	public boolean enabled;

	public String label;

	public LabeledFlag copy() {
		LabeledFlag result = new LabeledFlag();
		copyTo(result);
		return result;
	}

	public void copyTo(LabeledFlag target) {
		target.enabled = enabled;
		// The label reference is shared with the target; strings are immutable, so the two copies
		// stay independent.
		target.label = label;
	}

	private boolean matches(LabeledFlag other) {
		return other.enabled == this.enabled && TypeHelper.equalsNullable(other.label, this.label);
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object target) {
		copyTo((LabeledFlag) target);
	}

	@Override
	public Object clone() {
		return copy();
	}

	@Override
	public boolean equals(Object obj) {
		if (!assertionsOff && obj == null) {
			throw new AssertionError();
		}
		if (TypeHelper.referenceEquals(null, obj)) {
			return false;
		}
		if (TypeHelper.referenceEquals(this, obj)) {
			return true;
		}
		// Only LabeledFlag instances, including subclasses, can compare equal.
		if (!(obj instanceof LabeledFlag)) {
			return false;
		}
		return matches((LabeledFlag) obj);
	}

	@Override
	public int hashCode() {
		int result = 0;
		// Example: enabled true and label null give 1, then 31.
		result = 31 * result + (this.enabled ? 1 : 0);
		result = 31 * result + ((this.label != null) ? this.label.hashCode() : 0);
		return result;
	}
}
