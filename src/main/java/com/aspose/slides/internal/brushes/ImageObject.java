/*
 * Wraps an image payload and a numeric type on top of the versioned base, so equality, hashing and
 * printing each combine the base's version part with these two fields. The size is the payload's
 * size plus a fixed 8.
 */
package com.aspose.slides.internal.brushes;

public final class ImageObject extends VersionedObject  {
	private ImageDataBase imageData;
	private long type;

	public final ImageDataBase getImageData() {
		return this.imageData;
	}

	public final void setType(long value) {
		this.type = value;
	}

	public final void setImageData(ImageDataBase value) {
		this.imageData = value;
	}

	private boolean isEqualTo(ImageObject other) {
		// The version check from the base class runs first and short-circuits the field
		// comparisons.
		return ((super.equalsVersion(other)
				&& com.aspose.slides.ms.System.TypeHelper.objectEquals(this.imageData, other.imageData))
				&& this.type == other.type);
	}

	@Override
	public boolean equals(Object obj) {
		return com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)
				? false
				: com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)
						? true
						: com.aspose.slides.internal.util.TypeUtil.isInstance(obj, ImageObject.class)
								&& isEqualTo((ImageObject)obj);
	}

	@Override
	public int hashCode() {
		return (super.hashCode() * 397
				^ (this.imageData != null ? this.imageData.hashCode() : 0))
				* 397 ^ (int)this.type;
	}

	public final long getType() {
		return this.type;
	}

	@Override
	public String toString() {
		// The type is printed as its ImageType enum name.
		return com.aspose.slides.ms.System.StringHelper.format("{0}, ImageData: {1}, Type: {2}", super.toString(), this.imageData,
				com.aspose.slides.ms.System.EnumHelper.getEnumName(com.aspose.slides.internal.enums.ImageType.class, this.type));
	}

	@Override
	public int getSize()  {
		// A payload of 100 bytes gives 108; imageData must be set before this is called, or the
		// call throws NullPointerException.
		return this.imageData.getSize() + 8;
	}
}
