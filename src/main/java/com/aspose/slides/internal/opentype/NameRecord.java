/*
 * Represents one name-table record: platform, encoding, language and name identifiers, plus the
 * length and offset of its string and the raw string bytes. Records order themselves by platform,
 * then encoding, then language, then name id. Sorting a list of records therefore groups them the
 * way they are written out.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.ms.System.IntFormatter;

public class NameRecord implements Comparable
{
    private byte[] data;
    private int platformId;
    private int languageId;
    private int encodingId;
    private int nameId;
    private int length;
    private int offset;


    public final int getPlatformId()
    {
        return platformId;
    }

    public final int getLanguageId()
    {
        return languageId;
    }

    public final int getEncodingId()
    {
        return encodingId;
    }

    public final int getNameId()
    {
        return nameId;
    }

    public final int getLength()
    {
        return length;
    }

    public final int getOffset()
    {
        return offset;
    }

    private void setLanguageId(int value)
    {
        languageId = value;
    }

    private void setEncodingId(int value)
    {
        encodingId = value;
    }

    private void setNameId(int value)
    {
        nameId = value;
    }

    private void setLength(int value)
    {
        length = value;
    }

    private void setOffset(int value)
    {
        offset = value;
    }


    /**
     * The first field whose low 16 bits differ decides the order, and IntFormatter.compare is
     * applied to that field's full values. For (3,1,1033,1) and (3,1,1033,4), only the name ids
     * differ, so they decide the result. Records equal in all four ids compare as 0 whatever their
     * length, offset or data.
     */
    public final int compareRecords(NameRecord other)
    {
        int val = 0;

        if ((getPlatformId() & 0xffff) != (other.getPlatformId() & 0xffff))
        {
            val = IntFormatter.compare(getPlatformId(), other.getPlatformId());
        }
        else if ((getEncodingId() & 0xffff) != (other.getEncodingId() & 0xffff))
        {
            val = IntFormatter.compare(getEncodingId(), other.getEncodingId());
        }
        else if ((getLanguageId() & 0xffff) != (other.getLanguageId() & 0xffff))
        {
            val = IntFormatter.compare(getLanguageId(), other.getLanguageId());
        }
        else if ((getNameId() & 0xffff) != (other.getNameId() & 0xffff))
        {
            val = IntFormatter.compare(getNameId(), other.getNameId());
        }

        return val;
    }

    private void setPlatformId(int value)
    {
        platformId = value;
    }


    public final void setData(byte[] value)
    {
        data = value;
    }

    /**
     * data is not set here and stays null until setData is called. read and getSize both call
     * setData before the record is used.
     */
    public NameRecord(int platformId, int encodingId, int languageId, int nameId, int length, int offset)
    {
        setPlatformId(platformId);
        setEncodingId(encodingId);
        setLanguageId(languageId);
        setNameId(nameId);
        setLength(length);
        setOffset(offset);
    }

    public final byte[] getData()
    {
        return data;
    }

    /**
     * Any argument that is not a NameRecord fails the cast with a ClassCastException.
     */
    @Override
    public int compareTo(Object obj)
    {
        return compareRecords(((NameRecord)obj));
    }
}
