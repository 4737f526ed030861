/*
 * Represents one GIF image frame, with its position, size, packed descriptor flags, optional local
 * palette and LZW minimum code size. writeStateTo writes it as an image descriptor, then a local
 * color table when the frame has one, then writeFrame, which writes the code size and passes the
 * pixels to the nested PixelWriter through RegionPartitioner. PixelWriter feeds index data to an
 * LzwEncoder, mapping colors to palette indexes through a cache when the source is not GIF-backed.
 * Transparency comes from a GraphicControlExtension placed directly before the frame in its
 * parent's block list, and pixel work requires a palette from either the frame or its parent
 * image.
 */
package com.aspose.slides.internal.gif;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.errors.ImageException;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.gifcore.AnyElement;
import com.aspose.slides.internal.gifcore.BlockContainer;
import com.aspose.slides.internal.gifcore.BlockUtil;
import com.aspose.slides.internal.gifcore.GifImage;
import com.aspose.slides.internal.imaging.ByteArrays;
import com.aspose.slides.internal.imaging.CachingFunction;
import com.aspose.slides.internal.imaging.DisposableBase;
import com.aspose.slides.internal.imaging.OffsetStream;
import com.aspose.slides.internal.imaging.PixelSource;
import com.aspose.slides.internal.imaging.RegionPartitioner;
import com.aspose.slides.internal.imaging.ShapePath;
import com.aspose.slides.internal.lzw.LzwEncoder;
import com.aspose.slides.internal.pixels.ColorPalette;
import com.aspose.slides.internal.pixels.PixelHandler;
import com.aspose.slides.internal.pixels.PixelProcessor;
import com.aspose.slides.internal.pixels.PixelSink;
import com.aspose.slides.internal.pixels.RegionListener;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ByteConverter;
import com.aspose.slides.ms.System.MathHelper;

/**
 * getLeft, getTop and isInterlaced call ensureLoaded first; getWidth and getHeight return the
 * stored fields directly.
 */
public final class ImageFrame extends ShapePath implements AnyElement
{
	/**
	 * Clamped to the range 2 to 8 by initialize and written as the first byte of the image data.
	 */
	private byte lzwMinCodeSize;
	private int height;
	private int width;
	private int left;
	private int top;
	/**
	 * Bit 7 is the local table flag (128), bits 0-2 the table size, bit 5 the sort flag (32) and
	 * bit 6 the interlace flag (64), as computePackedFields builds them.
	 */
	private byte packedFields;

	public ImageFrame(int width, int height)
	{
		this(0, 0, width, height);
	}

	// Builds the packed fields of the image descriptor: local color table flag and size, sort flag and interlace flag.
	public static byte computePackedFields(ColorPalette palette, boolean sorted, boolean interlaced)
	{
		byte packed = 0;
		if (palette != null)
		{
			// A one-entry palette would slip past the loop below with size bits of 0, so it is
			// rejected here explicitly.
			if (palette.getCount() == 1)
			{
				throw new ArgumentOutOfRangeException("colorPalette", "The color palette must contain entries count equal to the power of 2. Minimal entries count are 2 and maximal 256.");
			}

			int count = palette.getCount();

			byte sizeBits;
			// Halves the count until it reaches 2 and rejects any odd value along the way.
			// Example: 256 halves through 128, 64, 32, 16, 8, 4 to 2, giving 7. With 12, the count
			// becomes 6 and then 3, and 3 is odd, so it throws.
			for (sizeBits = 0; count > 2; sizeBits = (byte) (sizeBits + 1))
			{
				if ((count & 1) == 1)
				{
					throw new ArgumentOutOfRangeException("colorPalette", "The color palette must contain entries count equal to the power of 2. Minimal entries count are 2 and maximal 256.");
				}

				count >>= 1;
			}

			// Sets the local color table flag (128) and puts the size bits in the low three bits.
			packed = (byte) (TypeUtil.convert((byte) (TypeUtil.convert((byte) 0, 6) | TypeUtil.convert(sizeBits, 6)), 6) | 128);
		}

		if (sorted)
		{
			packed = (byte) (TypeUtil.convert(packed, 6) | 32);
		}

		if (interlaced)
		{
			packed = (byte) (TypeUtil.convert(Byte.valueOf(packed), 6) | 64);
		}

		return packed;
	}

