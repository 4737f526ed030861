/*
 * Abstract image region that serves pixel reads and writes through a replaceable PixelProcessor
 * held in source. The default source is a ForwardingSource that calls back into readRegion and
 * decodeRegion, which hand a rectangle copy and a RegionAction to RegionPartitioner.processWhole;
 * the actions build sample or raw byte arrays and pass them to the caller's sink. readPixels
 * gathers that output in a PixelCopier, and writes go to the subclass's writePixelRows. Rectangles
 * are copied before each hand-off so callees cannot change the caller's rectangle.
 */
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

public abstract class PixelSource extends ImageRegion implements PixelProcessor {
	private PixelTransform resultWriter;
	private TileReader tileReader;
	private int pixelDepth;
	/**
	 * Starts as a ForwardingSource bound to this instance; setSource replaces it, and onDispose
	 * disposes it and sets it to null.
	 */
	private PixelProcessor source = new ForwardingSource(this);

	protected PixelSource() {
	}

	protected PixelSource(PixelBuffer pixels) {
		super(pixels);
	}

	public void readRegion(Rectangle rect, PixelSink sink) {
		PixelLoader loader = new PixelLoader(this, sink);
		// With the default source a read ends here: PixelLoader receives the region from
		// processWhole and sends createPixels output to sink.
		RegionPartitioner.processWhole(rect.copy(), loader);
	}

	protected void scheduleRead(Rectangle rect, PixelSink sink) {
		// Reads go through source rather than straight to readRegion, so a replacement installed
		// via setSource serves them.
		DelegatingTask task = new DelegatingTask(this.source, sink);
		RegionPartitioner.processWhole(rect.copy(), task);
	}

	@Override
	protected void onDispose() {
		// Only a source implementing IDisposable is disposed; source is null afterwards, so
		// methods reaching it after disposal rely on checkNotDisposed to stop first.
		IDisposable disposable = TypeUtil.tryCast(this.source, IDisposable.class);
		if (disposable != null) {
			disposable.dispose();
		}
		this.source = null;
		super.onDispose();
	}

	protected abstract void writePixelRows(Rectangle rect, int[] samples);

	@Override
	public boolean isDirect() {
		checkNotDisposed();
		return this.source.isDirect();
	}

	public void decodeRegion(Rectangle rect, ByteRegionWriter sink, ConversionContext conversionContext) {
		RawDataLoader loader = new RawDataLoader(this, sink, conversionContext);
		RegionPartitioner.processWhole(rect.copy(), loader);
	}

	public boolean isIndexed() {
		return false;
	}

	public int getRowPadding() {
		return 0;
	}

	public void writePixels(Rectangle rect, int[] pixels) {
		writePixelsChecked(rect.copy(), pixels);
	}

	public void writePixelsChecked(Rectangle rect, int[] pixels) {
		checkNotDisposed();
		writeRowsIfRequested(rect.copy(), pixels, true);
	}

	public int[] getPixels(Rectangle rect) {
		return readPixels(rect.copy());
	}

	@Override
	public void readPixel(Rectangle rectangle, ConversionContext conversionContext, ByteRegionWriter writer) {
		checkNotDisposed();
		readSinglePixel(rectangle.copy(), true, conversionContext, writer);
	}

	public int[] readPixels(Rectangle rect) {
		checkNotDisposed();
		PixelCopier copier = new PixelCopier(rect.copy());
		readIntoSink(rect.copy(), true, copier);
		return copier.getPixels();
	}

	@Override
	public void readInto(Rectangle rect, PixelSink sink) {
		checkNotDisposed();
		readIntoSink(rect.copy(), true, sink);
	}

	public int[] createPixels(Rectangle rect) {
		int[] result;
		PixelBuffer buffer = getPixelBuffer();
		// Every sample gets the first value of the pixel buffer, or 0 when there is no buffer;
		// example: a 3 by 2 rectangle gives six copies of that value.
		int fillValue = (buffer != null) ? getPixelBuffer().valueAt(0) : 0;
		try {
			int i;
			// Width times height is formed in long before narrowing to int.
			int count = (int) ((long) rect.getWidth() * rect.getHeight());
			result = new int[count];
			for (i = 0; i < count; i++) {
				result[i] = fillValue;
			}
		} catch (OverflowException e) {
			throw new OutOfMemoryException();
		}
		return result;
	}

	private void writeRowsIfRequested(Rectangle rect, int[] rows, boolean shouldWrite) {
		checkNotDisposed();
		if (shouldWrite) {
			writePixelRows(rect.copy(), rows);
		}
	}

	public PixelProcessor getSource() {
		return this.source;
	}

	public void setSource(PixelProcessor value) {
		if (value == null) {
			throw new ArgumentNullException("value");
		}
		// Passing the current source again is a no-op; otherwise the old one is disposed, if it
		// implements IDisposable, before being replaced.
		if (value != this.source) {
			IDisposable disposable = TypeUtil.tryCast(this.source, IDisposable.class);
			if (disposable != null) {
				disposable.dispose();
			}
			this.source = value;
		}
	}

