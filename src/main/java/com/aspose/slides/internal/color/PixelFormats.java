/*
 * Abstract image base that keeps its frames on a stack of GraphicsState objects; the current state
 * supplies the raster (paint), the raw format (effect) and the resolution, which is stored in the
 * scale and opacity slots. Static load methods probe the input and create either a MetafileImage
 * or a Bitmap2. Saving runs through saveAsInternal and saveTo into the subclass's writeImage with
 * a codec. A saveTo whose parameters carry save flag 18 keeps the stream and codec so that
 * addFrame and saveFrame can append frames, and saveFrame with flag 20 ends that sequence and
 * releases both. Static helpers decode pixel format codes, and many public members are plain
 * aliases of others.
 */
package com.aspose.slides.internal.color;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ExternalException;
import com.aspose.slides.exceptions.FileNotFoundException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.fileio.FileHandle;
import com.aspose.slides.internal.fileio.FileOps;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.graphics3.Argb64Converter;
import com.aspose.slides.internal.graphics3.GraphicsState;
import com.aspose.slides.internal.graphics3.GraphicsStateStack;
import com.aspose.slides.internal.graphics3.ImageCodec;
import com.aspose.slides.internal.imaging4.RasterImage;
import com.aspose.slides.internal.metafile4.ColorPalette;
import com.aspose.slides.internal.metafile4.CompressionType;
import com.aspose.slides.internal.metafile4.EncoderParameters;
import com.aspose.slides.internal.metafile4.EncoderSettings;
import com.aspose.slides.internal.metafile4.FormatId;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.metafile4.ImageHandle;
import com.aspose.slides.internal.metafile4.MetafileImage;
import com.aspose.slides.internal.metafile4.PropertyItem;
import com.aspose.slides.ms.System.ExtraAttribute;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;

public abstract class PixelFormats implements IDisposable, ExtraAttribute {
    /**
     * Final, so it is never replaced, only cleared and refilled; every getter reads the state on
     * top of it.
     */
    private final GraphicsStateStack stateStack = new GraphicsStateStack();
    /**
     * setResolution sets bit 0x1000; getFlags returns the value unchanged.
     */
    protected int flags = 0;
    /**
     * Set by saveTo from save flag 18; addFrame and saveFrame refuse to run while it is false.
     */
    protected boolean saved = false;
    /**
     * This field and codec are kept only by a saveTo that started a multi-frame sequence, and
     * saveFrame with flag 20 clears them.
     */
    private Stream outputStream = null;
    private ImageCodec codec = null;

    protected PixelFormats() {
    }

    /**
     * The bit count sits in bits 8 to 15 of the code; e.g. 0x21808 gives (0x21808 >> 8) & 0xff =
     * 0x18 = 24, and a code with those bits all zero gives 0.
     */
    public static int bitsPerPixel(int pixelFormat) {
        if ((0xff00 & pixelFormat) > 0) {
            return (pixelFormat >> 8) & 0xff;
        } else {
            return 0;
        }
    }

    /**
     * Tests bit 0x40000; e.g. 0x26200A has it set and 0x21808 does not.
     */
    public static boolean hasAlpha(int pixelFormat) {
        return (pixelFormat & 0x40000) != 0;
    }

    /**
     * Compares GUIDs against the list for the raw format, so a GIF image accepts only the Rle
     * dimension and anything else throws ExternalException.
     */
    private void ensureSupported(CompressionType encoder) {
        for (CompressionType assignedEncoder : supportedCompressions()) {
            if (com.aspose.slides.ms.System.Guid.equalGuids(encoder.getGuid(), assignedEncoder.getGuid())) {
                return;
            }
        }
        throw new ExternalException("A generic error occurred in GDI+.");
    }

    private boolean hasFlag22(EncoderParameters encoderParams) {
        return hasEncoderValue(encoderParams, 22);
    }

    public GraphicsStateStack getStateStack() {
        return stateStack;
    }

    public GraphicsState getCurrentState() {
        return getStateStack().getCurrent();
    }

