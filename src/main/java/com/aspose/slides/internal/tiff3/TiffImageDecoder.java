/*
 * Chooses and runs the packers that turn integer pixel samples into TIFF sample bytes.
 * createDecoder reads bits per sample, photometric interpretation, predictor and color map from
 * TiffOptions. It builds a palette where one is needed and returns one ScanlineDecoder subclass,
 * or throws when the combination has none. ScanlineDecoder.decode owns the shared output buffer
 * and position: subclasses only fill bytes in decodeRow, while decode decides how many samples
 * fit, flushes the buffer to a ByteSink and reports each completed row group through consume. The
 * differencing subclasses keep the previous value between decodeRow calls and clear it at each row
 * end.
 */
package com.aspose.slides.internal.tiff3;

import com.aspose.slides.internal.color.Rectangle;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.buffers.ByteArrayCopier;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.errors.BufferException;
import com.aspose.slides.internal.imaging.ByteSink;
import com.aspose.slides.internal.imaging.Palette;
import com.aspose.slides.internal.imaging.BigEndianConverter;
import com.aspose.slides.internal.imaging.ByteArrays;
import com.aspose.slides.internal.imaging.PaletteFactory;
import com.aspose.slides.internal.imaging.PixelArray;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.internal.tiff2.TiffStreamWriter;
import com.aspose.slides.ms.System.Bits;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;


public abstract class TiffImageDecoder extends TiffStreamWriter {
    protected TiffImageDecoder(TiffOptions options, int width, int height) {
        super(options, width, height);
    }

    protected static ScanlineDecoder createDecoder(
            TiffOptions options, int width, int height, int samplesPerPixel) {

        final int predictor = options.getPredictor();
        final int[] bps = options.getBitsPerSample();
        final int bpp = options.getTotalBitsPerPixel();

        if (bps == null) {
            throw new ArgumentException("TiffImageException: The bits per sample are not specified");
        }

        Palette palette = null;
        ScanlineDecoder decoder = null;
        boolean isPalettized;

        // photometric 0: white is zero, 1: black is zero, 3: palette
        final int photometric = options.getPhotometric();
        // With one sample per pixel the value is packed as a palette or gray index, so a palette
        // is prepared first.
        if (bps.length == 1) {
            // A ColorMap, when present, is converted to ARGB even for non-palette images; in that
            // case the switch below replaces it at 1, 4, 8 and 16 bits.
            palette = options.getColorMap() == null ? null : new PixelArray(colorMapToArgb(options.getColorMap()));
            isPalettized = photometric == 3;

            if (isPalettized && palette == null) {
                throw new ArgumentException("TiffImageException: The palette is not defined for palettized tiff image.");
            }
            if (!isPalettized) {
                switch (bps[0]) {
                    case 1:
                        int white = 0xFFFFFFFF;
                        // With photometric 1, index 0 is black; with any other value, index 0 is
                        // white.
                        palette = photometric != 1
                                ? new PixelArray(new int[] { white, 0xFF000000 })
                                : new PixelArray(new int[] { 0xFF000000, white });
                        break;
                    case 16:
                    case 8:
                        // 16-bit gray also gets the 256-entry palette; the flag tells the factory
                        // whether photometric 0 (white is zero) applies.
                        palette = PaletteFactory.createGrayPalette256(photometric == 0);
                        break;
                    case 4:
                        palette = PaletteFactory.createGrayPalette16(photometric == 0);
                        break;
                }
            }

            // predictor 2: horizontal differencing
            if (predictor == 2) {
                switch (bps[0] & 0xffff) {
                    case 8:
                        decoder = new DifferencingPalette8Decoder(width, height, palette);
                        break;
                }

            } else {
                switch (bps[0]) {
                    case 1:
                        decoder = new Palette1Decoder(width, height, samplesPerPixel, palette);
                        break;
                    case 4:
                        decoder = new Palette4Decoder(width, height, samplesPerPixel, palette);
                        break;
                    case 8:
                        decoder = new Palette8Decoder(width, height, samplesPerPixel, palette);
                        break;
                    case 16:
                        if (photometric == 3) {
                            decoder = new Palette16Decoder(width, height, samplesPerPixel, palette);
                        } else {
                            decoder = new Palette16LeDecoder(width, height, samplesPerPixel, palette);
                        }
                        break;
                }
            }

        } else if (bps.length == 3) {
            // Three samples are accepted only as 8, 8, 8; any other mix falls through to the
            // exception.
            if ((bps[0] & 0xffff) == 8
                    && (bps[1] & 0xffff) == 8
                    && (bps[2] & 0xffff) == 8) {
                if (predictor == 2) {
                    decoder = new Rgb24Decoder(width, height);
                } else {
                    decoder = new Rgb24PlainDecoder(width, height, samplesPerPixel);
                }
            }

        } else if (bps.length >= 4) {
            // Four or more samples need every size to be 8; the total bits per pixel then sets how
            // many bits each packed pixel takes.
            boolean allValidSampleSize = true;
            for (int sampleSize : bps) {
                if ((sampleSize & 0xffff) != 8) {
                    allValidSampleSize = false;
                    break;
                }
            }

            if (allValidSampleSize) {
                if (predictor == 2) {
                    decoder = new Rgba32Decoder(width, height, bpp, bps.length);
                } else {
                    decoder = new ChunkyDecoder(
                            width, height, samplesPerPixel, bps.length, bpp);
                }
            }
        }
        // An empty list or two samples per pixel always reach here. Each size is appended,
        // separated by a comma and a space, and " count." ends the message.
        if (decoder == null) {
            String error = "TiffImageException: Unsupported bits per sample ";
            for (int i = 0; i < bps.length; i++) {
                error = StringHelper.concatValue(error, TypeUtil.valueToString(bps[i]));
                if (i < bps.length - 1) {
                    error = StringHelper.concat(error, ", ");
                }
            }

            final String decodeError = StringHelper.concat(error, " count.");
            throw new InvalidOperationException(decodeError);
        }
        return decoder;
    }