	public byte[] allocateRawData(Rectangle rect, ConversionContext rawDataSettings) {
		if (rawDataSettings == null) {
			throw new ArgumentNullException("rawDataSettings");
		}
		int left = rect.getLeft();
		int right = rect.getRight();
		int rowLength;
		// A rectangle spanning the full width from column 0 takes its row length from the depth in
		// the settings.
		if (left == 0 && right == getWidth()) {
			rowLength = rawDataSettings.getDepth();
		} else {
			// bytes covering the bit span from the left to the right edge
			int bitDepth = rawDataSettings.getErrorHandler().getBitDepth();
			// Example: bitDepth 4, left 3, right 10 gives (40 + 7) / 8 - 12 / 8 = 5 - 1 = 4 bytes
			// per row, the bytes holding bits 12 to 39.
			rowLength = (bitDepth * right + 7) / 8 - left * bitDepth / 8;
		}
		try {
			// Row length times height is computed in long; the new array starts zeroed.
			return new byte[(int) ((long) rowLength * rect.getHeight())];
		} catch (OverflowException e) {
			throw new OutOfMemoryException();
		}
	}

	private byte[] readSinglePixel(Rectangle rect, boolean unusedFlag, ConversionContext converter,
			ByteRegionWriter sink) {
		checkNotDisposed();
		// The rectangle returned by intersect overwrites the local copy in place, so the read
		// below uses that result instead of the caller's rectangle.
		intersect(rect.copy()).copyTo(rect);
		byte[] pixel = new byte[4];
		forwardSinglePixel(rect.copy(), pixel, unusedFlag, converter, sink);
		return pixel;
	}

	private byte[] forwardSinglePixel(Rectangle rect, byte[] pixel, boolean unusedFlag,
			ConversionContext converter, ByteRegionWriter sink) {
		// With the default ForwardingSource this reaches decodeRegion, which sends raw byte data
		// to sink.
		this.source.readPixel(rect.copy(), converter, sink);
		return null;
	}

	private int[] readIntoSink(Rectangle rect, boolean unusedFlag, PixelSink sink) {
		checkNotDisposed();
		intersect(rect.copy()).copyTo(rect);
		int[] pixel = new int[1];
		return forwardRows(rect.copy(), pixel, unusedFlag, sink);
	}

	private int[] forwardRows(Rectangle rect, int[] pixel, boolean unusedFlag, PixelSink sink) {
		scheduleRead(rect.copy(), sink);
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

		public DelegatingTask(PixelProcessor source, PixelSink sink) {
			this.source = source;
			this.sink = sink;
		}

		@Override
		public void apply(Rectangle bounds) {
			// Forwards the region it receives to the source together with the shared sink.
			this.source.readInto(bounds.copy(), this.sink);
		}
	}

	private static class ForwardingSource implements PixelProcessor {
		private final PixelSource owner;

		public ForwardingSource(PixelSource owner) {
			this.owner = owner;
		}

		@Override
		public void readInto(Rectangle rect, PixelSink sink) {
			this.owner.readRegion(rect.copy(), sink);
		}

		@Override
		public boolean isDirect() {
			// Reports direct access, which PixelSource.isDirect returns while this default source
			// is installed.
			return true;
		}

		@Override
		public void readPixel(Rectangle rectangle, ConversionContext conversionContext, ByteRegionWriter writer) {
			this.owner.decodeRegion(rectangle.copy(), writer, conversionContext);
		}
	}

	private static class RawDataLoader implements RegionAction {
		private final PixelSource owner;
		private final ByteRegionWriter sink;
		private final ConversionContext settings;

		public RawDataLoader(PixelSource owner, ByteRegionWriter sink, ConversionContext settings) {
			this.owner = owner;
			this.sink = sink;
			this.settings = settings;
		}

		@Override
		public void apply(Rectangle bounds) {
			byte[] data = this.owner.allocateRawData(bounds.copy(), this.settings);
			// The writer gets the zeroed buffer sized by allocateRawData together with the
			// region's top-left point and a point built from its right and bottom edges.
			this.sink.writeRegion(bounds.copy(), data, bounds.getLocation().copy(),
					new PointI(bounds.getRight(), bounds.getBottom()));
		}
	}

	private static class PixelCopier implements PixelSink {
		private int[] pixels;
		private Rectangle bounds;

		public PixelCopier(Rectangle rect) {
			// bounds holds its own copy, so later changes to the caller's rectangle don't affect
			// accept.
			this.bounds = new Rectangle();
			rect.copyTo(this.bounds);
		}

		public int[] getPixels() {
			return this.pixels;
		}

