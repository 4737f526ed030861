package com.aspose.slides.internal.geometry;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Bitmap header record. Width must be positive and height must be non-zero; the sign of height is
 * kept.
 */
public class BitmapInfoHeader extends Record
{
    private long xPelsPerMeter;
    private long yPelsPerMeter;
    private int widthPixels;
    private long compressedSize;
    private int heightPixels;
    private long imageSizeBytes;
    private int colorUsed;
    private int colorImportant;


    @Override
    public void writeTo(BinaryWriter writer)
    {
        // The order of these writes defines the layout: length, width, height, version, flags,
        // compressed size, image size, colours used, colours important, then horizontal and
        // vertical resolution. That is 4+4+4+2+2+4+4+4+4+4+4 = 40 bytes.
        writer.writeUInt32(getLength());
        // The width and height checks live only in the setters, so a header whose setters were
        // never called writes 0 here.
        writer.writeInt32(widthPixels);
        writer.writeInt32(heightPixels);
        writer.writeUInt16(getVersion());
        // Only the low 16 bits of the flags are written.
        writer.writeUInt16(getFlags() & 0xFFFF);
        // Masked to 32 bits before writing, so a larger value keeps only its low part. For
        // example, 0x100000001L writes 1.
        writer.writeUInt32(compressedSize & 0xFFFFFFFFL);
        writer.writeUInt32(imageSizeBytes);
        writer.writeInt32(colorUsed);
        writer.writeInt32(colorImportant);
        writer.writeUInt32(xPelsPerMeter);
        writer.writeUInt32(yPelsPerMeter);
    }

    /**
     * Sets the width pixels.
     *
     * @param value The value.
     */
    public final void setWidthPixels(int value)
    {
        // Rejects both zero and negative widths.
        if (value <= 0)
        {
            throw new ArgumentException("This value MUST be positive.");
        }
        widthPixels = value;
    }

    /**
     * Gets the width pixels.
     *
     * @return the width pixels
     */
    public final int getWidthPixels()
    {
        return widthPixels;
    }

    /**
     * Gets the color used.
     *
     * @return the color used
     */
    public final int getColorUsed()
    {
        return colorUsed;
    }

    /**
     * Sets the color used.
     *
     * @param value The value.
     */
    public final void setColorUsed(int value)
    {
        colorUsed = value;
    }

    /**
     * Gets the height pixels.
     *
     * @return the height pixels
     */
    public final int getHeightPixels()
    {
        return heightPixels;
    }

    /**
     * Sets the image size bytes.
     *
     * @param value The value.
     */
    public final void setImageSizeBytes(long value)
    {
        imageSizeBytes = value;
    }

    /**
     * Gets the image size bytes.
     *
     * @return the image size bytes
     */
    public final long getImageSizeBytes()
    {
        return imageSizeBytes;
    }

    /**
     * Sets the height pixels.
     *
     * @param value The value.
     */
    public final void setHeightPixels(int value)
    {
        // Only zero is rejected; a negative height is stored as given.
        if (value == 0)
        {
            throw new ArgumentException("This value MUST NOT be zero.");
        }
        heightPixels = value;
    }

    /**
     * Gets the color important.
     *
     * @return the color important
     */
    public final int getColorImportant()
    {
        return colorImportant;
    }

    /**
     * Sets the color important.
     *
     * @param value The value.
     */
    public final void setColorImportant(int value)
    {
        colorImportant = value;
    }

    /**
     * Sets the x pels per meter.
     *
     * @param value The value.
     */
    public final void setXPelsPerMeter(long value)
    {
        xPelsPerMeter = value;
    }

    /**
     * Sets the y pels per meter.
     *
     * @param value The value.
     */
    public final void setYPelsPerMeter(long value)
    {
        yPelsPerMeter = value;
    }

    /**
     * Sets the size of the compressed.
     *
     * @param value The value.
     */
    public final void setCompressedSize(long value)
    {
        compressedSize = value;
    }

    /**
     * Gets the x pels per meter.
     *
     * @return the x pels per meter
     */
    public final long getXPelsPerMeter()
    {
        return xPelsPerMeter;
    }

    /**
     * Gets the size of the compressed.
     *
     * @return the size of the compressed
     */
    public final long getCompressedSizeValue()
    {
        return compressedSize;
    }

    /**
     * Gets the y pels per meter.
     *
     * @return the y pels per meter
     */
    public final long getYPelsPerMeterValue()
    {
        return yPelsPerMeter;
    }

    /**
     * Determines whether [is same header] [the specified other].
     *
     * @param other The other.
     * @return <c>true</c> if [is same header] [the specified other]; otherwise, <c>false</c>.
     */
    protected final boolean isSameHeader(BitmapInfoHeader other)
    {
        // Compares every field, including version, flags and length from the base record.
        return widthPixels == other.widthPixels && heightPixels == other.heightPixels && compressedSize == other.compressedSize && imageSizeBytes == other.imageSizeBytes && colorUsed == other.colorUsed && colorImportant == other.colorImportant && xPelsPerMeter == other.xPelsPerMeter && yPelsPerMeter == other.yPelsPerMeter && getVersion() == other.getVersion() && getFlags() == other.getFlags() && getLength() == other.getLength();
    }

    /**
     * Determines whether the specified <see cref="Object" />, is equal to this instance.
     *
     * @param obj The <see cref="Object" /> to compare with this instance.
     * @return <c>true</c> if the specified <see cref="Object" /> is equal to this instance; otherwise, <c>false</c>.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return isSameHeader((BitmapInfoHeader)obj);
    }

    /**
     * Returns a hash code for this instance.
     *
     * @return A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table.
     */
    @Override
    public int hashCode()
    {
        // Leaves out version, flags and length, which equals does compare, so equal headers still
        // hash equally. Long fields contribute only their low 32 bits.
        int hashCode = widthPixels;
        hashCode = (hashCode * 397) ^ heightPixels;
        hashCode = (hashCode * 397) ^ (int) compressedSize;
        hashCode = (hashCode * 397) ^ (int) imageSizeBytes;
        hashCode = (hashCode * 397) ^ colorUsed;
        hashCode = (hashCode * 397) ^ colorImportant;
        hashCode = (hashCode * 397) ^ (int) xPelsPerMeter;
        hashCode = (hashCode * 397) ^ (int) yPelsPerMeter;
        return hashCode;
    }

    /**
     * Returns a <see cref="System.String" /> that represents this instance.
     *
     * @return A <see cref="System.String" /> that represents this instance.
     */
    @Override
    public String toString()
    {
        // The compressed size is shown as a CompressionType name rather than a number.
        return StringHelper.format("{0}, Width: {1}, Height: {2}, Compression: {3}, ImageSize: {4}," + " XPelsPerMeter: {5}, YPelsPerMeter: {6}, ColorUsed: {7}, ColorImportant: {8}",
                super.toString(), widthPixels, heightPixels, EnumHelper.getName(com.aspose.slides.internal.enums.CompressionType.class, compressedSize), imageSizeBytes, colorUsed, colorImportant, xPelsPerMeter, yPelsPerMeter);
    }
}
