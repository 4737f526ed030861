/*
 * Holds a camera's translation, scale, rotation, offset and pivot vectors plus an angle. Every
 * getter and setter goes through Vector3.copy(). createDefault builds one preset camera.
 * normalizeRotation rescales the stored rotation and returns the same camera so calls can be
 * chained. deepClone and cloneInternal both return the result of Object.clone.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.ms.System.DeepCloneable;

public class Camera implements DeepCloneable, Cloneable
{
	private Vector3 translation;
	private Vector3 scale;
	private Vector3 rotation;
	private Vector3 offset;
	private Vector3 pivot;
	private float angle;

	public Camera()
	{
		translation = new Vector3();
		scale = new Vector3();
		rotation = new Vector3();
		offset = new Vector3();
		pivot = new Vector3();
	}

	public final Vector3 getTranslation()
	{
		return translation.copy();
	}

	public final Vector3 getRotation()
	{
		return rotation.copy();
	}

	public final Vector3 getScale()
	{
		return scale.copy();
	}

	public final Vector3 getOffset()
	{
		return offset.copy();
	}

	public final float getAngle()
	{
		return angle;
	}

	public final void setAngle(float value)
	{
		angle = value;
	}

	public final void setRotation(Vector3 value)
	{
		rotation = value.copy();
	}

	public final void setScale(Vector3 value)
	{
		scale = value.copy();
	}

	public final void setOffset(Vector3 value)
	{
		offset = value.copy();
	}

	public final void setPivot(Vector3 value)
	{
		pivot = value.copy();
	}

	public final void setTranslation(Vector3 value)
	{
		translation = value.copy();
	}

	public static Camera createDefault()
	{
		Camera camera = new Camera();
		camera.setTranslation(new Vector3(0.1f, 0.1f, 0.1f));
		camera.setScale(new Vector3(1f, 1f, 1f));
		// The default rotation is the unit vector along (-1, -3, -2). Its length is sqrt(14),
		// about 3.742, so it becomes about (-0.267, -0.802, -0.535).
		Vector3 vec = new Vector3(-1.0f, -3.0f, -2.0f).normalize().copy();

		camera.setRotation(vec);
		camera.setOffset(new Vector3(1f, 1f, 1f));
		camera.setAngle(45f);
		camera.setPivot(new Vector3(0f, 0f, 0f));
		return camera;
	}

	protected Object cloneInternal()
	{
		try
		{
			return super.clone();
		}catch(CloneNotSupportedException e)
		{
			// Camera implements Cloneable, so super.clone() does not throw here. The checked
			// exception is only rewrapped as unchecked to fit the method signature.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public final Object deepClone()
	{
		return cloneInternal();
	}

	public final Camera normalizeRotation()
	{
		setRotation(getRotation().normalize().copy());
		return this;
	}
}
