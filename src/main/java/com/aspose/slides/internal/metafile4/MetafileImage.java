package com.aspose.slides.internal.metafile4;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ExternalException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.ImageBase;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.graphics3.GraphicsState;
import com.aspose.slides.internal.graphics3.ImageCodec;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.textlayout4.MetafileBase;

/**
 * Image backed by a parsed MetafileBase. Size and resolution are forwarded to source, while the
 * graphics state and the compatible bitmap are built on first use and then kept.
 */
public final class MetafileImage extends ImageBase
{
    private MetafileBase source;

    private GraphicsState cachedGraphics =
            null;

    private Bitmap2 cachedDeviceInfo;

    public MetafileImage(Stream stream)
    {
        // A null stream throws ArgumentException, and an empty stream throws ExternalException,
        // both before any read is tried.
        if (stream == null)
            throw new ArgumentException("stream");
        if (stream.getLength() == 0)
            throw new ExternalException("stream");
        // Any failure while parsing, including Errors, is rethrown as ExternalException with the
        // original as its cause.
        try
        {
            this.source = MetafileBase.read(stream);
        }
        catch(Throwable e)
        {
            throw new ExternalException(e.getMessage(), e);
        }
    }

    /**
     * Maps a metafile kind to pixel formats: kind 2 gives the placeable type, and kinds 1 and 3-5
     * give the standard type. Any other kind throws ArgumentException.
     */
    private ImageFormatType resolveMetafileType(final int metafileType)
    {
        switch (metafileType)
        {
            case 1:
                return com.aspose.slides.internal.metafile4.ImageFormatType.standardType();
            case 2:
                return com.aspose.slides.internal.metafile4.ImageFormatType.placeableType();
            case 3:
            case 4:
            case 5:
                return com.aspose.slides.internal.metafile4.ImageFormatType.standardType();
        }
        throw new ArgumentException("metafileType");
    }

    @Override
    public RectangleF getBounds(int[] palette)
    {
        // The palette argument is not used. Left comes from the frame bounds, top from getY, and
        // the size from getWidth and getHeight.
        return new RectangleF(source.getFrameBounds().getLeft(), source.getY(), getWidth(), getHeight());
    }

    /**
     * Used by deepClone to wrap an already copied source without parsing again.
     */
    private MetafileImage(final MetafileBase source)
    {
        this.source = source;
    }

    public ImageInfo toImageInfo()
    {
        return new ImageInfo(source);
    }

    @Override
    public GraphicsState getGraphicsState()
    {
        // Built on the first call, after which the same object is returned.
        if (cachedGraphics == null)
        {
            final CompressionType compressionType = com.aspose.slides.internal.metafile4.CompressionType.create();
            final ImageFormatType metafileType = resolveMetafileType(source.getKind());
            this.cachedGraphics =
                    new GraphicsState(this.getCachedDeviceInfo().getNativeImage(), null,
                            metafileType, source.getVerticalResolution(),
                            source.getHorizontalResolution(), compressionType);
        }
        return cachedGraphics;
    }

    public MetafileImage(String fileName)
    {
        if (fileName == null)
            throw new ArgumentException("filename");
        try
        {
            this.source = MetafileBase.readFile(fileName);
        }
        catch(Throwable e)
        {
            throw new ExternalException(e.getMessage(), e);
        }
    }

    @Override
    protected void writeImage(Stream stream, ImageCodec codec, Object parameters)
    {
        // An unsupported codec format throws before any conversion is done. The save parameters
        // are not read.
        ImageFormatType pixelFormats = codec.getFormatType();
        if (pixelFormats.isUnsupported())
            throw new NotImplementedException();
        // Converts the source again on every save instead of reusing cachedDeviceInfo.
        Bitmap2 compatible = source.toCompatible();
        compatible.writeTo(stream, pixelFormats);
    }

    @Override
    public float getHorizontalResolution()
    {
        return source.getHorizontalResolution();
    }

    @Override
    public int getHeight()
    {
        return source.getHeight();
    }

    @Override
    public float getVerticalResolution()
    {
        return source.getVerticalResolution();
    }

    @Override
    public int getWidth()
    {
        return source.getWidth();
    }

    @Override
    public ColorPalette getColorPalette()
    {
        // Metafiles expose no palette, so this always throws.
        throw new ExternalException();
    }

    @Override
    public Object deepClone()
    {
        try
        {
            // The clone starts with empty caches and rebuilds them on demand.
            return new MetafileImage((MetafileBase)source.copyMetafile());
        }
        catch (CloneNotSupportedException e)
        {
            throw new NotSupportedException("Can't clone AsposeMetafile", new com.aspose.slides.exceptions.Exception(e));
        }
    }

    @Override
    public int getCapabilities()
    {
        return 139273;
    }

    /**
     * Synchronized, so concurrent first callers share a single conversion.
     */
    public synchronized Bitmap2 getCachedDeviceInfo()
    {
        if (cachedDeviceInfo == null)
            cachedDeviceInfo = source.toCompatible();
        return cachedDeviceInfo;
    }

    @Override
    public ImageFormatType copyPixelFormats()
    {
        // Returns a new format object built from the resolved format, not the resolved
        // object itself.
        ImageFormatType pt = resolveMetafileType(source.getKind());
        return new ImageFormatType(pt.getFormat());
    }
}
