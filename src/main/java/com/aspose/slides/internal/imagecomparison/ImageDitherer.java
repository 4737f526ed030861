/*
 * Compares two bitmaps of equal size, allowing a per-pixel tolerance, and on request writes an
 * 8-bit palettized difference map. compareImages drives the flow. loadImages turns both inputs
 * into in-memory BMP bytes and readHeader locates their rows. createBitmap builds the output BMP,
 * and computeGradient fills the shared errorBuffer with each image's smoothed colour and a
 * tolerance. hasNearbyMatch then looks in each image for a pixel within tolerance of the other
 * image's smoothed colour. All pixel access on the three BmpImage buffers uses baseOffset minus y
 * times paddedRowSize, so the header and layout steps must run before any pixel read or write.
 */
package com.aspose.slides.internal.imagecomparison;

import com.aspose.slides.exceptions.ApplicationException;
import com.aspose.slides.internal.binary.PlatformInfo;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.ms.System.BitConverter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SpecialFolder;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Keeps each comparison's buffers in fields that compareImages refills on every call. errorBuffer
 * is allocated only while it is still null.
 */
public final class ImageDitherer {
    /**
     * Holds three ints per pixel, indexed (y * width + x) * 3. Slot 0 holds the source's smoothed
     * colour and slot 1 the target's, each packed as red | green << 8 | blue << 16. Slot 2 holds
     * the per-channel tolerance, packed the same way.
     */
    private int[] errorBuffer;
    /**
     * When true, a mismatch does not end the comparison, and the output is saved even if every
     * pixel matches.
     */
    private boolean forceDither;
    /**
     * Like forceDither, lets a mismatch continue instead of returning false, but the output is
     * then saved only if at least one pixel failed.
     */
    private boolean ditherEnabled = false;
    /**
     * When true, compareImages skips neighbour marking, and quantizePixels rewrites the whole
     * output map before saving.
     */
    private boolean postFilter = false;
    /**
     * Holds the two compared images as BMP bytes, in the working pixel format set up by
     * loadImages.
     */
    private BmpImage sourceBmp;
    private BmpImage targetBmp;
    /**
     * Holds the 8-bit difference map built by createBitmap, whose byte values index palette.
     */
    private BmpImage outputBmp;
    /**
     * Bytes per pixel of the format both inputs are converted to. readHeader uses it to size rows,
     * and readPixel uses it to find a column.
     */
    private long bytesPerPixel;
    /**
     * Largest ring radius that hasNearbyMatch scans. At 0 only the pixel itself is tested.
     */
    private final int searchRadius;
    /**
     * Widens every tolerance in computeGradient, both through a fixed base and by scaling the
     * neighbourhood range.
     */
    private final double ditherStrength;
    private final DitherMask mask;
    /**
     * Has 256 entries, so every output byte value selects a colour.
     */
    private Color2[] palette;

    /**
     * Reads the output byte at column index of row y. Row y starts at baseOffset - paddedRowSize *
     * y because BMP rows are stored bottom-up. An offset past the end of the array is clamped to
     * the last byte instead of throwing.
     */
    private byte getOutputByte(int index, int y) {
        long index2 = ((outputBmp.baseOffset & 0xffffffffL) - ((outputBmp.paddedRowSize & 0xffffffffL) * y & 0xffffffffL) & 0xffffffffL) + (index & 0xffffffffL) & 0xffffffffL;
        return outputBmp.data[(outputBmp.data.length - 1) < index2 ? (int) (outputBmp.data.length - 1) : (int) index2];
    }

    /**
     * Returns slot 2 of the pixel's errorBuffer entry, which is the packed tolerance.
     */
    private int getErrorValue(int x, int y) {
        return errorBuffer[(int) (((y * (sourceBmp.width & 0xffffffffL) & 0xffffffffL) + x) * 3L + 2L)];
    }

    /**
     * Returns the colour at column index of row y. The pixel starts index * bytesPerPixel bytes
     * into the row, and its bytes at offsets 2, 1 and 0 are taken as red, green and blue.
     */
    private Color2 readPixel(BmpImage bmpImage, int index, int y) {
        long index2 = ((bmpImage.baseOffset & 0xffffffffL) - ((bmpImage.paddedRowSize & 0xffffffffL) * y & 0xffffffffL) & 0xffffffffL) + (index * (bytesPerPixel & 0xffffffffL) & 0xffffffffL) & 0xffffffffL;
        return Color2.fromRgb(bmpImage.data[(int) (2L + (index2 & 0xffffffffL) & 0xffffffffL)] & 0xff, bmpImage.data[(int) (1L + (index2 & 0xffffffffL) & 0xffffffffL)] & 0xff, bmpImage.data[(int) (index2 & 0xffffffffL)] & 0xff);
    }

