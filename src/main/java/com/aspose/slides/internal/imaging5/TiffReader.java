/*
 * Reads a TIFF header and its first image file directory, then decides whether the image layout is
 * one of the handled kinds. The constructor records the stream's current position as the header
 * offset and parses at once, so the getters and isSupported only read fields set at that point.
 * readIfd checks the byte-order marker and the value 42, jumps to the directory and walks its
 * entries. It stores width, height, resolutions, compression, photometric, planar config, ink set,
 * bit depths, samples per pixel and the clean-fax value, and it ignores other tags. Missing tags
 * leave their defaults in place; isSupported then checks the resolution unit and then tries five
 * colour-model checks.
 */
package com.aspose.slides.internal.imaging5;

import com.aspose.slides.internal.binary.ByteSwap;
import com.aspose.slides.internal.binary.ReaderWrapper;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.ByteBufferStream;

public class TiffReader {
    /**
     * The directory offset and every out-of-line value offset are added to this position, so
     * offsets still line up when the TIFF starts part-way into the stream.
     */
    private final long headerOffset;
    private long width;
    private long height;
    private double xResolution;
    private double yResolution;
    /**
     * Unknown matches none of the photometric checks, so without a Photometric tag isSupported is
     * false.
     */
    private int photometric = TiffReader.Photometric.Unknown;
    /**
     * When the tag is absent, this default of 2 passes the resolution-unit check in isSupported.
     */
    private int resolutionUnit = 2;

    private int compression = TiffReader.Compression.NoCompression;
    private int planarConfig = TiffReader.PlanarConfig.Contiguous;
    private int inkSet = TiffReader.InkSet.Cmyk;
    private int samplesPerPixel = 1;
    /**
     * When the tag is absent, this default of 4 passes the clean-fax check in isSupportedCmyk.
     */
    private int cleanFaxData = 4;
    /**
     * Stays {0} when no BitsPerSample tag is stored; isSupportedBilevel accepts only a first entry
     * of 0.
     */
    private int[] bitsPerSample = { 0 };

    public final int getWidth() {
        // A width of 0, including one left by a failed header check, is reported as 100, e.g. 0
        // gives 100 and 640 gives 640.
        return (int) ((width & 0xFFFFFFFFL) != 0 ? (int) (width) : (int) 100);
    }

    public final double getXResolution() {
        return xResolution;
    }

    public final int getHeight() {
        // A height of 0 is reported as 100 in the same way as the width.
        return (int) ((height & 0xFFFFFFFFL) != 0 ? (int) (height) : (int) 100);
    }

    public TiffReader(ReaderWrapper reader) {
        // The position has to be captured before readIfd moves the stream, because every offset is
        // relative to it.
        headerOffset = reader.getStream().getPosition();
        readIfd(reader);
    }

    public TiffReader(byte[] data) {
        this(new ReaderWrapper(new ByteBufferStream(data)));
    }

    /**
     * Reads with the wrapper's readInt32 and byte-swaps through ByteSwap.reverseUInt16 unless the
     * file is big-endian; callers mask with 0xFFFF when they need the 16-bit value.
     */
    private static int readShort(ReaderWrapper reader, boolean bigEvidence) {
        int val = reader.readInt32();
        int u = !bigEvidence ? ByteSwap.reverseUInt16(val) : val;
        return u;
    }

    /**
     * Reads the numerator and then the denominator; a zero denominator yields 0. The integer
     * division truncates before the conversion to double, e.g. 300/1 gives 300.0 and 7/2 gives
     * 3.0.
     */
    private static double readRational(ReaderWrapper reader, boolean bigEvidence) {
        long n = readInt(reader, bigEvidence);
        long d = readInt(reader, bigEvidence) & 0xFFFFFFFFL;
        // unsigned integer division of numerator by denominator
        double val = (d != 0) ? ((n & 0xFFFFFFFFL) / d & 0xFFFFFFFFL) : 0L;
        return val;
    }

    /**
     * Reads with readLong and reverses through ByteSwap.reverseInt64 unless the file is
     * big-endian; callers mask with 0xFFFFFFFFL to keep an unsigned 32-bit value.
     */
    private static long readInt(ReaderWrapper reader, boolean bigEvidence) {
        long val = reader.readLong();
        long u = !bigEvidence ? ByteSwap.reverseInt64(val) : val;
        return u;
    }

