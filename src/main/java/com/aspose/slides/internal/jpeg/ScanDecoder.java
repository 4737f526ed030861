/*
 * Receives decoded int samples as a PixelSink, has a subclass turn them into bytes in decodeBlock,
 * and forwards those bytes to the ByteRegionWriter held in the field source, which is where output
 * goes. Byte regions that need no conversion pass straight through writeRegion. createDecoder
 * picks the concrete converter from options.getStep().
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.colorconvert.IccProfileConverter;
import com.aspose.slides.internal.colorconvert.Mode0Converter;
import com.aspose.slides.internal.colorconvert.Mode1Converter;
import com.aspose.slides.internal.colorconvert.Mode2Converter;
import com.aspose.slides.internal.colorconvert.Mode4Converter;
import com.aspose.slides.internal.imaging.ColorModel;
import com.aspose.slides.internal.imaging.IccProfiles;
import com.aspose.slides.internal.pixelio.ByteRegionWriter;
import com.aspose.slides.internal.pixels.PixelSink;
import com.aspose.slides.internal.tiff.ImageOptions;

public abstract class ScanDecoder implements PixelSink, ByteRegionWriter {
    protected ByteRegionWriter source;
    /**
     * Must be set, by a subclass, before accept is called, since its channel count sizes the
     * output buffer.
     */
    protected ColorModel context;

    public static ScanDecoder createDecoder(ByteRegionWriter source, ImageOptions options) {
        ScanDecoder scanDecoder;
        switch (options.getStep()) {
            case 0:
                scanDecoder = new Mode0Converter(source);
                break;
            case 1:
                scanDecoder = new Mode1Converter(source);
                break;
            case 2:
                scanDecoder = new Mode2Converter(source);
                break;
            // Fills in IccProfiles defaults for header and preview when they are missing, and
            // writes them back into options so later calls reuse them. Streams already present are
            // rewound to the start before the converter receives them.
            case 3:
                if (options.getHeader() == null) {
                    options.setHeader(IccProfiles.getSrgbProfile());
                } else {
                    options.getHeader().getStream().seek(0L, 0);
                }

                if (options.getPreview() == null) {
                    options.setPreview(IccProfiles.getSwopProfile());
                } else {
                    options.getPreview().getStream().seek(0L, 0);
                }

                scanDecoder = new IccProfileConverter(source, options.getHeader().getStream(), options.getPreview().getStream());
                break;
            case 4:
                scanDecoder = new Mode4Converter(source);
                break;
            default:
                throw new ArgumentOutOfRangeException();
        }

        return scanDecoder;
    }

    @Override
    public void writeRegion(Rectangle rectangle, byte[] source, PointI pt, PointI pt1) {
        this.source.writeRegion(rectangle.copy(), source, pt.copy(), pt1.copy());
    }

    @Override
    public void accept(Rectangle rectangle, int[] source, PointI pt, PointI pt1) {
        // One byte per channel per pixel; e.g. an 8 by 8 region with 3 channels gives 192 bytes.
        int span = rectangle.getWidth() * rectangle.getHeight() * this.context.getChannelCount();
        byte[] result = new byte[span];
        this.decodeBlock(source, result);
        this.source.writeRegion(rectangle.copy(), result, pt.copy(), pt1.copy());
    }

    protected abstract void decodeBlock(int[] pixels, byte[] bytes);
}
