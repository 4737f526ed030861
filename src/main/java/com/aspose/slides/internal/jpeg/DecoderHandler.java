/*
 * Adapts a JpegDecoder to the ImageDecoder interface. Each decode call builds a fresh
 * ImageDecodeTask from the shared decoder context, the sink and the optional JpegWriter options.
 * The task reads color profiles from those options.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.codec.BytePixelSink;
import com.aspose.slides.internal.codec.ImageDecoder;
import com.aspose.slides.internal.codec.IntPixelSink;
import com.aspose.slides.internal.jpeg2.JpegDecoder;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.ColorModel;
import com.aspose.slides.internal.imaging.ConversionContext;

public class DecoderHandler implements ImageDecoder {
    private JpegWriter options;
    private final JpegDecoder context;

    public JpegDecoder getContext() {
        return this.context;
    }

    public JpegWriter getOptions() {
        return this.options;
    }

    @Override
    public void decode(Rectangle region, ConversionContext conversion, BytePixelSink sink) {
        (new ImageDecodeTask(this.getContext(), sink, conversion, this.getOptions())).run(region.copy());
    }

    @Override
    public void decodeFrame(Rectangle region, IntPixelSink sink) {
        // Int pixels are rebuilt from byte output, and conversion targets the rgb24BppAlt model.
        // This matches the three bytes per pixel that RgbPixelConverter requires.
        RgbPixelConverter converter = new RgbPixelConverter(sink);
        ConversionContext conversion = new ConversionContext();
        conversion.setErrorHandler(ColorModel.rgb24BppAlt());
        this.decode(region.copy(), conversion, converter);
    }

    public void setOptions(JpegWriter options) {
        this.options = options;
    }

    public DecoderHandler(JpegDecoder context) {
        this.context = context;
    }

    @Override
    public boolean canDecode() {
        // Reports false only when the decoder's scan count is 5.
        return this.getContext().getScanCount() != 5;
    }
}