    private void readIfd(ReaderWrapper reader) {
        // 0x4D4D reads the same in either byte order, so this test does not depend on the
        // wrapper's endianness; any other marker is treated as little-endian.
        boolean bigEvidence = reader.readShort() == 0x4D4D;
        // Any value other than 42 stops parsing here and leaves every field at its default.
        if ((readShort(reader, bigEvidence) & 0xFFFF) != 42) {
            // Not a TIFF file.
            return;
        }

        // Offset of the first directory, counted from headerOffset.
        long dir = readInt(reader, bigEvidence) & 0xFFFFFFFFL;

        // IFD must be at given offset from header of tiff
        reader.getStream().setPosition(headerOffset + dir);
        // Number of directory entries, read as an unsigned 16-bit value.
        int count = readShort(reader, bigEvidence) & 0xFFFF;

        // position of the first directory entry, each entry is 12 bytes long
        long offetToFollowingDirectlyAfterCount = reader.getStream().getPosition();

        for (int i = 0; i < count; i++) {
            // move to the current entry
            reader.getStream().setPosition(offetToFollowingDirectlyAfterCount);
            // The stream is repositioned at the top of each pass because reading an out-of-line
            // value moves it away; the start of the next entry is computed here in advance.
            offetToFollowingDirectlyAfterCount += 12;

            int tag = readShort(reader, bigEvidence);
            int elemType = readShort(reader, bigEvidence) & 0xFFFF;
            // element count
            long valCount = readInt(reader, bigEvidence) & 0xFFFFFFFFL;


            // check if the tiff value is inside dir or if it's stored somewhere else and dir is only pointer to that 
            // 1(byte): should be 4 bytes size at max to fit into dir
            // 2(ascii):  should be 4 chars at max to fit into dir
            // 3(short):  should be 2 shorts at max to fit into dir
            // 4(long): should be 1 long at max to fit into dir
            // 5(Rational): always as offet in tag
            if (((elemType == 1 || elemType == 2) && valCount > 4) ||
                (elemType == 3 && valCount > 2) ||
                (elemType == 4 && valCount > 1) ||
                (elemType == 5)) {


                // jump to that position
                long objPos = readInt(reader, bigEvidence) & 0xFFFFFFFFL;
                // Value offsets are also relative to the header start; after this jump the switch
                // reads the value from there instead of from the entry itself.
                reader.getStream().setPosition(headerOffset + objPos);
            }

            switch (tag) {
                case TiffReader.TiffTag.Width:
                    // A Short-typed width is read as 16 bits and masked; any other type is read
                    // whole with readInt.
                    width = elemType == TiffReader.TiffDataType.Short ? readShort(reader, bigEvidence) & 0xFFFF : readInt(reader, bigEvidence);
                    break;
                case TiffReader.TiffTag.Height:
                    height = elemType == TiffReader.TiffDataType.Short ? readShort(reader, bigEvidence) & 0xFFFF : readInt(reader, bigEvidence);
                    break;
                case TiffReader.TiffTag.XResolution:
                    xResolution = readRational(reader, bigEvidence);
                    break;

                case TiffReader.TiffTag.YResolution:
                    yResolution = readRational(reader, bigEvidence);
                    break;
                case TiffReader.TiffTag.Compression:
                    compression = readShort(reader, bigEvidence) & 0xFFFF;
                    break;
                case TiffReader.TiffTag.Photometric:
                    photometric = readShort(reader, bigEvidence) & 0xFFFF;
                    break;
                case TiffReader.TiffTag.PlanarConfig:
                    planarConfig = readShort(reader, bigEvidence) & 0xFFFF;
                    break;
                case TiffReader.TiffTag.BitsPerSample:
                    // one value per sample, and SamplesPerPixel is a 16-bit field
                    if (valCount <= 0xFFFF) {
                        // Larger counts are skipped and leave the previous array in place.
                        bitsPerSample = readIntArray(reader, bigEvidence, valCount);
                    }
                    break;
                case TiffReader.TiffTag.ResolutionUnit:
                    resolutionUnit = readShort(reader, bigEvidence) & 0xFFFF;
                    break;
                case TiffReader.TiffTag.SamplesPerPixel:
                    // Read without a mask; the RGB and CMYK checks mask it with 0xFFFF when they
                    // compare it with the bit-depth count.
                    samplesPerPixel = readShort(reader, bigEvidence);
                    break;
                case TiffReader.TiffTag.InkSet:
                    inkSet = readShort(reader, bigEvidence) & 0xFFFF;
                    break;
                case TiffReader.TiffTag.Clean:
                    // Only isSupportedCmyk uses this, comparing it with 4.
                    cleanFaxData = readShort(reader, bigEvidence);
                    break;
            }
        }
    }

