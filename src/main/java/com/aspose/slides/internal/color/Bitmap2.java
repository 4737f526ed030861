/*
 * Holds a raster image as a stack of GraphicsState frames kept by PixelFormats, built from a
 * stream, a file, a size and pixel format, another image or a wrapped native image. Loading picks
 * an ImageCodec by sniffing the stream or from a format hint, reads the first frame as the root
 * and appends the rest, while writeImage hands the frames back to a codec. Pixel reads, writes,
 * crops and format conversions go through the current frame's RasterImage. The shared regionLock
 * tracks locked regions: getPixel and setPixel refuse to run while a lock is held, and addFrame,
 * release or unlockBits end it.
 */
package com.aspose.slides.internal.color;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.FileNotFoundException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.graphics3.GraphicsState;
import com.aspose.slides.internal.graphics3.ImageCodec;
import com.aspose.slides.internal.metafile4.CompressionType;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.metafile4.MetafileImage;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.metafile4.EncoderParameters;
import com.aspose.slides.internal.imaging4.RasterImage;
import com.aspose.slides.internal.units.Resolution;
import com.aspose.slides.ms.backend.System.Drawing.DrawingCodecRegistry;

public final class Bitmap2 extends PixelFormats
{
	/**
	 * Lock state shared by lockBits and addFrame; getPixel and setPixel check it through isLocked
	 * before touching pixels.
	 */
	private com.aspose.slides.internal.imaging2.BitmapLocker regionLock =
                                                    new com.aspose.slides.internal.imaging2.BitmapLocker(this);
	
    public Bitmap2(com.aspose.slides.internal.fileio.Stream stream)
    {
        // rewindStream runs inside the this(...) call because Java allows no statement before it;
        // it rejects null and moves the stream to position 0 so decoding starts at the beginning.
        this(rewindStream(stream), false, null);
    }
    
    public Bitmap2(com.aspose.slides.internal.fileio.Stream stream, boolean flag)
    {
        this(rewindStream(stream), flag, null);
    }
    
    public Bitmap2(int width, int height)
    {
        // Uses the same pixel format value that renderRegion uses for its drawing surface.
        this(width, height, 2498570);
    }
    
    public Bitmap2(int width, int height, int pixelFormat)
    {
        super(DrawingCodecRegistry.getInstance().createImage(width, height, pixelFormat), ImageFormatType.getMemoryBmp());
        // Set after super returns, since the field initializer resets pixelFormat to 0 before the
        // constructor body runs.
        this.pixelFormat = pixelFormat;
    }
    
    public Bitmap2(String filename)
    {
        // The cast to ImageFormatType selects the package constructor that opens the file, not the
        // stream one.
        this(requireFilename(filename), false, (ImageFormatType)null);
    }
    
    public Bitmap2(String filename, boolean useIcm)
    {
        this(requireFilename(filename), useIcm, (ImageFormatType)null);
    }
    
    public Bitmap2(PixelFormats original)
    {
        this(original, original.getSize());
    }

    public Bitmap2(PixelFormats original, Size2 size)
    {
        this(original, size.getWidth(), size.getHeight());
    }
    
    public Bitmap2(PixelFormats original, int width, int height)
    {
        // The new image is a resized copy of original.getCurrentState(). A null original raises
        // ArgumentNullException before super runs.
        super(createNativeRegion(original, width, height), ImageFormatType.getMemoryBmp());
    }
    
    Bitmap2(GraphicsState root)
    {
        // Starts with no frames, so root becomes the first and current state; convertPixelFormat
        // builds its result this way.
        super.addState(root, false);
    }
    
    public Bitmap2(RasterImage image, ImageFormatType format)
    {
        super(image, format);
    }
    
    Bitmap2(com.aspose.slides.internal.fileio.Stream stream, boolean useIcm, ImageFormatType formatType)
    {
        // With a null hint, loadImage sniffs the format from the stream contents.
        loadImage(stream, formatType);
    }
    
