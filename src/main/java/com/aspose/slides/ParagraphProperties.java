/*
 * Holds a paragraph's level, enabled and visible flags, count and offset, together with a
 * FormatCache, and gives them value equality. The copy constructor takes the five scalar values
 * through their setters and shares the source's FormatCache object. isEmptyValue compares the
 * instance with a freshly constructed one to test whether everything is still at its default.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.compare.EqualityUtil;
import com.aspose.slides.ms.System.IEquatable;

class ParagraphProperties implements IEquatable<ParagraphProperties>, IParagraphProperties {
	public ParagraphProperties() {
		// Only this constructor creates a new FormatCache; the scalar fields keep their Java
		// defaults of 0 and false.
		innerFormat = new FormatCache();
	}

	/**
	 * A null source throws ArgumentNullException, and the source must actually be a
	 * ParagraphProperties because of the cast below, or a ClassCastException follows.
	 */
	public ParagraphProperties(IParagraphProperties properties) {
		if (properties == null) {
			throw new ArgumentNullException("properties");
		}

		this.setLevel(properties.getLevel());
		setEnabled(properties.isEnabled());
		setVisible(properties.isVisible());
		setCount(properties.getCount());
		setOffset(properties.getOffset());

		// getInnerFormat returns the field itself, so the copy and its source share one
		// FormatCache and changes to it through either one are seen by both.
		innerFormat = ((ParagraphProperties)properties).getInnerFormat();
	}

	@Override
	public final int getLevel() {
		return level;
	}

	public final void setLevel(int value) {
		level = value;
	}

	@Override
	public final boolean isEnabled() {
		return enabled;
	}

	public final void setEnabled(boolean value) {
		enabled = value;
	}

	@Override
	public final boolean isVisible() {
		return visible;
	}

	public final void setVisible(boolean value) {
		visible = value;
	}

	@Override
	public final int getCount() {
		return count;
	}

	public final void setCount(int value) {
		count = value;
	}

	@Override
	public final long getOffset() {
		return offset;
	}

	public final void setOffset(long value) {
		offset = value;
	}

	final FormatCache getInnerFormat() {
		return innerFormat;
	}

	/**
	 * The result is true only when every field matches a default-constructed instance, for example
	 * level 0, both flags false, count 0 and offset 0, and the format cache also compares equal to
	 * a new empty one.
	 */
	final boolean isEmptyValue() {
		return EqualityUtil.areEqual(new ParagraphProperties(), this);
	}

		/** Object equality member*/
	@Override
	public final boolean equals(Object obj) {
		boolean equal = false;
		if (obj == null) {
			return false;
		}

		// Only the exact same runtime class can be equal; a subclass instance is never equal to a
		// base instance.
		if (this.getClass() != obj.getClass()) {
			return false;
		}

		ParagraphProperties other = (ParagraphProperties)obj;
		// The five scalar fields are compared first, and the && chain stops early, so
		// FormatCache.isEqual runs only when all of them match.
		equal = (this.getLevel() == other.getLevel())
				&& (this.isEnabled() == other.isEnabled())
				&& (this.isVisible() == other.isVisible())
				&& (this.getCount() == other.getCount())
				&& (this.getOffset() == other.getOffset())
				&& this.getInnerFormat().isEqual(other.getInnerFormat());

		return equal;
	}

	@Override
	public int hashCode() {
		// innerFormat is left out of the hash. That still keeps the hashCode contract, because
		// objects that are equal must already match on these five fields.
		return java.util.Objects.hash(level, enabled, visible, count, offset);
	}

	private int level;

	private boolean visible;

	private boolean enabled;

	private int count;

	private long offset;

	private FormatCache innerFormat;
}