    /**
     * Base for all packers. It holds one output buffer sized for a group of rows and a write
     * position made of a byte index plus a bit offset that counts down from 7, so the most
     * significant bit is filled first. It also counts the rows left and the samples left in the
     * current group.
     */
    protected abstract static class ScanlineDecoder {
        protected int bufferIndex;
        protected int bitOffset = 7;
        private final int bitsPerSample;
        protected final int width;

        /**
         * Used as the number of rows per group: the buffer holds this many packed rows, and each
         * completed group reports up to this many rows.
         */
        private int samplesPerPixel;
        private int remainingRows;
        protected int remainingSamples;

        protected final byte[] buffer;

        /**
         * Counts the whole samples that still fit, where a partly used byte contributes bitOffset
         * + 1 bits. Example: length 3, bufferIndex 1 and bitOffset 4 give 2*8 - 3 = 13 bits, room
         * for 13 one-bit samples or one 8-bit sample. The result is also capped by count and by
         * the samples left in the group.
         */
        private int samplesFitting(int count) {
            final int bufferSpace = (buffer.length - bufferIndex) * 8 - (7 - bitOffset);
            return MathHelper.min(MathHelper.min(count, bufferSpace / bitsPerSample), remainingSamples);
        }

        /**
         * Each pass packs as many samples as both the input and the buffer allow, then decides
         * whether to flush. One input array can span several groups, and one group can span
         * several calls, because the position and counters persist.
         */
        public void decode(int[] samples, ByteSink sink) {
            final int samplesLength = samples.length;
            final int bufferLength = buffer.length;

            // Counts the input samples already packed during this call.
            int remaining = 0;
            int remainingSamplesInTile = samplesFitting(remaining + samplesLength);
            int sampleOffset = 0;

            while (remainingSamplesInTile > 0) {
                decodeRow(samples, sampleOffset, remainingSamplesInTile);

                sampleOffset += remainingSamplesInTile;
                remaining += remainingSamplesInTile;
                remainingSamples -= remainingSamplesInTile;

                final int remainingSpaceInBuffer =
                        (((bufferLength - bufferIndex) * 8) - (7 - bitOffset)) / bitsPerSample;

                // flush when the row group is complete or the buffer is full
                if (remainingSamples == 0 || remainingSpaceInBuffer == 0) {
                    // A group that ends mid-byte still owns that byte, so the index moves past it
                    // to include it in the write, and the next group starts on a byte boundary.
                    if (remainingSamples == 0 && bitOffset != 7) {
                        bufferIndex++;
                    }

                    sink.writeBytes(buffer, bufferIndex);

                    if (remainingSamples == 0) {
                        // Reports up to samplesPerPixel rows and sizes the next group to the rows
                        // left. Example: height 5 in groups of 2 reports 2, 2 and then 1. After
                        // that remainingSamples is 0, so samplesFitting returns 0 and later input
                        // is not packed.
                        final int numRowsWritten = MathHelper.min(remainingRows, samplesPerPixel);
                        sink.consume(numRowsWritten);

                        remainingRows -= numRowsWritten;
                        remainingSamples = width * MathHelper.min(remainingRows, samplesPerPixel);
                        bitOffset = 7;
                    } else {
                        // carry a partially filled byte to the start of the buffer
                        if (bufferIndex > 0 && bufferIndex < bufferLength) {
                            if (bitOffset < 7) {
                                buffer[0] = buffer[bufferIndex];
                            }
                        }
                    }
                    bufferIndex = 0;
                }

                // Only the input not yet packed is offered on the next pass.
                remainingSamplesInTile = samplesFitting(samplesLength - remaining);
            }
        }

