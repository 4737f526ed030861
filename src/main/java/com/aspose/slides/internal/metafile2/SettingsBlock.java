/*
 * Stores fifteen values on the header-based record it extends: a DibImage, a Rectangle, six ints
 * and seven longs. Values arrive only through setters, and nothing here checks or relates them, so
 * keeping width, stride and depth consistent is up to the caller. equals and hashCode walk every
 * field, so both must change together when a field is added.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.DibImage;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.ms.System.TypeHelper;

public class SettingsBlock extends RecordBase {
    /**
     * The getters return the stored references themselves, so changing the returned DibImage or
     * Rectangle changes this block.
     */
    public final DibImage getEncoding() {
        return encoding;
    }

    public final int getFlags() {
        return flags;
    }

    public final int getLevel() {
        return level;
    }

    public final long getStartOffset() {
        return startOffset;
    }

    public final long getEndOffset() {
        return endOffset;
    }

    public final long getLineOffset() {
        return lineOffset;
    }

    public final long getChecksum() {
        return checksum;
    }

    public final long getPageCount() {
        return pageCount;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final Rectangle getMode() {
        return mode;
    }

    public final int getStride() {
        return stride;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getDepth() {
        return depth;
    }

    public final void setLevel(int value) {
        level = value;
    }

    public final void setWidth(int value) {
        width = value;
    }

    public final void setHeight(int value) {
        height = value;
    }

    public final void setStride(int value) {
        stride = value;
    }

    public final void setDepth(int value) {
        depth = value;
    }

    public final void setFlags(int value) {
        flags = value;
    }

    public final void setPageCount(long value) {
        pageCount = value;
    }

    public final void setStartOffset(long value) {
        startOffset = value;
    }

    public final void setLineOffset(long value) {
        lineOffset = value;
    }

    public final void setEndOffset(long value) {
        endOffset = value;
    }

    public final void setChecksum(long value) {
        checksum = value;
    }

    public final void setTimestamp(long value) {
        timestamp = value;
    }

    public final void setEncoding(DibImage value) {
        encoding = value;
    }

    public final void setMode(Rectangle value) {
        mode = value;
    }

    protected final boolean fieldsEqual(SettingsBlock other) {
        // Every field is compared. mode and encoding go through TypeHelper.areEqual and the rest
        // through ==, so two blocks match only if all fifteen values agree.
        return super.equalsFields(other) && TypeHelper.areEqual(mode, other.mode) && this.width == other.width
                && stride == other.stride && height == other.height && depth == other.depth && level == other.level
                && (flags == other.flags && this.startOffset == other.startOffset && endOffset == other.endOffset
                && (lineOffset == other.lineOffset && checksum == other.checksum && pageCount == other.pageCount)
                && timestamp == other.timestamp && bufferSize == other.bufferSize && TypeHelper.areEqual(encoding, other.encoding));
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        else if (TypeHelper.referenceEquals(this, obj))
            return true;
        else if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        else
            return fieldsEqual((SettingsBlock) obj);
    }

    @Override
    public int hashCode() {
        // Chains the fields in this order: mode, width, stride, height, depth, level, flags, then
        // the seven longs, then encoding. Each step multiplies by 397 and XORs. Longs are cut to
        // their low 32 bits, so blocks that differ only in high bits hash alike yet compare
        // unequal.
        return ((((((((((((((super.hashCode() * 397 ^ (mode != null ? mode.hashCode() : 0)) * 397 ^ width) * 397 ^ stride) * 397 ^ height) * 397 ^ depth) * 397 ^ level) * 397 ^ flags) * 397 ^ (int) startOffset) * 397 ^ (int) endOffset) * 397 ^ (int) lineOffset) * 397 ^ (int) checksum) * 397 ^ (int) pageCount) * 397 ^ (int) timestamp) * 397 ^ (int) bufferSize) * 397 ^ (encoding != null ? encoding.hashCode() : 0);
    }

    public SettingsBlock(RecordHeader header) {
        super(header);
    }

    private long startOffset;
    private long endOffset;
    private long lineOffset;
    private long checksum;
    private long pageCount;
    private long timestamp;
    /**
     * bufferSize takes part in equality and hashing, but no method in this class reads or sets it.
     */
    private long bufferSize;
    private DibImage encoding;
    private int flags;
    private Rectangle mode;
    private int stride;
    private int width;
    private int height;
    private int depth;
    private int level;
}
