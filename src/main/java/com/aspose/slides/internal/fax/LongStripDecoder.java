/*
 * Decodes TIFF strip bytes with a LongStreamDecoder that prepareTile builds and starts over each
 * tile's BitReader. decompress passes the buffer and width to that decoder, so prepareTile must
 * come first.
 */
package com.aspose.slides.internal.fax;

import com.aspose.slides.internal.compression2.BitReader;
import com.aspose.slides.internal.compression.LongStreamDecoder;
import com.aspose.slides.internal.imaging.CompositeKey;
import com.aspose.slides.internal.imaging.DecodeContext;
import com.aspose.slides.internal.tiff.TiffOptions;

public class LongStripDecoder extends TiffStripDecoder {
	private int stride2;
	private LongStreamDecoder decoder;

	@Override
	protected CompositeKey decompress(byte[] bytes, int width) {
		return this.decoder.decode(bytes, width);
	}

	@Override
	protected void prepareTile(BitReader reader) {
		this.decoder = new LongStreamDecoder(reader, this.stride2);
		this.decoder.start();
	}

	public LongStripDecoder(TiffOptions opts, int width, int height, DecodeContext ctx) {
		super(opts, width, height, ctx);
	}

	/**
	 * The stride reaches only decoders built by later prepareTile calls, and it stays 0 until set.
	 */
	public void setStride(int value) {
		this.stride2 = value;
	}
}
