/*
 * Immutable record of one cached image: the source string that ImageBrush markup references, the
 * image info used to size its Viewbox, and the raw bytes, all set once in the constructor.
 */
package com.aspose.slides.internal.parts;

public class ImageResource
{
    private final String source;
    private final com.aspose.slides.internal.imaging.ImageInfo image;
    private final byte[] data;

    public ImageResource(String source, com.aspose.slides.internal.imaging.ImageInfo image, byte[] data)
    {
        this.source = source;
        this.image = image;
        this.data = data;
    }

    public final String getSource()
    {
        return source;
    }

    public final byte[] getData()
    {
        return data;
    }

    public final com.aspose.slides.internal.imaging.ImageInfo getImage()
    {
        return image;
    }
}
