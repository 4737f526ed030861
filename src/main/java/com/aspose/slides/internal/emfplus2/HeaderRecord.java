/*
 * Holds the values of a header record: a 32-bit flag word, horizontal and vertical logical DPI,
 * and a version object. isValid checks the type, sizes and version signature together, and
 * toString reports that result alongside the fields. Equality and hashing cover only the four
 * fields declared here.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.brushes.GraphicsVersionInfo;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class HeaderRecord extends RecordBase
{
    private long emfPlusFlags;
    private int logicalDpiX;
    private int logicalDpiY;
    private GraphicsVersionInfo version;
    public HeaderRecord()
    {
        super.setType((short) 16385);
    }

    public final void setEmfPlusFlags(long value)
    {
        this.emfPlusFlags = value;
    }

    public final void setLogicalDpiX(int value)
    {
        this.logicalDpiX = value;
    }

    public final void setLogicalDpiY(int value)
    {
        this.logicalDpiY = value;
    }

    public HeaderRecord(Record baseRecord)
    {
        super(baseRecord);
    }

    public final void setVersion(GraphicsVersionInfo value)
    {
        version = value;
    }

    public final boolean isDualMode()
    {
        // Tests bit 0 of the inherited record flags, which is a different value from the
        // emfPlusFlags field read by isVideoDisplay.
        return super.testFlag(0);
    }

    public final boolean isVideoDisplay()
    {
        // Masking leaves only bit 0 of the flag field, so flags of 3 give 1 and true, while flags
        // of 2 give 0 and false.
        return ((this.getEmfPlusFlags() & 4294967295L) & 1L & 4294967295L) > 0;
    }

    protected final boolean isContentEqual(HeaderRecord other)
    {
        return this.getEmfPlusFlags() == other.getEmfPlusFlags() && this.getLogicalDpiX() == other.getLogicalDpiX() && this.getLogicalDpiY() == other.getLogicalDpiY() && TypeHelper.equalObjects(this.getVersion(), other.getVersion());
    }

    public final long getEmfPlusFlags()
    {
        return this.emfPlusFlags;
    }

    public final int getLogicalDpiX()
    {
        return this.logicalDpiX;
    }

    public final int getLogicalDpiY()
    {
        return this.logicalDpiY;
    }

    public final GraphicsVersionInfo getVersion()
    {
        return version;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return isContentEqual((HeaderRecord) obj);
    }

    public final boolean isValid()
    {
        // All five conditions must hold: type 16385, total size 28, data size 16, a non-null
        // version and a version signature of 900097. A record built with the base-record
        // constructor passes only if it carries that type.
        return this.getType() == 16385 && this.getSize() == 28 && this.getDataSize() == 16 && this.getVersion() != null && this.getVersion().getSignature() == 900097;
    }

    @Override
    public int hashCode()
    {
        int num1 = (int) this.getEmfPlusFlags() * 397;
        byte i = 0;
        // The byte zero serves as the fallback when there is no version. The flag word is cast to
        // int before the 397 multiply, and each later term is XORed in after a further multiply.
        int num2 = ((num1 ^ this.getLogicalDpiX()) * 397 ^ this.getLogicalDpiY()) * 397 ^ ((this.getVersion() != null) ? this.getVersion().hashCode() : i);
        return num2;
    }

    @Override
    public String toString()
    {
        // Calls isValid each time, so the printed validity always matches the current field
        // values.
        return StringHelper.format("[{0}, DualMode: {1}, VideoDisplay: {2}, EmfPlusFlags: {3}, LogicalDpiX: {4}, LogicalDpiY: {5}, Version: {6}, IsValid: {7}]",
                super.toString(), this.isDualMode(), this.isVideoDisplay(), this.getEmfPlusFlags(),
                this.getLogicalDpiX(), this.getLogicalDpiY(), this.getVersion(), this.isValid());
    }

}
