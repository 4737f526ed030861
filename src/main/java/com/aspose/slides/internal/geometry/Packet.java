package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.writers.PacketWriter;

/**
 * Image packet holding position, size, kind and flag. toStreamData turns it into a bitmap.
 */
public class Packet extends com.aspose.slides.internal.metafile5.ImageRecord
{
    private short width;
    private short xOffset;
    private byte[] data;
    private byte kind;
    private byte flag;
    private short height;
    private short yOffset;

    public final short getWidth()
    {
        return width;
    }

    public final short getHeight()
    {
        return height;
    }

    public final short getXOffset()
    {
        return xOffset;
    }

    public final short getYOffset()
    {
        return yOffset;
    }

    /**
     * Sets the kind.
     *
     * @param value The value.
     */
    public final void setKind(byte value)
    {
        kind = value;
    }

    /**
     * Sets the height.
     *
     * @param value The value.
     */
    public final void setHeight(short value)
    {
        height = value;
    }

    /**
     * Sets the X offset.
     *
     * @param value The value.
     */
    public final void setXOffset(short value)
    {
        xOffset = value;
    }

    /**
     * Sets the Y offset.
     *
     * @param value The value.
     */
    public final void setYOffset(short value)
    {
        yOffset = value;
    }

    /**
     * Sets the width.
     *
     * @param value The value.
     */
    public final void setWidth(short value)
    {
        width = value;
    }

    /**
     * Sets the data.
     *
     * @param value The value.
     */
    public final void setData(byte[] value)
    {
        data = value;
    }

    /**
     * Gets the flag.
     *
     * @return the flag
     */
    public final byte getFlag()
    {
        return flag;
    }

    /**
     * Gets the data.
     *
     * @return the data
     */
    public final byte[] getData()
    {
        return data;
    }

    /**
     * Converts to streamdata.
     *
     * @return
     */
    public final Bitmap2 toStreamData()
    {
        // Round trip through memory: the packet is serialised and then decoded back as an image.
        ByteBufferStream stream = new ByteBufferStream();
        try
        {
            BinaryWriter writer = new BinaryWriter(stream);
            new PacketWriter().write(writer, this);
            // Writing leaves the position at the end. Rewinding lets the decoder read from the
            // first byte.
            stream.setPosition(0L);
            // The cast throws ClassCastException if the decoder returns an image type other than
            // Bitmap2.
            return (Bitmap2) PixelFormats.fromStream(stream);
        }
        finally
        {
            // Runs even when writing or decoding throws, so the stream is released on every path.
            stream.dispose();
        }
    }

    public final byte getKind()
    {
        return kind;
    }
}