    /**
     * The new state becomes the only frame, taking the raster's two resolutions and the default
     * compression; its paint is the raster, which rotateFlip and the size getters need.
     */
    protected PixelFormats(RasterImage raster, ImageFormatType format) {
        GraphicsState init = new GraphicsState(
                raster,
                null,
                format,
                raster.getVerticalResolution(),
                raster.getHorizontalResolution(),
                CompressionType.getDefault());

        // append is false, so the stack is cleared before the state is added.
        addState(init, false);
    }

    private boolean hasFlag20(EncoderParameters encoderParams) {
        return hasEncoderValue(encoderParams, 20);
    }

    private boolean hasFlag21(EncoderParameters encoderParams) {
        return hasEncoderValue(encoderParams, 21);
    }

    /**
     * Returns the total number of frames; the dimension is only checked for support and does not
     * select which frames are counted.
     */
    public int countStates(CompressionType encoder) {
        ensureSupported(encoder);
        return getStateStack().getCount();
    }

    public void rotateFlip(int mode) {
        RasterImage src = getCurrentState().getPaint();
        if (src == null)
            throw new NotImplementedException("Only raster formats are supported");
        // Modes run from 0 to 7; mode 0 returns early and leaves the raster as it was.
        if (mode < 0 || mode > 7)
            throw new ArgumentException();
        if (mode == 0)
            return;

        int w = src.getWidth5(), h = src.getHeight4();
        boolean swap = (mode & 1) != 0; // 90 and 270 degree turns exchange width and height
        int dw = swap ? h : w, dh = swap ? w : h;
        // All source pixels are copied row-major (index y * w + x) first, so every lookup below
        // reads the original raster.
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                px[y * w + x] = src.getPixel2(x, y);
        // a raster of the target size from the same backend; every pixel is written below
        RasterImage dst = src.resize(dw, dh);
        // For each target pixel the switch picks its source coordinates; e.g. w = 3, h = 2, mode 1
        // gives a 2 x 3 target where target (0,0) reads source (0,1) and target (1,2) reads source
        // (2,0).
        for (int y = 0; y < dh; y++) {
            for (int x = 0; x < dw; x++) {
                int sx, sy;
                switch (mode) {
                    case 1: sx = y; sy = h - 1 - x; break;             // Rotate90FlipNone
                    case 2: sx = w - 1 - x; sy = h - 1 - y; break;     // Rotate180FlipNone
                    case 3: sx = w - 1 - y; sy = x; break;             // Rotate270FlipNone
                    case 4: sx = w - 1 - x; sy = y; break;             // RotateNoneFlipX
                    case 5: sx = y; sy = x; break;                     // Rotate90FlipX
                    case 6: sx = x; sy = h - 1 - y; break;             // Rotate180FlipX (FlipY)
                    default: sx = w - 1 - y; sy = h - 1 - x; break;    // Rotate270FlipX
                }
                dst.setPixel2(x, y, px[sy * w + sx]);
            }
        }
        // Replaces only the current frame's raster; other frames on the stack are untouched.
        getCurrentState().setPaint(dst);
    }

    public Guid[] getFormatGuids() {
        return new Guid[]{getCurrentState().getFormat().getGuid()};
    }

    /**
     * A missing file yields false instead of an exception, and the stream is closed in finally
     * whether the probe succeeds or throws.
     */
    private static boolean isSupportedFile(String fileName) {
        Stream stream = null;
        try {
            // open the existing file for reading
            stream = new FileHandle(fileName, 3, 1);
            return Argb64Converter.isSupportedImage(stream);
        } catch (FileNotFoundException e) {
            return false;
        } finally {
            if (stream != null) stream.close();
        }
    }

    private boolean hasFlag23(EncoderParameters encoderParams) {
        return hasEncoderValue(encoderParams, 23);
    }

    /**
     * unit must have at least one element; the rectangle starts at (0,0) and spans the current
     * frame's pixel size.
     */
    public RectangleF getBounds(int[] unit) {
        // bounds are given in pixels
        unit[0] = 2;
        RectangleF bounds = new RectangleF(0, 0, getWidth(), getHeight());
        return bounds;
    }

