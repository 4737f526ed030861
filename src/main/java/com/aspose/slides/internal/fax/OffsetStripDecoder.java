/*
 * Decodes a TIFF strip stored as one embedded image whose position comes from tag 513. setTags
 * records that offset. decode then wraps the stream, output and offset in an OffsetChunkWriter and
 * has RegionPartitioner process the whole region with it. The writer seeks to the offset, decodes
 * the image with RunDecoder, restores the stream position, and transfers the requested region's
 * pixels to the sink.
 */
package com.aspose.slides.internal.fax;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.jpegcodec.RunDecoder;
import com.aspose.slides.internal.pipeline.Processor;
import com.aspose.slides.internal.pipeline.Transferer;
import com.aspose.slides.internal.imaging.OffsetStream;
import com.aspose.slides.internal.imaging.PixelSource;
import com.aspose.slides.internal.imaging.RegionPartitioner;
import com.aspose.slides.internal.jpeg.JpegWriter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff2.TiffDataType;
import com.aspose.slides.internal.tiff2.TiffStripImage;

public class OffsetStripDecoder extends TiffStripImage {
	static class OffsetChunkWriter implements Processor {
		private final TiffStream source;
		private final Transferer sink;
		private final long offset;

		public OffsetChunkWriter(TiffStream input, Transferer output, long offset) {
			this.source = input;
			this.sink = output;
			this.offset = offset;
		}

		@Override
		public void process(Rectangle region) {
			RunDecoder decoder = new RunDecoder();
			long mark = this.source.getPosition();
			// The mask keeps only the low 32 bits of the offset, read as unsigned.
			this.source.seek(this.offset & 0xffffffffL, 0);
			PixelSource decoded = (JpegWriter) decoder.decodeImage(new OffsetStream(this.source.getBaseStream()), null);
			// Restoring the saved position leaves the shared TiffStream where the caller had it.
			this.source.setPosition(mark);
			int[] pixels = decoded.readPixels(region.copy());
			this.sink.transfer(region.copy(), pixels, new PointI(region.getX(), region.getY()),
					new PointI(region.getRight(), region.getBottom()));
		}
	}

	private long stripOffset;
	private TiffDataType[] tags;

	@Override
	public void decode(TiffStream stream, Rectangle region, Transferer output) {
		OffsetChunkWriter group = new OffsetChunkWriter(stream, output, this.stripOffset);
		RegionPartitioner.processWhole(region.copy(), group);
	}

	public void setTags(TiffDataType[] tags) {
		this.tags = tags;
		for (int i = 0; i < this.tags.length; i++) {
			// Tag 513 holds the offset of the JPEG data.
			if (this.tags[i].getTagId() == 513) {
				// Only the first value of the tag is used. If the tag repeats, the last match
				// wins, and without the tag the offset stays 0.
				this.stripOffset = TypeUtil.convert(this.tags[i].getValue(), long[].class)[0];
			}
		}
	}

	public OffsetStripDecoder(TiffOptions options, int width, int maxValue) {
		super(options, width, maxValue);
	}
}