        protected abstract void decodeRow(int[] samples, int offset, int count);

        protected ScanlineDecoder(int width, int height, int samplesPerPixel, int bitsPerSample) {
            this.bitsPerSample = bitsPerSample;
            this.width = width;
            this.samplesPerPixel = samplesPerPixel;
            this.remainingRows = height;

            // The buffer holds samplesPerPixel rows of width * bitsPerSample bits, each row
            // rounded up to whole bytes.
            int bitWidth = width * bitsPerSample;
            // A row that does not end on a byte boundary forces one row per group, so each row
            // starts at a fresh byte after its flush. Example: width 10 at 1 bit is 10 bits,
            // giving a 2-byte buffer for a single row.
            if (bitWidth % 8 != 0) {
                this.samplesPerPixel = 1;
            }
            remainingSamples = width * this.samplesPerPixel;

            buffer = ByteArrays.allocateBytes(((bitWidth + 7) / 8) * this.samplesPerPixel);

            // An empty buffer, as from zero width or a zero group size, could never take a sample,
            // so construction fails here.
            if ((buffer.length * 8 / bitsPerSample) == 0) {
                throw new BufferException("The buffer allocated is too small. Cannot continue execution.");
            }
        }
    }

    /**
     * Packs one bit per sample, most significant bit first; a sample sets its bit when
     * palette.getColor returns 1 and clears it otherwise.
     */
    private static class Palette1Decoder extends ScanlineDecoder {
        private final Palette palette;

        public Palette1Decoder(int width, int height, int samplesPerPixel, Palette palette) {
            super(width, height, samplesPerPixel, 1);
            if (palette == null) throw new ArgumentNullException("palette");
            this.palette = palette;
        }