    /**
     * Reads slot index of the pixel's errorBuffer entry: 0 for the source colour, 1 for the target
     * colour, 2 for the tolerance.
     */
    private int getErrorChannel(int x, int y, int index) {
        return errorBuffer[(int) (((y * (sourceBmp.width & 0xffffffffL) & 0xffffffffL) + x) * 3L + index)];
    }

    /**
     * Writes all three images to the paths given through setFileNames.
     */
    private void saveAll() {
        outputBmp.save();
        sourceBmp.save();
        targetBmp.save();
    }

    /**
     * Overwrites every output byte with a graded difference. A pixel that isMasked accepts gets
     * (|dr| + |dg| + |db|) / 6, which is at most 765 / 6 = 127. Another 128 is added when the
     * source is not brighter than the target, so results land either in 0..127 or in 128..255.
     * Example: differences 30, 60 and 90 with a brighter source give 180 / 6 = 30.
     */
    private void quantizePixels() {
        for (int y = 0; y < (sourceBmp.height & 0xffffffffL); y++) {
            for (int x = 0; x < (sourceBmp.width & 0xffffffffL); x++) {
                byte b;
                if (!mask.isMasked(x, y)) {
                    // Byte -1 is 255, the last palette entry.
                    b = -1;
                } else {
                    Color2 color = readPixel(sourceBmp, x, y);
                    Color2 color2 = readPixel(targetBmp, x, y);
                    int i = (MathHelper.abs((color.getRed() & 0xff) - (color2.getRed() & 0xff)) + MathHelper.abs((color.getGreen() & 0xff) - (color2.getGreen() & 0xff)) + MathHelper.abs((color.getBlue() & 0xff) - (color2.getBlue() & 0xff))) / 6;
                    // Equal brightness counts as not brighter, so ties go to the upper half of the
                    // palette.
                    if (!(color.getBrightness() > color2.getBrightness())) {
                        i += 128;
                    }
                    b = (byte) i;
                }
                setOutputByte(x, y, b);
            }
        }
    }

    /**
     * Writes the output byte at column index of row y, using the same bottom-up addressing as
     * getOutputByte. An offset past the array end is silently ignored.
     */
    private void setOutputByte(int index, int y, byte value) {
        long index2 = ((outputBmp.baseOffset & 0xffffffffL) - ((outputBmp.paddedRowSize & 0xffffffffL) * y & 0xffffffffL) & 0xffffffffL) + (index & 0xffffffffL) & 0xffffffffL;
        if (index2 < outputBmp.data.length) {
            outputBmp.data[(int) index2] = value;
        }
    }

    /**
     * Converts each input to the working format if needed, encodes it as an in-memory BMP, and
     * keeps the bytes. Copies created by the conversion are disposed here, while the caller's own
     * bitmaps are left open. convertToFormat takes a one-element array so it can hand back a
     * replacement image and also report whether it created one.
     */
    private void loadImages(Bitmap2 bitmap, Bitmap2 bitmap2) {
        Bitmap2[] imageArray = new Bitmap2[] { bitmap };
        boolean converted = convertToFormat(imageArray, 137224);
        PixelFormats image = imageArray[0];
        imageArray[0] = bitmap2;
        boolean converted2 = convertToFormat(imageArray, 137224);
        PixelFormats image2 = imageArray[0];
        ByteBufferStream memoryStream = new ByteBufferStream();
        try {
            image.save(memoryStream, ImageFormatType.getMemoryBmp());
            sourceBmp.data = memoryStream.toArray();
            memoryStream.close();
        } finally {
            memoryStream.dispose();
            if (converted && image != null) {
                image.dispose();
            }
        }
        memoryStream = new ByteBufferStream();
        try {
            image2.save(memoryStream, ImageFormatType.getMemoryBmp());
            targetBmp.data = memoryStream.toArray();
            memoryStream.close();
        } finally {
            memoryStream.dispose();
            if (converted2 && image2 != null) {
                image2.dispose();
            }
        }
        // Header parsing needs the BMP bytes in place, so it runs only after both images are
        // encoded.
        readHeader(sourceBmp);
        readHeader(targetBmp);
    }

    /**
     * Stores the packed tolerance in slot 2 of the pixel's errorBuffer entry.
     */
    private void setErrorValue(int x, int y, int value) {
        errorBuffer[(int) (((y * (sourceBmp.width & 0xffffffffL) & 0xffffffffL) + x) * 3L + 2L)] = value;
    }

