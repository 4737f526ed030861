/*
 * Extends a comment record with the fields of an embedded metafile header: version, checksum,
 * reserved and flags values, a declared size, and the metafile object itself. The constructor
 * copies a CommentRecord and carries over its two comment identifiers, and the header fields start
 * at 0 or null until their setters run. setReserved and setFlags accept only 0 and throw on
 * anything else, so both fields always hold 0. equals, hashCode and toString cover all six fields
 * after the base ones.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.enums.MetafileVersion;
import com.aspose.slides.internal.metafile5.MetafileBase;
import com.aspose.slides.ms.System.EnumNames;
import com.aspose.slides.ms.System.ShortHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class WmfMetafileHeader extends CommentRecord {
    /**
     * hashCode uses only the low 16 bits of this value (version & 0xFFFF), so 0x10300 and 0x0300
     * hash alike. toString shows it by its MetafileVersion name.
     */
    private int version;
    private long checksum;
    private short reserved;
    private int flags;
    private long winMetafileSize;
    private MetafileBase winMetafile;

    public final int getVersion() {
        return version;
    }

    public final short getReserved() {
        return reserved;
    }

    public final void setVersion(int value) {
        version = value;
    }

    /**
     * Any nonzero value throws ArgumentOutOfRangeException before assignment, so flags never
     * leaves 0.
     */
    public final void setFlags(int value) {
        if (value != 0)
            throw new ArgumentOutOfRangeException("value");
        flags = value;
    }

    public final void setChecksum(long value) {
        checksum = value;
    }

    public final void setWinMetafile(MetafileBase value) {
        winMetafile = value;
    }

    /**
     * The same zero-only rule as setFlags applies, which keeps reserved at 0.
     */
    public final void setReserved(short value) {
        if (value != 0)
            throw new ArgumentOutOfRangeException("value");
        reserved = value;
    }


    protected final boolean equalsFields(WmfMetafileHeader other) {
        return (((super.equalsFields(other) && version == other.version) && reserved == other.reserved) &&
                checksum == other.checksum && flags == other.flags) && winMetafileSize == other.winMetafileSize &&
                TypeHelper.objectsEqual(winMetafile, other.winMetafile);
    }

    /**
     * Both comment identifiers are copied through their setters after the base constructor runs.
     * The six header fields are not taken from the source.
     */
    public WmfMetafileHeader(CommentRecord source) {
        super(source);
        setCommentIdentifier(source.getCommentIdentifier());
        setPublicCommentIdentifier(source.getPublicCommentIdentifier());
    }

    public final long getWinMetafileSize() {
        return winMetafileSize;
    }

    public final MetafileBase getWinMetafile() {
        return winMetafile;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return equalsFields((WmfMetafileHeader) obj);
    }

    public final long getChecksum() {
        return checksum;
    }

    @Override
    public int hashCode() {
        // Mixes reserved in through ShortHelper.getHashCode, and the two long values cut to their
        // low 32 bits. A null winMetafile adds 0.
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (version & 0xFFFF);
        hashCode = (hashCode * 397) ^ ShortHelper.getHashCode(reserved);
        hashCode = (hashCode * 397) ^ (int) checksum;
        hashCode = (hashCode * 397) ^ flags;
        hashCode = (hashCode * 397) ^ (int) winMetafileSize;
        hashCode = (hashCode * 397) ^ (winMetafile != null ? winMetafile.hashCode() : 0);
        return hashCode;
    }

    public final int getFlags() {
        return flags;
    }

    public final void setWinMetafileSize(long value) {
        winMetafileSize = value;
    }

    @Override
    public String toString() {
        // The version appears by its MetafileVersion name, looked up through EnumNames, while the
        // other fields appear as their raw values.
        return StringHelper.format("{0}, Version: {1}, Reserved: {2}, Checksum: {3}, Flags: {4}, WinMetafileSize: {5}, WinMetafile: {6}",
                super.toString(), EnumNames.get(MetafileVersion.class, this.getVersion()),
                this.getReserved(), this.getChecksum(), this.getFlags(), this.getWinMetafileSize(),
                this.getWinMetafile());
    }
}