        @Override
        protected void decodeRow(int[] samples, int sampleOffset, int count) {
            while (count > 0) {
                // Works one byte at a time, and bitOffset + 1 bits remain in that byte. Example:
                // at bitOffset 7 with 10 samples, 8 fill this byte, the offset wraps to 7 on the
                // next byte, and 2 go there.
                final int samplesComposed = MathHelper.min(bitOffset + 1, count);
                // The byte is read first and changed bit by bit, so bits written by an earlier
                // call are kept.
                byte b = buffer[bufferIndex];
                for (int i = 0; i < samplesComposed; i++) {
                    byte mask = (byte) ((1 << bitOffset) & 0xff);
                    b = (byte) (palette.getColor(samples[sampleOffset++]) == 1
                            ? (b & 0xff) | (mask & 0xff)
                            : (b & 0xff) & ((~mask) & 0xff));
                    --bitOffset;
                }
                buffer[bufferIndex] = b;
                count -= samplesComposed;
                if (bitOffset < 0) {
                    bitOffset = 7;
                    ++bufferIndex;
                }
            }
        }

    }

    /**
     * Packs two 4-bit samples per byte, high nibble first.
     */
    private static class Palette4Decoder extends ScanlineDecoder {
        private final Palette palette;

        public Palette4Decoder(int width, int height, int samplesPerPixel, Palette palette) {
            super(width, height, samplesPerPixel, 4);
            if (palette == null) throw new ArgumentNullException("palette");
            this.palette = palette;
        }

        @Override
        protected void decodeRow(int[] samples, int sampleOffset, int count) {
            while (count > 0) {
                // (bitOffset + 1) / 4 is 2 at offset 7 and 1 at offset 3, which is the number of
                // free nibbles left in the current byte.
                final int samplesComposed = MathHelper.min((bitOffset + 1) / 4, count);
                byte b = buffer[bufferIndex];
                for (int i = 0; i < samplesComposed; i++) {
                    int color = palette.getColor(samples[sampleOffset++]);
                    // The mask is 0xF0 at offset 7 and 0x0F at offset 3; the old nibble is cleared
                    // and the palette value is shifted into its place.
                    byte mask = (byte) ((15 << (bitOffset - 3)) & 0xFF);
                    b = (byte) (((byte) ((color << (bitOffset - 3)) & 0xff)
                            | ((b & 0xff) & ((~mask) & 0xff))) & 0xff);
                    bitOffset -= 4;
                }
                buffer[bufferIndex] = b;
                count -= samplesComposed;
                if (bitOffset < 0) {
                    bitOffset = 7;
                    ++bufferIndex;
                }
            }
        }
    }

    private static class Palette8Decoder extends ScanlineDecoder {
        private final Palette palette;

        public Palette8Decoder(int width, int height, int samplesPerPixel, Palette palette) {
            super(width, height, samplesPerPixel, 8);
            if (palette == null) throw new ArgumentNullException("palette");
            this.palette = palette;
        }

        @Override
        protected void decodeRow(int[] samples, int sampleOffset, int count) {
            for (int i = 0; i < count; i++) {
                // One byte per sample, from the low 8 bits of palette.getColor.
                buffer[bufferIndex++] = (byte) palette.getColor(samples[sampleOffset++]);
            }
        }
    }

    /**
     * Writes each 8-bit index as its difference from the previous index in the row, modulo 256.
     * Example: indices 10, 13, 12 become 10, 3, 255.
     */
    private static class DifferencingPalette8Decoder extends ScanlineDecoder {
        private final Palette palette;
        private byte prevIndex;

        public DifferencingPalette8Decoder(int width, int height, Palette palette) {
            super(width, height, 1, 8);
            if (palette == null) throw new ArgumentNullException("palette");
            this.palette = palette;
        }

        @Override
        protected void decodeRow(int[] samples, int sampleOffset, int count) {
            for (int i = 0; i < count; i++) {
                byte index = (byte) palette.getColor(samples[sampleOffset++]);
                buffer[bufferIndex++] = (byte) ((index & 0xff) - (prevIndex & 0xff));
                prevIndex = index;
            }

            // decode subtracts count only after decodeRow, so this is zero exactly when this call
            // ends the row. With one row per group, the next row starts again from 0.
            if (remainingSamples - count == 0) {
                prevIndex = 0;
            }
        }
    }

