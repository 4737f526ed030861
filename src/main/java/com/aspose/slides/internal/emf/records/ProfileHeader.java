/*
 * Holds a flat set of int and long header numbers plus a CharValue tag and a ShortRectangle kind
 * on the RecordBase2 base. Each value is filled in through its own setter in any order, since none
 * of them reads another field. equals rejects null and other runtime types, then requires every
 * field to match. hashCode folds the same fields in through repeated multiply-by-397 and XOR
 * steps, so equal headers always produce equal hashes.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.CharValue;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.ms.System.TypeHelper;

public class ProfileHeader extends RecordBase2 {
    private CharValue tag;
    private int compression;
    private long xResolution;
    private long yResolution;
    private ShortRectangle kind;
    private long xOffset;
    private int height;
    private long yOffset;
    private int width;
    private int depth;
    /**
     * Stored as a plain number; this class never relates it to dataLength or to any buffer.
     */
    private long dataOffset;
    private int channels;
    private int bitsPerSample;
    private long dataLength;
    private long flags;

    public final int getWidth() {
        return width;
    }

    public final int getDepth() {
        return depth;
    }

    public final int getHeight() {
        return height;
    }

    public final int getChannels() {
        return channels;
    }

    public final void setBitsPerSample(int value) {
        bitsPerSample = value;
    }

    public final int getBitsPerSample() {
        return bitsPerSample;
    }

    public final void setWidth(int value) {
        width = value;
    }

    public final void setXResolution(long value) {
        xResolution = value;
    }

    public final void setDepth(int value) {
        depth = value;
    }

    public final void setHeight(int value) {
        height = value;
    }

    public final void setChannels(int value) {
        channels = value;
    }

    public final void setDataOffset(long value) {
        dataOffset = value;
    }

    public final void setCompression(int value) {
        compression = value;
    }

    public final void setXOffset(long value) {
        xOffset = value;
    }

    public final void setYResolution(long value) {
        yResolution = value;
    }

    public final void setYOffset(long value) {
        yOffset = value;
    }

    public final void setDataLength(long value) {
        dataLength = value;
    }

    public final void setTag(CharValue value) {
        tag = value;
    }

    public final void setKind(ShortRectangle value) {
        kind = value;
    }

    /**
     * The tag and kind go through TypeHelper.valuesEqual and every number through ==, so a single
     * differing field makes two headers unequal.
     */
    protected final boolean sameHeader(ProfileHeader other) {
        return super.sameBase(other) && TypeHelper.valuesEqual(kind, other.kind) && width == other.width
                && height == other.height && depth == other.depth && channels == other.channels
                && bitsPerSample == other.bitsPerSample && compression == other.compression
                && xResolution == other.xResolution && yResolution == other.yResolution
                && xOffset == other.xOffset && yOffset == other.yOffset && dataOffset == other.dataOffset
                && dataLength == other.dataLength && flags == other.flags && TypeHelper.valuesEqual(tag, other.tag);
    }

    public ProfileHeader(RecordInfo useInfo) {
        super(useInfo);
    }

    public final int getCompression() {
        return compression;
    }

    public final long getXResolution() {
        return xResolution;
    }

    public final long getYResolution() {
        return yResolution;
    }

    public final long getXOffset() {
        return xOffset;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        // Because the classes must match exactly, a subclass instance never equals a plain
        // ProfileHeader, even when every field is the same.
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this))
            return false;
        return sameHeader((ProfileHeader) obj);
    }

    public final long getYOffset() {
        return yOffset;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 397 and XORs in one field, so the order of the
        // lines changes the result. Starting from 0 with width 2, the value after the width step
        // is 2, and after height 3 it is 2 * 397 ^ 3 = 794 ^ 3 = 793.
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (kind != null ? kind.hashCode() : 0);
        hashCode = (hashCode * 397) ^ width;
        hashCode = (hashCode * 397) ^ height;
        hashCode = (hashCode * 397) ^ depth;
        hashCode = (hashCode * 397) ^ channels;
        hashCode = (hashCode * 397) ^ bitsPerSample;
        hashCode = (hashCode * 397) ^ compression;
        // Long fields are cast to int, which keeps only the low 32 bits. For example, 0x100000005L
        // contributes 5, the same as 5L, although equals still separates them.
        hashCode = (hashCode * 397) ^ (int) xResolution;
        hashCode = (hashCode * 397) ^ (int) yResolution;
        hashCode = (hashCode * 397) ^ (int) xOffset;
        hashCode = (hashCode * 397) ^ (int) yOffset;
        hashCode = (hashCode * 397) ^ (int) dataOffset;
        hashCode = (hashCode * 397) ^ (int) dataLength;
        hashCode = (hashCode * 397) ^ (int) flags;
        hashCode = (hashCode * 397) ^ (tag != null ? tag.hashCode() : 0);
        return hashCode;
    }

    public final long getDataOffset() {
        return dataOffset;
    }

    public final CharValue getTag() {
        return tag;
    }
}
