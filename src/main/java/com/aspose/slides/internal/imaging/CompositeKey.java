/*
 * Mutable holder of a flag, an index and a label with copy-by-value behaviour: copy, Clone and
 * clone each build a new instance through copyTo. equals and hashCode both use all three fields,
 * so equal keys hash alike.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.TypeHelper;

public class CompositeKey extends ValueType {
	private static final boolean assertionsOff = true;
	public boolean enabled;
	public int index;
	public String label;

	public CompositeKey copy() {
		CompositeKey result = new CompositeKey();
		copyTo(result);
		return result;
	}

	public void copyTo(CompositeKey target) {
		target.enabled = enabled;
		target.index = index;
		target.label = label;
	}

	private boolean matches(CompositeKey other) {
		return other.enabled == this.enabled && other.index == this.index
				&& TypeHelper.equalsNullable(other.label, this.label);
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object target) {
		copyTo((CompositeKey) target);
	}

	@Override
	public Object clone() {
		return copy();
	}

	@Override
	public boolean equals(Object obj) {
		// assertionsOff is always true, so this check never runs and a null argument falls through
		// to return false.
		if (!assertionsOff && obj == null) {
			throw new AssertionError();
		}
		if (TypeHelper.referenceEquals(null, obj)) {
			return false;
		}
		if (TypeHelper.referenceEquals(this, obj)) {
			return true;
		}
		if (!(obj instanceof CompositeKey)) {
			return false;
		}
		return matches((CompositeKey) obj);
	}

	@Override
	public int hashCode() {
		int result = 0;
		// Example: enabled true, index 2 and label null give 1, then 33, then 1023.
		result = 31 * result + (this.enabled ? 1 : 0);
		result = 31 * result + this.index;
		result = 31 * result + ((this.label != null) ? this.label.hashCode() : 0);
		return result;
	}
}