    /**
     * Stores a packed value in slot index of the pixel's errorBuffer entry.
     */
    private void setErrorChannel(int x, int y, int index, int value) {
        errorBuffer[(int) (((y * (sourceBmp.width & 0xffffffffL) & 0xffffffffL) + x) * 3L + index)] = value;
    }

    /**
     * Builds an 8-bit palettized BMP of the given size in outputBmp.data, with every pixel
     * starting at byte 0, which is palette entry 0, white. Example: width 5 and height 3 with 256
     * colours give rows padded to 8 bytes and pixel data at 54 + 1024 = 1078. The total is then
     * 1078 + 24 = 1102 bytes, and the final baseOffset is 1102 - 8 = 1094.
     */
    private void createBitmap(long width, long height) {
        outputBmp.width = width;
        outputBmp.height = height;
        // file header (14) + info header (40) + 4 bytes per palette entry
        long bitmapSize = ((palette.length & 0xffffffffL) * 4L & 0xffffffffL) + 54L & 0xffffffffL;
        // baseOffset first holds the pixel data offset that goes into the header. It is reset to
        // the top row's start at the end.
        outputBmp.baseOffset = bitmapSize;
        outputBmp.paddedRowSize = width;
        // A row of one byte per pixel is padded up to a multiple of four bytes; for example, width
        // 5 becomes 8.
        if (((width & 0xffffffffL) % 4L & 0xffffffffL) > 0L) {
            outputBmp.paddedRowSize = (width & 0xffffffffL) + (4L - ((width & 0xffffffffL) % 4L & 0xffffffffL) & 0xffffffffL) & 0xffffffffL;
        }
        bitmapSize = (bitmapSize & 0xffffffffL) + ((outputBmp.paddedRowSize & 0xffffffffL) * (height & 0xffffffffL) & 0xffffffffL) & 0xffffffffL;
        outputBmp.data = new byte[(int) (bitmapSize & 0xffffffffL)];
        byte[] array = BitConverter.getInt16Bytes(19778);
        System.arraycopy(array, 0, outputBmp.data, 0, array.length);
        byte[] array3 = BitConverter.getInt32Bytes(bitmapSize);
        System.arraycopy(array3, 0, outputBmp.data, 2, array3.length);
        array3 = BitConverter.getInt32Bytes(outputBmp.baseOffset & 0xffffffffL);
        System.arraycopy(array3, 0, outputBmp.data, 10, array3.length);
        // The info header size, width, height, one plane and 8 bits per pixel go at their fixed
        // header offsets.
        outputBmp.data[14] = 40;
        array3 = BitConverter.getInt32Bytes(width);
        System.arraycopy(array3, 0, outputBmp.data, 18, array3.length);
        array3 = BitConverter.getInt32Bytes(height);
        System.arraycopy(array3, 0, outputBmp.data, 22, array3.length);
        outputBmp.data[26] = 1;
        outputBmp.data[28] = 8;
        array = BitConverter.getInt16Bytes(3780);
        System.arraycopy(array, 0, outputBmp.data, 38, array.length);
        array = BitConverter.getInt16Bytes(3780);
        System.arraycopy(array, 0, outputBmp.data, 42, array.length);
        // The palette size is written to both colour-count fields of the info header.
        array3 = BitConverter.getInt32Bytes((palette.length & 0xffffffffL));
        System.arraycopy(array3, 0, outputBmp.data, 46, array3.length);
        array3 = BitConverter.getInt32Bytes((palette.length & 0xffffffffL));
        System.arraycopy(array3, 0, outputBmp.data, 50, array3.length);
        // Palette entries start right after the 54 header bytes, at four bytes each.
        for (int n = 0; n < palette.length; n++) {
            array = BitConverter.getInt32Bytes(palette[n].toArgb());
            System.arraycopy(array, 0, outputBmp.data, 54 + n * 4, array.length);
        }
        // rows are stored bottom-up, so the first row starts at the last row's offset
        outputBmp.baseOffset = (bitmapSize & 0xffffffffL) - (outputBmp.paddedRowSize & 0xffffffffL) & 0xffffffffL;
    }

    /**
     * Reads width from offset 18, height from 22 and the pixel data offset from 10 of a BMP byte
     * array, then derives the padded row size and the start of the top row. Example: a 15-byte row
     * pads to 16. With data at 54 and height 4, the top row starts at 54 + 3 * 16 = 102.
     */
    private void readHeader(BmpImage target) {
        target.width = BitConverter.readInt32(target.data, 18);
        target.height = BitConverter.readInt32(target.data, 22);
        target.paddedRowSize = (target.width & 0xffffffffL) * (bytesPerPixel & 0xffffffffL) & 0xffffffffL;
        if (((target.paddedRowSize & 0xffffffffL) % 4L & 0xffffffffL) > 0L) {
            target.paddedRowSize = (target.paddedRowSize & 0xffffffffL) + (4L - ((target.paddedRowSize & 0xffffffffL) % 4L & 0xffffffffL) & 0xffffffffL) & 0xffffffffL;
        }
        target.baseOffset = (BitConverter.readInt32(target.data, 10) & 0xffffffffL) + (((target.height & 0xffffffffL) - 1L & 0xffffffffL) * (target.paddedRowSize & 0xffffffffL) & 0xffffffffL) & 0xffffffffL;
    }

