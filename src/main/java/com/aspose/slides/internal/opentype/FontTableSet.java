/*
 * Holds values read from or destined for font tables: header and version data, bounds, style and
 * weight, timestamps and checksums, per-glyph metric and offset arrays, cmap subtable versions and
 * glyph locations. Version, table count and file size are fixed by the constructor. Every other
 * field is filled afterwards through its own setter and read back through its getter. Arrays are
 * stored and returned by reference, so the object shares them with whoever supplied or fetched
 * them.
 */
package com.aspose.slides.internal.opentype;

public class FontTableSet
{
    /**
     * Until their setters run, numeric fields read as 0 and array fields read as null. A getter
     * called before population returns those defaults.
     */
    private int ascent;
    private long[] timestamps;
    private short weight;
    private int xMin;
    private int[] advanceWidths;
    private int[] leftBearings;
    private int[] rightBearings;
    private int version;
    private int yMin;
    private VersionInfo[] cmapSubtables;
    private int[] glyphOffsets;
    /**
     * Fields declared long can hold values beyond the int range, such as 32-bit unsigned
     * quantities.
     */
    private long checksum;
    private long fileSize;
    private int[] lineGaps;
    private int tableCount;
    private long modified;
    private int flags;
    private int yMax;
    private TableLocation[] glyphs;
    private long created;
    private int[] locaOffsets;
    private long tableChecksum;
    private int xMax;
    private int unitsPerEm;
    private long offsetTable;
    private int indexToLoc;
    private int macStyle;

    /**
     * This setter is private, as are setTableCount and setFileSize. These three values can
     * therefore only come from the constructor and do not change afterwards.
     */
    private void setVersion(int value)
    {
        version = value;
    }

    public final short getWeight()
    {
        return weight;
    }

    public final void setMacStyle(int value)
    {
        macStyle = value;
    }

    public final void setYMin(int value)
    {
        yMin = value;
    }

    public final int getVersion()
    {
        return version;
    }

    public final long getFileSize()
    {
        return fileSize;
    }

    public final int getYMax()
    {
        return yMax;
    }

    public final int getTableCount()
    {
        return tableCount;
    }

    public final int getFlags()
    {
        return flags;
    }

    public final long getCreated()
    {
        return created;
    }

    public final void setXMin(int value)
    {
        xMin = value;
    }

    private void setTableCount(int value)
    {
        tableCount = value;
    }

    private void setFileSize(long value)
    {
        fileSize = value;
    }

    public final void setUnitsPerEm(int value)
    {
        unitsPerEm = value;
    }

    /**
     * Returns the stored array itself. Edits by the caller change what every other reader of this
     * object sees. The other array getters behave the same way.
     */
    public final int[] getAdvanceWidths()
    {
        return advanceWidths;
    }


    public final VersionInfo[] getCmapSubtables()
    {
        return cmapSubtables;
    }


    public final void setFlags(int value)
    {
        flags = value;
    }

    public final int[] getLineGaps()
    {
        return lineGaps;
    }

    public final void setXMax(int value)
    {
        xMax = value;
    }

    public final void setYMax(int value)
    {
        yMax = value;
    }

    public final void setIndexToLoc(int value)
    {
        indexToLoc = value;
    }

    public final void setAscent(int value)
    {
        ascent = value;
    }

    public final void setCreated(long value)
    {
        created = value;
    }

    public final void setChecksum(long value)
    {
        checksum = value;
    }

    public final void setOffsetTable(long value)
    {
        offsetTable = value;
    }

    public final void setTableChecksum(long value)
    {
        tableChecksum = value;
    }

    public final void setModified(long value)
    {
        modified = value;
    }

    /**
     * Keeps the caller's array reference without copying it, so later edits to that array show
     * through getLocaOffsets. The other array setters work the same way.
     */
    public final void setLocaOffsets(int[] value)
    {
        locaOffsets = value;
    }

    public final void setWeight(short value)
    {
        weight = value;
    }

    public final void setLeftBearings(int[] value)
    {
        leftBearings = value;
    }

    public final void setLineGaps(int[] value)
    {
        lineGaps = value;
    }

    public final void setRightBearings(int[] value)
    {
        rightBearings = value;
    }

    public final void setGlyphOffsets(int[] value)
    {
        glyphOffsets = value;
    }


    public final long[] getTimestamps()
    {
        return timestamps;
    }


    public final void setAdvanceWidths(int[] value)
    {
        advanceWidths = value;
    }

    public final void setTimestamps(long[] value)
    {
        timestamps = value;
    }

    public final void setGlyphs(TableLocation[] value)
    {
        glyphs = value;
    }

    public final void setCmapSubtables(VersionInfo[] value)
    {
        cmapSubtables = value;
    }

    /**
     * Only version, table count and file size are set here. Every other field stays at its default
     * until its setter is called.
     */
    public FontTableSet(int version, int tableCount, long fileSize)
    {
        setVersion(version);
        setTableCount(tableCount);
        setFileSize(fileSize);
    }

    public final long getChecksum()
    {
        return checksum;
    }


    public final int[] getLocaOffsets()
    {
        return locaOffsets;
    }

    public final long getTableChecksum()
    {
        return tableChecksum;
    }

    public final int getMacStyle()
    {
        return macStyle;
    }


    public final long getModified()
    {
        return modified;
    }

    public final TableLocation[] getGlyphs()
    {
        return glyphs;
    }

    public final int[] getLeftBearings()
    {
        return leftBearings;
    }

    public final int[] getRightBearings()
    {
        return rightBearings;
    }

    public final int[] getGlyphOffsets()
    {
        return glyphOffsets;
    }


}