    private static class Palette16Decoder extends ScanlineDecoder {
        private final Palette palette;

        public Palette16Decoder(int width, int height, int samplesPerPixel, Palette palette) {
            super(width, height, samplesPerPixel, 16);
            if (palette == null) throw new ArgumentNullException("palette");
            this.palette = palette;
        }

        @Override
        protected void decodeRow(int[] samples, int sampleOffset, int count) {
            for (int i = 0; i < count; i++) {
                // Two bytes per sample from the low 16 bits of the palette value, in the byte
                // order that Bits.toUInt16 produces.
                final int color = palette.getColor(samples[sampleOffset++]) & 0xffff;
                ByteArrayCopier.copy(Bits.toUInt16(color), 0, buffer, bufferIndex, 2);
                bufferIndex += 2;
            }
        }
    }

    private static class Palette16LeDecoder extends ScanlineDecoder {
        private final Palette palette;

        public Palette16LeDecoder(int width, int height, int samplesPerPixel, Palette palette) {
            super(width, height, samplesPerPixel, 16);
            if (palette == null) throw new ArgumentNullException("palette");
            this.palette = palette;
        }

        @Override
        protected void decodeRow(int[] samples, int sampleOffset, int count) {
            for (int i = 0; i < count; i++) {
                final int value = palette.getColor(samples[sampleOffset++]) & 0xffff;
                // The two bytes are written by BigEndianConverter.writeUInt16 at the current
                // index.
                BigEndianConverter.writeUInt16(value, buffer, bufferIndex);
                bufferIndex += 2;
            }
        }
    }

    /**
     * Base for the RGB and RGBA predictors: one row per group, with the previous pixel's channels
     * kept across decodeRow calls until the row ends.
     */
    private abstract static class DifferencingDecoder extends ScanlineDecoder {
        protected byte prevAlpha;
        protected byte prevRed;
        protected byte prevGreen;
        protected byte prevBlue;

        protected DifferencingDecoder(int width, int height, int bitsPerPixel) {
            super(width, height, 1, bitsPerPixel);
            this.remainingSamples = width;
        }

        // clears the previous values once the current row is complete
        protected void resetPredictionAtRowEnd(int count) {
            if (remainingSamples - count == 0) {
                prevAlpha = prevRed = prevGreen = prevBlue = 0;
            }
        }
    }

    private static class Rgb24Decoder extends DifferencingDecoder {
        public Rgb24Decoder(int width, int height) {
            super(width, height, 24);
        }

        @Override
        protected void decodeRow(int[] samples, int sampleOffset, int count) {
            for (int i = 0; i < count; i++) {
                final int sample = samples[sampleOffset++];
                final byte r = (byte) ((sample >> 16) & 0xff);
                final byte g = (byte) ((sample >> 8) & 0xff);
                final byte b = (byte) (sample & 0xff);

                // Each channel is stored as its difference from the previous pixel. Example: red
                // 200 then 50 writes 200, then (50 - 200) mod 256 = 106.
                buffer[bufferIndex] = (byte) ((r & 0xff) - (prevRed & 0xff));
                buffer[bufferIndex + 1] = (byte) ((g & 0xff) - (prevGreen & 0xff));
                buffer[bufferIndex + 2] = (byte) ((b & 0xff) - (prevBlue & 0xff));
                bufferIndex += 3;

                prevRed = r;
                prevGreen = g;
                prevBlue = b;
            }
            resetPredictionAtRowEnd(count);
        }
    }

    private static class Rgb24PlainDecoder extends ScanlineDecoder {
        public Rgb24PlainDecoder(int width, int height, int samplesPerPixel) {
            super(width, height, samplesPerPixel, 24);
        }