    public void save(String fileName) {
        saveFile(fileName, getRawFormat());
    }

    public static PixelFormats load(Stream stream) {
        return load(stream, false);
    }

    public static boolean isIndexed(int pixelFormat) {
        return (pixelFormat & 0x10000) != 0;
    }

    public static PixelFormats load(Stream stream, boolean useEmbeddedColorManagement) {
        return load(stream, useEmbeddedColorManagement, true);
    }

    private boolean hasFlag18(EncoderParameters encoderParams) {
        return hasEncoderValue(encoderParams, 18);
    }

    /**
     * Argb64Converter probes the stream; a recognised image becomes a MetafileImage, anything else
     * a Bitmap2 that receives the color management flag.
     */
    public static PixelFormats load(Stream stream, boolean useEmbeddedColorManagement, boolean validateImageData) {
        if (Argb64Converter.isSupportedImage(stream)) {
            return new MetafileImage(stream);
        } else {
            return new Bitmap2(stream, useEmbeddedColorManagement);
        }
    }

    public static PixelFormats load(String fileName) {
        return load(fileName, false);
    }

    /**
     * Checks run in order: null name throws ArgumentNullException, empty name throws
     * ArgumentException, and a missing file throws FileNotFoundException, all before any file is
     * opened.
     */
    public static PixelFormats load(String fileName, boolean useEmbeddedColorManagement) {
        if (fileName == null) throw new ArgumentNullException();
        if (fileName.length() == 0) throw new ArgumentException();
        if (!FileOps.fileExists(fileName)) throw new FileNotFoundException(fileName);
        if (isSupportedFile(fileName)) {
            return new MetafileImage(fileName);
        } else {
            return new Bitmap2(fileName, useEmbeddedColorManagement);
        }
    }

    public void setResolution(float dpiX, float dpiY) {
        // Zero, negative and NaN values are rejected before the state changes.
        if (dpiX <= 0 || dpiY <= 0 || Float.valueOf(dpiX).isNaN() || Float.valueOf(dpiY).isNaN()) {
            throw new ArgumentException("Parameter is not valid");
        }
        // dpiX goes into the state's scale slot and dpiY into its opacity slot; getDpiX and
        // getDpiY read these slots back.
        getCurrentState().setScale(dpiX);
        getCurrentState().setOpacity(dpiY);
        flags |= 0x1000;
    }

    public void addFrame(PixelFormats savingImage, EncoderParameters encoderParams) {
        if (savingImage == null) {
            throw new ArgumentNullException("image");
        }

        if (encoderParams == null) {
            throw new ArgumentException("Parameter is not valid.", "encoderParams");
        }

        // Only a saveTo that started a multi-frame sequence leaves the codec field set, so this
        // check comes before the codec is used.
        if (!saved) {
            // Save method should be called before
            throw new InvalidOperationException("Save method should be called before");
        }

        if (!supportsEncoderParams(codec, encoderParams)) {
            throw new ArgumentException("Parameter is not valid.", "encoderParams");
        }

        GraphicsStateStack stack = savingImage.getStateStack();

        // A null or empty stack appends nothing and raises no error.
        if (stack != null && stack.getCount() > 0) {
            GraphicsState init = stack.getCurrent();
            // The frame is stamped with this image's pixel format and resolution, then handed to
            // the codec kept by saveTo.
            setEncoderParameters(encoderParams, init);
            codec.appendFrame(init);
        }
    }

