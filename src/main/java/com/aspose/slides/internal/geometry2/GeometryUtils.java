/*
 * Static float helpers for a software rasterizer: clamping, interpolation, barycentric weights
 * over a 2D triangle, mapping from a -1..1 range to pixels, RGBA byte packing, tolerance
 * comparison and segment intersection. computeBarycentric produces the weights that
 * interpolatePoint, interpolateColor and interpolateVector3 pass to interpolateBarycentric one
 * component at a time. Triple is a generic three-field value holder. None of the methods keep
 * state.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class GeometryUtils {

	public static float max(float value, float... args) {
		for (float current : args) {
			value = MathHelper.max(value, current);
		}
		return value;
	}

	public static float min(float value, float... args) {
		for (float current : args) {
			value = MathHelper.min(value, current);
		}
		return value;
	}

	public static float saturate(float value) {
		return MathHelper.min(1f, MathHelper.max(0f, value));
	}

	/**
	 * The coefficient is not clamped: 0 gives min, 1 gives max, and 2 extrapolates, e.g. lerp(10,
	 * 20, 2) is 30.
	 */
	public static float lerp(float min, float max, float coefficient) {
		return min + coefficient * (max - min);
	}

	public static float toRadians(float angle) {
		return (float)(angle * (Math.PI / 180));
	}

	public static double toRadians(double angle) {
		return angle * (Math.PI / 180);
	}

	public static Vector2 interpolatePoint(Vector2 p1, Vector2 p2, Vector2 p3, Vector3 weights) {
		return new Vector2(
			interpolateBarycentric(p1.getX(), p2.getX(), p3.getX(), weights.copy()),
			interpolateBarycentric(p1.getY(), p2.getY(), p3.getY(), weights.copy())
		);
	}

	public static Vector4 interpolateColor(Vector4 c1, Vector4 c2, Vector4 c3, Vector3 weights) {
		return new Vector4(
			interpolateBarycentric(c1.getX(), c2.getX(), c3.getX(), weights.copy()),
			interpolateBarycentric(c1.getY(), c2.getY(), c3.getY(), weights.copy()),
			interpolateBarycentric(c1.getZ(), c2.getZ(), c3.getZ(), weights.copy()),
			interpolateBarycentric(c1.getW(), c2.getW(), c3.getW(), weights.copy())
		);
	}

	public static Vector3 interpolateVector3(Vector3 v1, Vector3 v2, Vector3 v3, Vector3 weights) {
		return new Vector3(
			interpolateBarycentric(v1.getX(), v2.getX(), v3.getX(), weights.copy()),
			interpolateBarycentric(v1.getY(), v2.getY(), v3.getY(), weights.copy()),
			interpolateBarycentric(v1.getZ(), v2.getZ(), v3.getZ(), weights.copy())
		);
	}

	public static Vector3 saturate(Vector3 value) {
		return new Vector3(
			MathHelper.min(1.0f, MathHelper.max(0.0f, value.getX())),
			MathHelper.min(1.0f, MathHelper.max(0.0f, value.getY())),
			MathHelper.min(1.0f, MathHelper.max(0.0f, value.getZ()))
		);
	}

	/**
	 * The weights always sum to 1, since the first is 1 minus the other two; the degenerate
	 * fallback (-1, 1, 1) does too. The Float.MIN_VALUE test only rejects a zero or subnormal z,
	 * so nearly flat triangles still divide.
	 */
	public static Vector3 computeBarycentric(Vector2 p1, Vector2 p2, Vector2 p3, Vector2 pt) {
		Vector3 v1 = new Vector3(p3.getX() - p1.getX(), p2.getX() - p1.getX(), p1.getX() - pt.getX());
		Vector3 v2 = new Vector3(p3.getY() - p1.getY(), p2.getY() - p1.getY(), p1.getY() - pt.getY());

		Vector3 cross = Vector3.cross(v1, v2).copy();

		// a degenerate triangle yields weights with a negative component
		return MathHelper.abs(cross.getZ()) > Float.MIN_VALUE
			? new Vector3(1.0f - (cross.getX() + cross.getY()) / cross.getZ(), cross.getY() / cross.getZ(), cross.getX() / cross.getZ())
			: new Vector3(-1.0f, 1.0f, 1.0f);
	}

	/**
	 * Weighted sum of the three values, e.g. values 0, 4, 8 with weights (0.5, 0.25, 0.25) give 0
	 * + 1 + 2 = 3.
	 */
	public static float interpolateBarycentric(float val1, float val2, float val3, Vector3 weights) {
		return val1 * weights.getX() + val2 * weights.getY() + val3 * weights.getZ();
	}

	/**
	 * Maps x from -1..1 to 0..width and y from 1..-1 to 0..height, so rows grow downward; e.g.
	 * width 200 and x 0 give 100, and y 1 gives row 0.
	 */
	public static Vector2i toPixel(Vector4 vector, int width, int height) {
		return new Vector2i(
			TypeUtil.convertToInt(Float.valueOf((vector.getX() + 1.0f) * width * 0.5f), 13),
			TypeUtil.convertToInt(Float.valueOf((1.0f - vector.getY()) * height * 0.5f), 13)
		);
	}

	/**
	 * Each channel is clamped to 0..1 before scaling by 255, e.g. 1.5 writes 255 and -0.2 writes
	 * 0; four bytes go from offset in x, y, z, w order.
	 */
	public static void writeRgba(Vector4 color, byte[] bytes, int offset) {

		bytes[offset] = TypeUtil.convertToByte(saturate(color.getX()) * 255.0f, 13);
		bytes[offset + 1] = TypeUtil.convertToByte(saturate(color.getY()) * 255.0f, 13);
		bytes[offset + 2] = TypeUtil.convertToByte(saturate(color.getZ()) * 255.0f, 13);
		bytes[offset + 3] = TypeUtil.convertToByte(saturate(color.getW()) * 255.0f, 13);
	}

	public static boolean nearlyEquals(Vector2 a, Vector2 b) {
		return nearlyEqualsWithin(a, b, 0.001f);
	}

	/**
	 * The test is strict, so a difference of exactly epsilon counts as not equal.
	 */
	public static boolean nearlyEqualsWithin(Vector2 a, Vector2 b, float epsilon) {
		return MathHelper.abs(a.getX() - b.getX()) < epsilon && MathHelper.abs(a.getY() - b.getY()) < epsilon;
	}

	public static boolean intersectSegments(Vector2 aStart, Vector2 aEnd, Vector2 bStart, Vector2 bEnd, Vector2[] result) {
		// result needs at least one slot, and on every false return result[0] stays NaN.
		result[0] = new Vector2(Float.NaN, Float.NaN);

		Vector2 a = Vector2.subtract(aEnd, aStart).copy();
		Vector2 b = Vector2.subtract(bEnd, bStart).copy();

		float denominator = a.getX() * b.getY() - b.getX() * a.getY();

		if (denominator == 0.0f) {
			return false;
		}

		// s and t are the parameters along b and a scaled by denominator; comparing them with 0
		// and denominator, using its sign, checks 0..1 without dividing, and endpoints count as
		// hits.
		boolean crossedFlag = denominator > 0;

		Vector2 c = Vector2.subtract(aStart, bStart).copy();

		float s = a.getX() * c.getY() - a.getY() * c.getX();

		if (s < 0 == crossedFlag) {
			return false;
		}

		float t = b.getX() * c.getY() - b.getY() * c.getX();

		if (t < 0 == crossedFlag) {
			return false;
		}

		if (s > denominator == crossedFlag || t > denominator == crossedFlag) {
			return false;
		}

		// E.g. a from (0,0) to (2,0) and b from (1,-1) to (1,1): denominator 4, s 2, t 2, so t
		// becomes 0.5 and the point is (1,0).
		t = t / denominator;

		result[0] = new Vector2(aStart.getX() + t * a.getX(), aStart.getY() + t * a.getY());

		return true;
	}

	/**
	 * Copies are shallow, sharing the three references; equality compares the fields pairwise
	 * through TypeHelper.areEqual.
	 */
	public static class Triple<T> extends ValueType {

		public T first;
		public T second;
		public T third;

		public Triple<T> copy() {
			Triple<T> copy = new Triple<T>();
			copyTo(copy);
			return copy;
		}

		public void copyTo(Triple<T> target) {
			target.first = this.first;
			target.second = this.second;
			target.third = this.third;
		}

		@Override
		public boolean equals(Object obj) {
			if (TypeHelper.referenceEquals(null, obj)) {
				return false;
			}

			if (TypeHelper.referenceEquals(this, obj)) {
				return true;
			}

			if (!(obj instanceof Triple)) {
				return false;
			}

			return isEqualTo((Triple)obj);
		}

		private boolean isEqualTo(Triple<T> other) {
			return TypeHelper.areEqual(other.first, this.first)
				&& TypeHelper.areEqual(other.second, this.second)
				&& TypeHelper.areEqual(other.third, this.third);
		}

		@Override
		public Object Clone() {
			return copy();
		}

		@Override
		public void CloneTo(Object target) {
			copyTo((Triple)target);
		}

		@Override
		public Object clone() {
			return copy();
		}

	}
}
