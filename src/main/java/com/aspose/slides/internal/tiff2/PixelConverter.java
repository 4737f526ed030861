/*
 * Turns packed TIFF sample bytes into 32-bit ARGB ints. createConverter picks a ColorConverterBase
 * subclass from the photometric value, the channel widths, the extra-sample count and the
 * predictor, and falls back to a raw byte packer; getColorTable builds the grayscale or palette
 * tables that the indexed converters read. Each converter's decodeBlock takes successive byte
 * blocks, tracks an absolute bit position across them, skips bytes outside an optional region,
 * holds leftover data between calls and hands runs of pixels to convertRow; buildTables drains
 * data held back when the output filled. Predictor 2 converters keep running per-channel sums that
 * are reset at each row start, and processBytes feeds skipped pixels through them.
 */
package com.aspose.slides.internal.tiff2;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.ms.System.ArrayCopy;
import com.aspose.slides.internal.codec.BlockCoder;
import com.aspose.slides.internal.codec.BlockTransform;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color2.CachedCurveTransform;
import com.aspose.slides.internal.color2.ColorTransformChain;
import com.aspose.slides.internal.imaging.ColorPacker;
import com.aspose.slides.internal.imaging.IccProfiles;
import com.aspose.slides.internal.imaging.InversionTable;
import com.aspose.slides.internal.palette.ColorMap;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Abstract holder of the options and image size; the private factory methods read width and height
 * from here and pass them, with a clone of the caller's region, to each converter they build.
 */
public abstract class PixelConverter {
    public int getWidth() {
        return width;
    }

    public TiffOptions getOptions() {
        return options;
    }

    public int getHeight() {
        return height;
    }

    public int getStride() {
        return stride;
    }

    /**
     * Set once by the constructor from the options' compression value and read back only through
     * getStride.
     */
    private final int stride;

    private final TiffOptions options;
    private final int width;
    private final int height;

    /**
     * Returns rows per strip clamped to the image length, with both tags read as unsigned 32-bit
     * values. A rows-per-strip of zero, or one above the image length, yields the image length:
     * image length 100 with rows per strip 0xFFFFFFFF gives 4294967295, which is capped at
     * Integer.MAX_VALUE and then replaced by 100, while rows per strip 16 gives 16.
     */
    public static int getMaxColorCount(TiffOptions tiffOptions) {
        int imageLength = (int) (tiffOptions.getImageLength() & 0xFFFFFFFFL);
        long rowsPerStrip = tiffOptions.getRowsPerStrip() & 0xFFFFFFFFL;
        int rows = (rowsPerStrip > Integer.MAX_VALUE) ? Integer.MAX_VALUE : (int) rowsPerStrip;
        return ((rows == 0) || (rows > imageLength)) ? imageLength : rows;
    }


    /**
     * Builds the converter for CIE L*a*b* data. It returns null when there are fewer than three
     * channels or any extra sample is declared, and createConverter then falls back to the raw
     * packer.
     */
    private BlockCoder createTrueColorConverter(TiffOptions options, Rectangle region) {
        ColorConverterBase result;
        int[] bitsPerSample = options.getBitsPerSample();

        if ((bitsPerSample.length >= 3) && (options.getExtraSamples() == 0)) {
            int bitsPerPixel = options.getTotalBitsPerPixel();
            // The byte-aligned path needs a whole number of bytes per pixel with the first three
            // channels 8 bits wide; any further bytes of a pixel are stepped over by
            // bytesPerPixel, not read.
            if ((bitsPerPixel >= 24) && (bitsPerPixel % 8 == 0) && ((bitsPerSample[0] & 0xFFFF) == 8) &&
                    ((bitsPerSample[1] & 0xFFFF) == 8) && ((bitsPerSample[2] & 0xFFFF) == 8)) {
                // predictor 2 is horizontal differencing
                result = (options.getPredictor() == 2)
                        ? new Cmyk8Converter(bitsPerPixel, this.width, this.height, (Rectangle) region.clone())
                        : new LabToRgbConverter(bitsPerPixel, this.width, this.height, (Rectangle) region.clone());
            } else {
                // Any other width goes through a ChannelUnpacker, so each channel is rescaled to
                // 0..255 before the lightness is mapped to 0..100.
                result = new LabToRgbReader(bitsPerPixel, this.width, this.height, (Rectangle) region.clone(),
                        createChannelUnpacker(options, bitsPerSample, getChannelScales(bitsPerSample)));
            }
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Builds the converter for separated (photometric 5) data. Only an extra-sample count of 0 or
     * 1 with at least four channels yields a converter, and with one extra sample, widths other
     * than 8 bits also give null; every null makes createConverter use the raw packer.
     */
    private BlockCoder createAlphaConverter(TiffOptions options, Rectangle region) {
        ColorConverterBase result = null;
        int[] bitsPerSample = options.getBitsPerSample();
        int extraSamples = options.getExtraSamples();
        if ((extraSamples == 1) && (bitsPerSample.length >= 4)) {
            int bitsPerPixel = options.getTotalBitsPerPixel();
            if ((bitsPerPixel >= 32) && (bitsPerPixel % 8 == 0) && ((bitsPerSample[0] & 0xFFFF) == 8) &&
                    ((bitsPerSample[1] & 0xFFFF) == 8) && ((bitsPerSample[2] & 0xFFFF) == 8) &&
                    ((bitsPerSample[3] & 0xFFFF) == 8)) {
                // Both classes read the first four bytes of a pixel as C, M, Y, K and the fifth as
                // alpha.
                result = (options.getPredictor() == 2)
                        ? new CmykaPremultipliedConverter(bitsPerPixel, this.width, this.height, (Rectangle) region.clone())
                        : new CmykaConverter(bitsPerPixel, this.width, this.height, (Rectangle) region.clone());
            }
        } else if ((bitsPerSample.length >= 4) && (options.getExtraSamples() == 0)) {
            // Four or more channels with no extra sample are read as C, M, Y, K without alpha.
            int bitsPerPixel = options.getTotalBitsPerPixel();
            if ((bitsPerPixel >= 32) && (bitsPerPixel % 8 == 0) && ((bitsPerSample[0] & 0xFFFF) == 8) &&
                    ((bitsPerSample[1] & 0xFFFF) == 8) && ((bitsPerSample[2] & 0xFFFF) == 8) &&
                    ((bitsPerSample[3] & 0xFFFF) == 8)) {
                // Without a predictor the four bytes go through the ICC transform chain; with
                // predictor 2 they are summed per channel and inverted by formula instead.
                result = (options.getPredictor() == 2)
                        ? new CmykAlphaConverter(bitsPerPixel, this.width, this.height, (Rectangle) region.clone())
                        : new IccConverter(bitsPerPixel, this.width, this.height, (Rectangle) region.clone(),
                        options.getIccProfile());
            } else {
                // Non-8-bit channels are unpacked and scaled to 0..255 first, then inverted as C,
                // M, Y, K by Rgba32Converter.
                result = new Rgba32Converter(bitsPerPixel, this.width, this.height, (Rectangle) region.clone(),
                        createChannelUnpacker(options, bitsPerSample, getChannelScales(bitsPerSample)));
            }
        }

        return result;
    }


    /**
     * Chooses the table by photometric value: 0 and 1 get a computed gray ramp, 3 gets the image's
     * color map, and any other value gets null. createIndexedConverter throws on a null table, so
     * photometric 0, 1 and 3 need the table built here or an equal one.
     */
    public static int[][] getColorTable(TiffOptions options) {
        switch (options.getPhotometric()) {
            case 0: // white is zero
            case 1: // black is zero
                return buildLookupTable(options);
            case 3: // palette
                return buildPaletteLut(options);
            default:
                return null;
        }
    }

    /**
     * Builds a gray ramp with one opaque ARGB entry per possible sample value. For standard widths
     * without a predictor it then expands the ramp into a table indexed by a whole input byte (or
     * 16-bit word), whose row holds the colors of every sample packed into that byte, the layout
     * PackedIndexedConverter and Indexed16PaletteConverter read.
     */
    private static int[][] buildLookupTable(TiffOptions options) {
        // generate the grayscale lookup table
        int bitsPerPixel = options.getTotalBitsPerPixel();
        // For 2 bits per pixel this gives 4 entries and 4 samples per byte. For widths above 8,
        // valuesPerByte is 0, but it is used only after being set to 1 for 16 bits or not at all
        // because of the early return.
        int length = (int) MathHelper.pow(2.0, bitsPerPixel);
        int valuesPerByte = 8 / bitsPerPixel;
        double multiplier = 1.0;
        int start = 255;
        int valuesPerWord = 256;
        int bitShift = 8;

        // 16-bit samples use a 65536-entry ramp computed on a 0..65535 scale and divided back by
        // 257, with one sample per word.
        switch (bitsPerPixel) {
            case 16:
                start = 65536;
                multiplier = 257;
                valuesPerWord = 65536;
                valuesPerByte = 1;
                bitShift = 16;
                break;
            default:
        }

        int[] singleValueLut = new int[length];
        // The step spreads 255 (65535 for 16 bits) over length - 1 intervals, and photometric 0
        // runs downward from white: 2 bits give 255, 170, 85, 0. For 16 bits the step is exactly
        // -1 from 65536, so entry 0 rounds to 255 and entry 65535 to 0.
        double step = -255 * multiplier / (length - 1);
        // Photometric 1 runs upward from 0 instead, e.g. 2 bits give 0, 85, 170, 255.
        if (options.getPhotometric() == 1) {
            step *= -1;
            start = 0;
        }

        double value = start;
        for (int i = 0; i < singleValueLut.length; i++) {
            // Adding 0.5 before truncation rounds to the nearest level; the same level goes into
            // red, green and blue, with alpha 0xFF.
            int color = (int) ((value / multiplier) + 0.5);
            singleValueLut[i] = color |
                    (color << 8) |
                    (color << 16) |
                    (0xFF << 24);
            value += step;
        }

        boolean isStandardBitsPerSample = (bitsPerPixel == 1) || (bitsPerPixel == 2) ||
                (bitsPerPixel == 4) || (bitsPerPixel == 8) ||
                (bitsPerPixel == 16);

        // A predictor or an unusual width such as 12 bits keeps the single flat table in slot 0,
        // since the running-sum converters and GrayscaleConverter index it by sample value rather
        // than by byte.
        if ((options.getPredictor() == 2) || !isStandardBitsPerSample) {
            return new int[][]{singleValueLut};
        }

        int mask = (1 << bitsPerPixel) - 1;
        int[][] result = new int[valuesPerWord][];
        for (int i = 0; i < result.length; i++) {
            result[i] = new int[valuesPerByte];
            for (int j = 0; j < valuesPerByte; j++) {
                // Entry j of row i is the j-th sample of byte i, counted from the high bits. For 2
                // bits and i = 0b11100100 (228) the shifts are 6, 4, 2, 0, giving samples 3, 2, 1,
                // 0, so row 228 holds ramp[3], ramp[2], ramp[1], ramp[0]. For 8 and 16 bits each
                // row holds one entry, ramp[i].
                result[i][j] = singleValueLut[(i >> (bitShift - (j + 1) * bitsPerPixel)) & mask];
            }
        }

        return result;
    }

    /**
     * Same layout as the gray ramp table, but the single-value entries come from the image's color
     * map. The map must exist and hold exactly 2^bits entries or an InvalidOperationException is
     * thrown, so a 4-bit image needs 16 entries.
     */
    public static int[][] buildPaletteLut(TiffOptions options) {
        int bitsPerPixel = options.getTotalBitsPerPixel();
        int valuesPerByte = 8 / bitsPerPixel;
        int valuesPerWord;
        int bitShift;

        switch (bitsPerPixel) {
            case 16:
                valuesPerWord = 65536;
                valuesPerByte = 1;
                bitShift = 16;
                break;
            default:
                valuesPerWord = 256;
                bitShift = 8;
        }

        int length = (int) MathHelper.pow(2.0, bitsPerPixel);
        ColorMap colorMap = options.getColorMap();
        if (colorMap == null) {
            throw new InvalidOperationException("The color map is not defined in the palettized image.");
        }

        if (colorMap.getCount() != length) {
            throw new InvalidOperationException("Color map entries must contain 2**(bits per sample) values.");
        }

        int[] singleValueLut = colorMap.getValues();
        boolean isStandardBitsPerSample = (bitsPerPixel == 1) || (bitsPerPixel == 2) ||
                (bitsPerPixel == 4) || (bitsPerPixel == 8) ||
                (bitsPerPixel == 16);

        int[][] result;
        // The flat form copies exactly length entries into a new array in slot 0.
        if ((options.getPredictor() == 2) || !isStandardBitsPerSample) {
            result = new int[1][];
            result[0] = new int[length];
            System.arraycopy(singleValueLut, 0, result[0], 0, result[0].length);
        } else {
            // Expanded exactly as in buildLookupTable: row i holds the palette colors of every
            // sample packed into byte or word i.
            int mask = (1 << bitsPerPixel) - 1;
            result = new int[valuesPerWord][];
            for (int i = 0; i < result.length; i++) {
                result[i] = new int[valuesPerByte];
                for (int j = 0; j < valuesPerByte; j++) {
                    result[i][j] = singleValueLut[(i >> (bitShift - (j + 1) * bitsPerPixel)) & mask];
                }
            }
        }

        return result;
    }

    /**
     * Delegates to getMaxColorCount with the stored options, so it returns the clamped
     * rows-per-strip count described there.
     */
    public int getBitsPerSample() {
        return getMaxColorCount(options);
    }


    /**
     * Builds the converter for gray and palette data, which maps sample values through lut. 16-bit
     * samples and 1, 2, 4 or 8-bit samples have their own classes; any other width must be a
     * single channel and is unpacked bit by bit.
     */
    private BlockCoder createIndexedConverter(TiffOptions options, int[][] lut, Rectangle region) {
        if (lut == null) {
            throw new ArgumentNullException("lut");
        }

        ColorConverterBase result;
        // With predictor 2 the 16-bit converter sums deltas and indexes the flat table in lut[0];
        // otherwise each 16-bit value selects a row of the expanded table.
        if (options.getTotalBitsPerPixel() == 16) {
            result = (options.getPredictor() == 2)
                    ? new Indexed16Converter(options.getTotalBitsPerPixel(), this.width, this.height,
                    lut[0], (Rectangle) region.clone())
                    : new Indexed16PaletteConverter(options.getTotalBitsPerPixel(), this.width, this.height,
                    lut, (Rectangle) region.clone());
        } else if ((options.getTotalBitsPerPixel() == 1) || (options.getTotalBitsPerPixel() == 2) ||
                (options.getTotalBitsPerPixel() == 4) || (options.getTotalBitsPerPixel() == 8)) {
            // For these widths, predictor 2 sums per-sample deltas into an index of lut[0];
            // otherwise PackedIndexedConverter takes each byte's row and picks the sample's
            // column.
            result = (options.getPredictor() == 2)
                    ? new IndexedBitConverter(options.getTotalBitsPerPixel(), this.width, this.height, lut[0],
                    (Rectangle) region.clone())
                    : new PackedIndexedConverter(options.getTotalBitsPerPixel(), this.width, this.height,
                    lut, (Rectangle) region.clone());
        } else {
            // Any other width, such as 12 bits, is treated as one gray channel.
            int[] bitsPerSample = options.getBitsPerSample();
            if (bitsPerSample.length != 1) {
                throw new InvalidOperationException(StringHelper.concat("The grayscale color converter supports only single channel. Found ", Integer.valueOf(bitsPerSample.length), " channels instead."));
            }

            // A scale of 1.0 keeps the unpacked sample's raw value, which then indexes lut[0]
            // directly instead of being stretched to 0..255.
            result = new GrayscaleConverter(options.getTotalBitsPerPixel(), this.width, this.height, lut[0],
                    (Rectangle) region.clone(),
                    createChannelUnpacker(options, bitsPerSample, new double[]{1.0}));
        }

        return result;
    }

    /**
     * Byte-aligned three-channel pixels copied straight into opaque ARGB: the first byte becomes
     * red, the second green, the third blue. Extra bytes in a wider pixel are skipped by
     * bytesPerPixel.
     */
    private static class Bgr24Converter extends ColorConverterBase {
        protected final int bytesPerPixel;

        public Bgr24Converter(int bitsPerPixel, int width, int height, Rectangle region) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());
            this.bytesPerPixel = bitsPerPixel / 8;
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            // Pixels are whole bytes here, since the class is built only for bit counts divisible
            // by 8, so no bit offset is needed.
            for (int i = 0; i < count; i++) {
                array[docOffset[0]++] = (((int) ms[startIndex] & 0xFF) << 16) |
                        0xFF000000 | (((int) ms[startIndex + 1] & 0xFF) << 8) |
                        ((int) ms[startIndex + 2] & 0xFF);
                startIndex += bytesPerPixel;
            }
        }
    }

