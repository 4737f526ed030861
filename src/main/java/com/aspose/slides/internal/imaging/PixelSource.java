package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.fileio.Stream;

import com.aspose.slides.internal.raster.PixelLoader;
import com.aspose.slides.internal.raster.RawDataLoader;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.OutOfMemoryException;
import com.aspose.slides.exceptions.OverflowException;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.errors.ImagingException;
import com.aspose.slides.internal.pixelio.ByteRegionWriter;
import com.aspose.slides.internal.pixels.PixelBuffer;
import com.aspose.slides.internal.pixels.PixelProcessor;
import com.aspose.slides.internal.pixels.PixelSink;
import com.aspose.slides.internal.pixels.RegionAction;
import com.aspose.slides.internal.pixels.PixelTransform;
import com.aspose.slides.internal.pixels.TileReader;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

/**
 * Base for regions whose reads go through a replaceable PixelProcessor. The default processor
 * routes reads back to this instance's readRegion and decodeRegion.
 */
public abstract class PixelSource extends ImageRegion implements PixelProcessor {
	private PixelTransform resultWriter;
	private TileReader tileReader;
	private int pixelDepth;
	/**
	 * Holds the default forwarding source, so getSource is non-null until disposal.
	 */
	private PixelProcessor source = new ForwardingSource(this);

	protected PixelSource() {
	}

	protected PixelSource(PixelBuffer var_pixels) {
		super(var_pixels);
	}

	/**
	 * Each part of the region gets createPixels fill values, which are handed to the sink.
	 * Rectangles are copied before passing because they are mutable values.
	 */
	public void readRegion(Rectangle var_rect, PixelSink var_sink) {
		PixelLoader var_loader = new PixelLoader(this, var_sink);
		RegionPartitioner.processWhole(var_rect.copy(), var_loader);
	}

	/**
	 * Goes through the current source rather than this instance, so a source set with setSource
	 * takes over these reads.
	 */
	protected void scheduleRead(Rectangle var_rect, PixelSink var_sink) {
		DelegatingTask var_task = new DelegatingTask(this.source, var_sink);
		RegionPartitioner.processWhole(var_rect.copy(), var_task);
	}

	@Override
	protected void onDispose() {
		IDisposable var_disposable = TypeUtil.tryCast(this.source, IDisposable.class);
		if (var_disposable != null) {
			var_disposable.dispose();
		}
		// After this, calls that dereference source fail. The public read paths call
		// checkNotDisposed first.
		this.source = null;
		super.onDispose();
	}

	protected abstract void writePixelRows(Rectangle var_rect, int[] var_samples);

	@Override
	public boolean isDirect() {
		checkNotDisposed();
		return this.source.isDirect();
	}

	public void decodeRegion(Rectangle var_rect, ByteRegionWriter var_sink, ConversionContext var_conversionContext) {
		RawDataLoader var_loader = new RawDataLoader(this, var_sink, var_conversionContext);
		RegionPartitioner.processWhole(var_rect.copy(), var_loader);
	}

	public boolean isIndexed() {
		return false;
	}

	public int getRowPadding() {
		return 0;
	}

	public void writePixels(Rectangle var_rect, int[] var_pixels) {
		writePixelsChecked(var_rect.copy(), var_pixels);
	}

	public void writePixelsChecked(Rectangle var_rect, int[] var_pixels) {
		checkNotDisposed();
		writeRowsIfRequested(var_rect.copy(), var_pixels, true);
	}

	public int[] getPixels(Rectangle var_rect) {
		return readPixels(var_rect.copy());
	}

	@Override
	public void readPixel(Rectangle var_rectangle, ConversionContext var_conversionContext, ByteRegionWriter var_writer) {
		checkNotDisposed();
		readSinglePixel(var_rectangle.copy(), true, var_conversionContext, var_writer);
	}

	public int[] readPixels(Rectangle var_rect) {
		checkNotDisposed();
		// The copier keeps the requested bounds, while the read uses the clipped rectangle. Parts
		// outside the bounds are dropped by the copier's intersection.
		PixelCopier var_copier = new PixelCopier(var_rect.copy());
		readIntoSink(var_rect.copy(), true, var_copier);
		return var_copier.getPixels();
	}