    @Override
    protected void writeImage(
            com.aspose.slides.internal.fileio.Stream _filestream,
            ImageCodec codec,
            EncoderParameters metadata)
    {
        GraphicsState root = this.getCurrentState();
        // The encoder parameters are applied to the current frame before the codec receives the
        // output stream.
        this.setEncoderParameters(metadata, root);
        
        codec.setInputStream(_filestream);
        
        // After a first save of a TIFF or GIF, the codec is flushed and only the current frame is
        // appended; the first TIFF save writes just the current frame, and every other format
        // writes the whole state stack.
        if (codec.getFormatType().equals(ImageFormatType.getTiff())
                && this.saved)
        {
            codec.flush();
            codec.appendFrame(root);
        }
        else if (codec.getFormatType().equals(ImageFormatType.getGif())
                && this.saved)
        {
            codec.flush();
            codec.appendFrame(root);
        }
        else if (codec.getFormatType().equals(ImageFormatType.getTiff()))
        {
            codec.writeFrame(root);
        }
        else
        {
            codec.saveFrames(this.getStateStack());
        }
    }
    
    public <T> T toNativeImage()
    {
        // The cast is unchecked, so a wrong T surfaces as a ClassCastException where the caller
        // uses the result.
        return (T) this.getCurrentState().getPaint().getNativeImage();
    }
    public RasterImage getNativeImage()
    {
        return this.getCurrentState().getPaint();
    }
    public Bitmap2 cloneRegion(Rectangle rectangle)
    {
        // Keeping the current pixel format sends convertPixelFormat down its crop-only path.
        return this.cloneRegionAs(rectangle, this.getPixelFormat());
    }
    
    public Bitmap2 cloneRegionAs(Rectangle rectangle, int pixelFormat)
    {
        RectangleF rectangleF = new RectangleF(
                rectangle.getX(),
                rectangle.getY(),
                rectangle.getWidth(),
                rectangle.getHeight());
        return this.convertPixelFormat(rectangleF, pixelFormat);
    }
    
    public Bitmap2 convertPixelFormat(RectangleF rectangleF, int pixelFormat)
    {
        
        // Equal formats only need cropping; otherwise each frame goes through a lock-and-copy into
        // a new bitmap of the target format.
        boolean doCropOnly = this.getPixelFormat() == pixelFormat;
        
        Bitmap2 newBitmap = null;
        // Every frame is processed, so a multi-frame image yields a multi-frame result; an empty
        // stack returns null.
        for (GraphicsState frame : this.getStateStack())
        {
            GraphicsState croppedFrame;
            if (doCropOnly)
            {
                croppedFrame = convertFrame(
                        rectangleF,
                        frame);
            }
            else
            {
                Bitmap2 sourceBitmap = new Bitmap2(frame);
                // The region is truncated by Rectangle.fromFloats, for example (10.7, 5.2, 20.9,
                // 8.0) becomes (10, 5, 20, 8), matching the casts used for the new bitmap's size.
                PixelOptions lock = sourceBitmap
                        .lockBits(Rectangle.fromFloats(rectangleF), 1, pixelFormat);
                Bitmap2 conversionBitmap = new Bitmap2((int) rectangleF.getWidth(), (int) rectangleF.getHeight(), pixelFormat);
                conversionBitmap.lockBits(new Rectangle(0, 0, (int) rectangleF.getWidth(), (int) rectangleF.getHeight()), 1, pixelFormat);
                conversionBitmap.addFrame(lock);
                sourceBitmap.addFrame(lock);
                // The converted frame is the first state of the temporary bitmap, after the locked
                // bits have been passed to addFrame on both bitmaps.
                croppedFrame = conversionBitmap.getStateStack().getItem(0);
            }
            
            if (newBitmap == null)
            {
                // The first result frame becomes the root of the new bitmap; later ones are
                // appended with addState(..., true).
                newBitmap = new Bitmap2(croppedFrame);
            }
            else
            {
                newBitmap.addState(croppedFrame, true);
            }
        }
        return newBitmap;
    }
    
    private GraphicsState convertFrame(RectangleF rectangleF, GraphicsState frame)
    {
        // Each coordinate is truncated with an int cast before cropping, the same rounding as the
        // conversion path.
        RasterImage crop = frame.getPaint().crop((int)rectangleF.getX(), (int)rectangleF.getY(), (int)rectangleF.getWidth(),
                (int)rectangleF.getHeight());
        // The frame's other state is copied and only its paint is replaced by the cropped image.
        GraphicsState croppedFrame = frame.copy(false);
        croppedFrame.setPaint(crop);
        return croppedFrame;
    }
    
    public static <T> Bitmap2 wrapNative(T nativeImage)
    {
        // Null passes through as null in both directions instead of raising an exception.
        if (nativeImage == null)
        {
            return null;
        }
        RasterImage image = DrawingCodecRegistry.getInstance().wrapImage(nativeImage);
        return new Bitmap2(image, ImageFormatType.getNativeFormat());
    }
    
