/*
 * Wraps an encoded image held as a byte array. toBitmap decodes it through a stream, and
 * getMetrics wraps the decoded result. Equality and hashing use the byte contents, and getSize is
 * the byte length.
 */
package com.aspose.slides.internal.brushes;

public final class CompressedImageData extends ImageDataBase
{
    private byte[] data;

    @Override
	public com.aspose.slides.internal.color.Bitmap2 toBitmap()
	{
		// The bytes are read through a ByteBufferStream by PixelFormats.fromStream, and the result
		// is cast to Bitmap2. A decoded object of another type causes a ClassCastException.
		return (com.aspose.slides.internal.color.Bitmap2)com.aspose.slides.internal.color.PixelFormats.fromStream(new com.aspose.slides.internal.fileio.ByteBufferStream(getData()));
	}

	public final void setData(byte[] value)
	{
		data = value;
	}

	private boolean isDataEqual(CompressedImageData other)
	{
		// The comparison is by content through bytesEqual, not by array identity.
		return com.aspose.slides.internal.textlayout4.TextMeasurer.bytesEqual(getData(), other.getData());
	}

    @Override
	public boolean equals(Object obj)
	{
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}
		return com.aspose.slides.internal.util.TypeUtil.isInstance(obj, CompressedImageData.class) && isDataEqual((CompressedImageData)obj);
	}

	public final byte[] getData()
	{
		return data;
	}

    @Override
	public int hashCode()
	{
		// The hash is computed from the wrapped array, so a null array gives 0.
		return getData() != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(getData()).hashCode() : 0;
	}

    @Override
	public com.aspose.slides.internal.metrics3.MetricsBase getMetrics()
	{
		return new com.aspose.slides.internal.metrics3.MetricsAdapter(toBitmap());
	}

    @Override
	public String toString()
	{
		return com.aspose.slides.ms.System.StringHelper.format("CompressedImageData: {0}", new Object[] { getData() });
	}

    @Override
    public int getSize() {
    	// A null array reports size 0 instead of throwing.
    	if (getData() != null) {
    		return getData().length;
    	}
    	
    	return 0;
    }
}
