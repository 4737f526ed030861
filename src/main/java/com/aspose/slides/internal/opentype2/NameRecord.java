/*
 * One name-table entry: four identifying ids, a length and offset into string storage, and the
 * string bytes. Records order by platform, encoding, language and then name id, an order exposed
 * through Comparable.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.ms.System.IntFormatter;

public class NameRecord implements Comparable
{
    private int platformId;

    public final int getPlatformId()
    {
        return platformId;
    }

    private void setPlatformId(int value)
    {
        platformId = value;
    }

    private int encodingId;

    public final int getEncodingId()
    {
        return encodingId;
    }

    private void setEncodingId(int value)
    {
        encodingId = value;
    }

    private int languageId;

    public final int getLanguageId()
    {
        return languageId;
    }

    private void setLanguageId(int value)
    {
        languageId = value;
    }

    private int nameId;

    public final int getNameId()
    {
        return nameId;
    }

    private void setNameId(int value)
    {
        nameId = value;
    }

    private int length;

    public final int getLength()
    {
        return length;
    }

    private void setLength(int value)
    {
        length = value;
    }

    private int offset;

    public final int getOffset()
    {
        return offset;
    }

    private void setOffset(int value)
    {
        offset = value;
    }

    /**
     * Each key is first checked on its low 16 bits. The first key that differs decides the result
     * through IntFormatter.compare on the full values. Length, offset and data are ignored, so
     * records with equal ids compare 0. For (1,0,0,4) against (3,1,1033,4), the platform ids 1 and
     * 3 decide.
     */
    public final int compare(NameRecord x)
    {
        if ((getPlatformId() & 0xffff) != (x.getPlatformId() & 0xffff))
        {
            return IntFormatter.compare(getPlatformId(), x.getPlatformId());
        }

        if ((getEncodingId() & 0xffff) != (x.getEncodingId() & 0xffff))
        {
            return IntFormatter.compare(getEncodingId(), x.getEncodingId());
        }

        if ((getLanguageId() & 0xffff) != (x.getLanguageId() & 0xffff))
        {
            return IntFormatter.compare(getLanguageId(), x.getLanguageId());
        }

        if ((getNameId() & 0xffff) != (x.getNameId() & 0xffff))
        {
            return IntFormatter.compare(getNameId(), x.getNameId());
        }

        return 0;
    }

    /**
     * Null until setData is called; NameTable.write reads its length, so each record being written
     * needs it set.
     */
    private byte[] data;

    public final byte[] getData()
    {
        return data;
    }

    public final void setData(byte[] value)
    {
        data = value;
    }

    /**
     * length and offset come from a parsed directory entry. Records built for writing pass 0 for
     * both, and write derives them from the data instead.
     */
    public NameRecord(int platformId, int encoding, int language, int nameId, int length, int offset)
    {
        setPlatformId(platformId);
        setEncodingId(encoding);
        setLanguageId(language);
        setNameId(nameId);
        setLength(length);
        setOffset(offset);
    }

    /**
     * obj must be a NameRecord; any other type makes the cast throw ClassCastException.
     */
    @Override
    public int compareTo(Object obj)
    {
        return compare(((NameRecord) obj));
    }
}