    public static <T> T unwrapNative(Bitmap2 bmp)
    {
        if (bmp == null)
        {
            return null;
        }
        return bmp.toNativeImage();
    }
    
    public synchronized void addFrame(PixelOptions lockedBits)
    {
        // Ending a lock clears the state that makes getPixel and setPixel throw.
        this.regionLock.unlockBits(lockedBits);
    }
    
    public Color2 getPixel(int x, int y)
    {
        
        // Bounds are checked before the lock, so an out-of-range read on a locked bitmap raises
        // ArgumentOutOfRangeException, not InvalidOperationException.
        if (!this.isValidCoordinate(x, y))
        {
            throw new ArgumentOutOfRangeException("x/y (" + x + ", " + y + ") must be non-negative and less than width/height(" +
                    this.getWidth() + "," + this.getHeight() +")");
        }
        if (this.isLocked())
        {
            throw new InvalidOperationException("Bitmap region is already locked");
        }

        return this.readPixel(x, y);
    }
    
    protected Color2 readPixel(int x, int y)
    {
        // Reads from the current frame only, packing the pixel as an ARGB int.
        return Color2.fromArgb(getNativeImage().getPixel2(x, y));
    }
    
    public void setPixel(int x, int y, Color2 color)
    {
        // Indexed formats are rejected first, before bounds and lock checks.
        if (isIndexed(this.getPixelFormat()))
        {
            throw new InvalidOperationException("SetPixel is not supported for images with indexed pixel formats.");
        }
        if (!isValidCoordinate(x, y))
        {
            throw new ArgumentOutOfRangeException("x/y must be non-negative and less than width/height");
        }
        if (isLocked())
        {
            throw new InvalidOperationException("Bitmap region is already locked");
        }
        
        getNativeImage().setPixel2(x, y, color.toArgb());
    }
    
    public void renderRegion(Color2 backColor)
    {
        // Icon images are rejected by comparing format GUIDs.
        if (ImageFormatType.getIcon().getGuid().equals(this.getRawFormat().getGuid()))
        {
            throw new InvalidOperationException(
                    "The image format of the Bitmap is an icon format");
        }

        int bmpWidth = this.getWidth();
        int bmpHeight = this.getHeight();
        
        // The image is redrawn onto a fresh bitmap with backColor as both ends of the colour key
        // range, and that bitmap's frame then replaces the current state.
        PixelFormats renderResult = new Bitmap2(bmpWidth, bmpHeight, 2498570);
        try
        {
            Graphics graphics = Graphics.wrapGraphics(renderResult);
            try
            {
                graphics.addPath(Color2.knownColor27());
                Rectangle rectangle = new Rectangle(0, 0, bmpWidth, bmpHeight);
                ImageAttributes imageAttr = new ImageAttributes();
                try
                {
                    imageAttr.setColorKey(backColor, backColor);
                    graphics.drawImageIntRect(this, rectangle, 0, 0, bmpWidth, bmpHeight, 2, imageAttr);
                }
                finally
                {
                    imageAttr.dispose();
                }
            }
            finally
            {
                graphics.dispose();
            }
            // Added as a non-appended state before the temporary bitmap is disposed in the finally
            // block.
            this.addState(renderResult.getCurrentState(), false);
        }
        finally
        {
            renderResult.dispose();
        }
    }
    
    public synchronized PixelOptions lockBits(Rectangle rectangle, int flags, int pixelFormat)
    {
        return lockBitsEx(rectangle, flags, pixelFormat, false);
    }
    
    public synchronized PixelOptions lockBitsEx(Rectangle rectangle, int flags, int pixelFormat, boolean colorManage)
    {
        return regionLock.lockBits(rectangle, flags, pixelFormat, colorManage);
    }
    
    public void syncLastPixel()
    {
        // Falls back to blankPixel when the image has no width or height, so getPixel is never
        // called out of range.
        Color2 lastPixel = blankPixel;
        if (this.getWidth() > 0 && this.getHeight() > 0)
        {
            // Reads the lower-left pixel, which throws if a region is locked.
            lastPixel = this.getPixel(0, this.getHeight() - 1);
        }

        // Only a fully opaque pixel (alpha 255) triggers renderRegion; any translucent one leaves
        // the image untouched.
        if ((lastPixel.getAlpha() & 0xFF) < 255)
        {
            return;
        }

        this.renderRegion(lastPixel);
    }
    
