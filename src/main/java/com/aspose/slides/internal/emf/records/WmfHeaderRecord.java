/*
 * Extends a comment record with the header fields of an embedded Windows metafile and the metafile
 * object itself. It is built from an existing CommentRecord, whose two comment identifiers it
 * copies, and its other fields are then filled through setters. The reserved and flags setters
 * reject any nonzero value, so these two fields can only ever hold 0. equals, hashCode and
 * toString cover the base comment data plus all six fields, with toString showing the version
 * through WmfVersion.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.textlayout4.MetafileBase;
import com.aspose.slides.internal.wmf.WmfVersion;
import com.aspose.slides.ms.System.ShortHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.ValueHelper;

/**
 Comment record that carries a Windows metafile.
*/
public class WmfHeaderRecord extends CommentRecord {
    /**
     * version is an int, but only its low 16 bits enter hashCode.
     */
    private int version;
    private long checksum;
    private short reserved;
    private int flags;
    private long winMetafileSize;
    private MetafileBase winMetafile;

    /**
     The metafile version, shown as a WmfVersion value.
    */
    public final int getVersion() {
        return version;
    }

    public final void setVersion(int value) {
        version = value;
    }

    public final void setChecksum(long value) {
        checksum = value;
    }

    public final void setWinMetafile(MetafileBase value) {
        winMetafile = value;
    }

    /**
     Must be 0.
    */
    public final void setReserved(short value) {
        if (value != 0) {
            throw new ArgumentOutOfRangeException("value");
        }
        reserved = value;
    }

    protected final boolean equalsFields(WmfHeaderRecord other) {
        // Base fields are compared through matchesCommentRecord. winMetafile uses
        // TypeHelper.objectEquals, and the other fields use ==.
        return super.matchesCommentRecord(other)
                && version == other.version
                && reserved == other.reserved
                && checksum == other.checksum
                && flags == other.flags
                && winMetafileSize == other.winMetafileSize
                && TypeHelper.objectEquals(winMetafile, other.winMetafile);
    }

    public WmfHeaderRecord(CommentRecord fromCommentRecord) {
        super(fromCommentRecord);
        // Copies the comment identifier and the public comment identifier explicitly after the
        // base constructor, so the new record carries both values from fromCommentRecord.
        setCommentIdentifier(fromCommentRecord.getCommentIdentifier());
        setPublicCommentIdentifier(fromCommentRecord.getPublicCommentIdentifier());
    }

    public final long getChecksum() {
        return checksum;
    }

    public final int getFlags() {
        return flags;
    }

    /**
     The size of the original WMF metafile, in bytes.
    */
    public final long getWinMetafileSize() {
        return winMetafileSize;
    }

    /**
     The original WMF metafile.
    */
    public final MetafileBase getWinMetafile() {
        return winMetafile;
    }

    /**
     * Matching needs the same runtime type, so a plain CommentRecord never equals a
     * WmfHeaderRecord.
     */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return equalsFields((WmfHeaderRecord)obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Masking with 0xffff keeps the low 16 bits, so a version of 0x10300 hashes like 0x0300.
        // Equal records still hash alike.
        hashCode = (hashCode * 397) ^ (this.version & 0xffff);
        hashCode = (hashCode * 397) ^ ShortHelper.getHashCode(this.reserved);
        hashCode = (hashCode * 397) ^ (int)this.checksum;
        hashCode = (hashCode * 397) ^ this.flags;
        hashCode = (hashCode * 397) ^ (int)this.winMetafileSize;
        hashCode = (hashCode * 397) ^ (this.winMetafile != null ? this.winMetafile.hashCode() : 0);
        return hashCode;
    }

    /**
     Must be 0.
    */
    public final void setFlags(int value) {
        // Throws ArgumentOutOfRangeException before assigning, so a rejected value leaves the
        // field unchanged.
        if (value != 0) {
            throw new ArgumentOutOfRangeException("value");
        }
        flags = value;
    }

    /**
     * Stored as given; nothing here checks it against winMetafile.
     */
    public final void setWinMetafileSize(long value) {
        winMetafileSize = value;
    }

    @Override
    public String toString() {
        return StringHelper.format("{0}, Version: {1}, Reserved: {2}, Checksum: {3}, Flags: {4}, WinMetafileSize: {5}, WinMetafile: {6}",
                super.toString(),
                ValueHelper.toEnum(WmfVersion.class, this.getVersion()),
                this.getReserved(),
                this.getChecksum(),
                this.getFlags(),
                this.getWinMetafileSize(),
                this.getWinMetafile());
    }

    /**
     Always 0.
    */
    public final short getReserved() {
        return reserved;
    }
}
