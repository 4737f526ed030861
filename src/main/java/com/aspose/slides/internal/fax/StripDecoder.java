/*
 * Decodes a TIFF strip made of several consecutive chunks and delivers the pixels of a requested
 * region. decode hands a ChunkWriter to RegionPartitioner for the whole region. The writer visits
 * every chunk offset in turn and decodes each chunk with RunDecoder. It stacks the chunks
 * vertically by their decoded heights and writes only the part that overlaps the region. That part
 * goes through a BlockCopier, which shifts coordinates back into strip space. When a data buffer
 * is set, its Huffman and quantization tables are attached to each chunk's frame.
 */
package com.aspose.slides.internal.fax;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.jpegcodec.RunDecoder;
import com.aspose.slides.internal.jpegcodec.RunResult;
import com.aspose.slides.internal.pipeline.Processor;
import com.aspose.slides.internal.pipeline.Transferer;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.frame.FrameData;
import com.aspose.slides.internal.imaging.Numbers;
import com.aspose.slides.internal.imaging.OffsetStream;
import com.aspose.slides.internal.imaging.RegionPartitioner;
import com.aspose.slides.internal.jpeg.HuffmanTable;
import com.aspose.slides.internal.jpeg.JpegWriter2;
import com.aspose.slides.internal.jpeg.QuantTable;
import com.aspose.slides.internal.jpeg2.JpegDecoder;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff2.TiffStripImage;

public class StripDecoder extends TiffStripImage {
	private static class ChunkWriter implements Processor {
		private final TiffStream output;
		private final Transferer sink;
		private final byte[] sourceBytes;
		private final long[] offsets;
		private final int chunkSize;

		// Shifts the coordinates of a decoded chunk by the chunk's origin before passing them on.
		private static class BlockCopier implements Transferer {
			private final PointI scratch = new PointI();
			private final Transferer next;

			public BlockCopier(PointI origin, Transferer next) {
				// The origin is copied, so later changes to the caller's point do not move this
				// copier.
				origin.copyTo(this.scratch);
				this.next = next;
			}

			@Override
			public void transfer(Rectangle rect, int[] pixels, PointI start, PointI end) {
				// Each shift adds the chunk's origin, turning chunk-local coordinates into strip
				// coordinates. The passed objects are modified in place before copies are
				// forwarded.
				rect.offsetByPoint(this.scratch.copy());
				start.offsetByPoint(this.scratch.copy());
				end.offsetByPoint(this.scratch.copy());
				this.next.transfer(rect.copy(), pixels, start.copy(), end.copy());
			}
		}

		public ChunkWriter(StripDecoder decoder, TiffStream output, Transferer sink, byte[] sourceBytes) {
			this.output = output;
			this.sink = sink;
			this.sourceBytes = sourceBytes;
			this.offsets = decoder.getStripInfo().getOffsets();
			this.chunkSize = decoder.getStripInfo().getChunkSize();
		}

		@Override
		public void process(Rectangle rect) {
			// The position is saved here and restored after the loop, so the caller's TiffStream
			// is left where it was.
			long mark = this.output.getPosition();
			int filled = 0;
			for (int i = 0; i < this.offsets.length; i++) {
				this.output.setPosition(this.offsets[i]);
				FrameData frame = new FrameData();
				frame.setCount(Numbers.toUnsigned(this.chunkSize));
				// The tables are re-read from sourceBytes for every chunk.
				if (this.sourceBytes != null) {
					HuffmanTable[] huffmanTables = JpegDecoder
							.readNewSegments(new JpegWriter2(new ByteBufferStream(this.sourceBytes)));
					QuantTable[] quantTables = JpegDecoder
							.readNativeSegments(new JpegWriter2(new ByteBufferStream(this.sourceBytes)));
					frame.setFrames(huffmanTables);
					frame.setExtras(quantTables);
				}
				OffsetStream stream = new OffsetStream(this.output.getBaseStream());
				try {
					RunResult runResult = RunDecoder.decode(stream, frame);
					// Chunk i occupies the rows from filled to filled plus its height. For
					// example, with heights 8 and 8 the second chunk spans rows 8 to 16.
					Rectangle rect2 = new Rectangle(0, filled, runResult.getWidth(), runResult.getHeight());
					BlockCopier copier = new BlockCopier(new PointI(0, filled), this.sink);
					if (rect2.overlaps(rect.copy())) {
						Rectangle crop = Rectangle.intersect(rect2.copy(), rect.copy()).copy();
						// Subtracting filled moves the crop into the chunk's own row space, and
						// BlockCopier adds it back on output.
						Rectangle rect3 = new Rectangle(crop.getX(), crop.getLocation().getY() - filled,
								crop.getWidth(), crop.getHeight());
						runResult.getWriter().writeRegion(rect3.copy(), copier);

					}
					filled += runResult.getHeight();
				} catch (Throwable th) {
					// The stream is disposed on both the failure and the success path.
					stream.dispose();
					throw th;
				}

				stream.dispose();
			}

			this.output.setPosition(mark);
		}
	}

	private byte[] dataBuffer;

	@Override
	public void decode(TiffStream stream, Rectangle rect, Transferer transferer) {
		ChunkWriter writer = new ChunkWriter(this, stream, transferer, this.dataBuffer);
		RegionPartitioner.processWhole(rect.copy(), writer);
	}

	public void setDataBuffer(byte[] value) {
		this.dataBuffer = value;
	}

	public StripDecoder(TiffOptions options, int columnCount, int maxRows) {
		super(options, columnCount, maxRows);
	}
    private Object stripInfo;
    public Object getStripInfo() { return this.stripInfo; }
}
