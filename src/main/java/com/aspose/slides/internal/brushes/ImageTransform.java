/*
 * Pairs a transform matrix with an image object and treats the pair as one record for equality,
 * hashing, printing and size. Either part may be null. Equality and the hash both handle the
 * matrix first, then the image object.
 */
package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public final class ImageTransform extends MetafileRecord
{
	private TransformMatrix transformMatrix;
	private ImageObject imageObject;
	
	public final TransformMatrix getTransformMatrix()
	{
		return this.transformMatrix;
	}
	
	public final void setTransformMatrix(TransformMatrix value)
	{
		this.transformMatrix = value;
	}
	
	public final void setImageObject(ImageObject value)
	{
		this.imageObject = value;
	}
	
	private boolean sameFields(ImageTransform other)
	{
		return TypeHelper.areEqual(transformMatrix, other.transformMatrix) && 
			   TypeHelper.areEqual(imageObject, other.imageObject);
	}
	
	/**
	 * Determines whether the specified objects are equal.
	 * @return <b>true</b> if the specified object is equal to the current object; otherwise, <b>false</b>.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (null == obj)
		{ 
			return false; 
		}
		
		if ((Object)this == obj)
		{ 
			return true; 
		}
		 
		// The null and identity checks above run first, so sameFields only sees a separate,
		// non-null ImageTransform.
		return TypeUtil.isInstanceOf(obj,ImageTransform.class) && sameFields((ImageTransform)obj);
	}
	
	@Override
	public int hashCode()
	{
		int hashCode = transformMatrix != null ? transformMatrix.hashCode() : 0;
		hashCode *= 397;
		// The result is the matrix hash times 397, XORed with the image hash, with 0 standing in
		// for a null part.
		hashCode ^= imageObject != null ? imageObject.hashCode() : 0;
		return hashCode;
	}
	
	public final ImageObject getImageObject()
	{
		return imageObject;
	}
	
	@Override
	public String toString()
	{
		return StringHelper.format("TransformMatrix: {0}, ImageObject: [{1}]", transformMatrix, imageObject);
	}
	
	@Override
	public int getSize()
	{
		// A missing part adds 0 bytes, so an instance that has only an image object is exactly the
		// image object's size.
		return (transformMatrix != null ? transformMatrix.getSize() : 0) + (imageObject != null ? imageObject.getSize() : 0);
	}
}