    public void saveFrame(EncoderParameters encoderParams) {
        if (encoderParams == null) {
            throw new ArgumentException("Parameter is not valid.", "encoderParams");
        }

        if (!saved) {
            // Save method should be called before
            throw new InvalidOperationException("Save method should be called before");
        }

        // With flag 20 the sequence is ended; otherwise the current frame is appended, with the
        // same parameter check as addFrame.
        boolean codecSupported = hasFlag20(encoderParams);

        try {
            if (codecSupported) {
                codec.endSequence();
            } else {
                if (!supportsEncoderParams(codec, encoderParams)) {
                    throw new ArgumentException("Parameter is not valid.", "encoderParams");
                }

                GraphicsState init = getCurrentState();
                setEncoderParameters(encoderParams, init);
                codec.appendFrame(init);
            }
        } finally {
            // Runs even if endSequence throws: the codec is disposed and both kept fields are
            // cleared, so a new multi-frame save has to begin with saveTo; an IOException from
            // flushing is swallowed.
            if (codecSupported) {
                codec.setSequenceStarted(false);
                codec.dispose();
                codec = null;
                try {
                    outputStream.flush();
                    outputStream = null;
                } catch (com.aspose.slides.exceptions.IOException e) {
                    // ignore
                }
            }
        }
    }

    protected void setEncoderParameters(EncoderParameters encoderParams, GraphicsState init) {
        int pixf = getPixelFormat();
        init.setAttribute("pixelFormat", pixf);
        // Stores the bit count decoded from the pixel format code, e.g. 24 for 0x21808.
        init.setAttribute("bitspPixel", bitsPerPixel(pixf));
        init.setAttribute("dpiX", getDpiX());
        init.setAttribute("dpiY", getDpiY());
        if (encoderParams != null) {
            int i = 0;
            ImageHandle[] params = encoderParams.getParameters();
            Object[] objectParams = new Object[params.length];
            for (ImageHandle param : params) {
                // Each parameter is packed as a four-element array of format GUID, data size,
                // bytes per pixel and planes, in the order they appear.
                objectParams[i] = new Object[]{param.getFormat().getGuid(), param.getDataSize(), param.getBytesPerPixel(), param.getPlanes()};
                i++;
            }
            init.setAttribute("encoderParameters", objectParams);
        }
    }

    public void finish(ColorPalette palette) {
    }

    public void saveTo(Stream stream, EncoderSettings encoder, EncoderParameters encoderParams) {
        if (encoder == null)
            throw new ArgumentNullException("encoder", "Value cannot be null.");

        // Null parameters give false, so the image is written as a single save with nothing kept.
        saved = hasFlag18(encoderParams);

        ImageCodec codec = ImageCodec.requireCodec(encoder.getEncoderId().copy());
        codec.setSequenceStarted(saved);

        // The stream is flushed but not closed: the caller owns it, and in a multi-frame save it
        // is kept for later frames.
        writeImage(stream, codec, encoderParams);
        stream.flush();

        if (saved) {
            this.outputStream = stream;
            this.codec = codec;
        }
    }

    public void saveAs(Stream destStream, ImageFormatType format) {
        saveAsInternal(destStream, format, true);
    }

    private void saveAsInternal(Stream destStream, ImageFormatType format, boolean checkCodec) {
        // A non-TIFF image asked to save as TIFF is written with the memoryBmp format instead; a
        // TIFF image keeps TIFF.
        if (!getRawFormat().getFormatId().equals(ImageFormatType.tiff().getFormatId()) &&
                ImageFormatType.tiff().getFormatId().equals(format.getFormatId())) {
            format = ImageFormatType.memoryBmp();
        }

        EncoderSettings encoder = ImageCodec.getCodecInfo(ImageCodec.toFormatId(format).copy());
        if (checkCodec) {
            // Throws only when a codec was found whose encoder id differs from the one for the
            // format; a null codec passes this check.
            if (encoder != null &&
                    !encoder.getEncoderId().equals(ImageCodec.toFormatId(format).copy())) {
                throw new ArgumentNullException("codec not found ("
                        + format.getFormatId().toString() + ") codec="
                        + encoder.getName() + ":"
                        + encoder.getVersion());
            }
        }

        // Null parameters mean saveAs and saveFile never start a multi-frame sequence.
        saveTo(destStream, encoder, null);
    }

    protected void addState(GraphicsState init, boolean append) {
        // Without append the stack is emptied first, so the new state becomes the only frame.
        if (!append) getStateStack().clear();
        getStateStack().add(init);
    }

