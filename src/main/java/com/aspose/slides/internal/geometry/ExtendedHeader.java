package com.aspose.slides.internal.geometry;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Header record whose signature and file size setters each accept exactly one value. The other
 * setters store whatever they are given.
 */
public class ExtendedHeader extends com.aspose.slides.internal.metafile5.ImageRecord
{
    /**
     * Held as a long so that the full unsigned 32-bit range fits.
     */
    private long signature;
    private int planes;
    private long fileSize;
    private int compression;
    private long imageSize;
    private ColorTriple palette;
    private int bitCount;
    private int clrUsed;
    private int clrImportant;
    private String description;

    /**
     * Gets the signature.
     *
     * @return the signature
     */
    public final long getSignature()
    {
        return signature;
    }

    /**
     * Gets the planes.
     *
     * @return the planes
     */
    public final int getPlanes()
    {
        return planes;
    }

    /**
     * Gets the size of the file.
     *
     * @return the size of the file
     */
    public final long getFileSize()
    {
        return fileSize;
    }

    /**
     * Gets the compression.
     *
     * @return the compression
     */
    public final int getCompression()
    {
        return compression;
    }

    /**
     * Not implemented; always throws.
     *
     * @param stream
     * @return
     */
    public final Object readValue(GraphicsState stream)
    {
        throw new NotImplementedException();
    }

    /**
     * Sets the bit count.
     *
     * @param value The value.
     */
    public final void setBitCount(int value)
    {
        bitCount = value;
    }

    /**
     * Sets the compression.
     *
     * @param value The value.
     */
    public final void setCompression(int value)
    {
        compression = value;
    }

    /**
     * Sets the clr used.
     *
     * @param value The value.
     */
    public final void setClrUsed(int value)
    {
        clrUsed = value;
    }

    /**
     * Sets the planes.
     *
     * @param value The value.
     */
    public final void setPlanes(int value)
    {
        planes = value;
    }

    /**
     * Sets the size of the file.
     *
     * @param value The value.
     */
    public final void setFileSize(long value)
    {
        // Only the low 32 bits are checked. Any value whose low 32 bits equal 1024 passes and is
        // stored whole, for example 0x100000400L.
        if ((value & 0xFFFFFFFFL) != 1024)
        {
            throw new ArgumentOutOfRangeException("value");
        }
        fileSize = value;
    }

    /**
     * Sets the signature.
     *
     * @param value The value.
     */
    public final void setSignature(long value)
    {
        // Same low-32-bit rule: only a value whose low 32 bits equal 0x50534F43 is accepted, and
        // it is stored whole.
        if ((value & 0xFFFFFFFFL) != 0x50534F43)
        {
            throw new ArgumentOutOfRangeException("value");
        }
        signature = value;
    }

    /**
     * Sets the palette.
     *
     * @param value The value.
     */
    public final void setPalette(ColorTriple value)
    {
        palette = value;
    }

    /**
     * Sets the description.
     *
     * @param value The value.
     */
    public final void setDescription(String value)
    {
        description = value;
    }

    /**
     * Determines whether [is equal to] [the specified other].
     *
     * @param other The other.
     * @return <c>true</c> if [is equal to] [the specified other]; otherwise, <c>false</c>.
     */
    protected final boolean isEqualTo(ExtendedHeader other)
    {
        // Every field takes part. Palette and description are objects, so they go through helper
        // equality calls rather than ==.
        return
                signature == other.signature &&
                        fileSize == other.fileSize &&
                        imageSize == other.imageSize &&
                        planes == other.planes &&
                        compression == other.compression &&
                        TypeHelper.equals(palette, other.palette) &&
                        bitCount == other.bitCount &&
                        clrUsed == other.clrUsed &&
                        clrImportant == other.clrImportant &&
                        StringHelper.equals(description, other.description);
    }

    /**
     * Gets the bit count.
     *
     * @return the bit count
     */
    public final int getBitCount()
    {
        return bitCount;
    }

    /**
     * Gets the clr used.
     *
     * @return the clr used
     */
    public final int getClrUsed()
    {
        return clrUsed;
    }

    /**
     * Gets the clr important.
     *
     * @return the clr important
     */
    public final int getClrImportant()
    {
        return clrImportant;
    }

    /**
     * Gets the description.
     *
     * @return the description
     */
    public final String getDescription()
    {
        return description;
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
        // The runtime types must match exactly, so a subclass instance never equals a plain
        // ExtendedHeader.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return isEqualTo((ExtendedHeader)obj);
    }

    /**
     * Returns a hash code for this instance.
     *
     * @return A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table.
     */
    @Override
    public int hashCode()
    {
        // Folds each field in as hash * 397 ^ field. Long fields contribute only their low 32
        // bits. A null palette or description counts as 0, so a missing value never throws.
        int hashCode = (int) signature;
        hashCode = (hashCode * 397) ^ (int) fileSize;
        hashCode = (hashCode * 397) ^ (int) imageSize;
        hashCode = (hashCode * 397) ^ planes;
        hashCode = (hashCode * 397) ^ compression;
        hashCode = (hashCode * 397) ^ ((palette != null) ? palette.hashCode() : 0);
        hashCode = (hashCode * 397) ^ bitCount;
        hashCode = (hashCode * 397) ^ clrUsed;
        hashCode = (hashCode * 397) ^ clrImportant;
        hashCode = (hashCode * 397) ^ ((description != null) ? description.hashCode() : 0);
        return hashCode;
    }

    /**
     * Sets the clr important.
     *
     * @param value The value.
     */
    public final void setClrImportant(int value)
    {
        clrImportant = value;
    }

    /**
     * Gets the palette.
     *
     * @return the palette
     */
    public final ColorTriple getPalette()
    {
        return palette;
    }
}
