/*
 * Holds an image as a flat byte array, four bytes per pixel, and moves it to and from Bitmap2
 * through a converter. One static converter is chosen during class initialization. NativeConverter
 * is used if a probe decode succeeds; otherwise ManagedConverter is used, which decodes through an
 * in-memory BMP and encodes through PerPixelConverter. A cached three-state alpha flag lets
 * encoders pick a 32 bpp ARGB or RGB bitmap without rescanning. Resolution read in fromBitmap is
 * carried to toBitmap.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.MethodAccessException;
import com.aspose.slides.internal.binary.PlatformInfo;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.memory.NativeMemory;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.ArrayExtensions;
import com.aspose.slides.ms.System.ByteConverter;

/**
 * Flat 32-bit pixel storage (4 bytes per pixel) with per-pixel alpha
 * tracking and conversion to and from bitmaps.
 */
class PixelBuffer {
    /**
     * Chosen once during class initialization and shared by fromBitmap and toBitmap for every
     * buffer.
     */
    private static final PixelConverter converter = createConverter();
    /**
     * Rows run top to bottom with no padding; the per-pixel converter stores blue, green, red and
     * alpha at offsets 0 to 3.
     */
    private final byte[] pixels;
    private final int width;
    private final int height;
    /**
     * -1 means not yet checked, 0 means opaque and 1 means some pixel is transparent.
     */
    private int alphaState = -1;

    /**
     * Both stay 0 for buffers built by the constructor, and toBitmap applies them only when both
     * are non-zero.
     */
    private float horizontalResolution;
    private float verticalResolution;


    public PixelBuffer(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = new byte[width * height * 4];
    }

    public final int getWidth() { return width; }

    public final int getHeight() { return height; }

    /**
     * Returns the live array, so writes through it change this buffer; call resetAlphaState after
     * such writes, because the cached alpha state is not updated.
     */
    public final byte[] getPixels() { return pixels; }


    /**
     * Checks if any pixel in the buffer has alpha &lt; 255.
     * Result is cached after first call.
     */
    public final void detectAlpha() {
        // A state set by markOpaque or markHasAlpha also ends the call here, so the marked state
        // is kept without rechecking.
        if (alphaState >= 0) return;
        // Tests byte 3 of each pixel and stops at the first value other than 255.
        for (int i = 0; i < pixels.length; i += 4) {
            if (pixels[i + 3] != (byte)0xFF) {
                alphaState = 1;
                return;
            }
        }
        alphaState = 0;
    }

    /**
     * True for the unchecked state -1 as well as for 1; only a confirmed opaque buffer returns
     * false.
     */
    public final boolean hasAlpha() { return alphaState != 0; }

    public final void markOpaque() { alphaState = 0; }

    public final void markHasAlpha() { alphaState = 1; }

    public final void resetAlphaState() { alphaState = -1; }

    public static PixelBuffer fromBitmap(Bitmap2 bmp) {
        // Resolution is copied after decoding so toBitmap can restore it.
        PixelBuffer result = converter.decode(bmp);
        result.horizontalResolution = PlatformInfo.getHorizontalResolution(bmp);
        result.verticalResolution = PlatformInfo.getVerticalResolution(bmp);
        return result;
    }

    public final Bitmap2 toBitmap() {
        Bitmap2 bmp = converter.encode(this);
        if (this.horizontalResolution != 0f && this.verticalResolution != 0f) {
            bmp.setResolution(this.horizontalResolution, this.verticalResolution);
        }
        return bmp;
    }

    // Uses direct memory access where permitted, otherwise falls back to a managed converter
    private static PixelConverter createConverter() {
        // The probe decodes a 16x16 bitmap; if it throws MethodAccessException, the exception goes
        // to ExceptionHandler and the managed converter is used instead.
        try {
            NativeConverter nativeConverter = new NativeConverter();
            nativeConverter.decode(new Bitmap2(16, 16, 2498570 /* 32 bpp ARGB */));
            return nativeConverter;
        } catch (MethodAccessException ex) {
            ExceptionHandler.handle(ex);
            return new ManagedConverter();
        }
    }


    private abstract  static class PixelConverter {
        /**
         * Returns src itself when it already has the target format; otherwise it draws src at the
         * origin onto a new bitmap of that format with the same size and resolution.
         */
        static Bitmap2 convertFormat(Bitmap2 src, int targetFormat) {
            if (src.getPixelFormat() == targetFormat) return src;

            Bitmap2 converted = new Bitmap2(src.getWidth(), src.getHeight(), targetFormat);
            converted.setResolution(PlatformInfo.getHorizontalResolution(src), PlatformInfo.getVerticalResolution(src));

            Graphics g = Graphics.wrapGraphics(converted);
            g.addPath(Color2.knownColor141().copy());
            g.setPageUnit(1);
            g.drawImageScaled(src, 0, 0);
            g.dispose();
            return converted;
        }

