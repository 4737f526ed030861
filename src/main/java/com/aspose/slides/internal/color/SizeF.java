/*
 * Mutable pair of float width and height, where every clone-style method (copy, deepClone,
 * cloneSize, toSizeF, Clone and clone) builds a new instance and fills it through copyTo. Equality
 * compares both fields exactly, and hashCode truncates each field to int and XORs them. Conversion
 * to and from other object types is delegated to the DrawingCodecRegistry singleton.
 */
package com.aspose.slides.internal.color;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.backend.System.Drawing.DrawingCodecRegistry;

public class SizeF extends ValueType {
	private float width;

	public SizeF() {
		this.width = 0;
		this.height = 0;
	}

	/**
	 * Adds component-wise, e.g. (2, 3) plus (1.5, 4) gives (3.5, 7).
	 */
	public static SizeF add(SizeF sz1, SizeF sz2) {
		return new SizeF(sz1.getWidth() + sz2.getWidth(),
				sz1.getHeight() + sz2.getHeight());
	}

	private float height;

	public SizeF deepClone() { return copy(); }

	public SizeF cloneSize() { return copy(); }

	public SizeF toSizeF() { return copy(); }

	public SizeF copy() {
		SizeF result = new SizeF();
		this.copyTo(result);
		return result;
	}

	public float getHeight() {
		return this.height;
	}

	public float getWidth() {
		return this.width;
	}

	public SizeF(float w, float h) {
		this.width = w;
		this.height = h;
	}

	public Size2 toPoint() {
		// Casting truncates toward zero, e.g. (2.9, -1.7) becomes (2, -1).
		int x_tmp = (int) this.getWidth();
		int y_tmp = (int) this.getHeight();
		return new Size2(x_tmp, y_tmp);
	}

	public void copyTo(SizeF targetObj) {
		targetObj.setWidth(this.getWidth());
		targetObj.setHeight(this.getHeight());
	}

	public static <T> SizeF fromObject(T obj) {
		// A null input yields a zero size instead of reaching the registry.
		if (obj == null) {
			return new SizeF(0, 0);
		}
		return DrawingCodecRegistry.getInstance().toSizeF(obj);
	}

	private boolean equalsSize(SizeF sz) {
		return sz.getWidth() == this.getWidth()
				&& sz.getHeight() == this.getHeight();
	}

	public void setHeight(float value) {
		this.height = value;
	}

	public static <T> T toObject(SizeF sz) {
		if (sz == null)
			return null;
		// Null maps to null; otherwise the registry's result is cast unchecked to the caller's
		// type.
		return (T) DrawingCodecRegistry.getInstance().toObject(sz);
	}

	/**
	 * Exact float comparison, so a NaN in either field makes the sizes count as not equal.
	 */
	public static boolean notEquals(SizeF sz1, SizeF sz2) {
		return sz1.getWidth() != sz2.getWidth()
				|| sz1.getHeight() != sz2.getHeight();
	}

	/**
	 * Both names refer to one mutable instance, so a setter called on either changes both.
	 */
	public static SizeF Empty = new SizeF();
	public static SizeF EMPTY = Empty;

	public void setWidth(float value) {
		this.width = value;
	}

	public boolean isEmpty() {
		return this.getWidth() == 0 && this.getHeight() == 0;
	}

	@Override
	public SizeF Clone() {
		return this.copy();
	}

	@Override
	public void CloneTo(Object o) {
		this.copyTo((SizeF) o);
	}

	@Override
	public Object clone() {
		return this.copy();
	}

	@Override
	public boolean equals(Object obj) {
		assert obj != null;
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (!(obj instanceof SizeF))
			return false;
		return equalsSize((SizeF) obj);
	}

	@Override
	public int hashCode() {
		// Equal sizes truncate to equal ints, which keeps this consistent with equals; e.g. (3.7,
		// 5.2) gives 3 ^ 5 = 6.
		return (int) this.getWidth() ^ (int) this.getHeight();
	}

	@Override
	public String toString() {
		// The doubled braces produce literal braces, giving text of the form {Width=w, Height=h},
		// formatted with the invariant culture.
		return StringHelper
				.format("{{Width={0}, Height={1}}}",
						FloatHelper.toString(this.getWidth(),
								CultureInfo.getInvariantCulture()),
						FloatHelper.toString(this.getHeight(),
								CultureInfo.getInvariantCulture()));
	}
}
