package com.aspose.slides.internal.records;

import com.aspose.slides.internal.compoundfile.ByteBlockStream;
import com.aspose.slides.internal.compoundfile.CompoundFileWriter;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.PptReadException;

/**
 * Stand-in for the library's current-user atom (not in the tree): written from its callers (PptDocument,
 * internal.ppt.PersistDirectoryReader). It is the one record of the "Current User" stream: size, header token,
 * offset of the current user edit, user name length, file version, major and minor version, the ANSI user name and
 * the release version. The Unicode user name follows the record (PptDocument writes it after writeTo).
 */
public class CurrentUserAtom extends ChildRecord
{
    /** Header token of a document that is not encrypted; 0xF3D1C4DF marks an encrypted one. */
    static final int TOKEN_PLAIN = 0xE391C05F;

    private int size = 0x14;
    private int headerToken = TOKEN_PLAIN;
    private long currentEditOffset;
    private int docFileVersion = 0x03F4;
    private byte majorVersion = 3;
    private byte minorVersion = 0;
    private short unused;
    private String userName = "";
    private int releaseVersion = 8;

    public CurrentUserAtom()
    {
        super(0xFF6, (byte) 0);
    }

    /** Reads the atom from the "Current User" stream of a file system. */
    public static CurrentUserAtom read(CompoundFileWriter fileSystem)
    {
        ByteBlockStream stream = (ByteBlockStream) fileSystem.getRootEntry().findByName("Current User");
        if (stream == null)
        {
            throw new PptReadException("The \"Current User\" stream is missing.");
        }
        byte[] data = stream.getBuffer();
        ByteBufferStream buffer = new ByteBufferStream(data);
        try
        {
            BinaryReader reader = new BinaryReader(buffer);
            CurrentUserAtom atom = new CurrentUserAtom();
            atom.readRecord(reader);
            if (buffer.getPosition() + 2L * atom.userName.length() <= data.length)
            {
                byte[] unicode = reader.readBytes(2 * atom.userName.length());
                atom.userName = Encoding.getUnicode().getString(unicode);
            }
            return atom;
        }
        finally
        {
            buffer.dispose();
        }
    }

    public final long getOffset()
    {
        return currentEditOffset;
    }

    public final void setCurrentEditOffset(long value)
    {
        currentEditOffset = value & 0xFFFFFFFFL;
    }

    public final boolean isEncrypted()
    {
        return headerToken != TOKEN_PLAIN;
    }

    public final String getUserName()
    {
        return userName;
    }

    public final void setUserName(String value)
    {
        userName = value == null ? "" : value;
    }

    @Override
    public int getSize()
    {
        return 24 + userName.length();
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        size = reader.readInt32();
        headerToken = reader.readInt32();
        currentEditOffset = reader.readUInt32();
        int nameLength = reader.readUInt16() & 0xFFFF;
        docFileVersion = reader.readUInt16() & 0xFFFF;
        majorVersion = reader.readByte();
        minorVersion = reader.readByte();
        unused = reader.readInt16();
        byte[] ansi = reader.readBytes(nameLength);
        userName = new String(ansi, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (getHeader().getLength() >= 24 + nameLength)
        {
            releaseVersion = reader.readInt32();
        }
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        writer.writeInt32(size);
        writer.writeInt32(headerToken);
        writer.writeUInt32(currentEditOffset);
        writer.writeUInt16(userName.length());
        writer.writeUInt16(docFileVersion);
        writer.writeByte(majorVersion);
        writer.writeByte(minorVersion);
        writer.writeInt16(unused);
        writer.writeBytes(userName.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        writer.writeInt32(releaseVersion);
    }
}
