/*
 * Wraps a Bitmap2 as a disposable raster image that can be built from dimensions, from encoded
 * bytes or from a texture brush, and then copied, masked, filled and saved through one of several
 * encoders. The core bitmap is the shared state. setCore records a save-format code for it. When
 * pendingConversion is set, ensureCoreLoaded swaps the core for a 96 dpi copy before the public
 * save methods encode. Pixel extraction locks the bitmap in a normalized format and dispatches on
 * a channel-count code. It returns CipherParams holding separate colour or index bytes and alpha
 * bytes, allocated by replaceable static factories. Native pixel memory is read and written row by
 * row through MemoryUtil, using the scan0 address and the stride, with each lock released in a
 * finally block.
 */
package com.aspose.slides.internal.compression;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.drawing3.ImageSource;
import com.aspose.slides.internal.drawing3.CipherParams;
import com.aspose.slides.internal.codecs.CodecRegistry;
import com.aspose.slides.internal.codecs.ImageInfo;
import com.aspose.slides.internal.codecs.JpegEncoder;
import com.aspose.slides.internal.e9.Validator;
import com.aspose.slides.internal.f1.MemoryUtil;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.raster.BrushFactory;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.metafile4.EncoderSettings;
import com.aspose.slides.internal.metafile4.FormatId;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.metafile4.ImageHandle;
import com.aspose.slides.internal.metafile4.EncoderParameters;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.imaging5.ImageFormatDetector;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.GC;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Identifier;
import com.aspose.slides.ms.System.MathHelper;

/**
 * Owns one Bitmap2 at a time; dispose, disposeCore, applyMask and the conversion helpers dispose
 * the old bitmap whenever they replace or drop it.
 */
public class RasterImage implements IDisposable
{
    /**
     * Allocates the output array for one kind of extracted pixel data, sized from the locked pixel
     * description, so extraction code never sizes buffers itself.
     */
    public static abstract class BufferFactory extends Delegate
    {
        public abstract byte[] createBuffer(PixelOptions pixels);
    }

    /**
     * Allocates a buffer whose size also depends on a flag; the default instance returns an empty
     * array when the flag is false.
     */
    public static abstract class FlaggedBufferFactory extends Delegate
    {
        public abstract byte[] createBuffer(PixelOptions pixels, boolean flag);
    }

    /**
     * Defaults are assigned in the static initializer; getPixelData passes these current values to
     * extractPixelData, so replacing one changes every later default extraction.
     */
    public static BufferFactory rgbBufferFactory;
    public static BufferFactory alphaBufferFactory;
    public static BufferFactory grayBufferFactory;
    public static FlaggedBufferFactory alphaFlagBufferFactory;
    /**
     * Set to null by disposeCore; most members dereference it without a null check, so they
     * require a live core.
     */
    protected Bitmap2 core;
    /**
     * A saveAs code computed by mapImageFormat in setCore; it is not recomputed when
     * ensureCoreLoaded, replaceCoreWithConverted or applyMask assign core directly.
     */
    protected int imageFormat;
    private boolean disposed;
    /**
     * Set by the byte-array and brush constructors from format detection; while true, both
     * resolution getters report 96 and the first save replaces the core.
     */
    protected boolean pendingConversion;

    protected RasterImage()
    {
        this.disposed = false;
    }

    /**
     * Maps any format code onto one of six codes that extraction accepts, with unlisted codes
     * falling back to 2498570; for example, 1052676 becomes 137224. Every result has a channel
     * count of 0 or 1.
     */
    private static int normalizePixelFormat(int pixelFormat)
    {
        switch(pixelFormat)
        {
            case 135173:
            case 135174:
            case 1060876:
                return 137224;
            case 137224:
            case 139273:
            case 196865:
            case 197634:
            case 198659:
            case 2498570:
                return pixelFormat;
            case 1052676:
                return 137224;
            default:
                return 2498570;
        }
    }

    /**
     * Delegates to the core bitmap; width works the same way.
     */
    public final int getHeight()
    {
        return this.core.getHeight();
    }

    public final int getWidth()
    {
        return this.core.getWidth();
    }

    /**
     * Reports 96 while conversion is pending, because ensureCoreLoaded will replace the core with
     * a copy set to 96 dpi.
     */
    public float getHorizontalResolution()
    {
        return this.pendingConversion ? 96F : this.core.getHorizontalResolution();
    }

