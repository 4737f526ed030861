/*
 * Holds a palette-style descriptor and a two-dimensional byte array for a bitmap image record,
 * with value equality over both and a size total drawn from them. Turning it into a bitmap is
 * refused here, so callers must obtain pixels by another route.
 */
package com.aspose.slides.internal.brushes;

public final class BitmapObject extends ImageDataBase {
	private PaletteStyleData bitmap;
	private byte[][] bitmapData;

	@Override
	public com.aspose.slides.internal.color.Bitmap2 toBitmap() {
		// Always throws NotSupportedException; this type offers no conversion to a bitmap.
		throw new com.aspose.slides.exceptions.NotSupportedException("Use EmfPlusBitmap.GetBitmap() instead of this.");
	}

	public final void setBitmap(PaletteStyleData value) {
		this.bitmap = value;
	}

	public final void setBitmapData(byte[][] value) {
		this.bitmapData = value;
	}

	private boolean isEqualTo(BitmapObject other) {
		return (com.aspose.slides.ms.System.TypeHelper.objectEquals(this.bitmap, other.bitmap)
				&& com.aspose.slides.internal.textlayout4.TextMeasurer.objectsEqual(this.bitmapData, other.bitmapData));
	}

	@Override
	public boolean equals(Object obj) {
		// Null is never equal and the same reference always is; otherwise obj must be a
		// BitmapObject and both fields must match.
		return com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)
				? false
				: com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)
						? true
						: com.aspose.slides.internal.util.TypeUtil.isInstance(obj, BitmapObject.class)
								&& isEqualTo((BitmapObject)obj);
	}

	public final PaletteStyleData getBitmap() {
		return this.bitmap;
	}

	@Override
	public int hashCode() {
		return ((this.bitmap != null ? this.bitmap.hashCode() : 0)
				* 397
				^ (this.bitmapData != null
						? com.aspose.slides.ms.System.SystemArray.wrapArray(this.bitmapData, 1, true).hashCode()
						: 0));
	}

	@Override
	public com.aspose.slides.internal.metrics3.MetricsBase getMetrics() {
		return new com.aspose.slides.internal.metrics3.MetricsAdapter(this.toBitmap());
	}

	public final byte[][] getBitmapData() {
		return this.bitmapData;
	}

	@Override
	public int getSize()  {
		// Adds the descriptor's own size and the number of inner arrays in bitmapData, not their
		// byte lengths; either part contributes 0 when null.
		int result = 0;
		if (this.bitmap != null) {
			result += getBitmap().getSize();
		}
		if (this.bitmapData != null) {
			result += this.bitmapData.length;
		}

		return result;
	}
}
