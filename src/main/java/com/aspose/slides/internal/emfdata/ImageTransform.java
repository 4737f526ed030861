/*
 * Pairs a transform matrix with an image object as one record, and defines equality, hashing, size
 * and text form over those two parts. Either part may be null: hashing then uses 0 for it and
 * getSize counts it as 0 bytes.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public final class ImageTransform extends MetafileRecord {
	private Matrix2 transformMatrix;
	
	public final Matrix2 getTransformMatrix () {
		return transformMatrix;
	}
	
	public final void setTransformMatrix (Matrix2 value) {
		transformMatrix = value;
	}

	private ImageObject imageObject;

	public final ImageObject getImageObject () {
		return imageObject;
	}
	
	public final void setImageObject (ImageObject value) {
		imageObject = value;
	}
	
	private boolean equalsFields (ImageTransform transform) {
		return ObjectHelper.areEqual (transformMatrix, transform.transformMatrix) && ObjectHelper.areEqual (imageObject, transform.imageObject);
	}

	@Override
	public boolean equals (Object o) {
		if (ObjectHelper.referenceEquals (null, o))
			return false;
		if (ObjectHelper.referenceEquals (this, o))
			return true;
		return (TypeUtil.is (o, ImageTransform.class)) ? equalsFields ((ImageTransform)o) : false;
	}

	@Override
	public int hashCode () {
		final int prime = 397;
		// The matrix hash is multiplied by 397 before the image hash is XORed in, so the two parts
		// are not weighted alike.
		int result = (transformMatrix != null ? transformMatrix.hashCode () : 0) * prime;
		return result ^ (imageObject != null ? imageObject.hashCode () : 0);
	}

	@Override
	public int getSize() {
		// A record with neither part set has size 0.
		int size = 0;
		if (transformMatrix != null)
			size += transformMatrix.getSize();
		if (imageObject != null)
			size += imageObject.getSize();
		return size;
	}

	@Override
	public String toString() {
		return StringHelper.format("TransformMatrix: {0}, ImageObject: [{1}]", transformMatrix, imageObject);
	}
}