    /**
     * Uses 96 dpi in both directions and the default format code.
     */
    public RasterImage(int width, int height)
    {
        this(width, height, 96F, 96F);
    }

    /**
     * Three bytes per pixel with no row padding, which matches the packed writes in
     * extractRgbData; for example, 10 by 4 pixels gives 120 bytes.
     */
    public static int getRgbBufferSize(PixelOptions pixels)
    {
        return pixels.getWidth() * pixels.getHeight() * 3;
    }

    /**
     * Row size from getStride times the height. Only the three palette codes accepted by
     * getBytesPerPixel work here; others throw.
     */
    public static int getBufferSize(PixelOptions pixels)
    {
        int bitsPerPixel = getBytesPerPixel(pixels);
        return getStride(pixels, bitsPerPixel) * pixels.getHeight();
    }

    /**
     * Classifies format codes as 0 for the direct colour path, 1 for the palette path and 2 for a
     * path extraction rejects. Unknown codes throw rather than defaulting, so constructors and
     * copies fail for formats outside this list.
     */
    private static int getColorChannelCount(int pixelFormat)
    {
        switch(pixelFormat)
        {
            case 135173:
            case 135174:
            case 137224:
            case 139273:
            case 397319:
            case 925707:
            case 1060876:
            case 1851406:
            case 2498570:
            case 3424269:
                return 0;
            case 196865:
            case 197634:
            case 198659:
                return 1;
            case 1052676:
                return 2;
            default:
                throw new InvalidOperationException("Unknown pixel format.");
        }
    }

    /**
     * Accepts only three palette format codes and throws for all others. getStride divides the
     * returned value by 8, so it acts as bits per pixel when row sizes are computed.
     */
    private static int getBytesPerPixel(PixelOptions pixels)
    {
        switch(pixels.getPixelFormat())
        {
            case 196865:
                return 1;
            case 197634:
                return 4;
            case 198659:
                return 8;
            default:
                throw new InvalidOperationException("Cannot parse this pixel format.");
        }
    }

    /**
     * Uses format code 2498570, which is also what the main constructor substitutes for palette
     * formats.
     */
    public RasterImage(int width, int height, float horizontalResolution, float verticalResolution)
    {
        this(width, height, horizontalResolution, verticalResolution, 2498570);
    }

    /**
     * Computes the row length from the width rather than from the locked stride: ceiling of width
     * times the value over 8, passed to TypeUtil.roundUpTo with 14. A negative stride is rejected
     * because callers advance row addresses by adding the stride.
     */
    private static int getStride(PixelOptions pixels, int bytesPerPixel)
    {
        if (pixels.getStride() < 0)
        {
            throw new InvalidOperationException("A bitmap has a negative stride and this is not yet supported.");
        }
        else
        {
            return TypeUtil.roundUpTo(MathHelper.ceiling((float)pixels.getWidth() * bytesPerPixel / 8.0F), 14);
        }
    }

    /**
     * Palette formats, with channel count 1, are copied with the Bitmap2 copy constructor. Other
     * formats are copied into a new bitmap of the same size and format by moving raw rows; unknown
     * codes throw before any copy.
     */
    private static Bitmap2 decodeCoreCopy(Bitmap2 source)
    {
        if (getColorChannelCount(source.getPixelFormatValue()) != 0)
        {
            return new Bitmap2(source);
        }
        else
        {
            Bitmap2 copy = new Bitmap2(source.getWidth(), source.getHeight(), source.getPixelFormatValue());
            PixelOptions sourceData = null;
            PixelOptions targetData = null;

            try
            {
                sourceData = source.lockBits(new Rectangle(0, 0, source.getWidth(), source.getHeight()), 1, source.getPixelFormatValue());
                targetData = copy.lockBits(new Rectangle(0, 0, copy.getWidth(), copy.getHeight()), 2, copy.getPixelFormatValue());
                // A scratch buffer of one source stride carries each row from native memory to the
                // array and back. The target is assumed to share the source stride because it has
                // the same size and format.
                byte[] row = new byte[sourceData.getStride()];
                // The value from getScan0().toLong() serves as the address of row 0 and is
                // advanced by one stride per row.
                long sourceAddress = sourceData.getScan0().toLong();
                long targetAddress = targetData.getScan0().toLong();
                int stride = sourceData.getStride();

                for (int y = 0; y < sourceData.getHeight(); ++y)
                {
                    MemoryUtil.copyToArray(new Identifier(sourceAddress), row, 0, stride);
                    MemoryUtil.copyFromArray(row, 0, new Identifier(targetAddress), stride);
                    sourceAddress += stride;
                    targetAddress += stride;
                }
            }
            finally
            {
                // Locks are released even when copying throws; the null checks cover a lockBits
                // call that failed before assigning.
                if (sourceData != null)
                {
                    source.release(sourceData);
                }

                if (targetData != null)
                {
                    copy.release(targetData);
                }
            }

            return copy;
        }
    }

