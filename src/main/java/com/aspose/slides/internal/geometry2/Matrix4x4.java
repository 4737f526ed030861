/*
 * A 4x4 float matrix that acts on row vectors. A point (x, y, z, 1) is multiplied on the left, so
 * row 3 (m30 to m32) holds the translation and column 3 gives the homogeneous w. Factories build
 * rotations, perspective and orthographic projections, and a view matrix from lookAt. multiply(m1,
 * m2) composes matrices so that m1 is applied first. Instances are mutable values copied through
 * copy and copyTo, and identity() returns one shared instance.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class Matrix4x4 extends ValueType
{
	/**
	 * Returned by every identity() call. perspective and orthographic copy it before writing, and
	 * copyTo aimed at it would change every later identity() result.
	 */
	private static final Matrix4x4 IDENTITY = new Matrix4x4(1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f);
	private float m00;
	private float m01;
	private float m02;
	private float m03;

	private float m10;
	private float m11;
	private float m12;
	private float m13;

	private float m20;
	private float m21;
	private float m22;
	private float m23;

	private float m30;
	private float m31;
	private float m32;
	private float m33;

	public Matrix4x4(float m00, float m01, float m02, float m03,
		float m10, float m11, float m12, float m13,
		float m20, float m21, float m22, float m23,
		float m30, float m31, float m32, float m33)
	{
		this.m00 = m00;
		this.m01 = m01;
		this.m02 = m02;
		this.m03 = m03;

		this.m10 = m10;
		this.m11 = m11;
		this.m12 = m12;
		this.m13 = m13;

		this.m20 = m20;
		this.m21 = m21;
		this.m22 = m22;
		this.m23 = m23;

		this.m30 = m30;
		this.m31 = m31;
		this.m32 = m32;
		this.m33 = m33;
	}

	public final Vector3 transformPoint(Vector3 point)
	{
		// w is the point dotted with column 3, and every coordinate is divided by it. A w of zero
		// gives infinity or NaN rather than an exception. Under perspective, w equals -z, so a
		// point at z = -2 is divided by 2.
		float num0 = point.getX() * m03 + point.getY() * m13 + point.getZ() * m23 + m33;
		return new Vector3
		(
			(point.getX() * m00 + point.getY() * m10 + point.getZ() * m20 + m30) / num0,
			(point.getX() * m01 + point.getY() * m11 + point.getZ() * m21 + m31) / num0,
			(point.getX() * m02 + point.getY() * m12 + point.getZ() * m22 + m32) / num0
		);
	}

	/**
	 * Computes the same product as transformPoint but returns w as the fourth component instead of
	 * dividing by it.
	 */
	public final Vector4 transformToVector4(Vector3 vec)
	{
		return new Vector4(
			vec.getX() * m00 + vec.getY() * m10 + vec.getZ() * m20 + m30,
			vec.getX() * m01 + vec.getY() * m11 + vec.getZ() * m21 + m31,
			vec.getX() * m02 + vec.getY() * m12 + vec.getZ() * m22 + m32,
			vec.getX() * m03 + vec.getY() * m13 + vec.getZ() * m23 + m33
		);
	}

	public final Vector3 getTranslation()
	{
		return new Vector3(m30, m31, m32);
	}

	public static Matrix4x4 identity()
	{
		return IDENTITY;
	}

	// Returns a matrix filled with NaN when the determinant is too small to invert.
	public final Matrix4x4 invert()
	{
		// num1 to num18 are 2x2 minors shared by the cofactors below. num19 is the determinant,
		// expanded along row 0.
		float num1 = (m22 * m33) - (m23 * m32);
		float num2 = (m21 * m33) - (m23 * m31);
		float num3 = (m21 * m32) - (m22 * m31);
		float num4 = (m20 * m31) - (m21 * m30);
		float num5 = (m12 * m33) - (m13 * m32);
		float num6 = (m20 * m32) - (m22 * m30);
		float num7 = (m11 * m33) - (m13 * m31);
		float num8 = (m11 * m32) - (m12 * m31);
		float num9 = (m12 * m23) - (m13 * m22);
		float num10 = (m11 * m23) - (m13 * m21);
		float num11 = (m11 * m22) - (m12 * m21);
		float num12 = (m20 * m33) - (m23 * m30);
		float num13 = (m33 * m10) - (m13 * m30);
		float num14 = (m32 * m10) - (m12 * m30);
		float num15 = (m23 * m10) - (m13 * m20);
		float num16 = (m22 * m10) - (m12 * m20);
		float num17 = (m31 * m10) - (m30 * m11);
		float num18 = (m21 * m10) - (m20 * m11);
		float num19 = m00 * (m11 * num1 - m12 * num2 + m13 * num3)
			- m01 * (m10 * num1 - m12 * num12 + m13 * num6)
			+ m02 * (m10 * num2 - m11 * num12 + m13 * num4)
			- m03 * (m10 * num3 - m11 * num6 + m12 * num4);
		// Float.MIN_VALUE is the smallest positive subnormal float, so only a determinant that is
		// zero, or nearly zero at that scale, is rejected.
		if (MathHelper.abs(num19) < Float.MIN_VALUE)
		{
			return new Matrix4x4
			(
				Float.NaN, Float.NaN, Float.NaN, Float.NaN,
				Float.NaN, Float.NaN, Float.NaN, Float.NaN,
				Float.NaN, Float.NaN, Float.NaN, Float.NaN,
				Float.NaN, Float.NaN, Float.NaN, Float.NaN
			);
		}
		// Each output entry is a cofactor scaled by this reciprocal of the determinant.
		float num20 = 1.0f / num19;
		return new Matrix4x4
		(
			num20 * (m11 * num1 - m12 * num2 + m13 * num3),
			num20 * -(m01 * num1 - m02 * num2 + m03 * num3),
			num20 * (m01 * num5 - m02 * num7 + m03 * num8),
			num20 * -(m01 * num9 - m02 * num10 + m03 * num11),
			num20 * -(m10 * num1 - m12 * num12 + m13 * num6),
			num20 * (num1 * m00 - m02 * num12 + m03 * num6),
			num20 * -(num5 * m00 - m02 * num13 + m03 * num14),
			num20 * (num9 * m00 - m02 * num15 + m03 * num16),
			num20 * (m10 * num2 - m11 * num12 + m13 * num4),
			num20 * -(num2 * m00 - m01 * num12 + m03 * num4),
			num20 * (num7 * m00 - num13 * m01 + m03 * num17),
			num20 * -(num10 * m00 - num15 * m01 + m03 * num18),
			num20 * -(m10 * num3 - m11 * num6 + m12 * num4),
			num20 * (m00 * num3 - m01 * num6 + m02 * num4),
			num20 * -(num8 * m00 - num14 * m01 + num17 * m02),
			num20 * (m00 * num11 - m01 * num16 + m02 * num18)
		);
	}

	public static Matrix4x4 rotationX(float angle)
	{
		// Row-vector layout: with angle pi/2 the y axis (0, 1, 0) maps to row 1, which is (0, 0,
		// 1), i.e. onto z.
		float num2 = (float)MathHelper.cos(angle);
		float num = (float)MathHelper.sin(angle);
		return new Matrix4x4
		(
			1f, 0f, 0f, 0f,
			0f, num2, num, 0f,
			0f, -num, num2, 0f,
			0f, 0f, 0f, 1f
		);
	}

	public static Matrix4x4 rotationY(float angle)
	{
		float num2 = (float)MathHelper.cos(angle);
		float num = (float)MathHelper.sin(angle);
		// With angle pi/2 the x axis maps to row 0, which is (0, 0, -1).
		return new Matrix4x4
		(
			num2, 0f, -num, 0f,
			0f, 1f, 0f, 0f,
			num, 0f, num2, 0f,
			0f, 0f, 0f, 1f
		);
	}

	public static Matrix4x4 rotationZ(float angle)
	{
		float num2 = (float)MathHelper.cos(angle);
		float num = (float)MathHelper.sin(angle);
		// With angle pi/2 the x axis maps to row 0, which is (0, 1, 0).
		return new Matrix4x4
		(
			num2, num, 0f, 0f,
			-num, num2, 0f, 0f,
			0f, 0f, 1f, 0f,
			0f, 0f, 0f, 1f
		);
	}

	public final Vector3 transformDirection(Vector3 vec)
	{
		// Uses only the upper 3x3 block, so translation and the w column are ignored and nothing
		// is divided.
		return new Vector3
		(
			vec.getX() * m00 + vec.getY() * m10 + vec.getZ() * m20,
			vec.getX() * m01 + vec.getY() * m11 + vec.getZ() * m21,
			vec.getX() * m02 + vec.getY() * m12 + vec.getZ() * m22
		);
	}

	public static Matrix4x4 perspective(float fovy, float aspect, float near, float far)
	{
		Matrix4x4 mat = identity().copy();
		// n is the cotangent of half the vertical field of view, e.g. 1 for fovy pi/2. x is
		// additionally divided by aspect.
		float n = 1.0f / (float)MathHelper.tan(fovy * .5f);
		float p = near - far;

		mat.m00 = n / aspect;
		mat.m11 = n;
		// After the divide by w = -z (set through m23 and m33), depth maps z = -near to 0 and z =
		// -far to 1. Example with near 1 and far 10: z = -10 gives z' = 10 and w = 10, so the
		// depth is 1.
		mat.m22 = far / p;
		mat.m33 = 0f;
		mat.m32 = (near * far) / p;
		mat.m23 = -1f;

		return mat;
	}

	public static Matrix4x4 orthographic(float width, float height, float near, float far)
	{
		Matrix4x4 mat = identity().copy();
		// Maps x in [-width/2, width/2] and y in [-height/2, height/2] to [-1, 1], maps z from
		// -near to 0 and from -far to 1, and leaves w at 1.
		float p = near - far;

		mat.m00 = 2.0f / width;
		mat.m11 = 2.0f / height;
		mat.m22 = 1.0f / p;
		mat.m32 = near / p;

		return mat;
	}

	public static Matrix4x4 lookAt(Vector3 eye, Vector3 target, Vector3 up)
	{
		// forward points from target toward eye. right = up × forward and upNormalized = forward ×
		// right. upNormalized is unit length because forward and right are unit vectors and
		// perpendicular to each other.
		Vector3 forward = Vector3.subtract(eye, target).normalize().copy();
		Vector3 right = Vector3.cross(up.copy(), forward.copy()).normalize().copy();
		Vector3 upNormalized = Vector3.cross(forward.copy(), right.copy()).copy();

		// The three axes form the columns, and row 3 holds minus each axis dotted with eye, which
		// moves eye to the origin. Example: eye (0,0,5), target at the origin and up (0,1,0) give
		// the identity axes and row 3 (0, 0, -5). The target then lands at z = -5, which is in
		// front for perspective.
		return new Matrix4x4
		(
			right.getX(), upNormalized.getX(), forward.getX(), 0f,
			right.getY(), upNormalized.getY(), forward.getY(), 0f,
			right.getZ(), upNormalized.getZ(), forward.getZ(), 0f,
			-Vector3.dot(right.copy(), eye.copy()), -Vector3.dot(upNormalized.copy(), eye.copy()), -Vector3.dot(forward.copy(), eye.copy()), 1f
		);
	}

	public static Matrix4x4 multiply(Matrix4x4 m1, Matrix4x4 m2)
	{
		// Entry (i, j) is row i of m1 dotted with column j of m2. For row vectors, v·(m1·m2)
		// applies m1 first.
		return new Matrix4x4
		(
			(m1.m00 * m2.m00) + (m1.m01 * m2.m10) + (m1.m02 * m2.m20) + (m1.m03 * m2.m30),
			(m1.m00 * m2.m01) + (m1.m01 * m2.m11) + (m1.m02 * m2.m21) + (m1.m03 * m2.m31),
			(m1.m00 * m2.m02) + (m1.m01 * m2.m12) + (m1.m02 * m2.m22) + (m1.m03 * m2.m32),
			(m1.m00 * m2.m03) + (m1.m01 * m2.m13) + (m1.m02 * m2.m23) + (m1.m03 * m2.m33),
			(m1.m10 * m2.m00) + (m1.m11 * m2.m10) + (m1.m12 * m2.m20) + (m1.m13 * m2.m30),
			(m1.m10 * m2.m01) + (m1.m11 * m2.m11) + (m1.m12 * m2.m21) + (m1.m13 * m2.m31),
			(m1.m10 * m2.m02) + (m1.m11 * m2.m12) + (m1.m12 * m2.m22) + (m1.m13 * m2.m32),
			(m1.m10 * m2.m03) + (m1.m11 * m2.m13) + (m1.m12 * m2.m23) + (m1.m13 * m2.m33),
			(m1.m20 * m2.m00) + (m1.m21 * m2.m10) + (m1.m22 * m2.m20) + (m1.m23 * m2.m30),
			(m1.m20 * m2.m01) + (m1.m21 * m2.m11) + (m1.m22 * m2.m21) + (m1.m23 * m2.m31),
			(m1.m20 * m2.m02) + (m1.m21 * m2.m12) + (m1.m22 * m2.m22) + (m1.m23 * m2.m32),
			(m1.m20 * m2.m03) + (m1.m21 * m2.m13) + (m1.m22 * m2.m23) + (m1.m23 * m2.m33),
			(m1.m30 * m2.m00) + (m1.m31 * m2.m10) + (m1.m32 * m2.m20) + (m1.m33 * m2.m30),
			(m1.m30 * m2.m01) + (m1.m31 * m2.m11) + (m1.m32 * m2.m21) + (m1.m33 * m2.m31),
			(m1.m30 * m2.m02) + (m1.m31 * m2.m12) + (m1.m32 * m2.m22) + (m1.m33 * m2.m32),
			(m1.m30 * m2.m03) + (m1.m31 * m2.m13) + (m1.m32 * m2.m23) + (m1.m33 * m2.m33)
		);
	}

	public final void copyTo(Matrix4x4 result)
	{
		result.m00 = m00;
		result.m01 = m01;
		result.m02 = m02;
		result.m03 = m03;

		result.m10 = m10;
		result.m11 = m11;
		result.m12 = m12;
		result.m13 = m13;

		result.m20 = m20;
		result.m21 = m21;
		result.m22 = m22;
		result.m23 = m23;

		result.m30 = m30;
		result.m31 = m31;
		result.m32 = m32;
		result.m33 = m33;
	}

	/**
	 * All sixteen fields start at 0, so this constructor makes the zero matrix, not the identity.
	 */
	public Matrix4x4()
	{
	}
	@Override public Object Clone()
	{
		return copy();
	}
	@Override public void CloneTo(Object t)
	{
		copyTo((Matrix4x4) t);
	}

	public Matrix4x4 copy()
	{
		Matrix4x4 output = new Matrix4x4();
		copyTo(output);
		return output;
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	@Override
	public boolean equals(Object obj)
	{
		// Fields are compared with ==. A matrix holding NaN, such as a failed invert result,
		// therefore equals only itself through the reference check, while 0 and -0 compare equal.
		if (TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof Matrix4x4))
		{
			return false;
		}
		return isSameAs((Matrix4x4)obj);
	}

	private boolean isSameAs(Matrix4x4 other)
	{
		return ((((other.m00 == m00) && (other.m01 == m01)) && ((other.m02 == m02) && (other.m03 == m03))) &&
			  (((other.m10 == m10) && (other.m11 == m11)) && ((other.m12 == m12) && (other.m13 == m13))) &&
			  (((other.m20 == m20) && (other.m21 == m21)) && ((other.m22 == m22) && (other.m23 == m23))) &&
			  (((other.m30 == m30) && (other.m31 == m31)) && ((other.m32 == m32) && (other.m33 == m33))));
	}
	public final float getM20()
	{
		return m20;
	}
	public final float getM21()
	{
		return m21;
	}
	public final float getM23()
	{
		return m23;
	}
}