        abstract PixelBuffer decode(Bitmap2 input);
        abstract Bitmap2 encode(PixelBuffer buffer);
    }


    private  static class NativeConverter extends PixelConverter {
        @Override
        PixelBuffer decode(Bitmap2 input) {
            int targetFormat;
            if (PixelFormats.isAlphaFormat(input.getPixelFormat())) {
                targetFormat = 2498570; // 32 bpp ARGB
            } else {
                targetFormat = 139273; // 32 bpp RGB
            }

            // Holds bytes per pixel, the bit count divided by 8, so a 24-bit source gives 3.
            int bitsPerPixel = PixelFormats.getBitsPerPixel(input.getPixelFormat()) / 8;
            Bitmap2 src = input;
            // Three-byte sources are read as they are and expanded below; any other source in a
            // different format is redrawn to the target and then has four bytes per pixel.
            if (src.getPixelFormat() != targetFormat && bitsPerPixel != 3) {
                src = convertFormat(src, targetFormat);
                bitsPerPixel = 4;
            }

            PixelOptions lockData = src.lockBits(new Rectangle(0, 0, src.getWidth(), src.getHeight()), 1, src.getPixelFormat());
            PixelBuffer result = new PixelBuffer(src.getWidth(), src.getHeight());
            // Width 3 at 3 bytes gives 9 bytes per row; a stride of 12 then leaves 3 padding
            // bytes.
            int unpaddedRowLength = src.getWidth() * bitsPerPixel;
            int rowPadding = lockData.getStride() - unpaddedRowLength;

            int totalSize = lockData.getStride() * lockData.getHeight();
            // Without padding the raw rows go straight into the result's array; with padding they
            // go to a scratch array and are compacted below.
            byte[] buffer = rowPadding == 0 ? result.pixels : new byte[totalSize];
            NativeMemory.copy(lockData.getScan0(), buffer, 0, totalSize);
            src.addFrame(lockData);

            // For 32 bpp RGB data whose first pixel has 0 in its fourth byte, every fourth byte is
            // set to 255 so the result reads as opaque; only that first pixel is tested.
            if (targetFormat == 139273 && bitsPerPixel == 4 && buffer[3] == 0) {
                for (int i = 3; i < buffer.length; i += 4) {
                    buffer[i] = (byte)255;
                }
            }

            // Expand packed 3-byte pixels to 4 bytes in place, back to front
            if (rowPadding == 0 && bitsPerPixel == 3) {
                // Going back to front works because each pixel's destination starts at or after
                // its source: pixel k moves from bytes 3k..3k+2 to 4k..4k+2, so no source byte is
                // overwritten before it is read.
                for (int i = buffer.length - 1; i > 0; i -= 4) {
                    int src24i = (i + 1) * bitsPerPixel / 4 - 1;
                    buffer[i] = (byte)255;
                    buffer[i - 1] = buffer[src24i];
                    buffer[i - 2] = buffer[src24i - 1];
                    buffer[i - 3] = buffer[src24i - 2];
                }
            }

            if (rowPadding > 0) {
                int srcIndex = 0;
                int destIndex = 0;
                // Copies each row's pixels and skips its padding; three-byte pixels get alpha 255.
                for (int y = 0; y < result.height; y++) {
                    for (int x = 0; x < result.width; x++) {
                        result.pixels[destIndex] = buffer[srcIndex];
                        result.pixels[destIndex + 1] = buffer[srcIndex + 1];
                        result.pixels[destIndex + 2] = buffer[srcIndex + 2];
                        if (bitsPerPixel == 4) {
                            result.pixels[destIndex + 3] = buffer[srcIndex + 3];
                        } else {
                            result.pixels[destIndex + 3] = (byte)255;
                        }
                        destIndex += 4;
                        srcIndex += bitsPerPixel;
                    }
                    srcIndex += rowPadding;
                }
            }

            return result;
        }

        @Override
        Bitmap2 encode(PixelBuffer buffer) {
            int w = buffer.width;
            int h = buffer.height;
            int format;
            // Transparent buffers become 32 bpp ARGB bitmaps and opaque ones 32 bpp RGB.
            buffer.detectAlpha();
            if (buffer.hasAlpha()) {
                format = 2498570; // 32 bpp ARGB
            } else {
                format = 139273; // 32 bpp RGB
            }

            Bitmap2 result = new Bitmap2(w, h, format);
            PixelOptions lockData = result.lockBits(new Rectangle(0, 0, result.getWidth(), result.getHeight()), 2, result.getPixelFormat());
            // The whole array goes over in one contiguous copy, so the locked rows must be exactly
            // width*4 bytes each for pixels to line up.
            NativeMemory.write(buffer.pixels, 0, lockData.getScan0(), buffer.pixels.length);
            result.addFrame(lockData);
            return result;
        }
    }