    /**
     * One byte per pixel when the format code has bit 262144 set, otherwise 0; for example, 4 by 3
     * pixels with the bit gives 12 bytes. extractRgbData tests the same bit to decide whether it
     * reads alpha bytes, so the buffer size matches the writes.
     */
    public static int getAlphaBufferSize(PixelOptions pixels)
    {
        boolean hasAlpha = (pixels.getPixelFormat() & 262144) != 0;
        return hasAlpha ? pixels.getWidth() * pixels.getHeight() : 0;
    }

    /**
     * Palette formats are replaced by 2498570. If either dimension is below 1, both are reset, so
     * 0 by 50 becomes 1 by 1. Format codes unknown to getColorChannelCount throw here.
     */
    public RasterImage(int width, int height, float horizontalResolution, float verticalResolution, int pixelFormat)
    {
        this.disposed = false;
        if (getColorChannelCount(pixelFormat) == 1)
        {
            pixelFormat = 2498570;
        }

        if (width < 1 || height < 1)
        {
            width = 1;
            height = 1;
        }

        Bitmap2 bitmap = new Bitmap2(width, height, pixelFormat);
        bitmap.setResolution(horizontalResolution, verticalResolution);
        this.setCore(bitmap);
    }

    /**
     * Returns width times height when the flag is set and 0 otherwise; the palette path uses it
     * for its alpha buffer.
     */
    public static int getAlphaBufferSizeIf(PixelOptions pixels, boolean flag)
    {
        return flag ? pixels.getWidth() * pixels.getHeight() : 0;
    }

    /**
     * Encodes with the TIFF encoder found in CodecRegistry and no encoder parameters; saveAs uses
     * it for code 6.
     */
    protected static void saveAsDefault(PixelFormats image, Stream stream)
    {
        EncoderSettings encoder = CodecRegistry.findEncoder(ImageFormatType.tiff());
        image.save(stream, encoder, null);
    }

    /**
     * Resolves a pending conversion first, then passes the level through to the writer, which is
     * disposed even if writing throws; saveAs passes 5.
     */
    public void saveWithCompression(Stream stream, int level)
    {
        this.ensureCoreLoaded();
        CompressedImageWriter writer = new CompressedImageWriter();

        try
        {
            writer.write(this.core, stream, level, false);
        }
        finally
        {
            writer.dispose();
        }
    }

    /**
     * Throws ArgumentException unless the brush type is 2. The brush's image becomes the core and
     * the brush is disposed afterwards. Conversion is marked pending if either detector check on
     * the brush data asks for it.
     */
    public RasterImage(ImageSource brush)
    {
        this.disposed = false;
        if (brush.getBrushType() != 2)
        {
            throw new ArgumentException("Texture brush is expected.");
        }

        TextureBrush textureBrush = (TextureBrush)BrushFactory.createBrush(brush);

        try
        {
            this.setCore((Bitmap2)textureBrush.getImage());
            this.pendingConversion = ImageFormatDetector.detect(brush.getData()).isConversionRequired()
                    || ImageFormatDetector.isConversionRequired(brush.getData());
        }
        finally
        {
            if (textureBrush != null)
            {
                textureBrush.dispose();
            }
        }
    }

    // Maps the image's stored format to the format code used by saveAs.
    private static int mapImageFormat(ImageFormatType format)
    {
        // For example, GIF maps to 7, PNG to 8, TIFF and memory BMP to 6, and any unrecognized
        // format to 0. saveAs handles only 4, 5, 6 and 8, so the other codes throw there.
        if (format.equals(ImageFormatType.jpeg()))
        {
            return 4;
        }

        if (format.equals(ImageFormatType.bmp()))
        {
            return 5;
        }

        if (format.equals(ImageFormatType.emf()))
        {
            return 1;
        }

        if (format.equals(ImageFormatType.wmf()))
        {
            return 2;
        }

        if (!format.equals(ImageFormatType.tiff()) && !format.equals(ImageFormatType.memoryBmp()))
        {
            if (format.equals(ImageFormatType.gif()))
            {
                return 7;
            }

            if (format.equals(ImageFormatType.png()))
            {
                return 8;
            }

            return 0;
        }

        return 6;
    }

