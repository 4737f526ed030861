/*
 * Passes pixel samples to a ScanlineDecoder created once in the constructor from the options,
 * image size and rows per strip. writeSamples forwards non-null data to it together with the sink
 * and ignores the region.
 */
package com.aspose.slides.internal.tiff3;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.ByteSink;
import com.aspose.slides.internal.tiff.TiffOptions;

public class ConditionalStripEncoder extends TiffImageDecoder {
    private final ScanlineDecoder encoder;

    public ConditionalStripEncoder(TiffOptions options, int imageWidth, int imageHeight) {
        super(options, imageWidth, imageHeight);
        this.encoder =
                createDecoder(this.getOptions(), imageWidth, imageHeight, this.getRowsPerStrip());
    }

    @Override
    public void writeSamples(int[] data, Rectangle region, ByteSink sink) {
        if (data != null) {
            this.encoder.decode(data, sink);
        }
    }

}
