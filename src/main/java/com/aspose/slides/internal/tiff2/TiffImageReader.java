/*
 * Adapts a TIFF image to the ImageDecoder interface. The constructor checks its inputs and builds
 * one strip decoder from the compression value in TiffOptions, setting predictor, samples per
 * pixel and bits per sample on the variants that need them. decode rewinds the source stream,
 * wraps it in a TiffStream with the options' byte order and passes the requested bounds and pixel
 * buffer to that decoder. The reader reports itself as non-progressive.
 */
package com.aspose.slides.internal.tiff2;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.decoding.ImageDecoder;
import com.aspose.slides.internal.decoding.PixelBuffer;
import com.aspose.slides.internal.decoding.ProgressListener;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imaging.ConversionContext;
import com.aspose.slides.internal.imaging.ImagingContext;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff.stream.TiffStreamFactory;
import com.aspose.slides.internal.fax.CcittDecoder;
import com.aspose.slides.internal.fax.FlaggedStripDecoder;
import com.aspose.slides.internal.fax.LongStripDecoder;
import com.aspose.slides.internal.fax.OffsetStripDecoder;
import com.aspose.slides.internal.fax.PackBitsStripDecoder;
import com.aspose.slides.internal.fax.StripDecoder;
import com.aspose.slides.internal.fax.TiffPackedStripDecoder;
import com.aspose.slides.internal.tiff.constants.TiffCompression;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Used to read pixels on Tiff image
 */
public class TiffImageReader implements ImageDecoder {

    /**
     * Options describing the image, such as compression, byte order and strip layout; every
     * decoder chosen below is built from them.
     */
    private final TiffOptions itemCount;
    /**
     * Source stream shared by all decode calls; each call seeks it back to the start, so it must
     * support seeking.
     */
    private final Stream stream;
    private final int width;
    private final int height;
    private final ImagingContext metadata;
    /**
     * Built once in the constructor, so an unsupported compression value fails at construction
     * rather than at decode time.
     */
    private final TiffStripImage decoder;


    /**
     * Initializes image decoder
     */
    private TiffStripImage createDecoder() {
        // The default branch is listed first but runs only when no case matches, throwing
        // ArgumentOutOfRangeException with the enum name of the value.
        switch (itemCount.getCompression()) {
            default: {
                String message = StringHelper.concat("codec not supported - Codec #", EnumHelper.getName(TiffCompression.class, itemCount.getCompression()));
                throw new ArgumentOutOfRangeException(message);
            }
            case 1: {
                return new TiffPackedStripDecoder(itemCount, width, height, metadata);
            }
            case 8:
            case 32946: {
                FlaggedStripDecoder tiffDecoder = new FlaggedStripDecoder(itemCount, width, height, metadata, true);
                tiffDecoder.setWidth(itemCount.getPredictor());
                // Samples per pixel and the first bits-per-sample entry pass through the
                // unsigned-short conversion; the bits-per-sample array must have at least one
                // element.
                tiffDecoder.setRowSize(TypeUtil.convertUnsignedShort(itemCount.getSamplesPerPixel(), 8));
                tiffDecoder.setBitsPerSample(TypeUtil.convertUnsignedShort(itemCount.getBitsPerSample()[0], 8));
                // The value given to setHeight is the sample count of one row, e.g. width 640 with
                // 3 samples per pixel gives 1920.
                tiffDecoder.setHeight(width * TypeUtil.convertUnsignedShort(itemCount.getSamplesPerPixel(), 8));
                return tiffDecoder;
            }
            case 2:
            case 3:
            case 4: {
                return new CcittDecoder(itemCount, width, height, metadata);
            }
            case 6: {
                return new OffsetStripDecoder(itemCount, width, height);
            }
            case 5: {
                LongStripDecoder tiffDecoder = new LongStripDecoder(itemCount, width, height, metadata);

                // Configured like the branch above, with one extra step: a stride of 8 is also set
                // on this decoder.
                tiffDecoder.setWidth(itemCount.getPredictor());
                tiffDecoder.setRowSize(TypeUtil.convertUnsignedShort(itemCount.getSamplesPerPixel(), 8));
                tiffDecoder.setBitsPerSample(TypeUtil.convertUnsignedShort(itemCount.getBitsPerSample()[0], 8));
                tiffDecoder.setHeight(width * TypeUtil.convertUnsignedShort(itemCount.getSamplesPerPixel(), 8));
                tiffDecoder.setStride(8);
                return tiffDecoder;
            }
            case 32773: {
                PackBitsStripDecoder tiffDecoder = new PackBitsStripDecoder(itemCount, width, height, metadata);
                tiffDecoder.setWidth(itemCount.getPredictor());
                tiffDecoder.setRowSize(TypeUtil.convertUnsignedShort(itemCount.getSamplesPerPixel(), 8));
                tiffDecoder.setBitsPerSample(TypeUtil.convertUnsignedShort(itemCount.getBitsPerSample()[0], 8));
                tiffDecoder.setHeight(width * TypeUtil.convertUnsignedShort(itemCount.getSamplesPerPixel(), 8));
                return tiffDecoder;
            }
            case 7: {
                return new StripDecoder(itemCount, width, height);
            }
        }
    }

    public TiffStripImage getDecoder() {
        return this.decoder;
    }

    @Override
    public boolean isProgressive() {
        return false;
    }

    @Override
    public void prepare(Rectangle bounds, ConversionContext context, ProgressListener progressListener) {
        throw new NotImplementedException();
    }

    @Override
    public void decode(Rectangle bounds, PixelBuffer bufferData) {
        // Seeking to 0 makes every decode start from the beginning of the stream, no matter what
        // earlier reads left the position at.
        stream.seek(0, 0);
        // Byte order comes from the options, so multi-byte values in the strips are read with the
        // file's own ordering.
        TiffStream dataStream = TiffStreamFactory.create(stream, itemCount.getByteOrder());
        getDecoder().decode(dataStream, bounds.copy(), bufferData);
    }

    /**
     * Initialize an instance of the TiffImageReader class.
     *
     * @param dataOptions Tiff options
     * @param width       Image width
     * @param height      Image height
     * @param dataStream  Data stream
     * @param metadata    Metadata
     */
    public TiffImageReader(TiffOptions dataOptions, int width, int height, Stream dataStream, ImagingContext metadata) {
        // Only the options and the stream are null-checked; width, height and metadata are stored
        // as given.
        if (dataOptions == null) {
            throw new ArgumentNullException("dataOptions");
        }
        if (dataStream == null) {
            throw new ArgumentNullException("dataStream");
        }
        this.itemCount = dataOptions;
        this.stream = dataStream;
        this.width = width;
        this.height = height;
        this.metadata = metadata;
        // Runs last because it reads the options, size and metadata fields assigned above.
        this.decoder = createDecoder();
    }
}