    /**
     * Resolves a pending conversion, then writes TIFF through saveAsDefault.
     */
    public void saveWithDefaults(Stream stream)
    {
        this.ensureCoreLoaded();
        saveAsDefault(this.core, stream);
    }

    /**
     * decodeCore substitutes a 1 by 1 bitmap for undecodable data, so this constructor does not
     * fail on bad bytes; the format detector still inspects the same bytes.
     */
    public RasterImage(byte[] imageData)
    {
        this.disposed = false;
        this.setCore(decodeCore(imageData));
        this.pendingConversion = ImageFormatDetector.detect(imageData).isConversionRequired();
    }

    /**
     * Only non-indexed formats are inspected; indexed formats return false without locking the
     * bitmap.
     */
    public static boolean hasAlphaChannel(Bitmap2 core)
    {
        // The flag read through isCompressed is the third CipherParams argument, which
        // extractRgbData sets only when some alpha byte is below 255. The palette path passes
        // false, so this check extracts every pixel just to answer.
        if (!PixelFormats.isIndexed(core.getPixelFormatValue()))
        {
            CipherParams pixelData = getPixelData(core, false, false);
            return pixelData.isCompressed();
        }
        else
        {
            return false;
        }
    }

    /**
     * Uses the current static factories, with no buffer overrides.
     */
    public static CipherParams getPixelData(Bitmap2 core, boolean useJpegEncoder, boolean equalizeAlpha)
    {
        return extractPixelData(core, useJpegEncoder, equalizeAlpha, rgbBufferFactory, alphaBufferFactory, grayBufferFactory, alphaFlagBufferFactory);
    }

    /**
     * A core in format 8207 is first redrawn into a 137224 copy by replaceCoreWithConverted; then
     * it is encoded as JPEG at the given quality.
     */
    public void saveWithQuality(Stream stream, int quality)
    {
        this.ensureCoreLoaded();
        if (this.core.getPixelFormatValue() == 8207)
        {
            this.replaceCoreWithConverted();
        }

        saveWithQualityInternal(this.core, stream, quality);
    }

    /**
     * With useJpegEncoder the bitmap is JPEG-encoded and returned without alpha. Otherwise the
     * whole bitmap is locked in its normalized format and routed by channel count to the colour or
     * palette extractor, which both read from the locked memory.
     */
    public static CipherParams extractPixelData(Bitmap2 core, boolean useJpegEncoder, boolean equalizeAlpha, BufferFactory rgbBufferFactory, BufferFactory alphaBufferFactory, BufferFactory grayBufferFactory, FlaggedBufferFactory alphaFlagBufferFactory)
    {
        if (useJpegEncoder)
        {
            JpegEncoder encoder = new JpegEncoder();
            byte[] encoded = encoder.encodeBytes(core);
            return new CipherParams(encoded, (byte[])null, false, 2, 1);
        }
        else
        {
            PixelOptions pixels = null;

            try
            {
                int pixelFormat = normalizePixelFormat(core.getPixelFormatValue());
                pixels = core.lockBits(new Rectangle(0, 0, core.getWidth(), core.getHeight()), 1, pixelFormat);
                int channelCount = getColorChannelCount(pixelFormat);
                switch(channelCount)
                {
                case 0:
                    return extractRgbData(pixels, equalizeAlpha, rgbBufferFactory, alphaBufferFactory);
                case 1:
                    // The palette's kind bit 1 decides whether an alpha buffer of width times
                    // height or an empty one is allocated.
                    return extractIndexedData(pixels, (core.getPalette().getKind() & 1) == 1, grayBufferFactory, alphaFlagBufferFactory);
                case 2:
                    throw new InvalidOperationException("Have not seen any gray scale images yet.");
                default:
                    throw new InvalidOperationException("Unknown color space.");
                }
            }
            finally
            {
                if (pixels != null)
                {
                    // Released after the extractor returns or throws, because the extractors read
                    // the locked memory directly.
                    core.release(pixels);
                }

            }
        }
    }

