/*
 * Stores an image payload with its declared size and a Rectangle returned as the image type, on
 * top of AbstractRecord2. The declared size is kept apart from the byte array and nothing ties the
 * two together. Equality therefore checks the inherited fields, the type, the size and the bytes,
 * and hashCode mixes the same values in that order.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.SystemArray;

public class ImageHandle extends AbstractRecord2
{
    private Rectangle imageType;

    public final Rectangle getImageType()
    {
        return imageType;
    }

    private byte[] imageData;
    /**
     * Set through setDataSize and read through getDataSize. It is not derived from
     * imageData.length, so a record holding 10 bytes may report any size.
     */
    private long size;

    public final void setDataSize(long size)
    {
        this.size = size;
    }

    public final void setImageType(Rectangle imageType)
    {
        this.imageType = imageType;
    }

    public final void setImageData(byte[] imageData)
    {
        this.imageData = imageData;
    }

    protected final boolean equalsImageHandle(ImageHandle other)
    {
        // The size is compared before the bytes, so records whose declared sizes differ are
        // unequal without any byte comparison.
        return super.equalsFields(other) && ObjectHelper.valuesEqual(imageType, other.imageType) && size == other.size
               && MetricsHelper.bytesEqual(imageData, other.imageData);
    }

    public ImageHandle(RecordHeader header)
    {
        super(header);
    }

    @Override
    public boolean equals(Object other)
    {
        if (ObjectHelper.referenceEquals(null, other))
        {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, other))
        {
            return true;
        }

        if (ObjectHelper.typeOf(other) != ObjectHelper.typeOf(this))
        {
            return false;
        }

        return equalsImageHandle((ImageHandle)other);
    }

    public final byte[] getImageData()
    {
        return imageData;
    }

    @Override
    public int hashCode()
    {
        int hashCode = super.hashCode();

        hashCode = (hashCode * 397) ^ ((imageType != null) ? imageType.hashCode() : 0);
        // Only the low 32 bits of the size are used: a size of 4294967306 adds 10.
        hashCode = (hashCode * 397) ^ (int)size;
        hashCode = (hashCode * 397) ^ ((imageData != null) ? SystemArray.wrapVector(imageData).hashCode() : 0);

        return hashCode;
    }

    public final long getDataSize()
    {
        return size;
    }
}