	@Override
	public void readInto(Rectangle var_rect, PixelSink var_sink) {
		checkNotDisposed();
		readIntoSink(var_rect.copy(), true, var_sink);
	}

	public int[] createPixels(Rectangle var_rect) {
		int[] var_ret;
		PixelBuffer var_source = getPixelBuffer();
		// Every pixel gets the buffer's first value, or 0 when there is no buffer. A 3x2 rectangle
		// yields six copies.
		int var_fillValue = (var_source != null) ? getPixelBuffer().valueAt(0) : 0;
		try {
			int var_i;
			// The product is taken in long so the multiply itself cannot overflow before the cast.
			int var_count = (int) ((long) var_rect.getWidth() * var_rect.getHeight());
			var_ret = new int[var_count];
			for (var_i = 0; var_i < var_count; var_i++) {
				var_ret[var_i] = var_fillValue;
			}
		} catch (OverflowException var_ex) {
			throw new OutOfMemoryException();
		}
		return var_ret;
	}

	/**
	 * Rows are written only when the flag is set. Every caller in this class passes true.
	 */
	private void writeRowsIfRequested(Rectangle var_rect, int[] var_rows, boolean var_ge) {
		checkNotDisposed();
		if (var_ge) {
			writePixelRows(var_rect.copy(), var_rows);
		}
	}

	public PixelProcessor getSource() {
		return this.source;
	}

	/**
	 * Null is rejected. A different processor disposes the old one when it is IDisposable. Setting
	 * the current one again does nothing and keeps it alive.
	 */
	public void setSource(PixelProcessor var_value) {
		if (var_value == null) {
			throw new ArgumentNullException("value");
		}
		if (var_value != this.source) {
			IDisposable var_disposable = TypeUtil.tryCast(this.source, IDisposable.class);
			if (var_disposable != null) {
				var_disposable.dispose();
			}
			this.source = var_value;
		}
	}

	public byte[] allocateRawData(Rectangle var_rect, ConversionContext var_rawDataSettings) {
		if (var_rawDataSettings == null) {
			throw new ArgumentNullException("rawDataSettings");
		}
		int var_left = var_rect.getLeft();
		int var_right = var_rect.getRight();
		int var_rowLength;
		// Full-width rows take their length from the context depth. Partial rows are sized from
		// the bit span instead.
		if (var_left == 0 && var_right == getWidth()) {
			var_rowLength = var_rawDataSettings.getDepth();
		} else {
			// bytes covering the bit span from the left to the right edge
			int var_bitDepth = var_rawDataSettings.getErrorHandler().getBitDepth();
			// Example: bitDepth 4, left 3, right 10 gives (40+7)/8 - 12/8 = 5 - 1 = 4 bytes per
			// row.
			var_rowLength = (var_bitDepth * var_right + 7) / 8 - var_left * var_bitDepth / 8;
		}
		try {
			// Row length times height is computed in long before the cast.
			return new byte[(int) ((long) var_rowLength * var_rect.getHeight())];
		} catch (OverflowException var_ex) {
			throw new OutOfMemoryException();
		}
	}

	private byte[] readSinglePixel(Rectangle var_rect, boolean var_b2, ConversionContext var_converter,
			ByteRegionWriter var_sink) {
		checkNotDisposed();
		// The intersection with this region replaces the requested rectangle before forwarding.
		intersect(var_rect.copy()).copyTo(var_rect);
		byte[] var_pixel = new byte[4];
		forwardSinglePixel(var_rect.copy(), var_pixel, var_b2, var_converter, var_sink);
		return var_pixel;
	}

	private byte[] forwardSinglePixel(Rectangle var_rast, byte[] var_pixel, boolean var_b2,
			ConversionContext var_converter, ByteRegionWriter var_sink) {
		this.source.readPixel(var_rast.copy(), var_converter, var_sink);
		return null;
	}