    private  static class ManagedConverter extends PixelConverter {
        private  static final PerPixelConverter perPixelConverter = new PerPixelConverter();

        @Override
        PixelBuffer decode(Bitmap2 input) {
            int targetFormat;
            if (PixelFormats.isAlphaFormat(input.getPixelFormat())) {
                targetFormat = 2498570; // 32 bpp ARGB
            } else {
                targetFormat = 137224; // 24 bpp RGB
            }

            Bitmap2 src = input;
            // Any format other than 32 bpp ARGB or 24 bpp RGB is redrawn to one of them first, so
            // only the two branches below are needed.
            if (src.getPixelFormat() != targetFormat) {
                src = convertFormat(src, targetFormat);
            }

            if (src.getPixelFormat() == 2498570) {
                PixelBuffer result = new PixelBuffer(src.getWidth(), src.getHeight());
                RasterData rawData = new RasterData();

                ByteBufferStream imageData = new ByteBufferStream();
                try {
                    // Saving as BMP in memory gives a known byte layout for readBitmapHeader and
                    // the loops below to index into.
                    src.save(imageData, ImageFormatType.getBmp());

                    rawData.data = imageData.toArray();
                    RasterData[] rawDataRef = {rawData};
                    readBitmapHeader(rawDataRef, 4);
                    rawDataRef[0].copyTo(rawData);

                    imageData.close();
                } finally {
                    imageData.dispose();
                }

                for (int y = 0; y < src.getHeight(); y++) {
                    // Image row y is read dataOffset minus y strides, walking backward from the
                    // last stored row.
                    int srcIndex = rawData.dataOffset - rawData.stride * y;
                    int endIndex = result.width * (y + 1) * 4;
                    int destIndex = y * result.width * 4;
                    for (int i = destIndex; i < endIndex; i += 4) {
                        // The four stored bytes of each pixel are written in reversed order.
                        result.pixels[i] = rawData.data[srcIndex + 3];
                        result.pixels[i + 1] = rawData.data[srcIndex + 2];
                        result.pixels[i + 2] = rawData.data[srcIndex + 1];
                        result.pixels[i + 3] = rawData.data[srcIndex];
                        srcIndex += 4;
                    }
                }
                return result;
            }
            PixelBuffer result = new PixelBuffer(src.getWidth(), src.getHeight());
            // 24 bpp data has no alpha, so the buffer is marked opaque and every alpha byte is set
            // to 255.
            result.markOpaque();
            RasterData rawData = new RasterData();

            ByteBufferStream imageData = new ByteBufferStream();
            try {
                src.save(imageData, ImageFormatType.getBmp());

                rawData.data = imageData.toArray();
                RasterData[] rawDataRef = {rawData};
                readBitmapHeader(rawDataRef, 3);
                rawDataRef[0].copyTo(rawData);

                imageData.close();
            } finally {
                imageData.dispose();
            }

            for (int y = 0; y < src.getHeight(); y++) {
                int srcIndex = rawData.dataOffset - rawData.stride * y;
                int endIndex = result.width * (y + 1) * 4;
                int destIndex = y * result.width * 4;
                for (int i = destIndex; i < endIndex; i += 4) {
                    // The three stored bytes are written reversed into offsets 0 to 2, with 255 at
                    // offset 3.
                    result.pixels[i] = rawData.data[srcIndex + 2];
                    result.pixels[i + 1] = rawData.data[srcIndex + 1];
                    result.pixels[i + 2] = rawData.data[srcIndex];
                    result.pixels[i + 3] = (byte)255;
                    srcIndex += 3;
                }
            }
            return result;
        }

        @Override
        Bitmap2 encode(PixelBuffer buffer) {
            // Encoding does not go through BMP; it sets pixels one by one in PerPixelConverter.
            return perPixelConverter.encode(buffer);
        }

        // Reads width, height and pixel data offset from the saved image header;
        // rows are stored bottom-up, so the offset points to the last stored row
        private void readBitmapHeader(RasterData[] bmp, int bytesPerPixel) {
            RasterData raw = bmp[0];
            // BMP header fields read here are the width at byte 18, the height at 22 and the pixel
            // data offset at 10, each a 32-bit integer.
            raw.width = ByteConverter.readInt32(raw.data, 18);
            bmp[0].height = ByteConverter.readInt32(raw.data, 22);
            raw.stride = raw.width * bytesPerPixel;
            // Rows are padded to a multiple of 4 bytes: width 5 at 3 bytes gives 15, rounded up to
            // 16.
            if (raw.stride % 4 > 0) {
                raw.stride += 4 - (raw.stride % 4);
            }
            int dataOffset = ByteConverter.readInt32(raw.data, 10);
            // Pixel data at 54 with height 10 and stride 16 gives 54 + 9*16 = 198.
            raw.dataOffset = dataOffset + (bmp[0].height - 1) * bmp[0].stride;
        }