	@Override
	protected void writeStateTo(Stream stream)
	{
		// Loads the frame first so that the position, flags and pixels are current before anything
		// is written.
		this.ensureLoaded();
		OffsetStream output = new OffsetStream(stream);

		try
		{
			writeDescriptor(output, new Rectangle(TypeUtil.convert(Integer.valueOf(this.left), 8), TypeUtil.convert(Integer.valueOf(this.top), 8),
					this.width, this.height), this.packedFields);
			ColorPalette palette = this.getPalette();
			// Only the frame's own palette is written as a local table; the palette used for
			// encoding may instead come from the parent image.
			if (palette != null)
			{
				BlockUtil.writeColorTable(output, palette);
			}

			// resolvePalette throws ImageException when neither the frame nor its parent has a
			// palette, so nothing after the descriptor is encoded in that case.
			writeFrame(this, output, this.resolvePalette(), this.lzwMinCodeSize, this.isInterlaced());
		}
		finally
		{
			output.dispose();
		}

	}

	public ImageFrame(int left, int top, int width, int height)
	{
		// Delegates with no image, no palette, neither sorted nor interlaced, and a code size of
		// 8.
		this((GifImage) null, left, top, width, height, null, false, false, (byte) 8);
	}

	private static void writeImageData(PixelSource source, OffsetStream output, ColorPalette palette, byte codeSize, boolean interlaced)
	{
		PixelWriter writer = new PixelWriter(source, output, palette, TypeUtil.convert(codeSize, 6), source.getWidth(), source.getHeight());

		try
		{
			// Interlaced frames go through processRegion with the full width and height; other
			// frames go through processWhole.
			if (interlaced)
			{
				RegionPartitioner.processRegion(source.getBounds().copy(), source.getWidth(), source.getHeight(), writer);
			}
			else
			{
				RegionPartitioner.processWhole(source.getBounds().copy(), writer);
			}
		}
		finally
		{
			writer.dispose();
		}

	}

	@Override
	protected void setSize(int width, int height)
	{
		// Only stores the new size; the position and descriptor flags stay as they were.
		this.width = width;
		this.height = height;
	}

	public ImageFrame(int left, int top, int width, int height, ColorPalette palette, boolean sorted, boolean interlaced, byte codeSize)
	{
		this(null, left, top, width, height, palette, sorted, interlaced, codeSize);
	}

	public ImageFrame(GifImage image, int left, int top, int width, int height, ColorPalette palette, boolean sorted, boolean interlaced, byte codeSize)
	{
		super(palette);
		this.initialize(palette, left, top, TypeUtil.convert(width, 8), TypeUtil.convert(height, 8), sorted, interlaced, codeSize);
		// When an image is given, the frame makes it the parent and registers with it. The parent
		// is later used as a palette fallback and to find the preceding control extension.
		if (image != null)
		{
			this.setParent(image);
			image.addFrame(this);
		}

	}

	@Override
	protected void onPaletteChanged(ColorPalette oldPalette, ColorPalette newPalette)
	{
		// Rebuilds the local table bits from the new palette and keeps the existing sort (32) and
		// interlace (64) bits. A null palette clears the local table flag.
		this.packedFields = computePackedFields(newPalette, (TypeUtil.convert(this.packedFields, 6) & 32) > 0,
				(TypeUtil.convert(this.packedFields, 6) & 64) > 0);
		super.onPaletteChanged(oldPalette, newPalette);
	}

	/**
	 * A palette is required because the index data is encoded against it.
	 */
	static void writeFrame(PixelSource source, OffsetStream output, ColorPalette palette, byte codeSize, boolean interlaced)
	{
		if (palette == null)
		{
			throw new ArgumentNullException("palette");
		}
		else
		{
			// The LZW minimum code size byte comes before the compressed sub-blocks.
			output.writeByte(codeSize);
			writeImageData(source, output, palette, codeSize, interlaced);
		}
	}

	static void writeDescriptor(OffsetStream output, Rectangle bounds, byte packed)
	{
		// Image separator.
		output.writeByte((byte) 44);
		// Left, top, width and height are each written as a 16-bit word.
		output.writeBytes(ByteConverter.toBytes(TypeUtil.convertWord(bounds.getLeft(), 9)));
		output.writeBytes(ByteConverter.toBytes(TypeUtil.convertWord(bounds.getTop(), 9)));
		output.writeBytes(ByteConverter.toBytes(TypeUtil.convertWord(bounds.getWidth(), 9)));
		output.writeBytes(ByteConverter.toBytes(TypeUtil.convertWord(bounds.getHeight(), 9)));
		output.writeByte(packed);
	}

