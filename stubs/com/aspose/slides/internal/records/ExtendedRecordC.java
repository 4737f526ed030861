package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's array shape property (not in the tree): written from its callers (PathRecordList,
 * OfficeArtFopt, DiagramConverter). Its data is a 6-byte array header (element count, allocated count, element size;
 * 0xFFF0 as size means 4) followed by the elements.
 */
public class ExtendedRecordC extends ExtendedRecord3
{
    public ExtendedRecordC(int type, int dataSize)
    {
        super(type, dataSize);
    }

    /** An empty array of count elements of elementSize bytes. */
    public ExtendedRecordC(int type, int count, int elementSize)
    {
        super(type, 6 + count * elementSize);
        byte[] data = getData();
        putUInt16(data, 0, count);
        putUInt16(data, 2, count);
        putUInt16(data, 4, elementSize);
    }

    /** The first 32 bits of the header: the element count, the allocated count above it. */
    public final long getCount()
    {
        byte[] data = getData();
        if (data.length < 4)
        {
            return 0;
        }
        return (getUInt16(data, 0) | (long) getUInt16(data, 2) << 16) & 0xFFFFFFFFL;
    }

    private int getElementSize()
    {
        int size = getUInt16(getData(), 4);
        return size == 0xFFF0 ? 4 : size;
    }

    public final byte[] getEntry(int index)
    {
        int size = getElementSize();
        byte[] entry = new byte[size];
        System.arraycopy(getData(), 6 + index * size, entry, 0, size);
        return entry;
    }

    /** An element as an unsigned little-endian number (of the element's size, at most 4 bytes read). */
    public final long getValue(int index)
    {
        byte[] entry = getEntry(index);
        long value = 0;
        for (int i = Math.min(entry.length, 4) - 1; i >= 0; i--)
        {
            value = value << 8 | (entry[i] & 0xFF);
        }
        return value;
    }

    public final void setValue(int index, long value)
    {
        int size = getElementSize();
        byte[] data = getData();
        for (int i = 0; i < Math.min(size, 4); i++)
        {
            data[6 + index * size + i] = (byte) (value >>> (8 * i));
        }
    }

    private static int getUInt16(byte[] data, int offset)
    {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8;
    }

    private static void putUInt16(byte[] data, int offset, int value)
    {
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >>> 8);
    }
}
