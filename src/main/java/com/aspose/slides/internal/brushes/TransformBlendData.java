/*
 * Holds a transform matrix together with an array of blend patterns. equals and hashCode cover
 * both. toString and getSize tolerate a null transform, a null array and null elements in
 * different ways: toString skips only a null array, while getSize skips each null part. The size
 * is the sum of the sizes of whichever parts are present.
 */
package com.aspose.slides.internal.brushes;

public final class TransformBlendData extends MetafileRecord
{
	private TransformMatrix transform;
	private BlendPattern[] blendPattern;

	public final TransformMatrix getTransform()
	{
		return transform;
	}

	public final void setTransform(TransformMatrix value)
	{
		transform = value;
	}

	public final void setBlendPattern(BlendPattern[] value)
	{
		blendPattern = value;
	}

	private boolean isTransformBlendEqual(TransformBlendData other)
	{
		// The transform is compared with objectEquals and the blend patterns element by element
		// through objectsEqual.
		return com.aspose.slides.ms.System.TypeHelper.objectEquals(transform, other.transform)
			&& com.aspose.slides.internal.textlayout4.TextMeasurer.objectsEqual(blendPattern, other.blendPattern);
	}

    @Override
	public boolean equals(Object obj) {
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
			return false;
		}
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
			return true;
		}
		return com.aspose.slides.internal.util.TypeUtil.isInstance(obj, TransformBlendData.class) && isTransformBlendEqual((TransformBlendData) obj);
	}

    @Override
	public int hashCode() {
		int hashCode = transform != null ? transform.hashCode() : 0;
		// A null transform or a null pattern array each contributes 0 before the 397 multiply-xor
		// step.
		hashCode = (hashCode * 397) ^ (blendPattern != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(blendPattern).hashCode() : 0);
		return hashCode;
    }

	public final BlendPattern[] getBlendPattern() {
		return blendPattern;
	}

    @Override
	public String toString() {
		com.aspose.slides.internal.encoding.CharBuilder blendPattern = new com.aspose.slides.internal.encoding.CharBuilder();
		// A null array is skipped, but a null element inside it would throw when toString is
		// called on it.
		if (getBlendPattern() != null) for (BlendPattern bp : getBlendPattern()) {
			blendPattern.appendString(com.aspose.slides.ms.System.StringHelper.concat(bp.toString(), ", "));
		}

		return com.aspose.slides.ms.System.StringHelper.format("TransformMatrix: {0}, BlendPattern: {1}", transform, blendPattern);
	}

    @Override
    public int getSize() {
        // Size starts at 0 and adds only the parts that are present. A transform of size 24 plus
        // two patterns of size 8 and one null pattern gives 40.
        int size = 0;
        if (transform != null) {
            size += transform.getSize();
        }

        if (blendPattern != null) {
            for (BlendPattern bp : getBlendPattern()) {
                if (bp != null) {
                    size += bp.getSize();
                }
            }
        }

        return size;
    }
}