    /**
     * Tests only the first two bytes against the two byte-order markers; readIfd additionally
     * requires the value 42. The finally block disposes the stream even when reading throws.
     */
    public static boolean isTiff(byte[] data) {
        ByteBufferStream byteBufferStream = new ByteBufferStream(data);
        try {
            BinaryReader binaryReader = new BinaryReader(byteBufferStream);
            short intelEvidence = 0x4949;
            short bigEvidence = 0x4D4D;

            short evidence = binaryReader.readInt16();
            // Both markers are byte-symmetric, so the reader's endianness does not affect the
            // result.
            return evidence == intelEvidence || evidence == bigEvidence;
        } finally {
            byteBufferStream.dispose();
        }
    }

    /**
     * Allocates count entries and fills each one from readShort without masking; the caller has
     * already limited count to 0xFFFF.
     */
    private static int[] readIntArray(ReaderWrapper reader, boolean bigEvidence, long count) {
        int[] arr = new int[(int) count];
        for (int i = 0; i < count; i++) {
            int u = readShort(reader, bigEvidence);
            arr[i] = u;
        }

        return arr;
    }

    /**
     * Accepts min-is-black or min-is-white images at 4, 8 or 16 bits per sample, with no
     * compression, CcittRle or Packbits.
     */
    private boolean isSupportedGray() {
        boolean photoOk = photometric == TiffReader.Photometric.MinIsBlack || photometric == TiffReader.Photometric.MinIsWhite;
        boolean bitsOK = photoOk && ((bitsPerSample[0] & 0xFFFF) == 4 || (bitsPerSample[0] & 0xFFFF) == 8 || (bitsPerSample[0] & 0xFFFF) == 16);
        boolean comprOk = compression == TiffReader.Compression.NoCompression || compression == TiffReader.Compression.CcittRle
                || compression == TiffReader.Compression.Packbits;

        return photoOk && bitsOK && comprOk;
    }

    /**
     * Accepts palette images at 1, 4 or 8 bits, with no compression, Lzw or Packbits.
     */
    private boolean isSupportedPalette() {
        boolean photoOk = photometric == TiffReader.Photometric.Palette;
        boolean bitsOK = photoOk && ((bitsPerSample[0] & 0xFFFF) == 1 || (bitsPerSample[0] & 0xFFFF) == 4 || (bitsPerSample[0] & 0xFFFF) == 8);
        boolean comprOk = compression == TiffReader.Compression.NoCompression || compression == TiffReader.Compression.Lzw
                || compression == TiffReader.Compression.Packbits;
        return photoOk && bitsOK && comprOk;
    }

    /**
     * Needs contiguous RGB with one bit depth per sample, all equal to 8 or 16. For example, 3
     * samples with {8,8,8} pass, while {8,8,16} or {8,8} fail.
     */
    private boolean isSupportedRgb() {
        boolean result = photometric == TiffReader.Photometric.Rgb &&
                (planarConfig == TiffReader.PlanarConfig.Contiguous);

        result = result &&
                bitsPerSample.length == (samplesPerPixel & 0xFFFF) && allSamplesEqual();

        // Both RGB and CMYK allow the same four compression codes: none, Lzw, OldJpeg and
        // Packbits.
        boolean comprOk = compression == TiffReader.Compression.NoCompression ||
                compression == TiffReader.Compression.Lzw ||
                compression == TiffReader.Compression.OldJpeg ||
                compression == TiffReader.Compression.Packbits;

        return result && comprOk;
    }