        @Override
        protected void decodeRow(int[] samples, int sampleOffset, int count) {
            for (int i = 0; i < count; i++) {
                final int sample = samples[sampleOffset++];
                // Three bytes per pixel, taken from bits 16-23, 8-15 and 0-7 of the sample, in
                // that order.
                buffer[bufferIndex++] = (byte) ((sample >> 16) & 0xff);
                buffer[bufferIndex++] = (byte) ((sample >> 8) & 0xff);
                buffer[bufferIndex++] = (byte) (sample & 0xff);
            }
        }
    }

    private static class ChunkyDecoder extends ScanlineDecoder {
        private final int channelCount;

        public ChunkyDecoder(int width, int height, int samplesPerPixel, int channelCount, int bitsPerPixel) {
            super(width, height, samplesPerPixel, bitsPerPixel);
            this.channelCount = channelCount;
        }

        @Override
        protected void decodeRow(int[] samples, int sampleOffset, int count) {
            for (int i = 0; i < count; i++) {
                final int sample = samples[sampleOffset++];
                // Writes four bytes per pixel (R, G, B, then alpha from the top byte) but advances
                // by channelCount, so any bytes past the fourth in a pixel are not set here.
                buffer[bufferIndex] = (byte) ((sample >> 16) & 0xff);
                buffer[bufferIndex + 1] = (byte) ((sample >> 8) & 0xff);
                buffer[bufferIndex + 2] = (byte) (sample & 0xff);
                buffer[bufferIndex + 3] = (byte) (sample >> 24);
                bufferIndex += channelCount;
            }
        }
    }

    private static class Rgba32Decoder extends DifferencingDecoder {
        private final int channels;

        public Rgba32Decoder(int width, int height, int bitsPerPixel, int channels) {
            super(width, height, bitsPerPixel);
            this.channels = channels;
        }

        @Override
        protected void decodeRow(int[] samples, int sampleOffset, int count) {
            for (int i = 0; i < count; i++) {
                final int sample = samples[sampleOffset++];
                final byte a = (byte) (sample >> 24);
                final byte r = (byte) ((sample >> 16) & 0xff);
                final byte g = (byte) ((sample >> 8) & 0xff);
                final byte b = (byte) (sample & 0xff);

                // Uses the same differencing as Rgb24Decoder, with alpha as a fourth byte after
                // blue and the channel count as the stride.
                buffer[bufferIndex] = (byte) ((r & 0xff) - (prevRed & 0xff));
                buffer[bufferIndex + 1] = (byte) ((g & 0xff) - (prevGreen & 0xff));
                buffer[bufferIndex + 2] = (byte) ((b & 0xff) - (prevBlue & 0xff));
                buffer[bufferIndex + 3] = (byte) ((a & 0xff) - (prevAlpha & 0xff));
                bufferIndex += channels;

                prevAlpha = a;
                prevRed = r;
                prevGreen = g;
                prevBlue = b;
            }
            resetPredictionAtRowEnd(count);
        }
    }
    /**
     * The subclasses shown override this; on the base class it always throws.
     */
    public void writeSamples(int[] samples, Rectangle rect, ByteSink target) { throw new UnsupportedOperationException("TiffImageDecoder.writeSamples is not available here"); }
    public int getRowsPerStrip() { throw new UnsupportedOperationException("TiffImageDecoder.getRowsPerStrip is not available here"); }

    /** A TIFF ColorMap holds all red, then all green, then all blue values (16 bits each); the palette is ARGB. */
    private static int[] colorMapToArgb(int[] map) {
        // Any values past a multiple of three are ignored, and each channel keeps the high byte of
        // its 16-bit value. Example: red 0xFFFF, green 0x8000 and blue 0x0000 give 0xFFFF8000.
        int n = map.length / 3;
        int[] argb = new int[n];
        for (int i = 0; i < n; i++)
            argb[i] = 0xFF000000 | ((map[i] >> 8) & 0xff) << 16 | ((map[n + i] >> 8) & 0xff) << 8 | ((map[2 * n + i] >> 8) & 0xff);
        return argb;
    }
}
