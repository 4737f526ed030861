/*
 * Rebuilds raw PDF image samples into a PNG so the bitmap library can read them. decode reads the
 * samples, takes size, bit depth, colour space and Decode array from the dictionary, picks a PNG
 * row size and colour type in computeRowLayout, and writes the chunks through PngWriter. Streams
 * already filtered with JBIG2, DCT or JPX are passed to the bitmap loader as they are. The bytes
 * handed to the loader are kept in data12, and writeTo copies them out.
 */
package com.aspose.slides.internal.image;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.colorspace.DeviceCmykColorSpace;
import com.aspose.slides.internal.colorspace.ColorSpaceBase;
import com.aspose.slides.internal.colorspace.DeviceGrayColorSpace;
import com.aspose.slides.internal.colorspace.IndexedColorSpace;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.page.ContentStream2;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class PngImage extends FormatImage
{
	private Bitmap2 cachedImage;
	private byte[] palette;
	private byte[] iccProfile;
	/**
	 * Bytes per unfiltered sample row, used by PngWriter to insert one filter byte per row.
	 */
	private int rowBytes;
	private int width;
	private int height;
	private int bitsPerComponent;
	/**
	 * -1 means no PNG layout was found for the colour space.
	 */
	private int colorType = -1;
	private byte[] data12;

	public PngImage(ContentStream2 data)
	{
		super(data, "png");
	}

	@Override
	public Bitmap2 decode()
	{
		if (this.cachedImage != null)
		{
			return this.cachedImage;
		}
		try
		{
			ContentStream2 document = getReader();
			this.data12 = document.toBytes();
			if (this.data12.length == 0)
			{
				return null;
			}
			// The Filter string is taken from the dictionary of the last filter result. Empty or
			// other filters mean the bytes are raw samples to be wrapped in PNG.
			String result = document.getStream().getLastResult().getDictionary().getString(PdfName.getFilter());
			if ((StringHelper.isNullOrEmpty(result)) || ((!StringHelper.areEqual(result, PdfName.getJBIG2Decode().getName())) && (!StringHelper.areEqual(result, PdfName.getDCTDecode().getName())) && (!StringHelper.areEqual(result, PdfName.getJPXDecode().getName()))))
			{
				ListValue keyArray = getColorKey();
				this.colorType = -1;
				this.width = getWidth();
				this.height = getHeight();
				this.bitsPerComponent = getBitsPerComponent();
				ColorSpaceBase cs = getColorSpaceInfo();
				if (cs == null)
				{
					// Without a colour space the image cannot be laid out, so decoding stops with
					// null.
					return null;
				}
				this.palette = null;
				this.iccProfile = null;
				this.rowBytes = 0;
				computeRowLayout(cs, true);
				ByteBufferStream ms = new ByteBufferStream();
				if (this.colorType < 0)
				{
					// With no PNG layout, only 8-bit DeviceCMYK is accepted, at four bytes per
					// pixel. Any other case throws NotSupportedException, which the catch below
					// turns into null. On this path data12 keeps the raw samples and no PNG is
					// built.
					if (this.bitsPerComponent != 8)
					{
						StringHelper.format("Bits per component with value '{0}' is not supported.", this.bitsPerComponent);
						throw new NotSupportedException();
					}
					if (!(TypeUtil.isInstanceOf(cs, DeviceCmykColorSpace.class)))
					{
						String message = StringHelper.format("Color space '{0}' is not supported", cs.getName());
						throw new NotSupportedException(message);
					}
					this.rowBytes = (this.width * 4);
				}
				else
				{
					PngWriter pngWriter = new PngWriter(ms);
					if ((keyArray != null) && (this.bitsPerComponent == 1))
					{
						Integer onVal = Integer.valueOf(keyArray.getInt(0));
						Integer offVal = Integer.valueOf(keyArray.getInt(1));

						// A [1 0] array on 1-bit data means the samples are stored inverted.
						if ((onVal == 1) && (offVal == 0))
						{
							// Each byte is XORed with 0xFF, so 0b10110000 becomes 0b01001111. This
							// changes data12 itself.
							for (int i = 0; i < this.data12.length; i++)
							{
								byte[] buffer = this.data12;
								int bb = i;
								buffer[bb] = ((byte)(buffer[bb] & 0xFF ^ 0xFF));
							}
						}
					}
					// PNG requires IHDR first, iCCP and PLTE before IDAT, and IEND last; the calls
					// follow that order.
					pngWriter.writeIhdr(this.width, this.height, this.bitsPerComponent, this.colorType);
					if (this.iccProfile != null)
					{
						pngWriter.writeIccp(this.iccProfile);
					}
					if (this.palette != null)
					{
						pngWriter.writePlte(this.palette);
					}
					pngWriter.writeIdat(this.data12, this.rowBytes);
					pngWriter.writeIend();
					// data12 now holds the complete PNG, which both the loader and writeTo use.
					this.data12 = ms.toArray();
					ms.close();
				}
			}
			ByteBufferStream ms = new ByteBufferStream(this.data12);
			try
			{
				this.cachedImage = new Bitmap2(ms);
				// Masking runs on the cached bitmap after it is loaded.
				process(this.cachedImage);
			}
			finally
			{
				ms.dispose();
			}
			return this.cachedImage;
		}
		catch (RuntimeException e)
		{
			// Undecodable image data yields no image.
		}
		return null;
	}

	// Sets the PNG row size and colour type for the colour space; colorType stays negative when no layout applies.
	private void computeRowLayout(ColorSpaceBase colorSpace, boolean enabled)
	{
		// 1-bit data at width 10 gives (10 + 7) / 8 = 2 bytes per row. 8-bit gray gives 10 bytes.
		if ((colorSpace == null) && (this.bitsPerComponent == 1))
		{
			this.rowBytes = ((this.width * this.bitsPerComponent + 7) / 8);
			this.colorType = 0;
		}
		else if (TypeUtil.isInstanceOf(colorSpace, DeviceGrayColorSpace.class))
		{
			this.rowBytes = ((this.width * this.bitsPerComponent + 7) / 8);
			this.colorType = 0;
		}
		else if (TypeUtil.isInstanceOf(colorSpace, IndexedColorSpace.class))
		{
			// Indexed data is laid out as three samples per pixel (PNG colour type 2). Width 10 at
			// 8 bits gives 30 bytes per row. Other bit depths leave colorType at -1, and decode
			// then rejects them.
			if ((this.bitsPerComponent == 8) || (this.bitsPerComponent == 16))
			{
				this.rowBytes = ((this.width * this.bitsPerComponent * 3 + 7) / 8);
				this.colorType = 2;
			}
		}
	}

	@Override
	public void writeTo(Stream outputStream)
	{
		decode();
		if (this.cachedImage != null)
		{
			// Writes the bytes from the last decode: the built PNG, or the original stream bytes
			// when no PNG was built.
			outputStream.write(this.data12, 0, this.data12.length);
		}
	}
}
