package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.Guid;

/**
 * Stand-in for the library's raw moniker (not in the tree): written from its caller, OleStream, which wraps a moniker's
 * class id and the bytes after it in one. Its layout is not shown, so it keeps the bytes and writes them back.
 */
public class MonikerData extends Moniker
{
    private final Guid clsid;
    private byte[] data;

    public MonikerData(Guid clsid, byte[] data)
    {
        this.clsid = clsid;
        this.data = data != null ? data : new byte[0];
    }

    @Override
    public Guid getClsid()
    {
        return clsid;
    }

    /** Takes the rest of the stream as the moniker's bytes. */
    @Override
    public void read(BinaryReader reader)
    {
        long left = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
        data = reader.readBytes((int) Math.max(0L, left));
    }

    @Override
    public void write(BinaryWriter writer)
    {
        writer.writeBytes(data);
    }

    @Override
    public long getDataSize()
    {
        return data.length & 0xFFFFFFFFL;
    }

    /** A raw moniker carries no name that can be read here. */
    @Override
    public String getName()
    {
        return null;
    }
}