    /**
     * The stream is closed in finally even when saving throws; this path skips the codec id check.
     */
    public void saveFile(String fileName, ImageFormatType format) {
        Stream stream = null;
        try {
            // create the file, overwriting an existing one
            stream = new FileHandle(fileName, 2);
            saveStream(stream, format);
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    private void saveStream(Stream destStream, ImageFormatType format) {
        saveAsInternal(destStream, format, false);
    }

    /**
     * Scans every parameter, matching those whose format is formatId7 and whose data size equals
     * value; a null list gives false, and a null element throws even after a match was found.
     */
    private boolean hasEncoderValue(EncoderParameters encoderParams, int value) {
        boolean found = false;
        if (encoderParams != null && encoderParams.getParameters() != null) {
            ImageHandle[] params = encoderParams.getParameters();
            for (ImageHandle param : params) {
                if (param != null) {
                    if (param.getFormat().equals(FormatId.formatId7) /* Encoder.SaveFlag */
                            && param.getDataSize() == value) {
                        found = true;
                    }
                } else throw new ArgumentNullException("param can't be null");
            }
        }
        return found;
    }

    private boolean supportsEncoderParams(ImageCodec codec, EncoderParameters encoderParams) {
        // JPEG needs flag 23, GIF flag 21 and TIFF flag 22; any other codec gives false, so
        // addFrame and saveFrame reject its parameters.
        if (codec.getFormatType().equals(ImageFormatType.jpeg())) {
            return hasFlag23(encoderParams);
        } else if (codec.getFormatType().equals(ImageFormatType.gif())) {
            return hasFlag21(encoderParams);
        } else if (codec.getFormatType().equals(ImageFormatType.tiff())) {
            return hasFlag22(encoderParams);
        }
        return false;
    }

    /**
     * TIFF lists three compressions, GIF only Rle, and JPEG and every other format only the
     * default.
     */
    private CompressionType[] supportedCompressions() {
        ImageFormatType format = getRawFormat();
        if (format.equals(ImageFormatType.jpeg())) {
            return new CompressionType[]{CompressionType.getDefault()};
        } else if (format.equals(ImageFormatType.gif())) {
            return new CompressionType[]{CompressionType.getRle()};
        } else if (format.equals(ImageFormatType.tiff())) {
            return new CompressionType[]{CompressionType.getDefault(), CompressionType.getRle(), CompressionType.getLzw()};
        } else {
            return new CompressionType[]{CompressionType.getDefault()};
        }
    }

    public float getDpiY() {
        // A stored value of 1 or less counts as unset and reports 96; e.g. 0 gives 96 and 150
        // gives 150.
        return getCurrentState().getOpacity() <= 1 ? 96 : getCurrentState().getOpacity();
    }

    public int getHeight() {
        return getCurrentState().getPaint().getHeight4();
    }

    public float getDpiX() {
        return getCurrentState().getScale() <= 1 ? 96f : getCurrentState().getScale();
    }

    public int getWidth() {
        return getCurrentState().getPaint().getWidth5();
    }

    public ColorPalette getPalette() {
        return ColorPalette.createUninitialized();
    }

    @Override
    public abstract Object deepClone();

    @Override
    public void dispose() {
        stateStack.clear();
    }

    protected abstract void writeImage(Stream stream, ImageCodec codec, EncoderParameters encoderParams);

    public int getPixelFormat() {
        // GDI+ PixelFormat codes from the raster's depth and alpha
        RasterImage paint = getCurrentState().getPaint();
        // Depths 1, 4, 8, 16 and 24 map to their own codes; every other depth, such as 48, falls
        // to a 32-bit code and so reports 32 bits.
        switch (paint.getDepth()) {
            case 1: return 0x30101;   // Format1bppIndexed
            case 4: return 0x30402;   // Format4bppIndexed
            case 8: return 0x30803;   // Format8bppIndexed
            case 16: return 0x21005;  // Format16bppRgb565
            case 24: return 0x21808;  // Format24bppRgb
            default: return paint.hasAlpha() ? 0x26200A : 0x22009; // Format32bppArgb / Format32bppRgb
        }
    }

    /** The callers' names for load, getRawFormat, countStates and saveAs. */
    public static PixelFormats fromStream(Stream stream) {
        return load(stream);
    }

    public ImageFormatType getFormat() {
        return getRawFormat();
    }

    public int getFrameCount(CompressionType dimension) {
        return countStates(dimension);
    }

    /** One frame dimension: the raw format's first supported compression (page, time or resolution). */
    public CompressionType[] getFrameDimensions() {
        // Only the first supported compression is returned, e.g. the default for TIFF even though
        // TIFF lists three.
        return new CompressionType[]{supportedCompressions()[0]};
    }

    /** The image flags (GDI+ ImageFlags) kept in flags. */
    public int getFlags() {
        return flags;
    }

    public void save(Stream stream, ImageFormatType format) {
        saveAs(stream, format);
    }


    public int[] getPropertyIds() {
        throw new NotImplementedException();
    }


    public PropertyItem[] getPropertyItems() {
        throw new NotImplementedException();
    }

    public ImageFormatType getRawFormat() {
        // The format is the current state's effect slot, set when the state was created.
        return getCurrentState().getEffect();
    }

    public Size2 getSize() {
        return new Size2(getWidth(), getHeight());
    }

    // The callers' other names for the members above.
    public static boolean isAlphaFormat(int pixelFormat) {
        return hasAlpha(pixelFormat);
    }

    public static int getBitsPerPixel(int pixelFormat) {
        return bitsPerPixel(pixelFormat);
    }

    /** A lock request's format is already a pixel format code. */
    public static int fromRaw(int format) {
        return format;
    }

    public static PixelFormats read(Stream stream) {
        return load(stream);
    }

    public ImageFormatType getFormatType() {
        return getRawFormat();
    }

    public void saveTo(Stream stream, ImageFormatType format) {
        saveAs(stream, format);
    }

    public void save(String fileName, ImageFormatType format) {
        saveFile(fileName, format);
    }

    public void saveToStream(Stream stream, ImageFormatType format) {
        saveAs(stream, format);
    }

    public void save(Stream stream, EncoderSettings encoder, EncoderParameters encoderParams) {
        saveTo(stream, encoder, encoderParams);
    }

    public void saveWith(Stream stream, EncoderSettings encoder, EncoderParameters encoderParams) {
        saveTo(stream, encoder, encoderParams);
    }

    public int getPixelWidth() {
        return getWidth();
    }

    public int getPixelHeight() {
        return getHeight();
    }

    public int getPixelFormatValue() {
        return getPixelFormat();
    }

    public int getFormatCode() {
        return getPixelFormat();
    }

    public float getHorizontalResolution() {
        return getDpiX();
    }

    public float getVerticalResolution() {
        return getDpiY();
    }

    /** Same modes as rotateFlip. */
    public void setOrientation(int mode) {
        rotateFlip(mode);
    }

    /** Index of the last frame (state). */
    public int getLastIndex() {
        // An empty stack gives -1.
        return getStateStack().getCount() - 1;
    }

    public float getWidthMm() {
        // Pixels divided by dots per inch, times 25.4; e.g. 960 pixels at 96 dpi give 254 mm.
        return getWidth() * 25.4f / getDpiX();
    }

    public float getHeightMm() {
        return getHeight() * 25.4f / getDpiY();
    }

    /** Size in millipoints (1/72000 inch) at the image's own resolution. */
    public double getMptWidth() {
        // e.g. 960 pixels at 96 dpi give 960 * 72000 / 96 = 720000 millipoints.
        return getWidth() * 72000.0 / getDpiX();
    }

    public double getMptHeight() {
        return getHeight() * 72000.0 / getDpiY();
    }

    public int getDepth() {
        // Derived from the code getPixelFormat builds, e.g. depth 32 with alpha gives 0x26200A and
        // so 32.
        return bitsPerPixel(getPixelFormat());
    }
}
