/*
 * Serves as the base for encoders that turn pixel samples into TIFF data bytes. The constructor
 * hands the options and size to PixelConverter. TiffFrame obtains one from TiffDecoderFactory and
 * calls the abstract StreamSink overload for each row.
 */
package com.aspose.slides.internal.tiff2;

import com.aspose.slides.internal.tiff.stream.TiffStream;

import com.aspose.slides.internal.imaging.ByteSink;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.StreamSink;
import com.aspose.slides.internal.tiff.TiffOptions;

public abstract class TiffStreamWriter extends PixelConverter {
    protected TiffStreamWriter(TiffOptions options, int width, int height) {
        super(options, width, height);
    }

    /**
     * In TiffFrame the sink is the StripWriter, which places the bytes and records how they split
     * into strips.
     */
    public abstract void writeSamples(int[] pixels, Rectangle r, StreamSink sink);
    public void writeSamples(int[] samples, Rectangle rect, ByteSink target) { throw new UnsupportedOperationException("TiffStreamWriter.writeSamples is not available here"); }
    public void writeSamples(int[] samples, Rectangle imageRectangle, TiffStream stream) { throw new UnsupportedOperationException("TiffStreamWriter.writeSamples is not available here"); }
}