    /**
     * For each pixel of bmpImage, stores a smoothed colour in errorBuffer slot index and raises
     * the slot 2 tolerance to at least this image's value. After both calls, each tolerance
     * channel is the larger of the two images' values. The buffer is sized from bmpImage only when
     * errorBuffer is null.
     */
    private void computeGradient(BmpImage bmpImage, int index) {
        if (errorBuffer == null) {
            errorBuffer = new int[(int) ((((bmpImage.width & 0xffffffffL) * (bmpImage.height & 0xffffffffL)) & 0xffffffffL) * 3L & 0xffffffffL)];
        }
        for (int x = 0; x < (bmpImage.width & 0xffffffffL); x++) {
            for (int y = 0; y < (bmpImage.height & 0xffffffffL); y++) {
                Color2 color = readPixel(bmpImage, x, y);
                int red = color.getRed() & 0xff;
                int green = color.getGreen() & 0xff;
                int blue = color.getBlue() & 0xff;
                // weighted 3x3 sum: center 12, edge neighbours 2, corner neighbours 1 (total 24);
                // missing neighbours at the border are replaced by the center pixel
                int sumRed = red * 12;
                int sumGreen = green * 12;
                int sumBlue = blue * 12;
                int minRed;
                int maxRed;
                int minGreen;
                int maxGreen;
                int minBlue;
                int maxBlue;
                // min and max start from the centre plus its left neighbour, and each neighbour
                // that exists widens them. A neighbour that falls outside the image adds the
                // centre to the sums but leaves the range unchanged.
                if (x > 0) {
                    Color2 color2 = readPixel(bmpImage, x - 1, y);
                    int c = color2.getRed() & 0xff;
                    int c2 = color2.getGreen() & 0xff;
                    int c3 = color2.getBlue() & 0xff;
                    sumRed += c * 2;
                    sumGreen += c2 * 2;
                    sumBlue += c3 * 2;
                    minRed = red > c ? c : red;
                    maxRed = red >= c ? red : c;
                    minGreen = green > c2 ? c2 : green;
                    maxGreen = green >= c2 ? green : c2;
                    minBlue = blue > c3 ? c3 : blue;
                    maxBlue = blue >= c3 ? blue : c3;
                } else {
                    sumRed += red * 2;
                    sumGreen += green * 2;
                    sumBlue += blue * 2;
                    minRed = maxRed = red;
                    minGreen = maxGreen = green;
                    minBlue = maxBlue = blue;
                }
                if (y > 0) {
                    Color2 color2 = readPixel(bmpImage, x, y - 1);
                    int c = color2.getRed() & 0xff;
                    int c2 = color2.getGreen() & 0xff;
                    int c3 = color2.getBlue() & 0xff;
                    sumRed += c * 2;
                    sumGreen += c2 * 2;
                    sumBlue += c3 * 2;
                    if (minRed > c) {
                        minRed = c;
                    }
                    if (maxRed < c) {
                        maxRed = c;
                    }
                    if (minGreen > c2) {
                        minGreen = c2;
                    }
                    if (maxGreen < c2) {
                        maxGreen = c2;
                    }
                    if (minBlue > c3) {
                        minBlue = c3;
                    }
                    if (maxBlue < c3) {
                        maxBlue = c3;
                    }
                } else {
                    sumRed += red * 2;
                    sumGreen += green * 2;
                    sumBlue += blue * 2;
                }
                if (x < ((bmpImage.width & 0xffffffffL) - 1L & 0xffffffffL)) {
                    Color2 color2 = readPixel(bmpImage, x + 1, y);
                    int c = color2.getRed() & 0xff;
                    int c2 = color2.getGreen() & 0xff;
                    int c3 = color2.getBlue() & 0xff;
                    sumRed += c * 2;
                    sumGreen += c2 * 2;
                    sumBlue += c3 * 2;
                    if (minRed > c) {
                        minRed = c;
                    }
                    if (maxRed < c) {
                        maxRed = c;
                    }
                    if (minGreen > c2) {
                        minGreen = c2;
                    }
                    if (maxGreen < c2) {
                        maxGreen = c2;
                    }
                    if (minBlue > c3) {
                        minBlue = c3;
                    }
                    if (maxBlue < c3) {
                        maxBlue = c3;
                    }
                } else {
                    sumRed += red * 2;
                    sumGreen += green * 2;
                    sumBlue += blue * 2;
                }
                if (y < ((bmpImage.height & 0xffffffffL) - 1L & 0xffffffffL)) {
                    Color2 color2 = readPixel(bmpImage, x, y + 1);
                    int c = color2.getRed() & 0xff;
                    int c2 = color2.getGreen() & 0xff;
                    int c3 = color2.getBlue() & 0xff;
                    sumRed += c * 2;
                    sumGreen += c2 * 2;
                    sumBlue += c3 * 2;
                    if (minRed > c) {
                        minRed = c;
                    }
                    if (maxRed < c) {
                        maxRed = c;
                    }
                    if (minGreen > c2) {
                        minGreen = c2;
                    }
                    if (maxGreen < c2) {
                        maxGreen = c2;
                    }
                    if (minBlue > c3) {
                        minBlue = c3;
                    }
                    if (maxBlue < c3) {
                        maxBlue = c3;
                    }
                } else {
                    sumRed += red * 2;
                    sumGreen += green * 2;
                    sumBlue += blue * 2;
                }
                if (x > 0 && y > 0) {
                    Color2 color2 = readPixel(bmpImage, x - 1, y - 1);
                    int c = color2.getRed() & 0xff;
                    int c2 = color2.getGreen() & 0xff;
                    int c3 = color2.getBlue() & 0xff;
                    sumRed += c;
                    sumGreen += c2;
                    sumBlue += c3;
                    if (minRed > c) {
                        minRed = c;
                    }
                    if (maxRed < c) {
                        maxRed = c;
                    }
                    if (minGreen > c2) {
                        minGreen = c2;
                    }
                    if (maxGreen < c2) {
                        maxGreen = c2;
                    }
                    if (minBlue > c3) {
                        minBlue = c3;
                    }
                    if (maxBlue < c3) {
                        maxBlue = c3;
                    }
                } else {
                    sumRed += red;
                    sumGreen += green;
                    sumBlue += blue;
                }
                if (x < ((bmpImage.width & 0xffffffffL) - 1L & 0xffffffffL) && y > 0) {
                    Color2 color2 = readPixel(bmpImage, x + 1, y - 1);
                    int c = color2.getRed() & 0xff;
                    int c2 = color2.getGreen() & 0xff;
                    int c3 = color2.getBlue() & 0xff;
                    sumRed += c;
                    sumGreen += c2;
                    sumBlue += c3;
                    if (minRed > c) {
                        minRed = c;
                    }
                    if (maxRed < c) {
                        maxRed = c;
                    }
                    if (minGreen > c2) {
                        minGreen = c2;
                    }
                    if (maxGreen < c2) {
                        maxGreen = c2;
                    }
                    if (minBlue > c3) {
                        minBlue = c3;
                    }
                    if (maxBlue < c3) {
                        maxBlue = c3;
                    }
                } else {
                    sumRed += red;
                    sumGreen += green;
                    sumBlue += blue;
                }
                if (x > 0 && y < ((bmpImage.height & 0xffffffffL) - 1L & 0xffffffffL)) {
                    Color2 color2 = readPixel(bmpImage, x - 1, y + 1);
                    int c = color2.getRed() & 0xff;
                    int c2 = color2.getGreen() & 0xff;
                    int c3 = color2.getBlue() & 0xff;
                    sumRed += c;
                    sumGreen += c2;
                    sumBlue += c3;
                    if (minRed > c) {
                        minRed = c;
                    }
                    if (maxRed < c) {
                        maxRed = c;
                    }
                    if (minGreen > c2) {
                        minGreen = c2;
                    }
                    if (maxGreen < c2) {
                        maxGreen = c2;
                    }
                    if (minBlue > c3) {
                        minBlue = c3;
                    }
                    if (maxBlue < c3) {
                        maxBlue = c3;
                    }
                } else {
                    sumRed += red;
                    sumGreen += green;
                    sumBlue += blue;
                }
                if (x < ((bmpImage.width & 0xffffffffL) - 1L & 0xffffffffL) && y < ((bmpImage.height & 0xffffffffL) - 1L & 0xffffffffL)) {
                    Color2 color2 = readPixel(bmpImage, x + 1, y + 1);
                    int c = color2.getRed() & 0xff;
                    int c2 = color2.getGreen() & 0xff;
                    int c3 = color2.getBlue() & 0xff;
                    sumRed += c;
                    sumGreen += c2;
                    sumBlue += c3;
                    if (minRed > c) {
                        minRed = c;
                    }
                    if (maxRed < c) {
                        maxRed = c;
                    }
                    if (minGreen > c2) {
                        minGreen = c2;
                    }
                    if (maxGreen < c2) {
                        maxGreen = c2;
                    }
                    if (minBlue > c3) {
                        minBlue = c3;
                    }
                    if (maxBlue < c3) {
                        maxBlue = c3;
                    }
                } else {
                    sumRed += red;
                    sumGreen += green;
                    sumBlue += blue;
                }
                // Example: a flat area of value 100 sums to 2400, and 2400 / 24 gives back 100.
                int averageRed = sumRed / 24;
                int averageGreen = sumGreen / 24;
                int averageBlue = sumBlue / 24;
                // Example with ditherStrength 0.3: the base is (int) 25.5 = 25 and f is 2.2. A
                // neighbourhood range of 40 then gives (int) (40 * 2.2 / 2) + 25 = 44 + 25 = 69.
                int baseTolerance = (int) (255.0 * ditherStrength / 3.0);
                float f = (float) ditherStrength * 4.0F + 1.0F;
                int toleranceRed = (int) ((maxRed - minRed) * f / 2.0F) + baseTolerance;
                int toleranceGreen = (int) ((maxGreen - minGreen) * f / 2.0F) + baseTolerance;
                int toleranceBlue = (int) ((maxBlue - minBlue) * f / 2.0F) + baseTolerance;
                // The cap at 255 keeps each tolerance inside its 8-bit field of the packed value.
                if (toleranceRed > 255) {
                    toleranceRed = 255;
                }
                if (toleranceGreen > 255) {
                    toleranceGreen = 255;
                }
                if (toleranceBlue > 255) {
                    toleranceBlue = 255;
                }
                // Packs the average as red in bits 0-7, green in 8-15 and blue in 16-23.
                setErrorChannel(x, y, index, averageGreen << 8 | averageRed | averageBlue << 16);
                // Keeps, channel by channel, the larger of the stored tolerance and this image's
                // tolerance.
                int maxError = getErrorValue(x, y);
                setErrorValue(x, y, MathHelper.max(maxError & 0xff, toleranceRed)
                        | MathHelper.max((maxError & 0xff00) >> 8, toleranceGreen) << 8
                        | MathHelper.max((maxError & 0xff0000) >> 16, toleranceBlue) << 16);
            }
        }
    }

