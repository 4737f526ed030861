/*
 * Base for strip-based TIFF decoders. Its constructor rejects options whose strip offsets or strip
 * byte counts are missing, or whose two arrays differ in length, so subclasses can index both
 * arrays together. Subclasses implement decoding into a PixelBuffer; the other three decode
 * overloads throw UnsupportedOperationException.
 */
package com.aspose.slides.internal.tiff2;

import com.aspose.slides.internal.pipeline.Transferer;
import com.aspose.slides.internal.pixels.PixelSink;
import com.aspose.slides.internal.raster.OutputSink;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.decoding.PixelBuffer;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiffexceptions.TiffException;

public abstract class TiffStripImage extends PixelConverter {

    protected TiffStripImage(TiffOptions config, int width, int height) {
        super(config, width, height);
        // rowsPerStrip holds getStripOffsets() and bytesPerStrip holds getStripByteCounts(); each
        // strip needs one entry in both, e.g. 4 offsets require 4 byte counts.
        long[] rowsPerStrip = config.getStripOffsets();
        long[] bytesPerStrip = config.getStripByteCounts();
        if (rowsPerStrip == null || bytesPerStrip == null)
            throw new TiffException("Cannot read image data. The strip offset counts or strip byte counts were undefined.");
        if (rowsPerStrip.length != bytesPerStrip.length)
            throw new TiffException("Cannot read image data. The strip offset counts and strip byte counts array lengths are not equal.");
    }

    public abstract void decode(TiffStream dataStream, Rectangle deviceBounds, PixelBuffer bufferData);
    public void decode(TiffStream buffer, Rectangle track, PixelSink brush) { throw new UnsupportedOperationException("TiffStripImage.decode is not available here"); }
    public void decode(TiffStream stream, Rectangle region, Transferer output) { throw new UnsupportedOperationException("TiffStripImage.decode is not available here"); }
    public void decode(TiffStream stream, Rectangle region, OutputSink output) { throw new UnsupportedOperationException("TiffStripImage.decode is not available here"); }
}