	/**
	 * The frame palette wins, and the image palette is the fallback. If both are null an
	 * ImageException is thrown, so this method never returns null.
	 */
	public static ColorPalette selectPalette(ColorPalette framePalette, ColorPalette imagePalette)
	{
		if (framePalette == null)
		{
			if (imagePalette != null)
			{
				framePalette = imagePalette;
			}
			else
			{
				framePalette = null;
			}
		}

		if (framePalette == null)
		{
			throw new ImageException("Cannot work with GIF frame pixels since palette is not present neither in GIF image nor in GIF frame. Tip: setup color palette first.");
		}
		else
		{
			return framePalette;
		}
	}

	private ColorPalette resolvePalette()
	{
		ColorPalette imagePalette = this.getParent() != null ? this.getParent().getPalette() : null;
		return selectPalette(this.getPalette(), imagePalette);
	}

	public int getTop()
	{
		this.ensureLoaded();
		return this.top;
	}

	@Override
	public int getHeight()
	{
		return this.height;
	}

	@Override
	public boolean hasTransparentColor()
	{
		// With no control extension directly before the frame, the frame has no transparency.
		GraphicControlExtension control = this.findPrecedingGraphicControl();
		if (control == null)
		{
			return false;
		}
		else
		{
			return control.hasTransparentColor();
		}
	}

	public GraphicControlExtension findPrecedingGraphicControl()
	{
		GraphicControlExtension result = null;
		if (TypeUtil.isInstance(this.getParent(), BlockContainer.class))
		{
			// Finds this frame by reference and checks only the block immediately before it, so a
			// control extension separated from the frame by another block is not found.
			AnyElement[] blocks = TypeUtil.cast(this.getParent(), BlockContainer.class).getBlocks();
			int index = 0;

			while (true)
			{
				int count = blocks.length;
				if (index >= count)
				{
					return result;
				}

				if (blocks[index] == this)
				{
					if (index > 0)
					{
						AnyElement previous = blocks[index - 1];
						if (TypeUtil.isInstance(previous, GraphicControlExtension.class))
						{
							return (GraphicControlExtension) previous;
						}
					}

					return result;
				}

				++index;
			}
		}
		else
		{
			return result;
		}
	}

	@Override
	public int getTransparentIndex()
	{
		// Returns the palette color, not the index, at the control's transparent index. It returns
		// 0 when there is no control or the index falls outside the palette; for example, index 5
		// with a 4-entry palette gives 0.
		GraphicControlExtension control = this.findPrecedingGraphicControl();
		if (control == null)
		{
			return 0;
		}
		else
		{
			ColorPalette palette = this.resolvePalette();
			return palette != null && TypeUtil.convert(control.getTransparentColorIndex(), 6) < palette.getCount() ? palette.getColor(TypeUtil.convert(control.getTransparentColorIndex(), 6)) : 0;
		}
	}

	@Override
	public int getWidth()
	{
		return this.width;
	}

	public boolean isInterlaced()
	{
		this.ensureLoaded();
		// Tests bit 6 (value 64) of the packed fields.
		return (TypeUtil.convert(Byte.valueOf(this.packedFields), 6) & 64) != 0;
	}

	public int getLeft()
	{
		this.ensureLoaded();
		return this.left;
	}

	private void initialize(ColorPalette palette, int left, int top, int width, int height, boolean sorted, boolean interlaced, byte codeSize)
	{
		this.packedFields = computePackedFields(palette, sorted, interlaced);
		this.left = left;
		this.top = top;
		// The LZW minimum code size is kept between 2 and 8.
		if (TypeUtil.convert(codeSize, 6) > 8)
		{
			// Example: a code size of 12 becomes 8, and 1 becomes 2.
			this.lzwMinCodeSize = 8;
		}
		else if (TypeUtil.convert(codeSize, 6) < 2)
		{
			this.lzwMinCodeSize = 2;
		}
		else
		{
			this.lzwMinCodeSize = codeSize;
		}

		this.width = width;
		this.height = height;
	}

