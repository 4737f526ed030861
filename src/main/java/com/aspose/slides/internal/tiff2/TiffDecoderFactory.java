/*
 * Maps the compression value in TiffOptions to a TiffStreamWriter for an image of the given width
 * and height, configuring some writers from the options before returning them. Values not listed
 * throw ArgumentOutOfRangeException whose message carries the enum name of the value.
 */
package com.aspose.slides.internal.tiff2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.internal.tiff3.CcittEncoder;
import com.aspose.slides.internal.tiff3.CompressedTiffDecoder;
import com.aspose.slides.internal.tiff3.ConditionalStripEncoder;
import com.aspose.slides.internal.tiff3.PredictorStripEncoder;
import com.aspose.slides.internal.tiff3.StripTiffDecoder;
import com.aspose.slides.internal.tiff3.TiledTiffDecoder;
import com.aspose.slides.internal.tiff.constants.TiffCompression;
import com.aspose.slides.internal.tiffvalue.ShortTagValue;
import com.aspose.slides.internal.tiffvalue.SignedShortArrayValue;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

class TiffDecoderFactory {


    public static TiffStreamWriter create(final TiffOptions config, int width, int height) {
        // The default branch is written first but is still taken only when no case matches.
        switch (config.getCompression()) {
            default: {
                String message = StringHelper.concat("codec not supported - Codec #", EnumHelper.getName(TiffCompression.class, config.getCompression()));
                throw new ArgumentOutOfRangeException(message);
            }
            // These two values share one writer; the offset is the sample count of one row, e.g.
            // width 100 with 3 samples per pixel gives 300.
            case 32946:
            case 8: {
                CompressedTiffDecoder tiffDecoder = new CompressedTiffDecoder(config, width, height, true);
                tiffDecoder.setStride(config.getSamplesPerPixel());
                // getBitsPerSample must return at least one element here, or indexing fails.
                tiffDecoder.setPredictor(config.getBitsPerSample()[0]);
                tiffDecoder.setOffset(width * config.getSamplesPerPixel());
                return tiffDecoder;
            }
            case 1: {
                return new ConditionalStripEncoder(config, width, height);
            }

            case 2:
            case 3:
            case 4: {
                return new CcittEncoder(config, width, height);
            }
            case 7: {
                // This branch changes the caller's options: rows per strip becomes the full
                // height, so the image forms a single strip, and tags 530 (values 2, 2) and 284
                // (value 1) are added before the writer reads the options.
                config.setRowsPerStrip(TypeUtil.convertLong(height, 9));
                SignedShortArrayValue bitsPerSample = new SignedShortArrayValue(530);
                bitsPerSample.setShorts(new short[]{2, 2});
                ShortTagValue samplesPerPixel = new ShortTagValue(284);
                samplesPerPixel.setShorts(new int[]{1});
                config.addTag(bitsPerSample);
                config.addTag(samplesPerPixel);
                return new TiledTiffDecoder(config, width, height);
            }
            case 5: {
                StripTiffDecoder tiffDecoder = new StripTiffDecoder(config, width, height);
                tiffDecoder.setStripOffset(config.getPredictor());
                tiffDecoder.setRowsPerStrip(TypeUtil.convertUnsignedShort(config.getSamplesPerPixel(), 8));
                tiffDecoder.setHeight(TypeUtil.convertUnsignedShort(config.getBitsPerSample()[0], 8));
                // The length set here is the samples in one row, e.g. 50 pixels by 4 samples per
                // pixel gives 200.
                tiffDecoder.setStripLength(width * TypeUtil.convertUnsignedShort(config.getSamplesPerPixel(), 8));
                tiffDecoder.setWidth(8);
                return tiffDecoder;
            }
            case 32773: {
                return new PredictorStripEncoder(config, width, height);
            }
        }
    }
}
