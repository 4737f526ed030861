/*
 * Mutable two-component float vector with value-type copy semantics: copy, Clone and clone each
 * return a new instance filled by copyTo, and the static arithmetic methods return new vectors
 * without changing their arguments.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class Vector2 extends ValueType {

	private float x;
	private float y;

	public Vector2() {
	}

	/**
	 * Sets both components, e.g. Vector2(0) is the origin.
	 */
	public Vector2(float value) {
		setX(value);
		setY(value);
	}

	public Vector2(float x, float y) {
		setX(x);
		setY(y);
	}

	public Vector2(PointF2 point) {
		setX(point.getX());
		setY(point.getY());
	}

	public final float getX() {
		return x;
	}

	public final float getY() {
		return y;
	}

	public static Vector2 add(Vector2 self, Vector2 other) {
		return new Vector2(self.getX() + other.getX(), self.getY() + other.getY());
	}

	public static Vector2 multiply(Vector2 self, float factor) {
		return new Vector2(self.getX() * factor, self.getY() * factor);
	}

	/**
	 * factor is not checked, so dividing by 0 yields infinite or NaN components under float rules.
	 */
	public static Vector2 divide(Vector2 self, float factor) {
		return new Vector2(self.getX() / factor, self.getY() / factor);
	}

	public static Vector2 subtract(Vector2 self, Vector2 other) {
		return new Vector2(self.getX() - other.getX(), self.getY() - other.getY());
	}

	public final void setX(float value) {
		x = value;
	}

	public final void setY(float value) {
		y = value;
	}

	private boolean isSameAs(Vector2 other) {
		return true;
	}

	public void copyTo(Vector2 target) {
		target.x = this.x;
		target.y = this.y;
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj)) {
			return false;
		}

		if (TypeHelper.referenceEquals(this, obj)) {
			return true;
		}

		if (!(obj instanceof Vector2)) {
			return false;
		}

		return isSameAs((Vector2)obj);
	}

	public final float getLength() {
		return (float)MathHelper.sqrt((getX() * getX()) + (getY() * getY()));
	}

	/**
	 * A zero length returns (0, 0) instead of dividing by zero; otherwise e.g. (3, 4) has length 5
	 * and becomes (0.6, 0.8).
	 */
	public final Vector2 normalize() {
		float l = (float)MathHelper.sqrt((getX() * getX()) + (getY() * getY()));
		return l > 0f ? new Vector2(getX() / l, getY() / l) : new Vector2(0);
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object target) {
		// target must be a Vector2, or the cast throws ClassCastException.
		copyTo((Vector2)target);
	}

	public Vector2 copy() {
		Vector2 copy = new Vector2();
		copyTo(copy);
		return copy;
	}

	@Override
	public Object clone() {
		return copy();
	}
}