    private boolean isSupportedCmyk() {
        // Needs separated, contiguous data with the Cmyk ink set, the default clean-fax value and
        // the same per-sample depth rules as RGB.
        boolean photoOk = photometric == TiffReader.Photometric.Separated;
        boolean planarOk = planarConfig == TiffReader.PlanarConfig.Contiguous;
        boolean inkOk = inkSet == TiffReader.InkSet.Cmyk;
        boolean cleanOk = cleanFaxData == 4; // 4 is default value
        boolean samplesPerPixelOk = photoOk && planarOk && inkOk && cleanOk &&
                bitsPerSample.length == (samplesPerPixel & 0xFFFF) &&
                allSamplesEqual();

        boolean comprOk = compression == TiffReader.Compression.NoCompression ||
                compression == TiffReader.Compression.Lzw ||
                compression == TiffReader.Compression.Packbits ||
                compression == TiffReader.Compression.OldJpeg;
        return photoOk && planarOk && inkOk && cleanOk && samplesPerPixelOk && comprOk;
    }

    /**
     * True only when the first depth is 8 or 16 and every entry equals it, e.g. {8,8,8} passes
     * while {8,8,16} and {4,4,4} fail.
     */
    private boolean allSamplesEqual() {
        boolean equal = ((bitsPerSample[0] & 0xFFFF) == 8 || (bitsPerSample[0] & 0xFFFF) == 16);
        for (int i = 0; i < bitsPerSample.length; i++) {
            equal = equal && bitsPerSample[i] == bitsPerSample[0];
        }

        return equal;
    }

    /**
     * Accepts min-is-black or min-is-white images whose first bit depth is 0, as with the default
     * array, under six compression codes.
     */
    private boolean isSupportedBilevel() {
        boolean photoOk = photometric == TiffReader.Photometric.MinIsBlack ||
                photometric == TiffReader.Photometric.MinIsWhite;
        boolean bitsOK = photoOk && (bitsPerSample[0] & 0xFFFF) == 0;
        boolean comprOk = compression == TiffReader.Compression.NoCompression ||
                compression == TiffReader.Compression.CcittRle ||
                compression == TiffReader.Compression.T4 ||
                compression == TiffReader.Compression.T6 ||
                compression == TiffReader.Compression.Lzw ||
                compression == TiffReader.Compression.Packbits;

        return photoOk && bitsOK && comprOk;
    }

    public final double getYResolution() {
        return yResolution;
    }

    public final boolean isSupported() {
        // The resolution unit must be 1, 2 or 3 before any colour-model check counts.
        boolean dimOk = resolutionUnit == 1 || resolutionUnit == 2 || resolutionUnit == 3;
        return dimOk && (isSupportedBilevel() ||
                isSupportedGray() || isSupportedPalette() ||
                isSupportedRgb() || isSupportedCmyk());
    }

    /**
     * Numeric compression codes that the support checks compare with the compression field.
     */
    private static class Compression {
        public static final int CcittRle = 2;
        public static final int NoCompression = 1;
        public static final int T4 = 3;
        public static final int T6 = 4;
        public static final int Lzw = 5;
        public static final int OldJpeg = 6;
        public static final int Packbits = 32773;
    }

    private static class Photometric {
        public static final int MinIsWhite = 0;
        public static final int MinIsBlack = 1;
        public static final int Palette = 3;
        public static final int Rgb = 2;
        public static final int Separated = 5;
        public static final int Unknown = 32767;
    }

    private static class PlanarConfig {
        public static final int Contiguous = 1;
    }

    private static class InkSet {
        public static final int Cmyk = 1;
    }

    /**
     * Tag numbers matched in readIfd's switch; entries with any other tag are skipped.
     */
    private static class TiffTag {
        public static final int Width = 256;
        public static final int Height = 257;
        public static final int XResolution = 282;
        public static final int YResolution = 283;
        public static final int Photometric = 262;
        public static final int ResolutionUnit = 296;
        public static final int Compression = 259;
        public static final int PlanarConfig = 284;
        public static final int InkSet = 332;
        public static final int BitsPerSample = 258;
        public static final int SamplesPerPixel = 277;
        public static final int Clean = 334;
    }

    /**
     * Only the Short type code is needed here, to decide how Width and Height are read.
     */
    private static class TiffDataType {
        public static final int Short = 3;
    }
}
