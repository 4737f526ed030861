/*
 * Wraps an image object together with the width, height, pixel format, stride and type of a bitmap
 * record, and turns it into a Bitmap2. When the type is 1, conversion is handed to the wrapped
 * object. Otherwise toImage allocates a bitmap, copies palette entries when the format has flag
 * 0x10000, locks the full rectangle and writes the wrapped BitmapData's pixel arrays into it in
 * order. getStream wraps that result in a BitmapImage. Equality, hashing and toString cover the
 * wrapped object and all five numeric fields.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.emfplusenums.BitmapDataType;
import com.aspose.slides.internal.emfplusenums.PixelFormat;
import com.aspose.slides.internal.drawing2.BitmapImage;
import com.aspose.slides.internal.drawing2.ImageBase;
import com.aspose.slides.internal.metafile4.ColorPalette;
import com.aspose.slides.internal.memory.NativeMemory;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.Identifier;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public final class BitmapData2 extends ImageObjectBase {
	private ImageObjectBase bitmap;

	public final ImageObjectBase getBitmap () {
		return bitmap;
	}
	public final void setBitmap (ImageObjectBase value) {
		bitmap = value;
	}

	private int height;

	public final int getHeight () {
		return height;
	}
	public final void setHeight (int value) {
		height = value;
	}

	private long pixelFormat;

	public final long getPixelFormat () {
		return pixelFormat;
	}
	public final void setPixelFormat (long value) {
		pixelFormat = value;
	}

	private int stride;

	public final int getStride () {
		return stride;
	}
	public final void setStride (int value) {
		stride = value;
	}

	private long type;

	public final long getType () {
		return type;
	}
	public final void setType (long value) {
		type = value;
	}

	private int width;

	public final int getWidth () {
		return width;
	}
	public final void setWidth (int value) {
		width = value;
	}
	
	@Override
	public Bitmap2 toImage() {
		long dot = getType();
		ImageObjectBase imageObjectBase = getBitmap();
		
		// Type 1 skips all local conversion, so width, height and pixel format are not read on
		// this path.
		if ( dot == 1 ) 
			return imageObjectBase.toImage();
		else
		{
			// Any other type needs the wrapped object to be a BitmapData, because its image
			// palette and pixel arrays are read below.
			BitmapData bitmapData = (BitmapData)(( imageObjectBase instanceof BitmapData ) ? imageObjectBase : null);
			
			int pixelFormat = (int)getPixelFormat();
			Bitmap2 bitmap = new Bitmap2(getWidth(), getHeight(), pixelFormat);
			
			// indexed pixel formats carry a palette
			if ((pixelFormat & 0x10000) == 0x10000) {
				ColorPalette palette = bitmap.getPalette();
				for (int i = 0 ; i < (bitmapData.getImage().getStream() & 0xffffffffL) ; i++)
					bitmapData.getImage().getBytes()[i].copyTo(palette.getEntries()[i]);
				bitmap.setPalette(palette);
			}
			
			// The lock covers the whole bitmap, from 0,0 to width by height, in the same pixel
			// format the bitmap was created with.
			com.aspose.slides.internal.metafile4.PixelOptions image = bitmap.lockBits(new Rectangle(0, 0, getWidth(), getHeight()), 2, pixelFormat);
	
			Identifier id = image.getIdentifier();
			// Each pixel array is written at the current address, and the address then moves on by
			// that array's length, so the arrays land back to back: two 12-byte arrays go to id
			// and id + 12.
			for (int i = 0; i < bitmapData.getPixels().length; i++) {
				NativeMemory.write(bitmapData.getPixels()[i], 0, id, (int)bitmapData.getPixels()[i].length);
				id = new Identifier(id.toLong() + (long)bitmapData.getPixels()[i].length);
			}
			
			// The locked pixels become the bitmap's frame only after every array has been written.
			bitmap.addFrame(image);
	
			return bitmap;
		}
	}

	@Override
	public ImageBase getStream() {
		return new BitmapImage(toImage());
	}

	@Override
	public byte[] getBytes() {
		return bitmap.getBytes();
	}

	private boolean equalsData (BitmapData2 data) {
		return ObjectHelper.areEqual (bitmap, data.bitmap) && height == data.height && pixelFormat == data.pixelFormat && stride == data.stride && type == data.type && width == data.width;
	}
	
	@Override
	public boolean equals (Object obj) {
		if (ObjectHelper.referenceEquals (null, obj))
			return false;
		if (ObjectHelper.referenceEquals (this, obj))
			return true;
		return (TypeUtil.is (obj, BitmapData2.class)) ? equalsData ((BitmapData2)obj) : false;
	}

	@Override
	public int hashCode () {
		// Each field is folded in as (result * 397) XOR field, since multiplication binds tighter
		// than XOR; a null bitmap starts the hash at 0.
		final int prime = 397;
		int result = bitmap != null ? bitmap.hashCode () : 0;
		result = result * prime ^ height;
		result = result * prime ^ (int)pixelFormat;
		result = result * prime ^ stride;
		result = result * prime ^ (int)type;
		result = result * prime ^ width;
		return result;
	}

	@Override
	public int getSize() {
		// Adds a fixed 20 bytes (5 times 4) to the wrapped bitmap's size, so bitmap must be set
		// before this is called.
		return bitmap.getSize() + 4 * 5;
	}

	@Override
	public String toString() {
		return StringHelper.format("[BitmapData: {0}, Height: {1}, PixelFormat: {2}, Stride: {3}, Type: {4}, Width: {5}]", bitmap, height, EnumHelper.getName(PixelFormat.class, pixelFormat), stride, EnumHelper.getName(BitmapDataType.class, type), width);
	}

}
