package com.aspose.slides.internal.imageutil;

import com.aspose.slides.ms.System.MathHelper;

public final class Vector3
{
	/**
	 The X component of the vector.
	 */
	public float coordX;
	/**
	 The Y component of the vector.
	 */
	public float coordY;
	/**
	 The Z component of the vector.
	 */
	public float coordZ;

	public Vector3(float coordX, float coordY, float coordZ)
	{
		this.coordX = coordX;
		this.coordY = coordY;
		this.coordZ = coordZ;
	}

	public float length()
	{
		return (float) MathHelper.sqrt((float) (coordX * coordX + coordY * coordY + coordZ * coordZ));
	}

	public void normalize()
	{
		float vector3Length = length();
		// A zero-length vector is left as it is rather than divided by zero.
		if (vector3Length != 0.0f)
		{
			coordX /= vector3Length;
			coordY /= vector3Length;
			coordZ /= vector3Length;
		}
	}
}