	/**
	 * Connects the pixel callbacks to an LzwEncoder. It takes index or color data region by region
	 * and counts down the remaining pixels; once all width*height pixels have arrived it calls
	 * setBlockSize on the encoder. Compressed bytes come back through write and go to the writer's
	 * own OffsetStream.
	 */
	private static class PixelWriter extends DisposableBase implements PixelProcessor, PixelSink, RegionListener, PixelHandler
	{
		private int bufferPosition;
		/**
		 * Holds mapped palette indexes until the buffer is full. It is allocated only for sources
		 * that are not GIF-backed frames, and writeIndexed relies on it.
		 */
		private byte[] buffer;
		private final PixelSource owner;
		private final ColorPalette palette;
		private final CachingFunction colorMapper;
		private final OffsetStream output;
		private final LzwEncoder blockWriter;
		private final int height;
		/**
		 * Starts at width*height; reaching exactly 0 triggers the final flush and setBlockSize.
		 */
		private int remainingPixels;

		public PixelWriter(PixelSource owner, OffsetStream stream, ColorPalette palette, int codeSize, int width, int height)
		{
			this.buffer = null;

			this.owner = owner;
			this.palette = palette;
			this.colorMapper = new CachingFunction(palette);
			// Output goes to a new OffsetStream over the same base stream, and it is reset before
			// the encoder starts.
			this.output = new OffsetStream(stream.getBaseStream());
			this.output.reset();
			this.blockWriter = new LzwEncoder(this, codeSize);
			// The encoder is started before any pixel data arrives.
			this.blockWriter.start();
			this.height = height;
			this.remainingPixels = width * height;
			if (!this.isFrameBacked())
			{
				this.buffer = ByteArrays.allocateBytes(this.remainingPixels);
			}

		}

		@Override
		public void begin()
		{
		}

		@Override
		public void beginRows(int rows)
		{
		}

		@Override
		public void writeRegion(Rectangle region)
		{
			// A GIF-backed frame loads the region from its GifImage source; any other source is
			// read through the PixelSource.
			if (this.isFrameBacked())
			{
				((GifImage) ((ImageFrame) this.owner).getSource()).loadRegion(region.copy(), this);
			}
			else
			{
				this.owner.readRegion(region.copy(), this);
			}

		}

		@Override
		public void writeBytes(Rectangle region, byte[] indexes, PointI start, PointI end)
		{
			// Indexes go straight to the encoder without passing through the buffer.
			this.blockWriter.writeBytes(indexes, indexes.length);
			this.remainingPixels -= indexes.length;
			if (this.remainingPixels == 0)
			{
				this.blockWriter.setBlockSize(this.height);
			}

		}

		@Override
		public void writeIndexed(Rectangle region, int[] colors, PointI start, PointI end)
		{
			// Example: with a buffer of 10, position 7 and 5 colors, the first chunk is 3. The
			// buffer fills and is flushed, the next chunk is 2, and the loop ends when the chunk
			// reaches 0.
			int chunk = MathHelper.min(this.buffer.length - this.bufferPosition, colors.length);
			int index = 0;

			while (true)
			{
				for (int i = 0; i < chunk; ++i)
				{
					int color = colors[index];
					this.buffer[this.bufferPosition++] = (byte) this.colorMapper.map(color);
					++index;
				}

				// Flush the buffer once it is full.
				if (this.buffer.length - this.bufferPosition == 0)
				{
					this.blockWriter.writeBytes(this.buffer, this.bufferPosition);
					this.bufferPosition = 0;
				}

				chunk = MathHelper.min(this.buffer.length - this.bufferPosition, colors.length - index);
				if (chunk <= 0)
				{
					// The last partial buffer is flushed only after every pixel has arrived.
					this.remainingPixels -= colors.length;
					if (this.remainingPixels == 0)
					{
						this.blockWriter.writeBytes(this.buffer, this.bufferPosition);
						this.blockWriter.setBlockSize(this.height);
					}

					return;
				}
			}
		}

		@Override
		public void write(byte[] data, int count)
		{
			// Receives the encoded bytes from the LzwEncoder.
			this.output.write(data, 0, count);
		}

		private boolean isFrameBacked()
		{
			return TypeUtil.isInstance(this.owner, ImageFrame.class) && TypeUtil.isInstance(TypeUtil.cast(this.owner, ImageFrame.class).getSource(), GifImage.class);
		}

		@Override
		protected void onDispose()
		{
			// Disposes the writer's own OffsetStream wrapper before the base disposal.
			this.output.dispose();
			super.onDispose();
		}
	}
}
