/*
 * Mutable holder for font-wide values: units per em, mapping, advance, kerning and side-bearing
 * arrays, vertical metrics, bounds, table directory entries, offsets and sizes. The constructor
 * fixes three values whose setters are private. Every other field starts at zero or null, is
 * filled through its public setter and is not validated.
 */
package com.aspose.slides.internal.opentype2;

public class GlyphTable
{
    private void setUnitsPerEm(int value)
    {
        unitsPerEm = value;
    }

    /**
     * Set only by the constructor, so it cannot change afterwards.
     */
    private int unitsPerEm;

    public final int getUnitsPerEm()
    {
        return unitsPerEm;
    }

    /**
     * This array and the other int arrays are stored by reference, so later changes made by the
     * caller show through the getters.
     */
    private int[] cmap;

    public final int[] getCmap()
    {
        return cmap;
    }

    public final void setCmap(int[] value)
    {
        cmap = value;
    }

    private int[] advances;

    public final int[] getAdvances()
    {
        return advances;
    }

    public final void setAdvances(int[] value)
    {
        advances = value;
    }

    private int[] kerning;

    public final int[] getKerning()
    {
        return kerning;
    }

    public final void setKerning(int[] value)
    {
        kerning = value;
    }

    private int[] lsb;

    public final int[] getLsb()
    {
        return lsb;
    }

    public final void setLsb(int[] value)
    {
        lsb = value;
    }

    private int descent;

    public final void setDescent(int value)
    {
        descent = value;
    }

    private int ascent;

    public final void setAscent(int value)
    {
        ascent = value;
    }

    /**
     * lineGap and the offset, length, tag and size fields are long, which is wide enough for
     * unsigned 32-bit values.
     */
    private long lineGap;

    public final long getLineGap()
    {
        return lineGap;
    }

    public final void setLineGap(long value)
    {
        lineGap = value;
    }

    private int glyphCount;

    public final int getGlyphCount()
    {
        return glyphCount;
    }

    public final void setGlyphCount(int value)
    {
        glyphCount = value;
    }

    private int[] glyphIds;

    public final int[] getGlyphIds()
    {
        return glyphIds;
    }

    public final void setGlyphIds(int[] value)
    {
        glyphIds = value;
    }

    private int xMin;

    public final void setXMin(int value)
    {
        xMin = value;
    }

    private int yMin;

    public final void setYMin(int value)
    {
        yMin = value;
    }

    private int xMax;

    public final void setXMax(int value)
    {
        xMax = value;
    }

    private int yMax;

    public final void setYMax(int value)
    {
        yMax = value;
    }

    private int flags;

    public final int getFlags()
    {
        return flags;
    }

    public final void setFlags(int value)
    {
        flags = value;
    }

    private void setVersion(int value)
    {
        version = value;
    }

    private int version;

    public final int getVersion()
    {
        return version;
    }

    /**
     * headers and entries hold EntryInfo and TableRecord arrays, also by reference.
     */
    private EntryInfo[] headers;

    public final EntryInfo[] getHeaders()
    {
        return headers;
    }

    public final void setHeaders(EntryInfo[] value)
    {
        headers = value;
    }

    private long[] offsets;

    public final long[] getOffsets()
    {
        return offsets;
    }

    public final void setOffsets(long[] value)
    {
        offsets = value;
    }

    private int maxPoints;

    public final int getMaxPoints()
    {
        return maxPoints;
    }

    public final void setMaxPoints(int value)
    {
        maxPoints = value;
    }

    private long locaOffset;

    public final long getLocaOffset()
    {
        return locaOffset;
    }

    public final void setLocaOffset(long value)
    {
        locaOffset = value;
    }

    private long tableLength;

    public final long getTableLength()
    {
        return tableLength;
    }

    public final void setTableLength(long value)
    {
        tableLength = value;
    }

    private TableRecord[] entries;

    public final TableRecord[] getEntries()
    {
        return entries;
    }

    public final void setEntries(TableRecord[] value)
    {
        entries = value;
    }

    private long tag;

    public final void setTag(long value)
    {
        tag = value;
    }

    private short format;

    public final short getFormat()
    {
        return format;
    }

    public final void setFormat(short value)
    {
        format = value;
    }

    /**
     * Has a private setter, so its value comes only from the constructor.
     */
    private long dataOffset;

    public final long getDataOffset()
    {
        return dataOffset;
    }

    private void setDataOffset(long value)
    {
        dataOffset = value;
    }

    private long size;

    public final long getSize()
    {
        return size;
    }

    public final void setSize(long value)
    {
        size = value;
    }

    private int[] indexes;

    public final int[] getIndexes()
    {
        return indexes;
    }

    public final void setIndexes(int[] value)
    {
        indexes = value;
    }

    /**
     * The flags argument is stored as version, not in the flags field, and locaOffset is stored as
     * dataOffset, not in the locaOffset field. getFlags and getLocaOffset therefore return 0 until
     * their own setters run. For new GlyphTable(2048, 1, 12): unitsPerEm is 2048, version is 1 and
     * dataOffset is 12.
     */
    public GlyphTable(int upem, int flags, long locaOffset)
    {
        setUnitsPerEm(upem);
        setVersion(flags);
        setDataOffset(locaOffset);
    }
}