    /**
     * Copies each row using the size computed by getStride into a contiguous buffer, while the
     * native address advances by the real locked stride. The data buffer must hold that row size
     * times the height, which is exactly what getBufferSize gives the default factory.
     */
    private static CipherParams extractIndexedData(PixelOptions input, boolean paletteHasAlpha, BufferFactory dataFactory, FlaggedBufferFactory alphaFactory)
    {
        int bitsPerPixel = getBytesPerPixel(input);
        int rowSize = getStride(input, bitsPerPixel);
        byte[] data = dataFactory.createBuffer(input);
        byte[] alpha = alphaFactory.createBuffer(input, paletteHasAlpha);
        long address = input.getScan0().toLong();
        int offset = 0;

        for (int y = 0; y < input.getHeight(); ++y)
        {
            MemoryUtil.copyToArray(new Identifier(address), data, offset, rowSize);
            offset += rowSize;
            address += (long)input.getStride();
        }

        return new CipherParams(data, alpha, false, 1, bitsPerPixel);
    }

    /**
     * Accepts only three format codes. Each pixel is read as blue, green and red, then an alpha
     * byte when bit 262144 is set, or one skipped padding byte for 139273; 137224 pixels take
     * three bytes. For example, bytes 10, 20, 30, 200 with alpha give RGB 30, 20, 10, alpha 200
     * and set hasTransparency.
     */
    private static CipherParams extractRgbData(PixelOptions input, boolean forceColorsIfGray, BufferFactory rgbFactory, BufferFactory alphaFactory)
    {
        switch(input.getPixelFormat())
        {
            case 137224:
            case 139273:
            case 2498570:
                break;
            default:
                throw new InvalidOperationException("Cannot parse this pixel format.");
        }

        if (input.getStride() < 0)
        {
            throw new InvalidOperationException("A bitmap has a negative stride and this is not yet supported.");
        }
        else
        {
            byte[] rgb = rgbFactory.createBuffer(input);
            byte[] alpha = alphaFactory.createBuffer(input);
            int stride = input.getStride();
            byte[] row = new byte[stride];
            long address = input.getScan0().toLong();
            boolean hasPadding = input.getPixelFormat() == 139273;
            boolean hasAlpha = (input.getPixelFormat() & 262144) != 0;
            boolean hasTransparency = false;
            boolean hasColor = false;
            int rgbIndex = 0;
            int alphaIndex = 0;

            for (int y = 0; y < input.getHeight(); ++y)
            {
                MemoryUtil.copyToArray(new Identifier(address), row, 0, stride);
                int offset = 0;

                // Source rows are BGR(A); the output is packed RGB with a separate alpha plane.
                for (int x = 0; x < input.getWidth(); ++x)
                {
                    byte blue = row[offset++];
                    byte green = row[offset++];
                    byte red = row[offset++];
                    // hasColor becomes true on the first pixel with any non-zero channel, so it
                    // stays false only for an entirely black image.
                    if ((blue & 255) > 0 || (green & 255) > 0 || (red & 255) > 0)
                    {
                        hasColor = true;
                    }

                    if (hasAlpha)
                    {
                        byte alphaValue = row[offset++];
                        if ((alphaValue & 255) < 255)
                        {
                            hasTransparency = true;
                        }

                        alpha[alphaIndex++] = alphaValue;
                    }
                    else if (hasPadding)
                    {
                        ++offset;
                    }

                    rgb[rgbIndex + 2] = blue;
                    rgb[rgbIndex + 1] = green;
                    rgb[rgbIndex] = red;
                    rgbIndex += 3;
                }

                // Steps by the real stride, so row padding in the source never reaches the packed
                // output.
                address += (long)input.getStride();
            }

            // A fully black image with transparency is turned into a gray image built from the inverted alpha.
            if (forceColorsIfGray && hasTransparency && !hasColor)
            {
                // Gray is the inverted alpha: alpha 255 gives 0, alpha 64 gives 191 and alpha 0
                // gives 255. hasTransparency is set only when alpha bytes were read, so alpha
                // holds width times height entries here.
                for (int i = 0; i < alpha.length; ++i)
                {
                    byte gray = (byte)((alpha[i] & 255) ^ 255);
                    rgb[i * 3] = gray;
                    rgb[i * 3 + 1] = gray;
                    rgb[i * 3 + 2] = gray;
                }

                // With transparency folded into the gray levels, the alpha plane is dropped and
                // the result is reported as opaque.
                alpha = BinaryUtils.EMPTY_BYTES;
                Validator.check(0);
                hasTransparency = false;
            }

            // Flag 0 with 8 bits marks packed RGB output, against 1 with the palette bit size and
            // 2 with 1 on the other paths.
            return new CipherParams(rgb, alpha, hasTransparency, 0, 8);
        }
    }