    @Override
    public Object deepClone()
    {
        // A full-size region in the same pixel format crops every frame to its own bounds, giving
        // a copy of every frame.
        return this.cloneRegion(
                new Rectangle(0, 0, this.getWidth(), this.getHeight()));
    }

    /**
     * Static so it can run inside the super(...) argument list, where instance members are not yet
     * usable.
     */
    private static RasterImage createNativeRegion(PixelFormats original, int width, int height)
    {
        if (original == null)
        {
            throw new ArgumentNullException("original");
        }
        GraphicsState originalState = original.getCurrentState();
        return originalState.getPaint().resize(width, height);
    }
    
    private static String requireFilename(String filename)
    {
        if (filename == null)
        {
            throw new ArgumentNullException("Value of 'filename' cannot be null");
        }
        return filename;
    }

    private static com.aspose.slides.internal.fileio.Stream rewindStream(com.aspose.slides.internal.fileio.Stream stream)
    {
        if (stream == null)
        {
            throw new ArgumentException("Value of null is not valid for 'stream'");
        }
        // Callers may pass a stream that was already read from; loading always starts at offset 0.
        stream.setPosition(0L);
        return stream;
    }
    
    private boolean isLocked()
    {
        return this.regionLock.isLocked();
    }
    
    private boolean isValidCoordinate(int x, int y)
    {
        return this.isInBounds(x, y, this.getWidth(), this.getHeight());
    }
    
    Bitmap2(String filename, boolean useIcm, ImageFormatType formatType)
    {
        com.aspose.slides.internal.fileio.Stream stream;
        try
        {
            stream = new com.aspose.slides.internal.fileio.FileHandle(filename, 3, 1);
        }
        catch (FileNotFoundException e)
        {
            // A missing file is reported as an invalid argument naming the path.
            throw new ArgumentException("Parameter value is not valid <" + filename + ">");
        }

        try
        {
            loadImage(stream, formatType);
        }
        finally
        {
            // The file stream is closed whether or not loading succeeds.
            stream.close();
        }
    }
    
    private void loadImage(com.aspose.slides.internal.fileio.Stream stream, ImageFormatType hintFormat)
    {
        ImageCodec codec;
        if (hintFormat == null)
        {
            // With no hint the codec is chosen from the stream contents; with a hint it is created
            // for that format regardless of contents.
            codec = ImageCodec.openCodec(stream);
        }
        else
        {
            codec = ImageCodec.createCodecFor(hintFormat);
        }

        // Only the unhinted case falls back to a metafile load; a hinted format with no codec is
        // an error.
        if ((codec == null) && (hintFormat == null))
        {
            if (!tryLoadDefault(stream))
            {
                throw new ArgumentException("Error loading file: Unsupported file format", "input");
            }

            return;
        }

        if (codec == null)
        {
            throw new ArgumentNullException("ImageCodec was not found for format: " + hintFormat.toString());
        }

        try
        {
            codec.setInputStream(stream);
            if (codec.getFormatType().equals(ImageFormatType.getIcon()) 
                    && hintFormat == null)
            {
                // Icons without a format hint keep only their last frame.
                GraphicsState last = null;
                // Reads every frame and overwrites last each time, so only the final one survives.
                for (GraphicsState next = codec.readFrame(); next != null; next = codec.nextFrame())
                {
                    last = next;
                }

                readPixelFormat(last);
                super.addState(last, false);
                // The same flag bits are set on both the icon and the multi-frame paths.
                this.flags |= 0x12000;
            }
            else
            {
                // The first frame becomes the root; each later frame is appended with
                // addState(..., true) until nextFrame returns null.
                final GraphicsState root = codec.readFrame();
                readPixelFormat(root);
                super.addState(root, false);
                GraphicsState next;
                while ((next = codec.nextFrame()) != null)
                {
                    super.addState(next, true);
                }

                this.flags |= 0x12000;
            }
        }
        finally
        {
            // The codec is disposed even when reading a frame throws.
            codec.dispose();
        }
    }
    
    private void readPixelFormat(GraphicsState root)
    {
        // Leaves pixelFormat unchanged (0 after field initialization) when the frame is null or
        // carries no pixelFormat attribute.
        if (root != null && root.getAttribute("pixelFormat") != null)
        {
            this.pixelFormat = (Integer) root.getAttribute("pixelFormat");
        }
    }
    