	private int[] readIntoSink(Rectangle var_rect, boolean var_b2, PixelSink var_sink) {
		checkNotDisposed();
		intersect(var_rect.copy()).copyTo(var_rect);
		int[] var_pixel = new int[1];
		return forwardRows(var_rect.copy(), var_pixel, var_b2, var_sink);
	}

	private int[] forwardRows(Rectangle var_rast, int[] var_pixel, boolean var_b2, PixelSink var_sink) {
		scheduleRead(var_rast.copy(), var_sink);
		return null;
	}

	public TileReader getTileReader() {
		return this.tileReader;
	}

	public PixelTransform getResultWriter() {
		return this.resultWriter;
	}

	public int getPixelDepth() {
		return this.pixelDepth;
	}

	private static class DelegatingTask implements RegionAction {
		private final PixelProcessor source;
		private final PixelSink sink;

		public DelegatingTask(PixelProcessor var_source, PixelSink var_sink) {
			this.source = var_source;
			this.sink = var_sink;
		}

		@Override
		public void apply(Rectangle var_bounds) {
			this.source.readInto(var_bounds.copy(), this.sink);
		}
	}

	/**
	 * Default source. It reports direct access and sends reads back to the owner's own loaders.
	 */
	private static class ForwardingSource implements PixelProcessor {
		private final PixelSource owner;

		public ForwardingSource(PixelSource var_owner) {
			this.owner = var_owner;
		}

		@Override
		public void readInto(Rectangle var_rect, PixelSink var_sink) {
			this.owner.readRegion(var_rect.copy(), var_sink);
		}

		@Override
		public boolean isDirect() {
			return true;
		}

		@Override
		public void readPixel(Rectangle var_rectangle, ConversionContext var_conversionContext, ByteRegionWriter var_writer) {
			this.owner.decodeRegion(var_rectangle.copy(), var_writer, var_conversionContext);
		}
	}

	/**
	 * Per part, allocates a raw buffer sized by allocateRawData. It passes the buffer with the
	 * part's top-left and bottom-right corners.
	 */
	private static class RawDataLoader implements RegionAction {
		private final PixelSource owner;
		private final ByteRegionWriter sink;
		private final ConversionContext settings;

		public RawDataLoader(PixelSource var_owner, ByteRegionWriter var_sink, ConversionContext var_settings) {
			this.owner = var_owner;
			this.sink = var_sink;
			this.settings = var_settings;
		}

		@Override
		public void apply(Rectangle var_bounds) {
			byte[] var_data = this.owner.allocateRawData(var_bounds.copy(), this.settings);
			this.sink.writeRegion(var_bounds.copy(), var_data, var_bounds.getLocation().copy(),
					new PointI(var_bounds.getRight(), var_bounds.getBottom()));
		}
	}

	/**
	 * Assembles delivered parts into one row-major array of bounds width times height.
	 */
	private static class PixelCopier implements PixelSink {
		private int[] pixels;
		private Rectangle bounds;

		public PixelCopier(Rectangle var_rect) {
			this.bounds = new Rectangle();
			var_rect.copyTo(this.bounds);
		}

		public int[] getPixels() {
			return this.pixels;
		}