    /**
     * The region keeps this image's resolution and format, so a format code unknown to
     * getColorChannelCount makes this throw. Pixels are then drawn through copyPixels.
     */
    public final RasterImage copyRegion(Rectangle source)
    {
        RasterImage region = new RasterImage(source.getWidth(), source.getHeight(), this.getHorizontalResolution(), this.getVerticalResolution(), this.core.getPixelFormatValue());
        this.copyPixels(source.copy(), region, region.getBounds().copy());
        return region;
    }

    /**
     * Any RuntimeException while decoding yields a blank 1 by 1 bitmap. A decoded 8207 bitmap is
     * rebuilt through the copy constructor and the original is disposed. The stream is disposed on
     * every path.
     */
    public static Bitmap2 decodeCore(byte[] input)
    {
        MemoryStream stream = new MemoryStream(input);

        Bitmap2 decoded;
        try
        {
            try
            {
                decoded = new Bitmap2(stream, true);
            }
            catch(RuntimeException e)
            {
                decoded = new Bitmap2(1, 1);
            }

            if (decoded.getPixelFormatValue() != 8207)
            {
                return decoded;
            }
            else
            {
                Bitmap2 converted = new Bitmap2(decoded);
                decoded.dispose();
                return converted;
            }
        }
        finally
        {
            stream.dispose();
        }
    }

    /**
     * Safe to repeat: after the first call core is null and nothing is disposed again.
     */
    public final void disposeCore()
    {
        if (this.core != null)
        {
            this.core.dispose();
            this.core = null;
        }

    }

    /**
     * Converts the colour to the native type before writing one pixel to the core.
     */
    public final void setPixel(int x, int y, Color2 color)
    {
        this.core.setPixel(x, y, color.toNativeColor().copy());
    }

    /**
     * Builds a same-size 2498570 mask in which pixels matched by info become transparent black and
     * all others opaque black. It reads and writes one pixel at a time. It then disposes the old
     * core and adopts the mask's bitmap.
     */
    public final void applyMask(ImageInfo info)
    {
        com.aspose.slides.internal.color.Color2 transparent = com.aspose.slides.internal.color.Color2.fromArgbValues(0, 0, 0, 0).copy();
        com.aspose.slides.internal.color.Color2 opaque = com.aspose.slides.internal.color.Color2.getBlack().copy();
        RasterImage masked = new RasterImage(this.getWidth(), this.getHeight(), this.getHorizontalResolution(), this.getVerticalResolution(), 2498570);

        for (int x = 0; x < this.core.getWidth(); ++x)
        {
            for (int y = 0; y < this.core.getHeight(); ++y)
            {
                Color2 pixel = Color2.fromNative(this.core.getPixel(x, y).copy());
                masked.core.setPixel(x, y, (info.isMatch(pixel) ? transparent : opaque).copy());
            }
        }

        this.core.dispose();
        this.core = masked.core;
        // Detaches the bitmap from the temporary image so that the temporary no longer refers to
        // the new core.
        masked.core = null;
    }

    /**
     * Draws this core's source rectangle into the destination rectangle of the target's bitmap
     * through a Graphics wrapper, which is disposed even if drawing throws.
     */
    public final void copyPixels(Rectangle source, RasterImage target, Rectangle destination)
    {
        Graphics graphics = Graphics.wrapGraphics(target.core);

        try
        {
            graphics.setFlushMode(7);
            graphics.drawImageWithPens(this.core, destination.copy(), source.copy(), 2);
        }
        finally
        {
            if (graphics != null)
            {
                graphics.dispose();
            }

        }

    }

    /**
     * Always recomputes imageFormat from the bitmap's stored format.
     */
    protected final void setCore(Bitmap2 core)
    {
        this.core = core;
        this.imageFormat = mapImageFormat(core.getFormat());
    }