        /**
         * Holds the saved BMP bytes and the layout values read from them; readBitmapHeader fills
         * the wrapped element in place.
         */
        private  static class RasterData extends ValueType {
            int width;
            int height;
            int stride;
            int dataOffset;
            byte[] data;

            public RasterData copy() {
                RasterData cp = new RasterData();
                this.copyTo(cp);
                return cp;
            }

            /**
             * data is assigned by reference, so the copy shares the same byte array.
             */
            public void copyTo(RasterData dest) {
                dest.width = this.width;
                dest.height = this.height;
                dest.stride = this.stride;
                dest.dataOffset = this.dataOffset;
                dest.data = this.data;
            }


        /**
         * Compares the four layout values first, then the bytes through ArrayExtensions.equals.
         */
        private boolean sameAs(RasterData other) {
            if (other.width != this.width) {
                return false;
            }
            if (other.height != this.height) {
                return false;
            }
            if (other.stride != this.stride) {
                return false;
            }
            if (other.dataOffset != this.dataOffset) {
                return false;
            }
            return ArrayExtensions.equals(other.data, this.data);
        }

        @Override
        public Object Clone() {
            return copy();
        }

        @Override
        public void CloneTo(Object dest) {
            copyTo((RasterData) dest);
        }

        public RasterData() {
            super();
        }

        @Override
        public Object clone() {
            return copy();
        }

            @Override
            public boolean equals(Object obj) {
                if (ArrayExtensions.referenceEquals(null, obj)) {
                    return false;
                }
                if (ArrayExtensions.referenceEquals(this, obj)) {
                    return true;
                }
                if (!(obj instanceof RasterData)) {
                    return false;
                }
                return sameAs((RasterData) obj);
            }

            @Override
            public int hashCode() {
                // data is left out of the hash; objects that are equal share the four hashed
                // fields, so they still hash alike.
                return java.util.Objects.hash(width, height, stride, dataOffset);
            }
        }
    }


    /**
     * Reads and writes one pixel at a time through getPixel and setPixel, without touching stride
     * or raw memory.
     */
    private  static class PerPixelConverter extends PixelConverter {
        @Override
        PixelBuffer decode(Bitmap2 input) {
            int w = input.getWidth();
            int h = input.getHeight();
            PixelBuffer result = new PixelBuffer(w, h);
            boolean hasAlpha = PixelFormats.isAlphaFormat(input.getPixelFormat());
            // Formats without alpha are marked opaque up front so encoders skip the alpha scan.
            if (!hasAlpha) {
                result.markOpaque();
            }

            int index = 0;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    Color2 col = input.getPixel(x, y).copy();
                    result.pixels[index] = col.getBlue();
                    result.pixels[index + 1] = col.getGreen();
                    result.pixels[index + 2] = col.getRed();
                    // Byte order is blue, green, red, alpha; sources without alpha always get 255.
                    result.pixels[index + 3] = hasAlpha ? col.getAlpha() : (byte)255;
                    index += 4;
                }
            }
            return result;
        }

        @Override
        Bitmap2 encode(PixelBuffer m) {
            int w = m.width;
            int h = m.height;
            int format;
            m.detectAlpha();
            if (m.hasAlpha()) {
                format = 2498570; // 32 bpp ARGB
            } else {
                format = 139273; // 32 bpp RGB
            }

            Bitmap2 result = new Bitmap2(w, h, format);
            int index = 0;
            // Transparent buffers keep each pixel's alpha from byte 3; opaque ones ignore that
            // byte.
            if (m.hasAlpha()) {
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        // Bytes 3, 2, 1, 0 are read as alpha, red, green and blue, which matches
                        // the layout decode stores.
                        result.setPixel(x, y, Color2.fromArgbValues(
                                Byte.toUnsignedInt(m.pixels[index + 3]),
                                Byte.toUnsignedInt(m.pixels[index + 2]),
                                Byte.toUnsignedInt(m.pixels[index + 1]),
                                Byte.toUnsignedInt(m.pixels[index])).copy());
                        index += 4;
                    }
                }
            } else {
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        result.setPixel(x, y, Color2
                                .fromRgb(Byte.toUnsignedInt(m.pixels[index + 2]),
                                         Byte.toUnsignedInt(m.pixels[index + 1]),
                                         Byte.toUnsignedInt(m.pixels[index])).copy());
                        index += 4;
                    }
                }
            }

            return result;
        }
    }
}