    /**
     * Sets the paths that saveAll writes to. The target's name comes first in the parameter list
     * and the output's last.
     */
    public final void setFileNames(String targetFileName, String sourceFileName, String outputFileName) {
        sourceBmp.name = sourceFileName;
        targetBmp.name = targetFileName;
        outputBmp.name = outputFileName;
    }

    /**
     * Replaces the value the constructor took from the environment.
     */
    public final void setForceDither(boolean forceDither) {
        this.forceDither = forceDither;
    }

    /**
     * Returns true when some pixel of bmpImage within searchRadius of (x, y) lies within the slot
     * 2 tolerance of the smoothed colour in slot index. The centre is tried first, then square
     * rings of growing radius, and the first hit ends the search.
     */
    private boolean hasNearbyMatch(int x, int y, int index, BmpImage bmpImage) {
        if (isSimilarPixel(index, bmpImage, x, y, x, y)) {
            return true;
        } else {
            int radius = 1;
            int width = (int) bmpImage.width;
            int height = (int) bmpImage.height;
            // scan square rings of growing radius around the pixel
            while (radius <= searchRadius) {
                // rightLimit is an exclusive end for the top and bottom rows. Column x + radius is
                // left to the right-column pass.
                int right = x + radius;
                int rightLimit = right > width ? width - 1 : right;
                int top = y - radius;
                if (top >= 0) {
                    for (int i = Math.max(x - radius, 0); i < rightLimit; i++) {
                        if (isSimilarPixel(index, bmpImage, x, y, i, top)) {
                            return true;
                        }
                    }
                }

                // The bottom row is scanned over the same columns as the top row, provided it lies
                // inside the image.
                int bottom = y + radius;
                if (bottom < height) {
                    for (int i = Math.max(x - radius, 0); i < rightLimit; i++) {
                        if (isSimilarPixel(index, bmpImage, x, y, i, bottom)) {
                            return true;
                        }
                    }
                }

                // The left column covers only the rows strictly between top and bottom, since the
                // rows already took its corners.
                int left = x - radius;
                if (left >= 0) {
                    int bottomLimit = Math.min(bottom - 1, height - 1);
                    int column = Math.max(left, 0);
                    for (int j = Math.max(top + 1, 0); j <= bottomLimit; j++) {
                        if (isSimilarPixel(index, bmpImage, x, y, column, j)) {
                            return true;
                        }
                    }
                }

                // The right column runs from top through bottom wherever it is inside the image,
                // so it also covers the right-hand corners.
                if (right < width) {
                    int bottomLimit = Math.min(bottom + 1, height - 1);
                    for (int k = Math.max(top, 0); k < bottomLimit; k++) {
                        if (isSimilarPixel(index, bmpImage, x, y, right, k)) {
                            return true;
                        }
                    }
                }
                ++radius;
            }

            return false;
        }
    }

