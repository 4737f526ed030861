package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imageutil.ByteConverter;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the library's RC4 CryptoAPI encryption header (not in the tree): written from its caller,
 * EncryptionInfo2. Its fields are the flags, the extra size, the cipher and hash algorithm ids, the key size in bits
 * (0 meaning 40), the provider type, two reserved words and the provider's name as zero-terminated UTF-16.
 */
public class EncryptionHeader
{
    private static final int ALGORITHM_RC4 = 0x6801;
    private static final int HASH_SHA1 = 0x8004;

    private long flags = 0x04;
    private long sizeExtra;
    private long algorithmId = ALGORITHM_RC4;
    private long hashAlgorithmId = HASH_SHA1;
    private long keySize = 128;
    private long providerType = 1;
    private long reserved1;
    private long reserved2;
    private String providerName = "";

    public EncryptionHeader()
    {
    }

    /**
     * Reads a header; size is the header's byte length as the encryption info gives it. When it is no plausible
     * length, the provider name is read up to its closing zero.
     */
    public static EncryptionHeader read(Stream stream, long size)
    {
        EncryptionHeader header = new EncryptionHeader();
        header.flags = ByteConverter.readUInt32(stream);
        header.sizeExtra = ByteConverter.readUInt32(stream);
        header.algorithmId = ByteConverter.readUInt32(stream);
        header.hashAlgorithmId = ByteConverter.readUInt32(stream);
        header.keySize = ByteConverter.readUInt32(stream);
        header.providerType = ByteConverter.readUInt32(stream);
        header.reserved1 = ByteConverter.readUInt32(stream);
        header.reserved2 = ByteConverter.readUInt32(stream);
        if (size > 32 && size < 4096)
        {
            byte[] name = ByteConverter.readBytes(stream, (int) size - 32);
            header.providerName = trimAtZero(new String(name, StandardCharsets.UTF_16LE));
        }
        else
        {
            StringBuilder name = new StringBuilder();
            while (true)
            {
                byte[] unit = ByteConverter.readBytes(stream, 2);
                if (unit.length < 2 || (unit[0] == 0 && unit[1] == 0))
                {
                    break;
                }
                name.append((char) ((unit[0] & 0xFF) | (unit[1] & 0xFF) << 8));
            }
            header.providerName = name.toString();
        }
        return header;
    }

    private static String trimAtZero(String text)
    {
        int zero = text.indexOf('\0');
        return zero < 0 ? text : text.substring(0, zero);
    }

    public final EncryptionHeader getHeader()
    {
        return this;
    }

    public final long getFlags()
    {
        return flags;
    }

    /** The key size in bits; 0 stands for 40. */
    public final long getKeySize()
    {
        return keySize == 0 ? 40 : keySize;
    }

    public final boolean isHashSupported()
    {
        return hashAlgorithmId == HASH_SHA1 || hashAlgorithmId == 0;
    }

    /** The header's byte length: eight 32-bit fields and the provider name with its closing zero. */
    public final int getDataLength()
    {
        return 32 + 2 * (providerName.length() + 1);
    }

    public final int getDataSize()
    {
        return getDataLength();
    }

    public final void write(BinaryWriter writer)
    {
        writer.writeUInt32(flags);
        writer.writeUInt32(sizeExtra);
        writer.writeUInt32(algorithmId);
        writer.writeUInt32(hashAlgorithmId);
        writer.writeUInt32(keySize);
        writer.writeUInt32(providerType);
        writer.writeUInt32(reserved1);
        writer.writeUInt32(reserved2);
        writer.writeBytes((providerName + "\0").getBytes(StandardCharsets.UTF_16LE));
    }
}
