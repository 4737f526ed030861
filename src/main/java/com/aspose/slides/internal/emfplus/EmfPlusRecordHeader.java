/*
 * Shared header state for EMF+ records: a 16-bit type, 16-bit flags reachable as bits or as low
 * and high bytes, total size, data size, a stream offset and a StyleSheetData payload. Subclasses
 * override computeSize to report their payload bytes. getAlignedSize pads that count to a multiple
 * of 4 and adds 12, and normalizeSize stores the results in size and dataSize, so computeSize must
 * be overridden before either is called. Equality and hashing use type, flags, size and data size;
 * offset and payload take no part.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.emfplusenums.EmfPlusRecordType;
import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.ShortFormatter;
import com.aspose.slides.ms.System.StringHelper;

public class EmfPlusRecordHeader extends ImageRecord
{
    private short type;
    private short flags;
    private int size;
    private int dataSize;
    private long offset;
    private StyleSheetData payload;
    
    /**
     * Copy constructor: the new header shares the same payload reference and copies type, flags,
     * sizes and offset.
     */
    public EmfPlusRecordHeader(final EmfPlusRecordHeader emfPlusRecordHeader) {
        this(emfPlusRecordHeader.getPayload());
        this.setType(emfPlusRecordHeader.getType());
        this.flags = emfPlusRecordHeader.getFlags();
        this.size = emfPlusRecordHeader.getSize();
        this.dataSize = emfPlusRecordHeader.getDataSize();
        this.offset = emfPlusRecordHeader.offset;
    }
    
    public void setDataSize(final int dataSize) {
        this.dataSize = dataSize;
    }
    
    /**
     * Replaces bits 0–7 and keeps bits 8–15; with flags 0x1234 and b 0x56 the result is 0x1256.
     * The & 0xFF stops a negative byte from sign-extending into the high bits.
     */
    public final void setFlagsLow(final byte b) {
        this.flags = (short)((b & 0xFF) | (this.flags & 0xFF00));
    }
    
    public void setSize(final int size) {
        this.size = size;
    }
    
    /**
     * The base version throws NotSupportedException, so getAlignedSize and normalizeSize fail on
     * any type that does not override this.
     */
    public int computeSize() {
        throw new NotSupportedException("Should be overridden in inheritors");
    }
    
    public EmfPlusRecordHeader(final StyleSheetData payload) {
        this.payload = payload;
    }
    
    /**
     * The bit index n is 0-based; with b true the mask is ORed in, otherwise it is ANDed with its
     * complement. Clearing bit 3 of 0x000F gives 0x0007. The current value is read through
     * getFlags, which subclasses may override.
     */
    public final void setFlag(final int n, final boolean b) {
        final int n2 = 1 << n;
        final short flags = this.getFlags();
        this.flags = (short)(b ? (n2 | flags) : (~n2 & flags));
    }
    
    public final void setOffset(final long offset) {
        this.offset = offset;
    }
    
    public final void setType(final short type) {
        this.type = type;
    }
    
    /**
     * True only when bit n is set; for n 15 the negative short widens with sign extension, and
     * masking with 0x8000 still isolates that bit.
     */
    public final boolean isFlagSet(final int n) {
        final int n2 = 1 << n;
        return (this.flags & n2) == n2;
    }
    
    public void setFlags(final short flags) {
        this.flags = flags;
    }
    
    protected final boolean equalsHeader(final EmfPlusRecordHeader emfPlusRecordHeader) {
        return this.type == emfPlusRecordHeader.type && this.flags == emfPlusRecordHeader.flags && this.size == emfPlusRecordHeader.size && this.dataSize == emfPlusRecordHeader.dataSize;
    }
    
    public EmfPlusRecordHeader() {
    }
    
    public short getFlags() {
        return this.flags;
    }
    
    public int getDataSize() {
        return this.dataSize;
    }
    
    public int getSize() {
        return this.size;
    }
    
    public final StyleSheetData getPayload() {
        return this.payload;
    }
    
    public final short getType() {
        return this.type;
    }
    
    public final byte getFlagsLowByte() {
        return (byte)(this.flags & 0xFF);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (ObjectHelper.referenceEquals(null, o)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, o)) {
            return true;
        }
        if (ObjectHelper.getType(o) != ObjectHelper.getType(this)) {
            return false;
        }
        return this.equalsHeader((EmfPlusRecordHeader)o);
    }
    
    public final byte getFlagsHighByte() {
        // Masking before the shift keeps only bits 8–15, so flags 0xABCD yield 0xAB, which as a
        // signed byte is -85.
        return (byte)((this.flags & 0xFF00) >> 8);
    }
    
    // Data size padded to a 4-byte boundary, plus the 12-byte record header.
    public final int getAlignedSize() {
        int computeSize = this.computeSize();
        // With computeSize 13, the remainder is 1 and padding adds 3 to reach 16, so the result is
        // 28; an already aligned 16 also gives 28.
        final int n = computeSize % 4;
        if (n != 0) {
            computeSize += 4 - n;
        }
        computeSize += 12;
        return computeSize;
    }
    
    @Override
    public int hashCode() {
        return (((this.type * 397 ^ ShortFormatter.getHashCode(this.flags)) * 397 ^ this.size) * 397) ^ this.dataSize;
    }
    
    public final void setFlagsLowByte(final byte b) {
        this.flags = (short)((b & 0xFF) | (this.flags & 0xFF00));
    }
    
    /**
     * Size becomes the aligned total and dataSize that total minus the 12 header bytes, so
     * dataSize includes padding: computeSize 13 gives size 28 and dataSize 16.
     */
    public final void normalizeSize() {
        this.setSize(this.getAlignedSize());
        this.setDataSize(this.getSize() - 12);
    }
    
    /**
     * Returns the low byte of flags, the same value that getFlagsLowByte returns.
     */
    public final byte getTypeByte() {
        return (byte)(this.flags & 0xFF);
    }
    
    public String toString() {
        // The type is printed by its EmfPlusRecordType name; the payload is not printed.
        return StringHelper.format("Type: {0}, Flags: {1}, Size: {2}, DataSize: {3}, Offset: {4}", EnumHelper.getName(EmfPlusRecordType.class, this.type), this.flags, this.size, this.dataSize, this.offset);
    }
}