    /**
     * Tests the pixel at (x2, y2) against the smoothed colour stored for (x, y) in slot index,
     * using the slot 2 tolerance at (x, y) for each channel. Example: smoothed red 100 with red
     * tolerance 20 accepts red 80 through 120, and green and blue must pass the same test.
     */
    private boolean isSimilarPixel(int index, BmpImage bmpImage, int x, int y, int x2, int y2) {
        Color2 color = readPixel(bmpImage, x2, y2);
        int color2 = getErrorChannel(x, y, index);
        int maxError = getErrorValue(x, y);
        int error1 = color2 & 0xff;
        int error2 = (color2 & 0xff00) >> 8;
        int error3 = (color2 & 0xff0000) >> 16;
        int maxError1 = maxError & 0xff;
        int maxError2 = (maxError & 0xff00) >> 8;
        int maxError3 = (maxError & 0xff0000) >> 16;

        return (color.getRed() & 0xff) >= error1 - maxError1 && (color.getRed() & 0xff) <= error1 + maxError1 && (color.getGreen() & 0xff) >= error2 - maxError2 && (color.getGreen() & 0xff) <= error2 + maxError2 && (color.getBlue() & 0xff) >= error3 - maxError3 && (color.getBlue() & 0xff) <= error3 + maxError3;
    }