		@Override
		public void accept(Rectangle region, int[] samples, PointI origin, PointI shape) {
			int sourceRowOffset;
			// When region equals TypeUtil.defaultOf(bounds) the samples array is kept by
			// reference, so later changes to it show in getPixels.
			if (region.equals(TypeUtil.defaultOf(this.bounds))) {
				this.pixels = samples;
			} else {
				Rectangle copyBounds = Rectangle.intersect(this.bounds.copy(), region.copy()).copy();
				// Regions that don't overlap bounds contribute nothing and don't trigger
				// allocation.
				if (copyBounds.getWidth() <= 0 || copyBounds.getHeight() <= 0) {
					return;
				}
				if (this.pixels == null) {
					// The destination is allocated once, sized to the whole bounds, on the first
					// overlapping region.
					try {
						this.pixels = new int[(int) ((long) this.bounds.getWidth() * this.bounds.getHeight())];
					} catch (OutOfMemoryError e) {
						throw new ImagingException("Cannot allocate so many bytes. Use LoadPartialPixels instead.");
					} catch (OverflowException e) {
						throw new ImagingException("Cannot allocate so many bytes. Use LoadPartialPixels instead.");
					}
				}
				// same horizontal extent: rows are contiguous and can be copied in one block
				if (region.getLeft() == this.bounds.getLeft() && region.getRight() == this.bounds.getRight()) {
					// A region starting above bounds makes offset negative; example: bounds top
					// 10, width 100 and region top 8 give -200, so copying starts 200 samples in,
					// at destination 0.
					int offset = (region.getTop() - this.bounds.getTop()) * this.bounds.getWidth();
					int sourceIndex = 0;
					if (offset < 0) {
						sourceIndex = offset * -1;
						offset = 0;
					}
					System.arraycopy(samples, sourceIndex, this.pixels, offset,
							copyBounds.getWidth() * copyBounds.getHeight());
				} else {
					// Parts with a different horizontal extent are copied row by row. sourceStart is the
					// start in samples after skipping rows above and columns left of the bounds.
					int destRow = region.getTop() - this.bounds.getTop();
					int sourceStart;
					if (destRow < 0) {
						sourceStart = (this.bounds.getTop() - region.getTop()) * region.getWidth();
						destRow = 0;
					} else {
						sourceStart = 0;
					}
					// Example: bounds left 5, top 10, width 20 and region left 2, top 12, width 30
					// give destRow 2 and, after skipping 3 columns, sourceStart 3; row i copies
					// from 3 + 30 * i to (2 + i) * 20.
					int destColumn = region.getLeft() - this.bounds.getLeft();
					if (destColumn < 0) {
						sourceStart += destColumn * -1;
						destColumn = 0;
					}
					int i = 0;
					while (i < copyBounds.getHeight()) {
						sourceRowOffset = region.getWidth() * i;
						int sourceIndex = sourceStart + sourceRowOffset;
						int destRowOffset = destRow * this.bounds.getWidth();
						int destIndex = destRowOffset + destColumn;
						System.arraycopy(samples, sourceIndex, this.pixels, destIndex, copyBounds.getWidth());
						i++;
						destRow++;
					}
				}
			}
		}
	}

	private static class PixelLoader implements RegionAction {
		private final PixelSource owner;
		private final PixelSink sink;

		public PixelLoader(PixelSource owner, PixelSink sink) {
			this.owner = owner;
			this.sink = sink;
		}

		@Override
		public void apply(Rectangle bounds) {
			// createPixels yields width times height samples for the region, all one fill value.
			int[] samples = this.owner.createPixels(bounds.copy());
			this.sink.accept(bounds.copy(), samples, bounds.getLocation().copy(),
					new PointI(bounds.getRight(), bounds.getBottom()));
		}
	}
    private boolean interleaved;
    public boolean isInterleaved() { return this.interleaved; }
    public void loadRawData(Rectangle rect, ConversionContext settings, com.aspose.slides.internal.raster.RawDataLoader loader) { throw new UnsupportedOperationException("PixelSource.loadRawData is not available here"); }
    private boolean rawDataAvailable;
    public boolean isRawDataAvailable() { return this.rawDataAvailable; }
    public void loadPartialPixels(Rectangle rect, com.aspose.slides.internal.raster.PixelLoader loader) { throw new UnsupportedOperationException("PixelSource.loadPartialPixels is not available here"); }
    public void flush() { throw new UnsupportedOperationException("PixelSource.flush is not available here"); }
    protected void writeTo(Stream stream) { throw new UnsupportedOperationException("PixelSource.writeTo is not available here"); }
    protected void save(Stream stream) { throw new UnsupportedOperationException("PixelSource.save is not available here"); }
    public Object getStream() { throw new UnsupportedOperationException("PixelSource.getStream is not available here"); }
    public boolean isTiled() { throw new UnsupportedOperationException("PixelSource.isTiled is not available here"); }
    public void source(Object value) { throw new UnsupportedOperationException("PixelSource.source is not available here"); }
}
