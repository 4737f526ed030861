/*
 * Describes a bitmap image record (width, height, stride, pixel format, type and nested image
 * data) and turns it into a Bitmap2. toBitmap either hands off to the nested data or builds a
 * bitmap from a BitmapObject's palette and pixel rows. getMetrics wraps whatever toBitmap returns.
 * equals and hashCode both cover all six fields, and getSize adds a fixed 20 bytes to the nested
 * data's size.
 */
package com.aspose.slides.internal.brushes;

public final class BitmapData extends ImageDataBase
{
	private ImageDataBase bitmapData;
	private long pixelFormat;
	private int height;
	private int stride;
	private long type;
	private int width;

    @Override
    public com.aspose.slides.internal.color.Bitmap2 toBitmap()
	{
		// The type decides the path: type 1 delegates entirely, and any other value takes the
		// raw-pixel path below.
		long type = getType();
		ImageDataBase imageData = getBitmapData();
		// type 1: the nested image data builds the bitmap itself
		if (type == 1L)
		{
			return imageData.toBitmap();
		}

        // On the raw-pixel path the nested data is read as a BitmapObject, which supplies both the
        // palette and the row arrays.
        BitmapObject bitmapObject = com.aspose.slides.internal.util.TypeUtil.castTo(imageData, BitmapObject.class);
        com.aspose.slides.internal.metafile4.ColorPalette palette;
		// The low 32 bits of the stored pixel format serve both as the Bitmap2 construction format
		// and as the lockBits format.
		int flags = (int)getPixelFormat();
        com.aspose.slides.internal.color.Bitmap2 bitmap = new com.aspose.slides.internal.color.Bitmap2(getWidth(), getHeight(), flags);
		// copy the stored palette entries into the bitmap's palette
		if ((flags & 0x10000) == 65536)
		{
            palette = bitmap.getPalette();
            // The palette count is read as an unsigned 32-bit value, so each counted entry is
            // converted through toColor into the bitmap's palette.
            for (int i = 0; i < (bitmapObject.getBitmap().getPaletteCount() & 0xffffffffL); i++) {
				palette.getEntries()[i] = bitmapObject.getBitmap().getPaletteEntries()[i].toColor();
			}

			// The palette is written back after editing so the bitmap uses the filled entries.
			bitmap.setPalette(palette);
		}

		// copy the raw pixel rows one after another into the locked bitmap buffer
		com.aspose.slides.internal.metafile4.PixelOptions realPixelData = bitmap.lockBits(new com.aspose.slides.internal.color.Rectangle(0, 0, getWidth(), getHeight()), 2 , flags);
		com.aspose.slides.ms.System.Identifier buff = realPixelData.getDataPointer();
		// Capacity is the locked buffer size in bytes. A negative stride still counts by its
		// magnitude, and a negative height yields 0. For example, stride -40 and height 3 give
		// 120, while height -3 gives 0 and copies nothing.
		long capacity = (long) Math.abs(getStride()) * Math.max(getHeight(), 0);
		long written = 0;
		for (int i = 0; i < bitmapObject.getBitmapData().length; i++) {
			int length = bitmapObject.getBitmapData()[i].length;
			// Rows are clipped so the total never goes past capacity. With three 50-byte rows and
			// capacity 120, the third copies only 20 bytes, and any fourth row would get 0 and
			// stop the loop.
			if (written + length > capacity) {
				length = (int) (capacity - written);
			}
			if (length <= 0) {
				break;
			}
			com.aspose.slides.internal.interop.ByteCopy.copy(bitmapObject.getBitmapData()[i], 0, buff, length);
			// The destination pointer moves forward by the bytes just copied, so rows land back to
			// back with no padding between them.
			buff = new com.aspose.slides.ms.System.Identifier(buff.toLong() + length);
			written += length;
		}
		// The frame is added only after every row has been copied into the locked buffer.
		bitmap.addFrame(realPixelData);
		return bitmap;
	}

	public final ImageDataBase getBitmapData()
	{
		return bitmapData;
	}

    @Override
	public com.aspose.slides.internal.metrics3.MetricsBase getMetrics()
	{
		return new com.aspose.slides.internal.metrics3.MetricsAdapter(toBitmap());
	}

	public final void setHeight(int value)
	{
		height = value;
	}

	public final void setWidth(int value)
	{
		width = value;
	}

	public final void setStride(int value)
	{
		stride = value;
	}

	public final void setPixelFormat(long value)
	{
		pixelFormat = value;
	}

	public final void setType(long value)
	{
		type = value;
	}

	public final void setBitmapData(ImageDataBase value)
	{
		bitmapData = value;
	}

	private boolean isBitmapDataEqual(BitmapData other)
	{
		return com.aspose.slides.ms.System.TypeHelper.objectEquals(bitmapData, other.bitmapData)
			&& height == other.height
			&& pixelFormat == other.pixelFormat
			&& stride == other.stride
			&& type == other.type
			&& width == other.width;
	}

	public final int getStride()
	{
		return stride;
	}

	public final long getType()
	{
		return type;
	}

	public final int getWidth()
	{
		return width;
	}

    @Override
	public boolean equals(Object obj) {
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
			return false;
		}
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
			return true;
		}
		// A null or non-BitmapData argument is unequal. Otherwise the nested data is compared with
		// objectEquals and the five scalar fields with ==.
		return com.aspose.slides.internal.util.TypeUtil.isInstance(obj, BitmapData.class) && isBitmapDataEqual((BitmapData) obj);
	}

    @Override
	public int hashCode() {
		// Hash uses the 397 multiply-xor chain over the same fields equals compares. The long
		// fields contribute only their low 32 bits, and a null nested object counts as 0.
		int hashCode = bitmapData != null ? bitmapData.hashCode() : 0;
		hashCode = (hashCode * 397) ^ height;
		hashCode = (hashCode * 397) ^ (int)pixelFormat;
		hashCode = (hashCode * 397) ^ stride;
		hashCode = (hashCode * 397) ^ (int)type;
		hashCode = (hashCode * 397) ^ width;
		return hashCode;
	}

	public final int getHeight()
	{
		return height;
	}

	public final long getPixelFormat()
	{
		return pixelFormat;
	}

    @Override
	public String toString()
	{
		// The pixel format and type are printed by their enum names rather than as numbers.
		return com.aspose.slides.ms.System.StringHelper.format("[BitmapData: {0}, Height: {1}, PixelFormat: {2}, Stride: {3}, Type: {4}, Width: {5}]",
				bitmapData,
				height,
				com.aspose.slides.ms.System.EnumNames.toName(com.aspose.slides.internal.enums.PixelFormat.class, pixelFormat),
				stride,
				com.aspose.slides.ms.System.EnumNames.toName(com.aspose.slides.internal.enums.BitmapType.class, type),
				width);
	}

    @Override
    public int getSize() {
        // A null bitmapData makes this throw a NullPointerException.
        return 20 + bitmapData.getSize();
    }
}