    /**
     * Returns true when every pixel that isMasked accepts finds a nearby match in both directions.
     * Without forceDither or ditherEnabled, the first mismatch returns false at once and nothing
     * is saved. Otherwise a mismatch is marked 127 (near red), its zero neighbours 63 (light red),
     * and pixels outside the mask 255 (near blue). Throws ApplicationException when the sizes
     * differ or a dimension is below 1.
     */
    public final boolean compareImages(Bitmap2 bitmap, Bitmap2 bitmap2) {
        if (bitmap.getWidth() == bitmap2.getWidth() && bitmap.getHeight() == bitmap2.getHeight()) {
            // Both dimensions are equal at this point, so checking the first bitmap covers both.
            if (bitmap.getWidth() >= 1 && bitmap.getHeight() >= 1) {
                loadImages(bitmap, bitmap2);
                // The output size follows the source, whose header readHeader has just parsed.
                createBitmap(sourceBmp.width, sourceBmp.height);
                // The source must go first: its call allocates errorBuffer, and the target's call
                // then merges its tolerance with the source's.
                computeGradient(sourceBmp, 0);
                computeGradient(targetBmp, 1);
                boolean result = true;

                for (int y = 0; y < (sourceBmp.height & 0xffffffffL); y++) {
                    for (int x = 0; x < (sourceBmp.width & 0xffffffffL); x++) {
                        if (!mask.isMasked(x, y)) {
                            if (forceDither || ditherEnabled) {
                                setOutputByte(x, y, (byte) -1);
                            }
                            continue;
                        }

                        // The source's smoothed colour must be found near this pixel in the
                        // target, and the target's smoothed colour near it in the source.
                        if (hasNearbyMatch(x, y, 0, targetBmp) && hasNearbyMatch(x, y, 1, sourceBmp)) {
                            continue;
                        }

                        if (!forceDither && !ditherEnabled) {
                            return false;
                        }

                        // Palette entry 127 is (255, 1, 1).
                        setOutputByte(x, y, (byte) 127);

                        if (!postFilter) {
                            for (int fx = MathHelper.max(0, x - 1); fx <= MathHelper.min(x + 1, (sourceBmp.width & 0xffffffffL) - 1L & 0xffffffffL); fx++) {
                                for (int fy = MathHelper.max(0, y - 1); fy <= MathHelper.min(y + 1, (sourceBmp.height & 0xffffffffL) - 1L & 0xffffffffL); fy++) {
                                    // Only neighbours with both coordinates above 0 are touched,
                                    // and only while their byte is still 0, so existing 127 and
                                    // 255 marks stay.
                                    if ((fx == x && fy == y) || fx <= 0) {
                                        continue;
                                    }

                                    if (fy <= 0) {
                                        continue;
                                    }

                                    if ((getOutputByte(fx, fy) & 0xff) == 0) {
                                        setOutputByte(fx, fy, (byte) 63);
                                    }
                                }
                            }
                        }

                        result = false;
                    }
                }

                // && binds tighter than ||, so forceDither saves even when everything matched,
                // while ditherEnabled saves only after a mismatch.
                if (forceDither || ditherEnabled && !result) {
                    if (postFilter) {
                        // quantizePixels overwrites every byte that the loop wrote.
                        quantizePixels();
                    }
                    saveAll();
                }

                return result;
            } else {
                // Reached when the sizes match but a dimension is below 1; the message lists both
                // sizes.
                throw new ApplicationException(StringHelper.format("Wrong image size ({0}x{1} / {2}x{3})", Integer.valueOf(bitmap.getWidth()), Integer.valueOf(bitmap.getHeight()), Integer.valueOf(bitmap2.getWidth()), Integer.valueOf(bitmap2.getHeight())));
            }
        } else {
            throw new ApplicationException(StringHelper.format("Wrong image size ({0}x{1} / {2}x{3})", Integer.valueOf(bitmap.getWidth()), Integer.valueOf(bitmap.getHeight()), Integer.valueOf(bitmap2.getWidth()), Integer.valueOf(bitmap2.getHeight())));
        }
    }

