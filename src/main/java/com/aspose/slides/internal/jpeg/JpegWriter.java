/*
 * Encodes pixel data as a JPEG stream together with the metadata to embed. The comment, Exif data
 * and JFIF header live in one ImageOptions settings object, whose step also selects the colour
 * model. The constructors and setters fill this object, and writeImage hands it to writeImageData.
 * That method writes the start marker, then any JFIF, Exif, comment, ICC and Adobe segments. It
 * then builds the colour model, frame builder, coefficient writer and scan decoder, pushes the
 * source pixels through them, and ends with the end marker.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.color.Rectangle;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.jpeg2.JpegFrameBuilder;
import com.aspose.slides.internal.errors.ImagingException;
import com.aspose.slides.internal.exif.ExifData;
import com.aspose.slides.internal.holders.StreamHolder;
import com.aspose.slides.internal.imaging.ColorModel;
import com.aspose.slides.internal.imaging.ConversionContext;
import com.aspose.slides.internal.imaging.IccProfiles;
import com.aspose.slides.internal.imaging.ImageWriter;
import com.aspose.slides.internal.imaging.OffsetStream;
import com.aspose.slides.internal.imaging.PixelReplacer;
import com.aspose.slides.internal.imaging.PixelSource;
import com.aspose.slides.internal.imaging.StreamWrapper;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.tiff2.Rational;
import com.aspose.slides.internal.tiff.ImageOptions;
import com.aspose.slides.internal.sources.ImageSource;
import com.aspose.slides.internal.encoding.Utf8Encoding;
import com.aspose.slides.internal.tiff.stream.BigEndianTiffStream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public final class JpegWriter extends ImageWriter
{
	private boolean optimized;
	private StreamHolder destination;
	private StreamHolder source;
	private ImageOptions settings;
	private int width;
	private int height;

	public JpegWriter(int width, int height) {
		this(new ImageOptions(), width, height);
	}

	/**
	 * Maps a settings step to a colour model: 0 grayscale, 1 YCbCr, 2 CMYK, 3 YCCK and 4 RGB. Any
	 * other step throws; in writeImageData that happens after the header segments are already
	 * written.
	 */
	public static ColorModel colorModelFor(int colorType)
	{
		switch (colorType)
		{
			case 0:
				return ColorModel.grayscale();
			case 1:
				return ColorModel.ycbcr();
			case 2:
				return ColorModel.cmyk();
			case 3:
				return ColorModel.ycck();
			case 4:
				return ColorModel.rgb24BppAlt();
			default:
				throw new ArgumentOutOfRangeException("colorType");
		}
	}

	@Override
	protected void writeImage(Stream stream)
	{
		writeImageData(this, stream, getEncodingParams(), getExifData(), settings);
	}

	/**
	 * copySettings must run first because it creates the settings object that the switch then
	 * updates. Pixel formats map to steps as 0→0, 1→4, 3→1, 4→2 and 5→3, so format 5 selects YCCK
	 * and adds ICC and Adobe segments; any other format throws.
	 */
	public JpegWriter(int width, int height, int pixelFormat, ImageSource decoder)
	{
		copySettings(decoder, width, height);
		switch (pixelFormat)
		{
			case 3:
				settings.setStep(1);
				break;
			case 5:
				settings.setStep(3);
				break;
			case 4:
				settings.setStep(2);
				break;
			case 1:
				settings.setStep(4);
				break;
			case 0:
				settings.setStep(0);
				break;
			default:
				throw new ArgumentOutOfRangeException("pixelFormat");
		}
	}

	@Override
	protected void setDimensions(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public void setSource(StreamHolder source)
	{
		this.source = source;
	}

	public JpegWriter(ImageOptions settings, int width, int height)
	{
		this.settings = settings;
		this.width = width;
		this.height = height;
	}

	/**
	 * Always starts from a fresh ImageOptions. When the decoder is a StreamWrapper around another
	 * JpegWriter, that writer's Exif data, comment and JFIF header are carried over; otherwise
	 * they stay unset.
	 */
	private void copySettings(ImageSource decoder, int width, int height)
	{
		setImageSource(decoder);
		this.width = width;
		this.height = height;
		this.settings = new ImageOptions();

		StreamWrapper wrapper = TypeUtil.as(decoder, StreamWrapper.class);
		if ((wrapper != null) && (wrapper.getStream() != null))
		{
			JpegWriter writer = TypeUtil.as(wrapper.getStream(), JpegWriter.class);
			if (writer != null)
			{
				settings.setProfile(writer.getExifData());
				settings.setLabel(writer.getComment());
				settings.setCodec(writer.getEncodingParams());
			}
		}
	}

	public void setDestination(StreamHolder destination)
	{
		this.destination = destination;
	}

	public void setComment(String comment)
	{
		settings.setLabel(comment);
	}

	public void setExifData(ExifData exif)
	{
		settings.setProfile(exif);
	}

	public void setMetadata(JfifHeader jfif)
	{
		settings.setCodec(jfif);
	}

	public static void writeEndOfImage(JpegWriter2 writer)
	{
		writer.writeByte((byte)255);
		writer.writeByte((byte)217);
	}

	public static void writeStartOfImage(OffsetStream stream)
	{
		stream.writeByte((byte)255);
		stream.writeByte((byte)216);
	}

	static void writeImageData(PixelSource pixelSource, Stream stream, JfifHeader jfif, ExifData exif, ImageOptions options)
	{
		// JpegWriter2 is passed wherever an OffsetStream is expected, so the marker helpers below
		// write through it.
		JpegWriter2 writer = new JpegWriter2(stream);
		writeStartOfImage(writer);
		// A resolution is stored in one place only. When Exif data exists, it goes into Exif as
		// rationals over 1 with unit 2. Otherwise it goes into the JFIF densities, and a header is
		// created if none was given.
		if (options.getResolution() != null)
		{
			if (exif != null)
			{
				exif.setXResolution(new Rational(TypeUtil.toFixed(Double.valueOf(options.getResolution().getHorizontal()), 14), 1L));
				exif.setYResolution(new Rational(TypeUtil.toFixed(Double.valueOf(options.getResolution().getVertical()), 14), 1L));
				exif.setResolutionUnit(2);
			}
			else
			{
				if (jfif == null)
				{
					jfif = new JfifHeader();
				}
				jfif.setXDensity(TypeUtil.toShort(options.getResolution().getHorizontal(), 14));
				jfif.setYDensity(TypeUtil.toShort(options.getResolution().getVertical(), 14));
			}
		}
		if (jfif != null)
		{
			JfifHeader.write(jfif, writer);
		}
		writeExif(writer, exif);
		if (!StringHelper.isNullOrEmpty(options.getLabel()))
		{
			writeComment(writer, options.getLabel());
		}
		// Step 3 (YCCK) embeds the preview profile, or the SWOP default when there is none,
		// followed by an Adobe segment with transform 2. The profile stream is stored back as the
		// preview, and an sRGB header is filled in only when none is set.
		if (options.getStep() == 3)
		{
			Stream profileStream = (options.getPreview() != null ? options.getPreview() : IccProfiles.getSwopProfile()).getStream();
			IccProfile.writeChunks(profileStream, stream);
			AdobeMarker adobe = new AdobeMarker();
			adobe.setVersion(100);
			adobe.setFlags0(0);
			adobe.setFlags1(0);
			adobe.setTransform((byte)2);
			AdobeMarker.write(stream, adobe);
			options.setPreview(new StreamHolder(profileStream));

			if (options.getHeader() == null)
			{
				options.setHeader(IccProfiles.getSrgbProfile());
			}
		}
		// Step 4 (RGB) gets an Adobe segment with transform 0 and no ICC data.
		if (options.getStep() == 4)
		{
			AdobeMarker adobe = new AdobeMarker();
			adobe.setVersion(100);
			adobe.setFlags0(0);
			adobe.setFlags1(0);
			adobe.setTransform((byte)0);
			AdobeMarker.write(stream, adobe);
		}
		ConversionContext conversionContext = new ConversionContext();
		ColorModel colorModel = colorModelFor(options.getStep());
		JpegFrameBuilder frameBuilder = new JpegFrameBuilder(pixelSource.getBounds(), options, writer, colorModel);
		CoefficientWriter coefficientWriter = new CoefficientWriter(writer, options, pixelSource, colorModel, frameBuilder);
		// The colour model also serves as the context's error handler. This call must come before
		// the interleaved branch, which reads the channel count from that handler.
		conversionContext.setErrorHandler(colorModel);
		ScanDecoder decoder = ScanDecoder.createDecoder(coefficientWriter, options);
		// Planar sources and step 3 are pushed through readInto. Indexed pixels first go
		// through a PixelReplacer.
		if (!pixelSource.isInterleaved() || (options.getStep() == 3))
		{
			if (pixelSource.isIndexed())
			{
				// Indexed pixels pass through a PixelReplacer, built from the source's row padding
				// and alignment, before they reach the scan decoder.
				PixelReplacer pixelReplacer = new PixelReplacer(pixelSource.getRowPadding(), pixelSource.getDefaultAlignment(), decoder);
				pixelSource.readInto(pixelSource.getBounds(), pixelReplacer);
			}
			else
			{
				pixelSource.readInto(pixelSource.getBounds(), decoder);
			}
		}
		else
		{
			// Interleaved sources skip the scan decoder and feed the coefficient writer directly.
			// The context depth is the row width in channel values, so 640 pixels with 3 channels
			// gives 1920.
			conversionContext.setPalette(null);
			conversionContext.setTransform(pixelSource.getResultWriter());
			conversionContext.setFlags(pixelSource.getPixelDepth());
			conversionContext.setColorMap(pixelSource.getTileReader());
			conversionContext.setDepth(pixelSource.getWidth() * conversionContext.getErrorHandler().getChannelCount());
			pixelSource.readPixel(pixelSource.getBounds(), conversionContext, coefficientWriter);
		}
		writeEndOfImage(writer);
	}

	public static void writeExif(OffsetStream stream, ExifData exif)
	{
		if (exif == null)
		{
			return;
		}
		byte[] data = buildExifSegment(exif);
		stream.write(data, 0, data.length);
	}

	/**
	 * Null or empty comments write nothing. The length field counts its own two bytes plus the
	 * UTF-8 bytes, so the comment "Hi" gives a length of 4. The segment is built in memory and
	 * then copied to the stream.
	 */
	private static void writeComment(OffsetStream stream, String comment)
	{
		if (StringHelper.isNullOrEmpty(comment))
		{
			return;
		}

		byte[] bytes = Utf8Encoding.getUtf8().encode(comment);

		BigEndianTiffStream output = new BigEndianTiffStream(new ByteBufferStream());
		output.writeByte((byte)255);
		output.writeByte((byte)254);
		output.writeUnsignedShort(TypeUtil.toUInt16(bytes.length + 2, 9));
		output.writeBytes(bytes);
		byte[] result = output.toByteArray();
		stream.write(result, 0, result.length);
	}

	/**
	 * Payloads over 65528 bytes throw. The length field adds 8, two for itself and six for the
	 * identifier bytes, so 1000 bytes of Exif give a length of 1008.
	 */
	static byte[] buildExifSegment(ExifData exif)
	{
		byte[] exifBytes = exif.getBytes();
		if (exifBytes.length > 65528)
		{
			throw new ImagingException("Exif segment is excessively big to be stored in jpeg file. Consider JpegExifData.SerializeExifData() method for result data size estimation.");
		}
		BigEndianTiffStream output = new BigEndianTiffStream(new ByteBufferStream());
		output.writeByte((byte)255);
		output.writeByte((byte)225);
		output.writeUnsignedShort(TypeUtil.toUInt16(exifBytes.length + 8, 9));
		output.writeBytes(new byte[]{ 69, 120, 105, 102, 0, 0 });
		output.writeBytes(exifBytes);
		return output.toByteArray();
	}

	@Override
	public int getHeight()
	{
		return this.height;
	}

	@Override
	public int getWidth()
	{
		return this.width;
	}

	/**
	 * The comment, Exif and JFIF getters read the shared settings. Whatever the setters,
	 * copySettings or a supplied ImageOptions put there is what writeImage embeds.
	 */
	public JfifHeader getEncodingParams()
	{
		return this.settings.getCodec();
	}

	public StreamHolder getDestination()
	{
		return this.destination;
	}

	public StreamHolder getSourceProfile()
	{
		return this.source;
	}

	public boolean isOptimized()
	{
		return this.optimized;
	}

	public String getComment()
	{
		return settings.getLabel();
	}

	public ExifData getExifData()
	{
		return settings.getProfile();
	}
    public void writePixels(Rectangle rect, int[] pixels) { throw new UnsupportedOperationException("JpegWriter.writePixels is not available here"); }
    public void writeTo(ByteBufferStream stream) { throw new UnsupportedOperationException("JpegWriter.writeTo is not available here"); }
    public boolean useDefaultProfiles() { throw new UnsupportedOperationException("JpegWriter.useDefaultProfiles is not available here"); }
}
