/*
 * Gathers tiles of pixel samples into a StripEncodeBuffer that writes to a caller's ByteSink. The
 * buffer is created on the first writeSamples call with the stored size, the options and that
 * call's target, and it is reused afterwards, so later targets are not used. Each call appends its
 * samples together with rect.copy().
 */
package com.aspose.slides.internal.tiff3;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.ByteSink;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.internal.tiff2.TiffStreamWriter;

public class TiledTiffDecoder extends TiffStreamWriter {
    private final int width3;
    private final int height3;

    private StripEncodeBuffer decoder;
    @Override
    public void writeSamples(int[] samples, Rectangle rect, ByteSink target) {
        if (decoder == null) {
            decoder = new StripEncodeBuffer(width3, height3, target, getOptions());
        }
        decoder.append(samples, rect.copy());
    }

    public TiledTiffDecoder(TiffOptions options, int width3, int height3) {
        super(options, width3, height3);
        this.width3 = width3;
        this.height3 = height3;
    }

}