    /**
     * Replaces images[0] with a copy redrawn in targetFormat that keeps the original resolution,
     * and returns true so the caller knows to dispose it. A null entry, or one already in that
     * format, is left unchanged and false is returned.
     */
    private boolean convertToFormat(Bitmap2[] images, int targetFormat) {
        if (images[0] != null) {
            if (images[0].getPixelFormat() != targetFormat) {
                // The new bitmap takes the width and height of the original.
                Bitmap2 bitmap = new Bitmap2(images[0].getWidth(), images[0].getHeight(), targetFormat);
                bitmap.setResolution(PlatformInfo.getHorizontalResolution(images[0]), PlatformInfo.getVerticalResolution(images[0]));
                Graphics graphics = Graphics.wrapGraphics(bitmap);
                try {
                    graphics.drawImageAt(images[0], 0, 0);
                } finally {
                    if (graphics != null) {
                        graphics.dispose();
                    }
                }
                // The caller reads the replacement back from the same array slot.
                images[0] = bitmap;
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the search radius and dither strength from the mask and builds the output palette. A
     * non-empty testSaveCompareResult environment variable turns on forceDither, which
     * setForceDither can change later.
     */
    public ImageDitherer(DitherMask mask) {
        bytesPerPixel = (PixelFormats.getBitsPerPixel(137224) & 0xffffffffL) / 8L & 0xffffffffL;
        searchRadius = mask.getSearchRadius();
        this.mask = mask;
        ditherStrength = mask.getDitherStrength();
        palette = new Color2[256];

        // first half fades white to red, second half white to blue
        for (int i = 0; i < 128; i++) {
            palette[i] = new Color2();
            palette[i + 128] = new Color2();
            // Example: i = 0 gives 255 (white), i = 63 gives 129, and i = 127 gives 1, so entry
            // 127 is almost pure red and entry 255 almost pure blue.
            int i1 = 255 - i * 2;
            Color2.fromRgb(255, i1, i1).copyTo(palette[i]);
            Color2.fromRgb(i1, i1, 255).copyTo(palette[i + 128]);
        }

        sourceBmp = new BmpImage();
        targetBmp = new BmpImage();
        outputBmp = new BmpImage();
        forceDither = false;

        if (!StringHelper.isNullOrEmpty(SpecialFolder.getEnvironmentVariable("testSaveCompareResult"))) {
            forceDither = true;
        }
    }

    /**
     * Holds raw BMP bytes plus the layout values read from or written to its header. baseOffset is
     * the byte offset of the top image row, and later rows lie at lower offsets.
     */
    private static class BmpImage {
        public long width;
        public long paddedRowSize;
        public long height;
        public long baseOffset;
        public byte[] data;
        public String name;

        /**
         * Decodes data back into an image and writes it as a BMP file to the path in name. The
         * decoded image and the stream are disposed even if writing throws.
         */
        public final void save() {
            ByteBufferStream memoryStream = new ByteBufferStream(data);

            try {
                PixelFormats image = PixelFormats.load(memoryStream);
                try {
                    image.save(name, ImageFormatType.getBmp());
                } finally {
                    if (image != null) {
                        image.dispose();
                    }
                }
            } finally {
                memoryStream.dispose();
            }
        }
    }
}