    /**
     * Predictor 2 form of the three-byte case: each stored byte is the difference from the same
     * channel of the previous pixel, and r, g, b hold the running sums. Byte arithmetic wraps
     * modulo 256, so red deltas 10, 5, 250 decode to 10, 15, 9.
     */
    private static class Rgb24Converter extends Bgr24Converter {
        private byte r;
        private byte g;
        private byte b;

        public Rgb24Converter(int bitsPerPixel, int width, int height, Rectangle region) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());
        }

        /**
         * Called at the start of each row, so the first pixel's deltas are taken against zero.
         */
        @Override
        protected void resetState() {
            r = 0;
            g = 0;
            b = 0;
        }

        /**
         * Advances the sums over pixels that are skipped, such as those left of the region,
         * without writing output, so the first converted pixel still decodes correctly.
         */
        @Override
        protected void processBytes(byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                r += ms[startIndex];
                g += ms[startIndex + 1];
                b += ms[startIndex + 2];
                startIndex += bytesPerPixel;
            }
        }

        /**
         * Adds each pixel's deltas before packing the sums, so calls must follow the byte order of
         * the row.
         */
        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                r += ms[startIndex];
                g += ms[startIndex + 1];
                b += ms[startIndex + 2];
                array[docOffset[0]++] = (((int) r & 0xFF) << 16) |
                        0xFF000000 | (((int) g & 0xFF) << 8) |
                        ((int) b & 0xFF);
                startIndex += bytesPerPixel;
            }
        }
    }


    /**
     * Builds the converter for RGB (photometric 2) data. The extra-sample count decides how a
     * fourth channel is read: 1 as alpha that the color is divided by, 2 as alpha copied
     * unchanged, anything else ignored. A count of 1 or 2 with fewer than four channels falls
     * through to the three-channel case, and fewer than three channels give null.
     */
    private BlockCoder createConverterByBits(TiffOptions options, Rectangle region) {
        BlockCoder converter;
        int[] bitsPerSample = options.getBitsPerSample();
        int bitsPerPixel = options.getTotalBitsPerPixel();
        if ((options.getExtraSamples() == 1) && (bitsPerSample.length >= 4)) {
            if ((bitsPerPixel >= 32) && (bitsPerPixel % 8 == 0) && ((bitsPerSample[0] & 0xFFFF) == 8) &&
                    ((bitsPerSample[1] & 0xFFFF) == 8) && ((bitsPerSample[2] & 0xFFFF) == 8) &&
                    ((bitsPerSample[3] & 0xFFFF) == 8)) {
                // 8-bit RGBA: both classes divide color by alpha, and predictor 2 selects the
                // delta-summing form.
                converter = (options.getPredictor() == 2)
                        ? new GrayAlphaConverter(bitsPerPixel, this.width, this.height, (Rectangle) region.clone())
                        : new Gray8Converter(bitsPerPixel, this.width, this.height, (Rectangle) region.clone());
            } else {
                // Other widths are unpacked and scaled to 0..255, then divided by alpha the same
                // way.
                converter = new IndexedAlphaConverter(bitsPerPixel, this.width, this.height,
                        (Rectangle) region.clone(),
                        createChannelUnpacker(options, bitsPerSample, getChannelScales(bitsPerSample)));
            }
        } else if ((options.getExtraSamples() == 2) && (bitsPerSample.length >= 4)) {
            // Extra-sample value 2: alpha is copied as is and the color is not divided.
            if ((bitsPerPixel >= 32) && (bitsPerPixel % 8 == 0) && ((bitsPerSample[0] & 0xFFFF) == 8) &&
                    ((bitsPerSample[1] & 0xFFFF) == 8) && ((bitsPerSample[2] & 0xFFFF) == 8) &&
                    ((bitsPerSample[3] & 0xFFFF) == 8)) {
                converter = (options.getPredictor() == 2)
                        ? new Bgra32Converter(bitsPerPixel, this.width, this.height, (Rectangle) region.clone())
                        : new Abgr32Converter(bitsPerPixel, this.width, this.height, (Rectangle) region.clone());
            } else {
                // Non-8-bit channels are unpacked and scaled, then packed in the same order as the
                // 8-bit case.
                converter = new Argb32Converter(bitsPerPixel, this.width, this.height, (Rectangle) region.clone(),
                        createChannelUnpacker(options, bitsPerSample, getChannelScales(bitsPerSample)));
            }
        } else if (bitsPerSample.length >= 3) {
            if ((bitsPerPixel >= 24) && (bitsPerPixel % 8 == 0) && ((bitsPerSample[0] & 0xFFFF) == 8) &&
                    ((bitsPerSample[1] & 0xFFFF) == 8) && ((bitsPerSample[2] & 0xFFFF) == 8)) {
                // 8-bit RGB: predictor 2 selects the running-sum converter.
                converter = (options.getPredictor() == 2)
                        ? new Rgb24Converter(bitsPerPixel, this.width, this.height, (Rectangle) region.clone())
                        : new Bgr24Converter(bitsPerPixel, this.width, this.height, (Rectangle) region.clone());
            } else {
                // Other widths are unpacked and scaled; only the first three channels are used and
                // the pixel is opaque.
                converter = new Rgb24AlphaConverter(bitsPerPixel, this.width, this.height, (Rectangle) region.clone(),
                        createChannelUnpacker(options, bitsPerSample, getChannelScales(bitsPerSample)));
            }
        } else {
            // Fewer than three channels give null, so createConverter uses the raw packer.
            converter = null;
        }

        return converter;
    }

    /**
     * Public entry point. Photometric 0, 1 and 3 go to the indexed converter with the given lut, 2
     * to the RGB family, 8 to the L*a*b* family, and 5 to the separated family unless ink names
     * are present. Any other value, or any null a builder returns, yields a PackedRgbConverter
     * that copies raw bytes.
     */
    public BlockCoder createConverter(TiffOptions options, int[][] lut, Rectangle region) {
        BlockCoder converter;
        switch (options.getPhotometric()) {
            case 0: // white is zero
            case 1: // black is zero
                converter = createIndexedConverter(options, lut, (Rectangle) region.clone());
                break;
            case 3: // palette
                converter = createIndexedConverter(options, lut, (Rectangle) region.clone());
                break;
            case 2: // RGB
                converter = createConverterByBits(options, (Rectangle) region.clone());
                break;
            case 8: // CIE L*a*b*
                converter = createTrueColorConverter(options, (Rectangle) region.clone());
                break;
            case 5: // separated
                if (options.getInkNames() == null) {
                    converter = createAlphaConverter(options, (Rectangle) region.clone());
                } else {
                    converter = null;
                }
                break;
            default:
                converter = null;
        }

        return (converter == null)
                ? new PackedRgbConverter(options.getTotalBitsPerPixel(), this.width, this.height,
                (Rectangle) region.clone())
                : converter;
    }

    /**
     * Predictor 2 needs the buffered unpacker, which adds each sample to the previous value of its
     * channel; otherwise every sample is read on its own.
     */
    private BlockTransform createChannelUnpacker(TiffOptions options, int[] channelBits, double[] channelFunc) {
        return (options.getPredictor() == 2)
                ? new BufferedChannelUnpacker(channelBits, channelFunc)
                : new ChannelUnpacker(channelBits, channelFunc);
    }

    /**
     * Replaces count bytes starting at offset, in place, by their entries in InversionTable.TABLE;
     * a count of zero or less changes nothing.
     */
    public static void invert(byte[] data, int offset, int count) {
        while (count-- > 0) {
            data[offset] = InversionTable.TABLE[data[offset] & 0xFF];
            offset++;
        }
    }

    /**
     * Predictor 2 form of the 8-bit L*a*b* case: c, m, y hold running sums of the three channels,
     * which are then converted as lightness, a and b. The sums wrap modulo 256.
     */
    private static class Cmyk8Converter extends LabToRgbConverter {
        private byte c;
        private byte m;
        private byte y;

        public Cmyk8Converter(int bitsPerPixel, int width, int height, Rectangle region) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());
        }

        /**
         * Reset at each row start and advanced over skipped pixels, like the other running-sum
         * converters.
         */
        @Override
        protected void resetState() {
            c = 0;
            m = 0;
            y = 0;
        }

        @Override
        protected void processBytes(byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                c += ms[startIndex];
                m += ms[startIndex + 1];
                y += ms[startIndex + 2];
                startIndex += bytesPerPixel;
            }
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                c += ms[startIndex];
                m += ms[startIndex + 1];
                y += ms[startIndex + 2];
                byte[] array1 = new byte[3];
                // The summed first channel is scaled from 0..255 to 0..100 with rounding, so 128
                // becomes 50; the other two sums are passed as signed bytes, so a and b span
                // -128..127.
                ArrayCopy.copy(new byte[]{
                        (byte) ((((double) ((int) c & 0xFF)) * 100 / 255) + 0.5),
                        m, y}, 0, array1, 0, 3);

                Color2 color = super.toColor(array1[0], array1[1], array1[2]);
                array[docOffset[0]++] = ColorPacker.toArgb(color);
                startIndex += bytesPerPixel;
            }
        }
    }

    /**
     * Converts 8-bit L*a*b* pixels to sRGB. Lightness is scaled to 0..100 and a and b are read as
     * signed bytes; the values then go through XYZ with the D65 white point, followed by the sRGB
     * matrix and gamma.
     */
    private static class LabToRgbConverter extends ColorConverterBase {
        /**
         * Written by labToXyz and read straight after by toColor, so the two calls must stay
         * paired.
         */
        private double[] xyz;
        protected final int bytesPerPixel;

        protected Color2 toColor(double l, double a, double b) {
            labToXyz(l, a, b);
            double[] xyz = this.xyz;
            return xyzToRgb(xyz[0], xyz[1], xyz[2]);
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                // the lightness is scaled in place to the 0..100 range
                byte l = ms[startIndex] = (byte) (int) (((int) ms[startIndex] & 0xFF) * 100.0 / 255.0 + 0.5);
                byte[] lab = new byte[3];
                ArrayCopy.copy(new byte[]{l, ms[startIndex + 1], ms[startIndex + 2]}, 0, lab, 0, 3);
                // The scaled lightness was written back into ms, so converting the same bytes a
                // second time would scale it twice.
                Color2 color = toColor(lab[0], lab[1], lab[2]);
                array[docOffset[0]++] = ColorPacker.toArgb(color);
                startIndex += bytesPerPixel;
            }
        }

        public LabToRgbConverter(int bitsPerPixel, int width, int height, Rectangle region) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());
            this.bytesPerPixel = bitsPerPixel / 8;
        }

        // XYZ to sRGB
        private Color2 xyzToRgb(double x, double y, double z) {
            // Divides XYZ by 100 and applies the sRGB linear matrix. For the white point (95.047,
            // 100, 108.883) the linear values come out very close to 1 in every channel, giving
            // near-white output.
            double xr = x / 100.0;
            double yr = y / 100.0;
            double zr = z / 100.0;
            double r = 3.2406 * xr + -1.5372 * yr + -0.4986 * zr;
            double g = -0.9689 * xr + 1.8758 * yr + 0.0415 * zr;
            double b = xr * 0.0557 + yr * -0.204 + zr * 1.057;
            // sRGB gamma: values above 0.0031308 use 1.055 * v^(1/2.4) - 0.055, and smaller ones
            // the linear 12.92 slope.
            double gammaR = r > 0.0031308 ? MathHelper.pow(r, 0.4166666666666667) * 1.055 - 0.055 : r * 12.92;
            double gammaG = g > 0.0031308 ? MathHelper.pow(g, 0.4166666666666667) * 1.055 - 0.055 : g * 12.92;
            double gammaB = b > 0.0031308 ? MathHelper.pow(b, 0.4166666666666667) * 1.055 - 0.055 : b * 12.92;
            // Each channel is capped at 255 here and floored at 0 below. Blue starts at 255 and is
            // replaced only when its scaled value is under 255, which is the same cap written
            // another way. The int conversion truncates rather than rounds.
            double blue = 255.0;
            double red = gammaR * 255.0;
            double green = gammaG * 255.0;
            double scaledBlue = gammaB * 255.0;
            if (red >= 255.0) {
                red = 255.0;
            }
            if (green >= 255.0) {
                green = 255.0;
            }
            if (!(scaledBlue >= 255.0)) {
                blue = scaledBlue;
            }
            return ColorPacker.fromRgb((byte) (int) (red < 0.0 ? 0.0 : red) & 0xFF,
                    (byte) (int) (green < 0.0 ? 0.0 : green) & 0xFF, (byte) (int) (blue < 0.0 ? 0.0 : blue) & 0xFF);
        }

        // CIE L*a*b* to XYZ
        private void labToXyz(double l, double a, double b) {
            // Inverse CIE L*a*b*: fy comes from lightness, and fx and fz are offset from it by
            // a/500 and b/200. L = 0 gives fy = 16/116, whose cube is below 0.008856, so the
            // linear branch yields Y = 0; L = 100 with a = b = 0 gives fy = fx = fz = 1 and XYZ
            // equal to the white point.
            double fy = (l + 16.0) / 116.0;
            double fx = a / 500.0 + fy;
            double fz = fy - b / 200.0;
            // 0.13793103448275862 is 16/116, and 7.787 is the slope of the linear segment used
            // below the cube threshold.
            double yr = MathHelper.pow(fy, 3.0) > 0.008856 ? MathHelper.pow(fy, 3.0) : (fy - 0.13793103448275862) / 7.787;
            double xr = MathHelper.pow(fx, 3.0) > 0.008856 ? MathHelper.pow(fx, 3.0) : (fx - 0.13793103448275862) / 7.787;
            double zr = MathHelper.pow(fz, 3.0) > 0.008856 ? MathHelper.pow(fz, 3.0) : (fz - 0.13793103448275862) / 7.787;
            // Scales by the D65 reference white: 95.047, 100 and 108.883.
            double x = xr * 95.047;
            double y = yr * 100.0;
            double z = zr * 108.883;
            xyz = new double[]{x, y, z};
        }
    }

    /**
     * L*a*b* converter for channel widths other than 8 bits: the transform unpacks each pixel and
     * scales it to 0..255, and the values are then converted as in LabToRgbConverter.
     */
    private static class LabToRgbReader extends ColorConverterBase {
        private double[] xyz;
        private final BlockTransform transform;

        private Color2 toColor(double l, double a, double b) {
            labToXyz(l, a, b);
            double[] xyz = this.xyz;
            return xyzToRgb(xyz[0], xyz[1], xyz[2]);
        }

        /**
         * Clears the unpacker's bit state at row start; rows begin on a byte boundary, so bit
         * offset 0 is correct there.
         */
        @Override
        protected void resetState() {
            transform.flush();
        }

        /**
         * Moves the unpacker past skipped pixels; the buffered form also decodes them to keep its
         * running values.
         */
        @Override
        protected void processBytes(byte[] ms, int startIndex, int bitOffset, int count) {
            transform.writeBytes(ms, startIndex, bitOffset, count);
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            // transform reads one pixel from the unpacker's own bit position, which resetState
            // sets to 0 at each row start, and moves offset to the byte where the next pixel
            // starts.
            for (int i = 0; i < count; i++) {
                int[] offset = {startIndex};
                byte[] data = transform.transform(ms, offset);
                startIndex = offset[0];
                // The first channel, already 0..255 after scaling, is mapped to 0..100; a 4-bit
                // maximum of 15 becomes 255 and then 100.
                data[0] = (byte) (int) (((int) data[0] & 0xFF) * 100.0 / 255.0 + 0.5);
                byte[] lab = new byte[data.length];
                ArrayCopy.copy(data, 0, lab, 0, data.length);
                Color2 color = toColor(lab[0], lab[1], lab[2]);
                array[docOffset[0]++] = ColorPacker.toArgb(color);
            }
        }

        public LabToRgbReader(int bitsPerPixel, int width, int height, Rectangle region, BlockTransform transform) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());
            this.transform = transform;
        }

        // XYZ to sRGB
        private Color2 xyzToRgb(double x, double y, double z) {
            // Same matrix, gamma and clamping as LabToRgbConverter.xyzToRgb.
            double xr = x / 100.0;
            double yr = y / 100.0;
            double zr = z / 100.0;
            double r = 3.2406 * xr + -1.5372 * yr + -0.4986 * zr;
            double g = -0.9689 * xr + 1.8758 * yr + 0.0415 * zr;
            double b = xr * 0.0557 + yr * -0.204 + zr * 1.057;
            double gammaR = r > 0.0031308 ? MathHelper.pow(r, 0.4166666666666667) * 1.055 - 0.055 : r * 12.92;
            double gammaG = g > 0.0031308 ? MathHelper.pow(g, 0.4166666666666667) * 1.055 - 0.055 : g * 12.92;
            double gammaB = b > 0.0031308 ? MathHelper.pow(b, 0.4166666666666667) * 1.055 - 0.055 : b * 12.92;
            double blue = 255.0;
            double red = gammaR * 255.0;
            double green = gammaG * 255.0;
            double scaledBlue = gammaB * 255.0;
            if (red >= 255.0) {
                red = 255.0;
            }
            if (green >= 255.0) {
                green = 255.0;
            }
            if (!(scaledBlue >= 255.0)) {
                blue = scaledBlue;
            }
            return ColorPacker.fromRgb((byte) (int) (red < 0.0 ? 0.0 : red) & 0xFF,
                    (byte) (int) (green < 0.0 ? 0.0 : green) & 0xFF, (byte) (int) (blue < 0.0 ? 0.0 : blue) & 0xFF);
        }

        // CIE L*a*b* to XYZ
        private void labToXyz(double l, double a, double b) {
            // Same inverse transform and D65 white point as LabToRgbConverter.labToXyz.
            double fy = (l + 16.0) / 116.0;
            double fx = a / 500.0 + fy;
            double fz = fy - b / 200.0;
            double yr = MathHelper.pow(fy, 3.0) > 0.008856 ? MathHelper.pow(fy, 3.0) : (fy - 0.13793103448275862) / 7.787;
            double xr = MathHelper.pow(fx, 3.0) > 0.008856 ? MathHelper.pow(fx, 3.0) : (fx - 0.13793103448275862) / 7.787;
            double zr = MathHelper.pow(fz, 3.0) > 0.008856 ? MathHelper.pow(fz, 3.0) : (fz - 0.13793103448275862) / 7.787;
            double x = xr * 95.047;
            double y = yr * 100.0;
            double z = zr * 108.883;
            xyz = new double[]{x, y, z};
        }
    }

    /**
     * Opaque conversion of byte-aligned C, M, Y, K pixels: each color is 255 * (1 - ink/255) * (1
     * - K/255). It is the base of CmykAlphaConverter, which reuses its bytesPerPixel.
     */
    private static class CmykaInvertConverter extends ColorConverterBase {
        protected final int bytesPerPixel;

        public CmykaInvertConverter(int bitsPerPixel, int width, int height, Rectangle region) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());
            bytesPerPixel = bitsPerPixel / 8;
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                // For C = 0 and K = 128, red is 255 * 127/255 = 127; C = 255 gives 0 whatever K
                // is. Casting 255.0 to byte gives -1, which the 0xFF mask turns back into 255.
                double c = (1.0 - ((int) ms[startIndex] & 0xFF) / 255.0) * 255.0;
                byte k = ms[startIndex + 3];
                byte g = (byte) (((1.0 - ((int) ms[startIndex + 1] & 0xFF) / 255.0) * 255.0) * (1.0 - (((int) k & 0xFF) / 255.0)));
                byte b = (byte) (((1.0 - ((int) ms[startIndex + 2] & 0xFF) / 255.0) * 255.0) * (1.0 - (((int) k & 0xFF) / 255.0)));

                array[docOffset[0]++] = ((((byte) (c * (1.0 - ((int) k & 0xFF) / 255.0))) & 0xFF) << 16) |
                        0xFF000000 | ((g & 0xFF) << 8) |
                        (b & 0xFF);
                startIndex += bytesPerPixel;
            }
        }
    }

    /**
     * Predictor 2 form: c, m, y, k hold running sums of the four inks, reset at each row start and
     * advanced over skipped pixels, then converted with the same formula.
     */
    private static class CmykAlphaConverter extends CmykaInvertConverter {
        private byte c;
        private byte m;
        private byte y;
        private byte k;

        public CmykAlphaConverter(int bitsPerPixel, int width, int height, Rectangle region) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());
        }

        @Override
        protected void resetState() {
            c = 0;
            m = 0;
            y = 0;
            k = 0;
        }

        @Override
        protected void processBytes(byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                c += ms[startIndex];
                m += ms[startIndex + 1];
                y += ms[startIndex + 2];
                k += ms[startIndex + 3];

                startIndex += bytesPerPixel;
            }
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                c += ms[startIndex];
                m += ms[startIndex + 1];
                y += ms[startIndex + 2];
                k += ms[startIndex + 3];

                array[docOffset[0]++] = (((byte) ((1.0 - (((int) c & 0xFF) / 255.0)) * 255.0 *
                        (1.0 - (((int) k & 0xFF) / 255.0))) & 0xFF) << 16) |
                        0xFF000000 | (((byte) ((1.0 - (((int) m & 0xFF) / 255.0)) * 255.0 *
                        (1.0 - (((int) k & 0xFF) / 255.0))) & 0xFF) << 8) |
                        ((byte) ((1.0 - (((int) y & 0xFF) / 255.0)) * 255.0 *
                                (1.0 - (((int) k & 0xFF) / 255.0))) & 0xFF);

                startIndex += bytesPerPixel;
            }
        }
    }

    /**
     * Byte-aligned C, M, Y, K plus an alpha byte at index 4. Color is the inverted ink formula
     * divided by alpha, which turns a premultiplied pixel back into straight color; a zero alpha
     * yields a fully transparent 0.
     */
    private static class CmykaConverter extends ColorConverterBase {
        protected final int bytesPerPixel;

        public CmykaConverter(int bitsPerPixel, int width, int height, Rectangle region) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());
            bytesPerPixel = bitsPerPixel / 8;
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                int a = ms[startIndex + 4];
                if (a == 0) {
                    array[docOffset[0]++] = 0;
                } else {
                    int ua = (int) a & 0xFF;
                    int c = (int) ms[startIndex] & 0xFF;
                    int m = (int) ms[startIndex + 1] & 0xFF;
                    int y = (int) ms[startIndex + 2] & 0xFF;
                    int k = (int) ms[startIndex + 3] & 0xFF;

                    // 255/alpha * 255 combines the division by alpha with the 0..255 range. With
                    // alpha 128, C = 191 and K = 0, red is (255/128) * 255 * (64/255) = 127.5,
                    // truncated to 127; with C = 0 the result would be about 508, capped at 255.
                    double multiplier = (255.0D / ua) * 255;
                    double alpha = (1.0 - (k / 255.0));
                    int r = (int) (multiplier * (1.0 - (c / 255.0)) * alpha);
                    int g = (int) (multiplier * (1.0 - (m / 255.0)) * alpha);
                    int b = (int) (multiplier * (1.0 - (y / 255.0)) * alpha);
                    if (r > 255)
                        r = 255;

                    if (g > 255)
                        g = 255;

                    if (b > 255)
                        b = 255;

                    // Alpha goes out unchanged in the top byte.
                    array[docOffset[0]++] = (b & 0xff) |
                            (ua << 24) | ((r & 0xff) << 16) |
                            ((g & 0xff) << 8);
                }

                startIndex += bytesPerPixel;
            }
        }
    }

    /**
     * Predictor 2 form of the five-byte C, M, Y, K, alpha case, with running sums in c, m, y, k
     * and a.
     */
    private static class CmykaPremultipliedConverter extends CmykaConverter {
        private byte c;
        private byte m;
        private byte y;
        private byte k;
        private byte a;

        public CmykaPremultipliedConverter(int bitsPerPixel, int width, int height, Rectangle region) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());
        }

        @Override
        protected void resetState() {
            k = 0;
            c = 0;
            m = 0;
            y = 0;
            a = 0;
        }

        @Override
        protected void processBytes(byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                c += ms[startIndex];
                m += ms[startIndex + 1];
                y += ms[startIndex + 2];
                k += ms[startIndex + 3];
                a += ms[startIndex + 4];

                startIndex += bytesPerPixel;
            }
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                c += ms[startIndex];
                m += ms[startIndex + 1];
                y += ms[startIndex + 2];
                k += ms[startIndex + 3];
                a += ms[startIndex + 4];

                // A summed alpha of zero leaves the multiplier at 0, so every channel comes out as
                // 0.
                double multiplier = 0;
                if (a != 0) {
                    multiplier = (255.0D / ((int) a & 0xFF));
                }

                int r = (int) (multiplier * (255 * (1.0 - (1.0 * ((int) c & 0xFF) / 255)) * (1.0 - (1.0 * ((int) k & 0xFF) / 255))));
                int g = (int) (multiplier * (255 * (1.0 - (1.0 * ((int) m & 0xFF) / 255)) * (1.0 - (1.0 * ((int) k & 0xFF) / 255))));
                int b = (int) (multiplier * (255 * (1.0 - (1.0 * ((int) y & 0xFF) / 255)) * (1.0 - (1.0 * ((int) k & 0xFF) / 255))));
                if (r > 255)
                    r = 255;

                if (g > 255)
                    g = 255;

                if (b > 255)
                    b = 255;

                array[docOffset[0]++] = ((r & 0xff) << 16) | (((int) a & 0xFF) << 24) |
                        ((g & 0xff) << 8) | (b & 0xff);

                startIndex += bytesPerPixel;
            }
        }
    }

    /**
     * Maps byte-aligned four-channel pixels through an ICC transform chain to opaque RGB.
     */
    private static class IccConverter extends ColorConverterBase {
        protected ColorTransformChain chain;

        protected IccConverter(int bitsPerPixel, int width, int height, Rectangle region, byte[] iccProfileData) {
            super(bitsPerPixel, width, height, region);

            // The chain is built from the SWOP profile followed by the sRGB profile from
            // IccProfiles, in that order.
            this.chain = new CachedCurveTransform();
            this.chain.addStream(IccProfiles.getSwopProfile().getData());
            this.chain.addStream(IccProfiles.getSrgbProfile().getData());
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                // Each pixel is exactly four bytes, normalized to 0..1 in order, and startIndex
                // advances by four per pixel.
                double[] input =
                        new double[]{((int) ms[startIndex++] & 0xFF) / 255.0, ((int) ms[startIndex++] & 0xFF) / 255.0, ((int) ms[startIndex++] & 0xFF) / 255.0, ((int) ms[startIndex++] & 0xFF) / 255.0};
                double[] output = new double[3];

                this.chain.transform(input, output);

                // The three outputs are scaled by 255 and truncated; an output of 1.0 casts to
                // byte -1, which the 0xFF mask turns into 255.
                byte r = (byte) (output[0] * 255.0);
                byte g = (byte) (output[1] * 255.0);
                byte b = (byte) (output[2] * 255.0);

                array[docOffset[0]++] = (b & 0xFF) |
                        0xFF000000 | ((g & 0xFF) << 8) |
                        ((r & 0xFF) << 16);

            }
        }
    }

    /**
     * Predictor 2 form of 16-bit gray or palette data: each pixel is a two-byte delta, low byte
     * first, added to a running index that wraps modulo 65536 and selects a color in the flat
     * table.
     */
    private static class Indexed16Converter extends ColorConverterBase {
        private final int[] lut;
        private int id;

        public Indexed16Converter(int bitsPerPixel, int width, int height, int[] lut, Rectangle region) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());

            this.lut = lut;
        }

        @Override
        protected void resetState() {
            id = 0;
        }

        @Override
        protected void processBytes(byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                // Masking id before adding keeps it within 16 bits. Deltas 0x0010 then 0xFFF8 give
                // 0x0010 and then 0x10008, which is looked up as 0x0008.
                id = (id & 0xFFFF) +
                        (((int) ms[startIndex] & 0xFF) |
                        (((int) ms[startIndex + 1] & 0xFF) << 8));
                startIndex += 2;
            }
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                id = (id & 0xFFFF) +
                        (((int) ms[startIndex] & 0xFF) |
                        (((int) ms[startIndex + 1] & 0xFF) << 8));
                array[docOffset[0]++] = lut[id & 0xFFFF];
                startIndex += 2;
            }
        }
    }

    /**
     * 16-bit gray or palette data without a predictor: the two bytes, low byte first, form the
     * index of a row in the expanded table, and that row's single entry is the color.
     */
    private static class Indexed16PaletteConverter extends ColorConverterBase {
        private final int[][] lut;

        public Indexed16PaletteConverter(int bitsPerPixel, int width, int height, int[][] lut, Rectangle region) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());

            this.lut = lut;
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                int alpha = ((int) ms[startIndex] & 0xFF) |
                        (((int) ms[startIndex + 1] & 0xFF) << 8);
                int[] table = lut[(alpha & 0xFFFF)];
                array[docOffset[0]++] = table[0];
                startIndex += 2;
            }
        }
    }

    /**
     * Predictor 2 form of 1, 2, 4 or 8-bit samples: each sample is a delta added to a running
     * index that wraps modulo 2^bits and selects a color in the flat table. Samples are read from
     * the high bits of each byte first.
     */
    private static class IndexedBitConverter extends ColorConverterBase {
        private final byte mask;
        private final int[] lut;
        private byte id;

        public IndexedBitConverter(int bitsPerPixel, int width, int height, int[] lut, Rectangle region) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());

            // Mask of one sample's low bits, e.g. 0x03 for 2 bits; for 8 bits the byte is -1,
            // which the 0xFF masks below read as 255.
            this.mask = (byte) ((1 << bitsPerPixel) - 1);
            this.lut = lut;
        }

        @Override
        protected void resetState() {
            id = 0;
        }

        /**
         * Same walk as convertRow but without output; it is used for skipped pixels so that id is
         * right at the first converted one.
         */
        @Override
        protected void processBytes(byte[] ms, int startIndex, int bitOffset, int count) {
            int localBitOffset = bitOffset;
            int offset;

            // Each pass handles the samples left in the current byte: bitCount is the number of
            // unread bits, and offset is how many samples fit in them, limited by what remains to
            // be read.
            for (int length = count; length > 0; length -= offset) {
                int bitCount = 8 - localBitOffset;
                offset = MathHelper.min(length, bitCount / getBitsPerSample());

                byte value = ms[startIndex];
                for (int i = 1; i <= offset; i++) {
                    // Shifting by bitCount - i * bits selects the i-th remaining sample. For 2
                    // bits and byte 0b01101100 read from bit 0, the samples are 1, 2, 3, 0 and id
                    // runs 1, 3, 2, 2.
                    id += (byte) (((int) value & 0xFF) >> (bitCount - i * getBitsPerSample()) & (int) mask & 0xFF);
                    id = (byte) ((int) id & (int) mask & 0xFF);
                }

                // Using up a byte resets the bit offset and steps to the next byte; a run that
                // ends mid-byte leaves the loop with length 0.
                localBitOffset += offset * getBitsPerSample();
                if (localBitOffset == 8) {
                    localBitOffset = 0;
                    startIndex++;
                }
            }
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            int localBitOffset = bitOffset;
            int offset;

            for (int length = count; length > 0; length -= offset) {
                int bitCount = 8 - localBitOffset;
                offset = MathHelper.min(length, bitCount / getBitsPerSample());

                byte value = ms[startIndex];
                for (int i = 1; i <= offset; i++) {
                    id += (byte) (((int) value & 0xFF) >> (bitCount - i * getBitsPerSample()) & (int) mask & 0xFF);
                    id = (byte) ((int) id & (int) mask & 0xFF);
                    array[docOffset[0]++] = lut[id & 0xFF];
                }

                localBitOffset += offset * getBitsPerSample();
                if (localBitOffset == 8) {
                    localBitOffset = 0;
                    startIndex++;
                }
            }
        }
    }

    /**
     * Single-channel samples of any width, unpacked one at a time; the first unpacked byte indexes
     * the flat table lut[0].
     */
    private static class GrayscaleConverter extends ColorConverterBase {
        private final BlockTransform transform;
        private final int[] lut;

        public GrayscaleConverter(int bitsPerPixel, int width, int height, final int[] lut, Rectangle region, BlockTransform transform) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());

            this.lut = lut;
            this.transform = transform;
        }

        @Override
        protected void resetState() {
            transform.flush();
        }

        @Override
        protected void processBytes(byte[] ms, int startIndex, int bitOffset, int count) {
            transform.writeBytes(ms, startIndex, bitOffset, count);
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                int[] offset = {startIndex};
                byte[] data = transform.transform(ms, offset);
                startIndex = offset[0];
                array[docOffset[0]++] = lut[((int) data[0] & 0xFF)];
            }
        }
    }

    /**
     * Fallback that copies raw bytes into each output int: the first byte goes to bits 24..31, the
     * next to 16..23 and so on, so 0x11, 0x22, 0x33 give 0x11223300. It ORs into the target, so
     * output slots must start at 0. Widths under 8 bits give bytesPerPixel 0 and leave slots
     * untouched.
     */
    private static class PackedRgbConverter extends ColorConverterBase {
        protected final int bytesPerPixel;

        protected PackedRgbConverter(int bitsPerPixel, int width, int height, Rectangle region) {
            super(bitsPerPixel, width, height, region);

            this.bytesPerPixel = bitsPerPixel / 8;
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                for (int j = 0; j < this.bytesPerPixel; j++) {
                    array[docOffset[0]] |= ((int) ms[startIndex++] & 0xFF) << (24 - (j * 8));
                }
                docOffset[0]++;
            }
        }
    }

    /**
     * Gray or palette samples of 1, 2, 4 or 8 bits without a predictor: each input byte picks its
     * row of the expanded table, and the sample's position within the byte picks the column.
     */
    private static class PackedIndexedConverter extends ColorConverterBase {
        private final int[][] lut;

        public PackedIndexedConverter(int bitsPerPixel, int width, int height, int[][] lut, Rectangle region) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());

            this.lut = lut;
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; ) {
                // offset is how many samples remain in the current byte from bitOffset, limited by
                // the count still wanted.
                int offset = MathHelper.min(count - i, (8 - bitOffset) / getBitsPerSample());

                int[] table = lut[((int) ms[startIndex] & 0xFF)];

                // k is the sample's index inside the byte. For 4 bits, byte 0xA3 and bitOffset 4,
                // one sample fits and k = 1, so the color is table[1], the table entry for the
                // value 3.
                for (int j = 0, k = bitOffset / getBitsPerSample(); j < offset; j++, k++) {
                    array[docOffset[0]++] = table[k];
                }

                i += offset;
                // Reaching the end of a byte restarts at bit 0 of the next one.
                bitOffset += offset * getBitsPerSample();
                if (bitOffset == 8) {
                    bitOffset = 0;
                    startIndex++;
                }
            }
        }
    }

    /**
     * Predictor 2 form of 8-bit RGB with premultiplied alpha in the fourth byte: r, g, b and gray
     * hold running sums, gray summing the alpha byte, and color is then divided by alpha as in
     * Gray8Converter.
     */
    private static class GrayAlphaConverter extends Gray8Converter {
        private byte gray;
        private byte r;
        private byte g;
        private byte b;

        public GrayAlphaConverter(int bitsPerPixel, int width, int height, Rectangle region) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());
        }

        @Override
        protected void resetState() {
            gray = 0;
            r = 0;
            g = 0;
            b = 0;
        }

        @Override
        protected void processBytes(byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                gray += ms[startIndex + 3];
                r += ms[startIndex];
                g += ms[startIndex + 1];
                b += ms[startIndex + 2];
                startIndex += super.bytesPerPixel;
            }
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                gray += ms[startIndex + 3];
                r += ms[startIndex];
                g += ms[startIndex + 1];
                b += ms[startIndex + 2];
                // A zero alpha sum leaves the multiplier at 0, so the pixel comes out as 0.
                double multiplier = 0;
                if (gray != 0) {
                    multiplier = (255.0D / ((int) gray & 0xFF));
                }

                // Rounded and capped: alpha 128 and red 64 give 64 * 255/128 + 0.5 = 128.
                int red = (int) ((double) ((int) r & 0xFF) * multiplier + 0.5);
                int green = (int) ((double) ((int) g & 0xFF) * multiplier + 0.5);
                int blue = (int) ((double) ((int) b & 0xFF) * multiplier + 0.5);
                if (red > 255)
                    red = 255;
                if (green > 255)
                    green = 255;
                if (blue > 255)
                    blue = 255;

                array[docOffset[0]++] = (((int) gray & 0xff) << 24) | (red << 16) |
                        (green << 8) | blue;
                startIndex += super.bytesPerPixel;
            }
        }
    }

    /**
     * RGB with premultiplied alpha at widths other than 8 bits: channels are unpacked and scaled
     * to 0..255, then color is divided by alpha and rounded; zero alpha gives 0.
     */
    private static class IndexedAlphaConverter extends ColorConverterBase {
        private final BlockTransform transform;
        private final double scale;

        public IndexedAlphaConverter(int bitsPerPixel, int width, int height, Rectangle region, BlockTransform transform) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());

            this.transform = transform;
            // The unpacker already scales alpha to 0..255 whatever its bit width, so its maximum
            // is 255.
            this.scale = 255.0;
        }

        @Override
        protected void resetState() {
            transform.flush();
        }

        @Override
        protected void processBytes(byte[] ms, int startIndex, int bitOffset, int count) {
            transform.writeBytes(ms, startIndex, bitOffset, count);
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                int[] offset = {startIndex};
                byte[] data = transform.transform(ms, offset);
                startIndex = offset[0];
                byte a = data[3];
                if (a == 0) {
                    array[docOffset[0]++] = 0;
                } else {
                    int ua = (int) a & 0xFF;
                    // Same arithmetic as Gray8Converter: alpha 51 (a 4-bit 3 after scaling) and
                    // red 34 give 34 * 5 + 0.5 = 170.
                    double multiplier = (scale / ua);
                    int red   = (int) (((int) data[0] & 0xFF) * multiplier + 0.5);
                    int green = (int) (((int) data[1] & 0xFF) * multiplier + 0.5);
                    int blue  = (int) (((int) data[2] & 0xFF) * multiplier + 0.5);
                    if (red  > 255) red = 255;
                    if (green > 255) green = 255;
                    if (blue  > 255) blue = 255;
                    if (ua > 255) a = (byte)255;
                    array[docOffset[0]++] = blue |
                            ((((int) a & 0xff) << 24) |
                                    (red << 16) |
                                    (green << 8));
                }
            }
        }
    }

    /**
     * Byte-aligned RGB with premultiplied alpha in the fourth byte: color is divided by alpha,
     * rounded and capped at 255, and alpha is copied; zero alpha gives a transparent 0. Alpha 255
     * leaves colors as they are, while alpha 128 with red 200 gives 398.9, capped to 255.
     */
    private static class Gray8Converter extends ColorConverterBase {
        protected final int bytesPerPixel;

        public Gray8Converter(int bitsPerPixel, int width, int height, Rectangle region) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());

            this.bytesPerPixel = bitsPerPixel / 8;
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                byte a = ms[startIndex + 3];
                if (a == 0) {
                    array[docOffset[0]++] = 0;
                } else {
                    int ua = (int) a & 0xFF;
                    double multiplier = (255.0D / ua);

                    int r = (int) (((int) ms[startIndex] & 0xFF) * multiplier + 0.5);
                    int g = (int) (((int) ms[startIndex + 1] & 0xFF) * multiplier + 0.5);
                    int b = (int) (((int) ms[startIndex + 2] & 0xFF) * multiplier + 0.5);

                    if (r > 255)
                        r = 255;
                    if (g > 255)
                        g = 255;
                    if (b > 255)
                        b = 255;

                    array[docOffset[0]++] = (ua << 24) | (r << 16) |
                            (g << 8) | b;
                }

                startIndex += super.bytesPerPixel;
            }
        }
    }

    /**
     * Byte-aligned RGBA with straight alpha: the first byte becomes red, the second green, the
     * third blue and the fourth alpha, packed as ARGB without change.
     */
    private static class Abgr32Converter extends ColorConverterBase {
        protected final int bytesPerPixel;

        public Abgr32Converter(int bitsPerPixel, int width, int height, Rectangle region) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());
            bytesPerPixel = bitsPerPixel / 8;
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                array[docOffset[0]++] = (((int) ms[startIndex + 3] & 0xFF) << 24) |
                        (((int) ms[startIndex] & 0xFF) << 16) |
                        (((int) ms[startIndex + 1] & 0xFF) << 8) | (((int) ms[startIndex + 2] & 0xFF));
                startIndex += bytesPerPixel;
            }
        }
    }

    /**
     * Predictor 2 form of the straight-alpha case, with running sums for all four channels.
     */
    private static class Bgra32Converter extends Abgr32Converter {
        private byte b;
        private byte g;
        private byte r;
        private byte a;

        public Bgra32Converter(int bitsPerPixel, int width, int height, Rectangle region) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());
        }

        @Override
        protected void resetState() {
            b = 0;
            g = 0;
            r = 0;
            a = 0;
        }

        @Override
        protected void processBytes(byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                r += ms[startIndex];
                g += ms[startIndex + 1];
                b += ms[startIndex + 2];
                a += ms[startIndex + 3];

                startIndex += super.bytesPerPixel;
            }
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                r += ms[startIndex];
                g += ms[startIndex + 1];
                b += ms[startIndex + 2];
                a += ms[startIndex + 3];

                array[docOffset[0]++] = (((int) r & 0xFF) << 16) | (((int) a & 0xFF) << 24) |
                        (((int) g & 0xFF) << 8) | ((int) b & 0xFF);

                startIndex += super.bytesPerPixel;
            }
        }
    }

    /**
     * Straight-alpha RGBA at other widths: the unpacked, scaled channels are packed in the same
     * order as in Abgr32Converter.
     */
    private static class Argb32Converter extends ColorConverterBase {
        private final BlockTransform transform;

        public Argb32Converter(int bitsPerPixel, int width, int height, Rectangle region, BlockTransform transform) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());

            this.transform = transform;
        }

        @Override
        protected void resetState() {
            transform.flush();
        }

        @Override
        protected void processBytes(byte[] ms, int startIndex, int bitOffset, int count) {
            transform.writeBytes(ms, startIndex, bitOffset, count);
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                int[] offset = {startIndex};
                byte[] data = transform.transform(ms, offset);
                startIndex = offset[0];
                array[docOffset[0]++] = (((int) data[3] & 0xFF) << 24) |
                        (((int) data[0] & 0xFF) << 16) |
                        (((int) data[1] & 0xFF) << 8) | ((int) data[2] & 0xFF);
            }
        }
    }

    /**
     * Separated four-channel data at widths other than 8 bits: after unpacking to 0..255 the
     * channels are treated as C, M, Y, K and inverted into opaque RGB.
     */
    private static class Rgba32Converter extends ColorConverterBase {
        private final BlockTransform transform;

        public Rgba32Converter(int bitsPerPixel, int width, int height, Rectangle region, BlockTransform transform) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());

            this.transform = transform;
        }

        @Override
        protected void resetState() {
            transform.flush();
        }

        @Override
        protected void processBytes(byte[] ms, int startIndex, int bitOffset, int count) {
            transform.writeBytes(ms, startIndex, bitOffset, count);
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                int[] offset = {startIndex};
                byte[] data = transform.transform(ms, offset);
                startIndex = offset[0];
                byte r = data[0];
                byte g = data[1];
                byte b = data[2];
                // alpha holds 1 - K/255, the factor every color is multiplied by.
                double alpha = 1.0 - ((int) data[3] & 0xFF) / 255.0;

                // For C = 0 and K = 0 red is 255, and C = 255 gives 0; the byte cast followed by
                // the 0xFF mask keeps 255 as 255.
                r = (byte) (255 * ((1 - ((int) r & 0xFF) / 255.0)) * alpha);
                g = (byte) (255 * ((1 - ((int) g & 0xFF) / 255.0)) * alpha);
                b = (byte) (255 * ((1 - ((int) b & 0xFF) / 255.0)) * alpha);
                array[docOffset[0]++] = (((int) b) & 0xff) |
                        0xFF000000 | ((((int) g) & 0xff) << 8) |
                        ((((int) r) & 0xff) << 16);
            }
        }
    }

    /**
     * RGB at widths other than 8 bits: channels are unpacked and scaled, the first three are
     * packed as opaque ARGB, and any others are ignored.
     */
    private static class Rgb24AlphaConverter extends ColorConverterBase {
        private final BlockTransform transform;

        public Rgb24AlphaConverter(int bitsPerPixel, int width, int height, Rectangle region, BlockTransform transform) {
            super(bitsPerPixel, width, height, (Rectangle) region.clone());

            this.transform = transform;
        }

        @Override
        protected void resetState() {
            transform.flush();
        }

        @Override
        protected void processBytes(byte[] ms, int startIndex, int bitOffset, int count) {
            transform.writeBytes(ms, startIndex, bitOffset, count);
        }

        @Override
        protected void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count) {
            for (int i = 0; i < count; i++) {
                int[] offset = {startIndex};
                byte[] data = transform.transform(ms, offset);
                startIndex = offset[0];
                array[docOffset[0]++] = (((int) data[0] & 0xFF) << 16) |
                        0xFF000000 | (((int) data[1] & 0xFF) << 8) |
                        ((int) data[2] & 0xFF);
            }
        }
    }

    /**
     * Scale factor that stretches each channel's maximum to 255: 4 bits give 255/15 = 17, 8 bits
     * give 1.0 and 16 bits give 255/65535.
     */
    private double[] getChannelScales(int[] bitsPerSample) {
        int length = bitsPerSample.length;
        double[] result = new double[length];
        for (int i = 0; i < length; i++) {
            result[i] = 255.0 / (MathHelper.pow(2.0, bitsPerSample[i]) - 1.0);
        }
        return result;
    }

    /**
     * Reads pixels whose channels have arbitrary bit widths from a byte stream, high bits first,
     * and returns one byte per channel, scaled by the matching factor and rounded. It keeps bits
     * read but not yet emitted, and the bit position in the current byte, from one call to the
     * next, so its calls must follow the stream in order.
     */
    private static class ChannelUnpacker implements BlockTransform {
        private final int[] bitsPerChannel;
        private final double[] conversions;

        private int totalBits;
        /**
         * Bits read from the stream but not yet turned into samples; only the low bitCount bits
         * matter.
         */
        private int bitBuffer;
        private int bitCount;
        /**
         * Bit position, 0..7, inside the current byte where the next pixel starts; transform reads
         * from here.
         */
        private int bitOffset;

        /**
         * Hook added to each sample before the byte cast. It returns 0 here, so samples are
         * absolute; BufferedChannelUnpacker returns the previous value of the channel instead.
         */
        protected int readSample(int index) {
            return 0;
        }

        /**
         * Hook that receives each emitted sample; nothing is kept here.
         */
        protected void writeSample(int index, byte value) {

        }

        public ChannelUnpacker(int[] channelBits, double[] channelConversionFunction) {
            // Each channel needs its own scale factor, so both arrays must have the same length.
            if (channelBits.length != channelConversionFunction.length) {
                throw new ArgumentException("The channelBits and channelConversionFunction lengths are different.");
            }

            this.bitsPerChannel = channelBits;
            this.conversions = channelConversionFunction;

            // Widths are read as unsigned 16-bit values.
            for (int i = 0; i < channelBits.length; i++) {
                totalBits += (channelBits[i] & 0xFFFF);
            }
        }

        @Override
        public int[] getTable() {
            return bitsPerChannel;
        }

        /**
         * Called at row start, where rows begin on a byte boundary, so dropping buffered bits and
         * restarting at bit 0 is consistent.
         */
        @Override
        public void flush() {
            bitBuffer = bitCount = bitOffset = 0;
        }

        /**
         * Skipping needs no decoding when samples do not depend on earlier ones, so only the bit
         * position moves: from bit 0, three 12-bit pixels cover 36 bits and leave bitOffset at 4.
         */
        @Override
        public void writeBytes(byte[] data, int offset, int bitOffset, int length) {
            this.bitOffset = (bitOffset + (length * totalBits)) % 8;
        }

        /**
         * Decodes one pixel starting at offset[0] and this.bitOffset, advances offset[0] past
         * every byte it finishes, and returns a new array with one byte per channel.
         */
        @Override
        public byte[] transform(byte[] data, int[] offset) {
            byte[] result = new byte[bitsPerChannel.length];
            unpackBits(result, data, offset, bitOffset, 1);
            return result;
        }

        /**
         * Reads length pixels, totalBits * length bits. packBits is the bit position in the
         * current byte, and bitsMask keeps only its unread low bits. The unread bits of each byte
         * are shifted into bitBuffer; when the request ends inside a byte, the bits past it are
         * shifted out and the position is kept. One 12-bit channel from bit 0 takes 8 bits of the
         * first byte and the high 4 of the second, leaving offset[0] on the second byte and
         * bitOffset at 4.
         */
        protected void unpackBits(byte[] result, byte[] data, int[] offset, int bitOffset, int length) {
            int packBits = bitOffset;
            int targetBits = totalBits * length;
            int bitsMask = (1 << (8 - packBits)) - 1;

            while (targetBits > 0) {
                int i = 0;
                while (i < bitsPerChannel.length) {
                    int channelBits = bitsPerChannel[i] & 0xFFFF;
                    while (bitCount < channelBits) {
                        int freeBits = 8 - packBits;
                        bitBuffer = (bitBuffer << freeBits) | (bitsMask & ((int) data[offset[0]] & 0xFF));
                        // Only the bits still owed to the request are counted, so the last byte of
                        // a run may be read only partly.
                        int channelBitCount = MathHelper.min(freeBits, targetBits);
                        packBits += channelBitCount;
                        if (packBits < 8) {
                            bitBuffer >>= freeBits - channelBitCount;
                        }

                        bitCount += channelBitCount;
                        targetBits -= channelBitCount;

                        // A fully used byte moves offset[0] on and makes all 8 bits of the next
                        // byte available.
                        if (packBits == 8) {
                            offset[0]++;
                            packBits = 0;
                            bitsMask = 255;
                        } else {
                            bitsMask = (1 << (8 - packBits)) - 1;
                        }
                    }

                    // Emits every channel whose bits are buffered; the highest of the bitCount
                    // bits are the oldest. With channels {4, 4} and byte 0xA3 the samples are 0xA
                    // and 0x3, which scale by 17 to 170 and 51.
                    while (bitCount >= channelBits) {
                        // The rounded, scaled value plus readSample is cast to byte, so sums wrap
                        // modulo 256.
                        byte b = (byte) ((int) (this.conversions[i] * ((bitBuffer >> (bitCount - channelBits)) & ((1 << channelBits) - 1)) + 0.5) + readSample(i));
                        writeSample(i, b);
                        if (result != null) {
                            result[i] = b;
                        }

                        i++;
                        bitCount -= channelBits;
                        // After the last channel the next pixel starts again at channel 0, and any
                        // bits already buffered for it stay in bitBuffer.
                        if (i == bitsPerChannel.length) {
                            break;
                        }

                        channelBits = (bitsPerChannel[i] & 0xFFFF);
                    }
                }
            }

            // Saves where the next pixel starts inside the current byte.
            this.bitOffset = packBits;
        }
    }

    /**
     * Unpacker for predictor 2: each sample is a delta added to the previous value of its channel,
     * so 8-bit deltas 200 and 100 give 200 and then 44.
     */
    private static class BufferedChannelUnpacker extends ChannelUnpacker {

        /**
         * Last emitted value of each channel.
         */
        private final byte[] buffer;

        public BufferedChannelUnpacker(int[] channelBits, double[] channelFunc) {
            super(channelBits, channelFunc);

            this.buffer = new byte[channelBits.length];
        }

        @Override
        protected int readSample(int index) {
            return ((int) buffer[index] & 0xFF);
        }

        /**
         * Zeroes the running values at row start before clearing the bit state.
         */
        @Override
        public void flush() {
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = (byte) 0;
            }
            super.flush();
        }

        @Override
        protected void writeSample(int index, byte value) {
            buffer[index] = value;
        }

        /**
         * Skipped pixels have to be decoded here, with no result array, so that the running values
         * are right for the first converted pixel.
         */
        @Override
        public void writeBytes(byte[] b, int off, int bitOffset, int length) {
            unpackBits(null, b, new int[]{off}, bitOffset, length);
        }
    }

    /**
     * Rejects null options, a total bit count of zero and any planar configuration other than 1;
     * width and height are stored as given.
     */
    protected PixelConverter(TiffOptions options, int width, int height) {
        if (options == null) {
            throw new ArgumentNullException("options");
        }

        if (options.getTotalBitsPerPixel() == 0) {
            throw new IllegalArgumentException("The bits per sample are not defined.");
        }

        // 1 is the contiguous planar configuration
        if (options.getPlanarConfiguration() != 1) {
            throw new IllegalArgumentException("Only contiguous planar configuration is supported at the moment.");
        }

        this.stride = options.getCompression();
        this.options = options;
        this.width = width;
        this.height = height;
    }

    /**
     * Base of every converter: turns a stream of byte blocks passed to decodeBlock into ARGB ints,
     * tracking the absolute bit position, the optional region and any data left over between
     * calls. Subclasses supply convertRow and, for running-sum formats, resetState and
     * processBytes. bitsPerSample holds the bits of a whole pixel, since the factories pass the
     * total.
     */
    public static abstract class ColorConverterBase implements BlockCoder {

        private final int width;
        private final int height;
        private final int bitsPerSample;
        /**
         * Bits per row rounded up to whole bytes, so every row starts on a byte boundary.
         */
        private final long rowBits;
        /**
         * Filler bits at the end of each row, 0..7.
         */
        private final long padBits;
        /**
         * Bytes still to skip before decoding; used to pass over rows above the region and the
         * tail of a row outside it.
         */
        private int remainingBytes;
        /**
         * Bit position where the next region pixel starts, or the current position while inside
         * the region; advanceCursor never moves past it.
         */
        private long limitBitPos;
        /**
         * Absolute bit position in the image of the next pixel to read; row and column are derived
         * from it.
         */
        private long bitPos;
        /**
         * Converter's own region, filled by the constructor; an empty region means the whole
         * image.
         */
        private Rectangle region = new Rectangle();
        /**
         * Data held between calls: either the caller's array, when the output filled with at least
         * one pixel left, or a private copy of trailing bytes that hold less than one pixel.
         */
        private byte[] buffer;
        private int bufferOffset;
        private int bufferLength;
        /**
         * Unread bits in buffer, counted from bufferOffset and bufferBitOffset.
         */
        private long pendingBits;
        private int bufferBitOffset;
        /**
         * Running total of the byte lengths passed to decodeBlock.
         */
        private int filledCount;

        /**
         * Pixels available from offset to the end index length, starting at bitOffset, limited by
         * the region's right edge. With offset 2, length 10, bitOffset 4 and 4 bits per pixel
         * there are 60 bits, or 15 pixels; at column 10 with right edge 20 the run is 10.
         */
        private int countRun(long offset, long length, long bitOffset, int column) {
            return MathHelper.min((int) (((length - offset) * 8 - bitOffset) / bitsPerSample), this.region.getRight() - column);
        }

        /**
         * Called whenever decoding reaches column 0, so running-sum subclasses restart from zero;
         * stateless subclasses keep this empty default.
         */
        protected void resetState() {

        }

        /**
         * Moves to the start of the given row and sets the bytes to skip to reach the region's
         * top; a row at or below the top gives zero or a negative count, which decodeBlock treats
         * as nothing to skip.
         */
        @Override
        public void writeSymbol(int value) {
            long row = value;
            this.bitPos = this.rowBits * row;
            this.remainingBytes = (int) ((this.region.getTop() - row) * (this.rowBits) / 8);
        }

        /**
         * Moves to pixel (x, y) and cancels any pending skip.
         */
        @Override
        public void setRange(int x, int y) {
            this.bitPos = (((long) y) * this.rowBits) + (((long) x) * this.bitsPerSample);
            this.remainingBytes = 0;
        }

        /**
         * Advances running-sum state over pixels that are skipped rather than converted; stateless
         * subclasses keep this empty default.
         */
        protected void processBytes(byte[] ms, int startIndex, int bitOffset, int count) {

        }

        /**
         * Records what fillRegion could not use. start is the next unread byte and length the end
         * index, so equal values mean nothing is left and the pending state is cleared.
         */
        private void savePending(byte[] data, int start, int length, int bitOffset, long pendingBits, int x, int y) {
            int index;
            if (length != start) {
                int bitsPerSample = this.bitsPerSample;
                // At least one whole pixel left means the output array filled. The caller's array
                // is kept by reference, not copied, so its contents must not change before
                // buildTables reads them.
                if (pendingBits >= bitsPerSample) {
                    if (pendingBits < bitsPerSample) {
                        return;
                    }

                    // keep the unprocessed data for the next call
                    this.bufferLength = length;
                    this.buffer = data;
                    this.bufferOffset = start;
                    this.bufferBitOffset = bitOffset;
                    this.pendingBits = pendingBits;

                    return;
                }

                // Less than one pixel left inside the region, or in its rows left of its right
                // edge: the bytes are copied so the next block can complete the pixel.
                if (this.region.isEmpty() || this.region.contains(x, y) || ((y >= this.region.getTop()) &&
                        (y < this.region.getBottom()) && (x < this.region.getRight()))) {
                    this.buffer = new byte[this.bufferLength = (int) ((long) length - start)];
                    index = start;
                    for (int i = 0; i < this.bufferLength; i++) {
                        this.buffer[i] = data[index++];
                    }
                    this.bufferOffset = 0;
                    this.bufferBitOffset = bitOffset;
                    this.pendingBits = pendingBits;

                    return;
                }

                // A partial pixel outside the region is stepped over, and the rest of the current
                // row is marked for skipping: with 80-bit rows and 56 bits into the row, 3 bytes
                // are skipped.
                this.bitPos += pendingBits;
                this.remainingBytes = (int) ((this.rowBits - (this.bitPos % this.rowBits)) / 8);
            }

            this.buffer = null;
            this.bufferLength = 0;
            this.bufferOffset = 0;
            this.bufferBitOffset = 0;
            this.pendingBits = 0;
        }

        /**
         * Consumes one block of length bytes, writing pixels from docOffset[0] on. It first
         * finishes a pending skip or completes a partial pixel held from the previous block, then
         * decodes the rest through fillRegion. Data left over when the output array fills is kept
         * for buildTables, which must run before the next block.
         */
        @Override
        public void decodeBlock(byte[] data, int length, int[] array, int[] docOffset) {
            if (array == null) {
                throw new ArgumentNullException("colors");
            }

            if (array.length - docOffset[0] <= 0) {
                throw new ArgumentOutOfRangeException("colors", "Cannot fill colors. Check the incoming array.");
            }

            if (length < 0) {
                throw new ArgumentOutOfRangeException("endOffset", "Expected positive integer.");
            }

            int startIndex = 0;
            // Skipped bytes advance bitPos by eight bits each; if the block is shorter than the
            // skip, the rest carries over to the next block.
            if (this.remainingBytes > 0) {
                int offset = MathHelper.min(length, this.remainingBytes);

                startIndex += offset;
                long value = 8 * offset;

                this.bitPos += value;
                this.remainingBytes -= offset;
            } else if (this.buffer != null) {
                // Only a copied partial pixel can reach this point, so bufferOffset is 0 and the
                // copied bytes start at index 0.
                long pendingBits1 = this.pendingBits;
                int bitsPerSample = this.bitsPerSample;
                // A whole pixel still held means buildTables was not called after the previous
                // block filled the output.
                if (pendingBits1 >= (long) bitsPerSample) {
                    throw new InvalidOperationException("The method Convert was called incorrectly. Method FillLeftValues should be called first as there is some data pending to fill.");
                }

                // Bytes needed to complete the pixel, rounded up: 24 bits per pixel with 8 pending
                // need 2. A shorter block adds what it has, and the pixel stays pending.
                long count = ((((long) bitsPerSample - pendingBits1) + 7) / 8);
                count = MathHelper.min(((long) startIndex + length), count);
                long total = this.bufferLength + count;
                byte[] freshData = new byte[(int) total];

                int i;
                for (i = 0; i < this.bufferLength; i++) {
                    freshData[i] = this.buffer[i];
                }

                startIndex = 0;
                while (i < total) {
                    freshData[i] = data[startIndex];
                    this.bufferLength++;
                    startIndex++;
                    i++;
                }

                this.buffer = freshData;
                this.pendingBits += (count * 8);
                // Only a completed pixel is decoded; the new bytes may also hold bits of following
                // pixels, so the count is taken from all pending bits.
                if (count == (((long) bitsPerSample - pendingBits1 + 7) / 8)) {
                    int pixelsTotal = 0;

                    int row = (int) (this.bitPos / this.rowBits);
                    int col = (int) ((this.bitPos % this.rowBits) / bitsPerSample);
                    int pixelCount = this.width;
                    // The run stops at the region's right edge, or at the row end when there is no
                    // region.
                    if (!this.region.isEmpty()) {
                        pixelCount = this.region.getRight();
                    }

                    pixelCount = pixelCount - col;
                    int count1 = (int) (this.pendingBits / bitsPerSample);
                    pixelCount = MathHelper.min(pixelCount, count1);

                    if (col == 0) {
                        resetState();
                    }

                    // Pixels left of the region are fed to processBytes only, so running sums stay
                    // correct.
                    if (col < this.region.getLeft()) {
                        pixelsTotal = pixelsTotal + this.region.getLeft() - col;
                        pixelsTotal = MathHelper.min(pixelsTotal, pixelCount);

                        processBytes(freshData, this.bufferOffset, this.bufferBitOffset, pixelsTotal);
                        this.bitPos += pixelsTotal * this.bitsPerSample;
                    } else {
                        // Never writes past the end of the output array.
                        pixelCount = MathHelper.min(pixelCount, (array.length - docOffset[0]));
                        convertRow(array, docOffset, freshData, this.bufferOffset, this.bufferBitOffset, pixelCount);

                        // Finishing the row jumps to the next row's first bit, past any padding.
                        if ((col + pixelCount) == this.width) {
                            row++;
                            this.bitPos = (long) row * this.rowBits;
                        } else {
                            this.bitPos += pixelCount * this.bitsPerSample;
                        }
                    }

                    // When the pixel ended mid-byte, the last borrowed byte also holds the start
                    // of the next pixel, so it is read again: 12 bits per pixel with 8 pending
                    // take 1 byte and end 4 bits into it.
                    if ((this.bitPos % 8) > 0) {
                        startIndex--;
                    }

                    this.buffer = null;
                    this.bufferOffset = 0;
                    this.bufferLength = 0;
                    this.bufferBitOffset = 0;
                    this.pendingBits = 0;
                }
            }

            // startIndex is where unread data begins in this block.
            if (startIndex < length) {
                fillRegion(array, docOffset, data, startIndex, length);
            }

            this.filledCount += length;
        }

        /**
         * Moves bitPos across pixels outside the region as far as this data reaches, never past
         * limitBitPos, and updates offset, column and row. If it lands mid-row inside the region's
         * rows, the skipped pixels of that row are replayed through processBytes so running sums
         * match.
         */
        private void advanceCursor(byte[] data, int[] offset, long length, int[] column, int[] row) {
            // pixels outside of the region are skipped
            if (this.region.contains(column[0], row[0])) {
                this.limitBitPos = this.bitPos;
            } else {
                if (this.bitPos >= this.limitBitPos) {
                    // Target of the skip: above the region, its top-left pixel; in its rows and
                    // left of it, this row's left edge; right of it, the next row's left edge, or
                    // the image end after the last region row; below it, the image end.
                    this.limitBitPos = (row[0] < this.region.getTop())
                            ? ((long) this.region.getTop() * this.rowBits) + this.region.getLeft() * this.bitsPerSample
                            : (row[0] < this.region.getBottom())
                            ? ((column[0] < this.region.getLeft())
                                    ? ((long) row[0] * this.rowBits) + this.region.getLeft() * this.bitsPerSample
                                    : (row[0] + 1 != this.region.getBottom())
                                    ? ((long) (row[0] + 1) * this.rowBits) + this.region.getLeft() * this.bitsPerSample
                                    : this.height * this.rowBits)
                            : this.height * this.rowBits;
                }

                long startBitPos = this.bitPos;
                // Moves by whole rows first, then to the end of the current row, then by whole
                // pixels. With region top 2, left 3, 80-bit rows, 8 bits per pixel, bitPos 0 and
                // 400 bits of data, the limit is 184 and every step is capped there, so the cursor
                // lands at row 2, column 3, 23 bytes on.
                long endBitPos = startBitPos + (length / this.rowBits) * this.rowBits;
                endBitPos = MathHelper.min(endBitPos, this.limitBitPos);

                long newLength = length - (endBitPos - this.bitPos);
                long excess = endBitPos % this.rowBits + newLength;
                // Crossing a row end first moves to the end of this row, so the padding is not
                // counted as pixels.
                if (excess >= this.rowBits) {
                    // move to the end of the current row
                    long rowEndBitPos = this.rowBits - endBitPos % this.rowBits + endBitPos;
                    rowEndBitPos = MathHelper.min(rowEndBitPos, this.limitBitPos);
                    newLength -= (rowEndBitPos - endBitPos);
                    endBitPos = rowEndBitPos;
                }

                // make pixel bit-size granule
                endBitPos += (newLength / this.bitsPerSample) * this.bitsPerSample;
                // Capped again so a partial step cannot pass the region start.
                endBitPos = MathHelper.min(endBitPos, this.limitBitPos);

                int newRow = (int) (endBitPos / this.rowBits);
                int newColumn = (int) ((endBitPos % this.rowBits) / this.bitsPerSample);
                int newOffset = (int) ((endBitPos / 8) - (this.bitPos / 8));
                offset[0] += newOffset;

                // In the example, column 3 lies inside row 2's part of the region, so the row's
                // first three pixels, 3 bytes before the new offset, are replayed after
                // resetState.
                if ((newRow >= this.region.getTop()) && (newRow < this.region.getBottom()) &&
                        (newColumn < this.region.getRight()) && (newColumn > 0)) {
                    if (row[0] < newRow) {
                        int bufferOffset = (int) ((endBitPos - (((long) newRow) * this.rowBits)) / 8);
                        resetState();
                        processBytes(data, offset[0] - bufferOffset, 0, newColumn);
                    } else {
                        if (column[0] == 0) {
                            resetState();
                        }

                        processBytes(data, offset[0] - newOffset, (int) (this.bitPos % 8), newColumn - column[0]);
                    }
                }

                column[0] = newColumn;
                row[0] = newRow;
                this.bitPos = endBitPos;
            }
        }

        /**
         * Continues decoding data held back when the previous call filled the output, writing into
         * colors from docOffset[0]; a held partial pixel is left for the next decodeBlock.
         */
        @Override
        public void buildTables(int[] colors, int[] docOffset) {
            if ((this.buffer != null) && (this.pendingBits >= this.bitsPerSample)) {
                fillRegion(colors, docOffset, this.buffer, this.bufferOffset, this.bufferLength);
            }
        }

        /**
         * Decodes bytes from offset up to the end index length into colors, row by row, starting
         * at bitPos. It stops when less than one pixel remains or colors is full, and hands the
         * rest to savePending.
         */
        private void fillRegion(int[] colors, int[] colorIndex, byte[] buffer, int offset, int length) {
            int bitOffset;
            int column;
            int row;
            long pendingBits;

            row = (int) (this.bitPos / this.rowBits);
            column = (int) ((this.bitPos % this.rowBits) / this.bitsPerSample);
            // Nothing is decoded once bitPos is at or past the last row.
            if ((row >= this.height) || (column >= this.width)) {
                return;
            }

            bitOffset = (int) (this.bitPos % 8);
            // Bits available from offset: end 10, offset 4 and bitOffset 3 give 45.
            pendingBits = ((long) length - offset) * 8 - bitOffset;

            while (true) {
                if ((pendingBits < this.bitsPerSample) || (colorIndex[0] >= colors.length)) {
                    savePending(buffer, offset, length, bitOffset, pendingBits, column, row);

                    return;
                }

                int count;
                // Without a region every pixel is converted, up to the end of the row.
                if (this.region.isEmpty()) {
                    count = ((int) (pendingBits / this.bitsPerSample));
                    count = MathHelper.min(this.width - column, count);
                } else {
                    int[] offsetRef = {offset};
                    int[] columnRef = {column};
                    int[] rowRef = {row};
                    advanceCursor(buffer, offsetRef, pendingBits, columnRef, rowRef);
                    offset = offsetRef[0];
                    column = columnRef[0];
                    row = rowRef[0];
                    // Converting starts only when the cursor has reached the region; otherwise the
                    // data ran out before it.
                    if (this.bitPos == this.limitBitPos) {
                        bitOffset = (int) (this.bitPos % 8);
                        count = countRun(offset, length, bitOffset, column);
                    } else {
                        // the rest of the data is portion of the "don't care" part
                        count = 0;
                    }
                }

                count = MathHelper.min(count, (colors.length - colorIndex[0]));
                if (count > 0) {
                    // Column 0 starts a new row, so running sums restart.
                    if (column == 0) {
                        resetState();
                    }

                    convertRow(colors, colorIndex, buffer, offset, bitOffset, count);

                    // Whole bytes covered by the run: 3 pixels of 4 bits from bitOffset 4 move 2
                    // bytes on.
                    offset += (int) (((((long) count) * this.bitsPerSample) + bitOffset) / 8);
                    column += count;
                    this.bitPos += (count * this.bitsPerSample);

                    if (column == this.width) {
                        row++;
                        // Row padding is under 8 bits and offset still points at the row's last
                        // partial byte, so one byte step plus padBits realigns both: with 10
                        // one-bit pixels per row, 6 pad bits bring bitPos to 16 and offset 2 bytes
                        // past the row start.
                        if (this.padBits > 0) {
                            offset++;
                            this.bitPos += this.padBits;
                        }

                        column = 0;
                    }
                }

                // The bit offset and available bits are recomputed from bitPos on every pass, so
                // bitPos stays the one record of position.
                bitOffset = (int) (this.bitPos % 8);
                pendingBits = ((long) length - offset) * 8 - bitOffset;
            }
        }

        /**
         * Writes count pixels read from ms at startIndex and bitOffset into array from
         * docOffset[0], advancing docOffset[0] once per pixel; running-sum subclasses also update
         * their sums.
         */
        protected abstract void convertRow(int[] array, int[] docOffset, byte[] ms, int startIndex, int bitOffset, int count);

        protected int getBitsPerSample() {
            return this.bitsPerSample;
        }

        /**
         * Returns the byte total collected by decodeBlock.
         */
        @Override
        public int nextCount() {
            return this.filledCount;
        }

        /**
         * True while any data is held for a later call.
         */
        @Override
        public boolean isFinished() {
            return this.buffer != null;
        }

        /**
         * rowBits and padBits come from the row width in bits: 10 pixels of 1 bit give rowBits 16
         * and padBits 6, while 4 pixels of 8 bits give 32 and 0.
         */
        protected ColorConverterBase(int bitsPerSample, int width, int height, Rectangle region) {
            this.width = width;
            this.height = height;
            this.padBits = (8 - (width * bitsPerSample) % 8) % 8;
            this.rowBits = (((width * bitsPerSample) + 7) / 8) * 8;
            this.bitsPerSample = bitsPerSample;
            region.copyTo(this.region);
            // Rows above the region are skipped as whole bytes before decoding starts: top 2 with
            // 16-bit rows gives 4 bytes.
            this.remainingBytes = (int) (((long) this.region.getTop()) * this.rowBits / 8);
        }
    }
    public static void invertBytes(byte[] arg0, int arg1, int arg2) { throw new UnsupportedOperationException("PixelConverter.invertBytes is not available here"); }
}
