package com.aspose.slides.internal.imagecache;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.cache.WeightedValue;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Guid;

/**
 * ImageCache input object identifier.
 */
public final class ImageCacheSourceKey implements WeightedValue
{
    
    /**
     * Constructor from a PixelFormats object.
     * 
     * @param format Image data.
     */
    public ImageCacheSourceKey(PixelFormats format)
    {
        this.format = format;
        // The key is a new random GUID in 32-digit "N" form, so two instances built from identical
        // data never share a key.
        keyString = computeKey();
    }

    /**
     * The key is not recomputed here; it stays the one fixed at construction.
     */
    public final void setFormat(PixelFormats format)
    {
        this.format = format;
    }
    
    /**
     * Constructor from a PixelFormats and its byte-map (both data is expected to be compatible).
     * 
     * @param format Image data.
     * @param data Encoded image data.
     */
    public ImageCacheSourceKey(PixelFormats format, byte[] data)
    {
        this.format = format;
        this.data = data;
        keyString = computeKey();
    }
    
    /**
     * Constructor from a byte-map of image data.
     * 
     * @param data Encoded image data.
     */
    public ImageCacheSourceKey(byte[] data)
    {
        this.data = data;
        keyString = computeKey();
    }
    
    public final boolean hasFormat()
    {
        return null != format;
    }
    
    public final boolean hasData()
    {
        return null != data;
    }
    
    private PixelFormats format;
    
    private final String keyString;
    
    private byte[] data;
    
    private String computeKey()
    {
        return Guid.newGuid().formatAs("N");
    }

    /**
     * Size of the associated cache entry source data.
     * Calculated either as the data length, or as width * height of the image when no encoded data is set.
     */
    @Override
    public final long getWeight()
    {
        int sz;
        
        // Encoded data takes precedence over the format. For example, 1,000 bytes of data weigh
        // 1000, while a 640x480 format alone weighs 307200.
        if (hasData())
            sz = data.length;
        else if (hasFormat())
            sz = format.getWidth() * format.getHeight();
        else
            return 0;
        
        return TypeUtil.castToLong(sz, 9);
    }
    
    public final PixelFormats getFormat()
    {
        // Callers should check hasFormat or hasData first, since the getters throw when the value
        // is absent.
        if (!hasFormat())
            throw new InvalidOperationException();
        return format;
    }

    public final byte[] getData()
    {
        if (!hasData())
            throw new InvalidOperationException();
        return data;
    }
    
    /**
     * A key identifying this cache source as a string.
     */
    public final String getKey()
    {
        return keyString;
    }
}