    /**
     * Encodes with the BMP encoder and no parameters.
     */
    protected static void saveWithStoredResolution(PixelFormats image, Stream stream)
    {
        EncoderSettings encoder = CodecRegistry.findEncoder(ImageFormatType.bmp());
        image.save(stream, encoder, null);
    }

    protected static void saveWithResolutionDefault(PixelFormats image, Stream stream, float horizontalResolution, float verticalResolution)
    {
        // The resolution arguments are not read by this body; encoding goes straight to the BMP
        // path.
        saveWithStoredResolution(image, stream);
    }

    /**
     * Encodes JPEG with a single quality parameter. If encoding throws, the stream is rewound to
     * position 0 and the encoding is retried from a Bitmap2 copy, so the stream must support
     * seeking. A second failure propagates, and the copy is still disposed.
     */
    protected static void saveWithQualityInternal(PixelFormats image, Stream stream, int quality)
    {
        EncoderSettings encoder = CodecRegistry.findEncoder(ImageFormatType.jpeg());
        EncoderParameters holder = new EncoderParameters();
        holder.getHandles()[0] = new ImageHandle(FormatId.formatId5, quality);

        try
        {
            image.save(stream, encoder, holder);
        }
        catch(RuntimeException e)
        {
            stream.setPosition(0L);
            Bitmap2 copy = new Bitmap2(image);

            try
            {
                copy.save(stream, encoder, holder);
            }
            finally
            {
                copy.dispose();
            }
        }

    }

    /**
     * Resolves a pending conversion, then writes BMP.
     */
    public void saveWithStoredResolutionPublic(Stream stream)
    {
        this.ensureCoreLoaded();
        saveWithResolutionDefault(this.core, stream, this.getHorizontalResolution(), this.getVerticalResolution());
    }

    public final void saveAs(Stream stream, int format)
    {
        // Codes 4, 5, 6 and 8 select JPEG at quality 80, BMP, TIFF and compressed output at level
        // 5. Any other code throws. Each target method resolves pending conversion itself.
        switch(format)
        {
            case 4:
                this.saveWithQuality(stream, 80);
                break;
            case 5:
                this.saveWithStoredResolutionPublic(stream);
                break;
            case 6:
                this.saveWithDefaults(stream);
                break;
            case 8:
                this.saveWithCompression(stream, 5);
                break;
            default:
                throw new InvalidOperationException("Cannot save in this image format.");
        }

    }

    /**
     * Gives every fully transparent pixel the colour's RGB while keeping its alpha at 0. This runs
     * only when hasAlphaChannel saw an alpha below 255, and for channel count 0 it assumes four
     * bytes per pixel. After the four reads idx is past the alpha byte, so idx minus 2 is red,
     * minus 3 is green and minus 4 is blue.
     */
    public final void fillTransparentPixels(Color2 color)
    {
        if (hasAlphaChannel(this.getCore())) {
            byte red = (byte)color.getRed();
            byte green = (byte)color.getGreen();
            byte blue = (byte)color.getBlue();
            PixelOptions bmp = null;
            try {
                bmp = this.core.lockBits(new Rectangle(0, 0, this.core.getWidth(), this.core.getHeight()), 3, this.core.getPixelFormatValue());
                if (getColorChannelCount(this.core.getPixelFormatValue()) == 0) {
                    int stride = bmp.getStride();
                    byte[] buffer = new byte[stride];
                    long address = bmp.getScan0().toLong();
                    for (int row = 0; row < bmp.getHeight(); ++row) {
                        MemoryUtil.copyToArray(new Identifier(address), buffer, 0, stride);
                        for (int col = 0, idx = 0; col < bmp.getWidth(); ++col) {
                            byte b = buffer[idx++];
                            byte g = buffer[idx++];
                            byte r = buffer[idx++];
                            byte a = buffer[idx++];
                            if ((a & 0xff) == 0) {
                                if ((r & 0xff) != (red & 0xff)) {
                                    buffer[idx - 2] = red;
                                }
                                if ((g & 0xff) != (green & 0xff)) {
                                    buffer[idx - 3] = green;
                                }
                                if ((b & 0xff) != (blue & 0xff)) {
                                    buffer[idx - 4] = blue;
                                }
                            }
                        }
                        // Each modified row is written back before the address moves by the locked
                        // stride.
                        MemoryUtil.copyFromArray(buffer, 0, new Identifier(address), stride);
                        address += (long)bmp.getStride();
                    }
                }
            } finally {
                if (bmp != null) {
                    this.core.release(bmp);
                }
            }
        }
    }

