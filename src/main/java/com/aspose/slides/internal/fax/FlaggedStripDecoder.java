/*
 * Decodes TIFF strip bytes with a FlagDecoder that prepareTile builds and starts over each tile's
 * BitReader. prepareTile must run before decompress, which reads the range from 0 to the given
 * width from that decoder.
 */
package com.aspose.slides.internal.fax;

import com.aspose.slides.internal.compression2.BitReader;
import com.aspose.slides.internal.compression.FlagDecoder;
import com.aspose.slides.internal.imaging.CompositeKey;
import com.aspose.slides.internal.imaging.DecodeContext;
import com.aspose.slides.internal.tiff.TiffOptions;

public class FlaggedStripDecoder extends TiffStripDecoder {
	private FlagDecoder decoder;
	private final boolean checksumEnabled;

	@Override
	protected CompositeKey decompress(byte[] bytes, int width) {
		return this.decoder.decodeRange(bytes, 0, width);
	}

	@Override
	protected void prepareTile(BitReader reader) {
		this.decoder = new FlagDecoder(reader, this.checksumEnabled);
		this.decoder.start();
	}

	public FlaggedStripDecoder(TiffOptions opts, int width, int height, DecodeContext ctx, boolean checksumEnabled) {
		super(opts, width, height, ctx);
		// The checksum flag is fixed at construction and is passed to every decoder that
		// prepareTile creates.
		this.checksumEnabled = checksumEnabled;
	}
}