    private boolean tryLoadDefault(com.aspose.slides.internal.fileio.Stream oStream)
    {
        try
        {
            // Any failure while parsing the metafile or wrapping its bitmap returns false, so
            // loadImage reports an unsupported format instead.
            MetafileImage metafileImage = new MetafileImage(oStream);
            Bitmap2 bitmap = metafileImage.getCachedDeviceInfo();
            // Stores the metafile's cached bitmap as one MemoryBmp frame with default resolution
            // and compression.
            this.addState(
                    new GraphicsState(bitmap.getNativeImage(), null, ImageFormatType.getMemoryBmp(), Resolution.getDefaultHorizontal(),
                            Resolution.getDefaultVertical(),
                            CompressionType.getDefault()), false);
        }
        catch (Exception e)
        {
            return false;
        }

        return true;
    }
    
    private boolean isInBounds(int x, int y, int width, int height)
    {
        // Upper bounds are exclusive, so for a 4 by 3 image (3, 2) passes and (4, 0) fails.
        return x >= 0 && x < width && y >= 0 && y < height;
    }

    /**
     * Shared constant used by syncLastPixel for empty images; its alpha decides whether
     * renderRegion runs.
     */
    private static final Color2 blankPixel = Color2.knownColor95().copy();

    /**
     * Pixel format read by getPixelFormat callers such as setPixel and the bit-depth helpers; set
     * by the sized constructor and readPixelFormat.
     */
    protected int pixelFormat = 0;

    // The callers' other names and the members they miss.
    public void release(PixelOptions lockedBits)
    {
        // Both release and unlockBits delegate to addFrame, which unlocks regionLock.
        addFrame(lockedBits);
    }

    public void unlockBits(PixelOptions lockedBits)
    {
        addFrame(lockedBits);
    }

    public Bitmap2 cloneRegion(RectangleF rectangleF, int pixelFormat)
    {
        return convertPixelFormat(rectangleF, pixelFormat);
    }

    /** Flips as rotateFlip does (2 both axes, 4 x, 6 y). */
    public void setBlankPixel(int mode)
    {
        rotateFlip(mode);
    }

    /** Makes the colour of the lower-left pixel transparent. */
    public void makeTransparent()
    {
        // Reads (0, height - 1), so it throws for a zero-height image or while a region is locked.
        makeColorTransparent(getPixel(0, getHeight() - 1));
    }

    public void makeColorTransparent(Color2 color)
    {
        // Comparison uses full ARGB, so only pixels with the same alpha as color match.
        int argb = color.toArgb();
        for (int y = 0; y < getHeight(); y++)
        {
            for (int x = 0; x < getWidth(); x++)
            {
                if (getPixel(x, y).toArgb() == argb)
                {
                    // Masking with 0x00FFFFFF zeroes the alpha byte only, for example 0xFFFF0000
                    // becomes 0x00FF0000, fully transparent red.
                    setPixel(x, y, Color2.fromArgb(argb & 0x00FFFFFF));
                }
            }
        }
    }

    /** Scales the current frame to the given size. */
    public void resize(int width, int height)
    {
        // Only the current frame is resized; other frames in the stack keep their size.
        getCurrentState().setPaint(getCurrentState().getPaint().resize(width, height));
    }

    private com.aspose.slides.internal.metafile4.ColorPalette palette;

    public void setPalette(com.aspose.slides.internal.metafile4.ColorPalette value)
    {
        palette = value;
    }

    @Override
    public com.aspose.slides.internal.metafile4.ColorPalette getPalette()
    {
        // A palette set here overrides the inherited one; clearing it to null restores the
        // inherited palette.
        return palette != null ? palette : super.getPalette();
    }

    /** Bits per channel: 16 for the 48 and 64 bpp formats, the pixel size for indexed and 16 bpp grey ones, else 8. */
    public int getMaxBitDepth()
    {
        // For example a 64 bpp format gives 16, an 8 bpp indexed one gives 8, and a 32 bpp colour
        // format gives 8.
        int bpp = bitsPerPixel(getPixelFormat());
        if (bpp == 48 || bpp == 64) return 16;
        return isIndexed(getPixelFormat()) || getPixelFormat() == 0x101004 ? bpp : 8;
    }

    public int getMaxChannels()
    {
        // Indexed formats and the 0x101004 format count as one channel; others give 4 with alpha
        // or 3 without.
        if (isIndexed(getPixelFormat()) || getPixelFormat() == 0x101004) return 1;
        return hasAlpha(getPixelFormat()) ? 4 : 3;
    }
}