    /**
     * The disposed flag makes repeated calls return early.
     */
    protected void disposeInternal(boolean disposing)
    {
        if (this.disposed)
        {
            return;
        }

        this.disposeCore();
        this.disposed = true;
    }

    /**
     * Runs once: it replaces the core with a 96 dpi copy and clears the flag, so later saves skip
     * it.
     */
    private void ensureCoreLoaded()
    {
        if (this.pendingConversion)
        {
            Bitmap2 rgbCore = this.getRgbCore();
            this.core.dispose();
            this.core = rgbCore;
            this.pendingConversion = false;
        }

    }

    /**
     * The old core is disposed only after the replacement has been built from it.
     */
    private void replaceCoreWithConverted()
    {
        Bitmap2 converted = this.createConvertedCore();
        this.core.dispose();
        this.core = converted;
    }

    /**
     * Normalizing first means the result is 0 or 1 for any core format.
     */
    public final int getCoreColorChannels()
    {
        int pixelFormat = normalizePixelFormat(this.core.getPixelFormatValue());
        return getColorChannelCount(pixelFormat);
    }

    /**
     * Returns the live bitmap, which this instance still owns and disposes.
     */
    public final Bitmap2 getCore()
    {
        return this.core;
    }

    public final Rectangle getBounds()
    {
        return new Rectangle(0, 0, this.core.getWidth(), this.core.getHeight());
    }

    @Override
    public final void dispose()
    {
        this.disposeInternal(true);
        GC.suppressFinalize(this);
    }

    /**
     * Sets 96 dpi on the copy, matching what the resolution getters report while conversion is
     * pending.
     */
    protected final Bitmap2 getRgbCore()
    {
        Bitmap2 rgbCore = decodeCoreCopy(this.core);
        rgbCore.setResolution(96F, 96F);
        return rgbCore;
    }

    /**
     * Converts each palette entry into this package's colour type, in palette order.
     */
    public final Color2[] getColors()
    {
        com.aspose.slides.internal.color.Color2[] entries = this.core.getPalette().getEntries();
        Color2[] colors = new Color2[entries.length];

        for (int i = 0; i < entries.length; ++i)
        {
            colors[i] = Color2.fromNative(entries[i].copy());
        }

        return colors;
    }

    /**
     * Draws the full image into a new 137224 image and takes its bitmap; nulling the temporary's
     * field leaves the caller as the bitmap's only owner.
     */
    protected final Bitmap2 createConvertedCore()
    {
        RasterImage converted = new RasterImage(this.getWidth(), this.getHeight(), this.getHorizontalResolution(), this.getVerticalResolution(), 137224);
        Rectangle bounds = this.getBounds().copy();
        this.copyPixels(bounds.copy(), converted, bounds.copy());
        Bitmap2 convertedCore = converted.core;
        converted.core = null;
        return convertedCore;
    }

    public float getVerticalResolution()
    {
        // Mirrors the horizontal getter: 96 while conversion is pending.
        return this.pendingConversion ? 96F : this.core.getVerticalResolution();
    }

    /**
     * The saveAs code recorded by the last setCore call.
     */
    public final int getImageFormat()
    {
        return this.imageFormat;
    }

    static
    {
        // Each default factory allocates exactly the size returned by the matching public size
        // helper.
        rgbBufferFactory = new BufferFactory()
        {
            @Override
            public byte[] createBuffer(PixelOptions pixels)
            {
                return new byte[getRgbBufferSize(pixels)];
            }
        };
        alphaBufferFactory = new BufferFactory()
        {
            @Override
            public byte[] createBuffer(PixelOptions pixels)
            {
                return new byte[getAlphaBufferSize(pixels)];
            }
        };
        grayBufferFactory = new BufferFactory()
        {
            @Override
            public byte[] createBuffer(PixelOptions pixels)
            {
                return new byte[getBufferSize(pixels)];
            }
        };
        alphaFlagBufferFactory = new FlaggedBufferFactory()
        {
            @Override
            public byte[] createBuffer(PixelOptions pixels, boolean flag)
            {
                return new byte[getAlphaBufferSizeIf(pixels, flag)];
            }
        };
    }
    private int colorSpace;
    public int getColorSpace() { return this.colorSpace; }
    private int pixelFormatValue;
    public int getPixelFormat() { return this.pixelFormatValue; }
}