		@Override
		public void accept(Rectangle var_region, int[] var_samples, PointI var_origin, PointI var_shape) {
			int var_h;
			// A part equal to defaultOf(bounds) is adopted as the result array itself, without
			// copying.
			if (var_region.equals(TypeUtil.defaultOf(this.bounds))) {
				this.pixels = var_samples;
			} else {
				Rectangle var_copyBounds = Rectangle.intersect(this.bounds.copy(), var_region.copy()).copy();
				// Parts that do not overlap the bounds contribute nothing.
				if (var_copyBounds.getWidth() <= 0 || var_copyBounds.getHeight() <= 0) {
					return;
				}
				// Allocated lazily on the first overlapping part and reused for later parts.
				if (this.pixels == null) {
					try {
						this.pixels = new int[(int) ((long) this.bounds.getWidth() * this.bounds.getHeight())];
					} catch (OutOfMemoryError var_ex) {
						throw new ImagingException("Cannot allocate so many bytes. Use LoadPartialPixels instead.");
					} catch (OverflowException var_ex) {
						throw new ImagingException("Cannot allocate so many bytes. Use LoadPartialPixels instead.");
					}
				}
				// same horizontal extent: rows are contiguous and can be copied in one block
				if (var_region.getLeft() == this.bounds.getLeft() && var_region.getRight() == this.bounds.getRight()) {
					// Example: bounds top 10 and width 100 with part top 12 gives offset 200. A
					// part starting above the bounds turns the negative offset into a skip in the
					// source instead.
					int var_offset = (var_region.getTop() - this.bounds.getTop()) * this.bounds.getWidth();
					int var_sourceIndex = 0;
					if (var_offset < 0) {
						var_sourceIndex = var_offset * -1;
						var_offset = 0;
					}
					System.arraycopy((var_samples), var_sourceIndex, (this.pixels), var_offset,
							var_copyBounds.getWidth() * var_copyBounds.getHeight());
				} else {
					// Parts with a different horizontal extent are copied row by row. var_w is the
					// start in samples after skipping rows above and columns left of the bounds.
					int var_y = var_region.getTop() - this.bounds.getTop();
					int var_w;
					if (var_y < 0) {
						var_w = (this.bounds.getTop() - var_region.getTop()) * var_region.getWidth();
						var_y = 0;
					} else {
						var_w = 0;
					}
					int var_x = var_region.getLeft() - this.bounds.getLeft();
					if (var_x < 0) {
						// Example: part width 20, two rows above and three columns left of the
						// bounds gives 2*20 + 3 = 43.
						var_w += var_x * -1;
						var_x = 0;
					}
					int var_i = 0;
					while (var_i < var_copyBounds.getHeight()) {
						// Source rows advance by the part width; destination rows advance by the
						// bounds width.
						var_h = var_region.getWidth() * var_i;
						int var_x1 = var_w + var_h;
						int var_x2 = var_y * this.bounds.getWidth();
						int var_x3 = var_x2 + var_x;
						System.arraycopy((var_samples), var_x1, (this.pixels), var_x3, var_copyBounds.getWidth());
						var_i++;
						var_y++;
					}
				}
			}
		}
	}

	/**
	 * Supplies createPixels fill values for each part.
	 */
	private static class PixelLoader implements RegionAction {
		private final PixelSource owner;
		private final PixelSink sink;

		public PixelLoader(PixelSource var_owner, PixelSink var_sink) {
			this.owner = var_owner;
			this.sink = var_sink;
		}

		@Override
		public void apply(Rectangle var_bounds) {
			int[] var_samples = this.owner.createPixels(var_bounds.copy());
			this.sink.accept(var_bounds.copy(), var_samples, var_bounds.getLocation().copy(),
					new PointI(var_bounds.getRight(), var_bounds.getBottom()));
		}
	}
    private boolean interleaved;
    public boolean isInterleaved() { return this.interleaved; }
    public void loadRawData(Rectangle arg0, ConversionContext arg1, com.aspose.slides.internal.raster.RawDataLoader arg2) { throw new UnsupportedOperationException("PixelSource.loadRawData is not available here"); }
    private boolean rawDataAvailable;
    public boolean isRawDataAvailable() { return this.rawDataAvailable; }
    public void loadPartialPixels(Rectangle arg0, com.aspose.slides.internal.raster.PixelLoader arg1) { throw new UnsupportedOperationException("PixelSource.loadPartialPixels is not available here"); }
    public void flush() { throw new UnsupportedOperationException("PixelSource.flush is not available here"); }
    protected void writeTo(Stream stream) { throw new UnsupportedOperationException("PixelSource.writeTo is not available here"); }
    protected void save(Stream stream) { throw new UnsupportedOperationException("PixelSource.save is not available here"); }
    public Object getStream() { throw new UnsupportedOperationException("PixelSource.getStream is not available here"); }
    public boolean isTiled() { throw new UnsupportedOperationException("PixelSource.isTiled is not available here"); }
    public void source(Object arg0) { throw new UnsupportedOperationException("PixelSource.source is not available here"); }
}
