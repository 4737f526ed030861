/*
 * Wraps an EMF or WMF picture as a binary record. The static loaders read a whole stream, remove
 * any 22-byte placeable header from WMF content, compress the rest into the record data, and fill
 * in the bounds, resolution and size fields. readFields and writeFields move the same fields in
 * the same order, with the compressed bytes last. toBytes rebuilds a standalone file by putting a
 * newly built placeable header in front for non-EMF types and then decompressing the data through
 * writeCompressed.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.PptReadException;
import com.aspose.slides.internal.compression.Compressor;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.lang.NumericExtensions;
import com.aspose.slides.internal.metafile5.MetafileBase;
import com.aspose.slides.internal.imageutil.ByteConverter;
import com.aspose.slides.internal.imageutil.ImageUtils;

public abstract class MetafileImage extends BinaryRecord
{

    /**
     * Reads all of source into memory, so its length must fit in an int; the WMF branch reads the
     * first four bytes, so the content must hold at least that many.
     */
    public static MetafileImage loadWithResolution(MetafileBase meta, int dpiX, int dpiY, Stream source)
    {
        int size = (int)source.getLength();
        byte[] imageContent = new byte[size];
        source.read(imageContent, 0, size);

        int offset = 0;

        MetafileImage metafileImage;

        // EMF content starts at offset 0; WMF content starts after the placeable header when both
        // key words are present, and at 0 otherwise.
        if (ImageUtils.isEmf(imageContent))
        {
            metafileImage = new EmfImage();
            offset = 0;
        }
        else
        {
            metafileImage = new WmfImage();
            int marker1 = ByteConverter.readUInt16(imageContent, 0);
            int marker2 = ByteConverter.readUInt16(imageContent, 2);
            // Skip the 22-byte placeable header when present
            if (marker1 == 0xCDD7 && marker2 == 0x9AC6)
            {
                offset = 22;
            }
        }

        // This view leaves out the header bytes, so only the metafile body is compressed; the
        // finally block disposes of the stream even if compression throws.
        ByteBufferStream dataStream = new ByteBufferStream(imageContent, offset, size - offset, false);

        try
        {
            metafileImage.setData(Compressor.compress(dataStream, 1));
        }
        finally
        {
            dataStream.dispose();
        }

        // fileSize records the full input length with the header included, while the data holds
        // only the compressed body.
        metafileImage.fileSize = Integer.toUnsignedLong(size);

        Rectangle rect = meta.getHeader();
        metafileImage.left = rect.getLeft();
        metafileImage.top = rect.getTop();
        metafileImage.right = rect.getRight();
        metafileImage.bottom = rect.getBottom();
        metafileImage.dpiX = dpiX;
        metafileImage.dpiY = dpiY;
        // Method 0 marks the data as compressed, which makes writeCompressed and getPayload
        // decompress it.
        metafileImage.compressionMethod = 0;
        metafileImage.format = -2;

        // The complete original bytes, header included, are also kept through setBytes.
        metafileImage.setBytes(imageContent);

        return metafileImage;
    }

    /**
     * Passes the header bounds multiplied by emuPerPixel as both resolution values; a 100 by 50
     * header gives 1270000 and 635000.
     */
    public static MetafileImage load(MetafileBase meta, Stream source)
    {
        Rectangle bounds = meta.getHeader();
        return loadWithResolution(meta, bounds.getWidth() * MetafileImage.emuPerPixel, bounds.getHeight() * MetafileImage.emuPerPixel, source);
    }

    /**
     * Follows the same steps as loadWithResolution, except that the bounds come from the image
     * info record of the other metafile type.
     */
    public static MetafileImage loadFromContext(com.aspose.slides.internal.metafile4.MetafileImage meta, int dpiX, int dpiY, Stream source)
    {
        int size = (int)source.getLength();
        byte[] imageContent = new byte[size];
        source.read(imageContent, 0, size);

        int offset = 0; MetafileImage metafileImage;

        if (ImageUtils.isEmf(imageContent))
        {
            metafileImage = new EmfImage();
            offset = 0;
        }
        else
        {
            metafileImage = new WmfImage();
            int marker1 = ByteConverter.readUInt16(imageContent, 0);
            int marker2 = ByteConverter.readUInt16(imageContent, 2);
            // Skip the 22-byte placeable header when present
            if (marker1 == 0xCDD7 && marker2 == 0x9AC6)
            {
                offset = 22;
            }
        }

        ByteBufferStream dataStream = new ByteBufferStream(imageContent, offset, size - offset, false);
        try
        {
            metafileImage.setData(Compressor.compress(dataStream, 1));
        }
        finally
        {
            dataStream.dispose();
        }

        metafileImage.fileSize = Integer.toUnsignedLong(size);

        Rectangle rect = meta.toImageInfo().toRecord();

        metafileImage.left = rect.getLeft();
        metafileImage.top = rect.getTop();
        metafileImage.right = rect.getRight();
        metafileImage.bottom = rect.getBottom();
        metafileImage.dpiX = dpiX;
        metafileImage.dpiY = dpiY;
        metafileImage.compressionMethod = 0;
        metafileImage.format = -2;

        metafileImage.setBytes(imageContent);

        return metafileImage;
    }

    /**
     * Derives the resolution values from those bounds in the same way as load.
     */
    public static MetafileImage loadDefaultFromContext(com.aspose.slides.internal.metafile4.MetafileImage meta, Stream source)
    {
        Rectangle bounds = meta.toImageInfo().toRecord();
        return loadFromContext(meta, bounds.getWidth() * MetafileImage.emuPerPixel, bounds.getHeight() * MetafileImage.emuPerPixel, source);

    }

    private static final int emuPerPixel = 12700;

    /**
     * format and compressionMethod take one byte each in the stored body; the size, the bounds and
     * the resolutions take four bytes each.
     */
    protected byte format;
    protected long fileSize;
    int left;
    int top;
    int right;
    int bottom;
    int dpiX;
    int dpiY;
    int compressionMethod;

    /**
     * Method 0 decompresses the data before writing it, and 0xFE writes the data as stored; any
     * other value throws, so the field must hold one of these two before toBytes is called.
     */
    public void writeCompressed(Stream stream)
    {
        switch (this.compressionMethod)
        {
            case 0:
                byte[] payload = Compressor.decompress(this.getData(), 0, 1);
                stream.write(payload, 0, payload.length);
                break;
            case 0xFE:
                byte[] properOffice = getData();
                stream.write(properOffice, 0, properOffice.length);
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception("Unknown metafile compression method.");
        }
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        // The start position lets the end of the record be found no matter how many bytes the
        // fields consume.
        int startPosition = (int) reader.getBaseStream().getPosition();
        if ((this.getHeader().getInstance() & 0x1) > 0)
        {
            // Skip the 16 extra bytes flagged by the low instance bit
            reader.readBytes(16);
            // Clearing the bit keeps the header consistent with writeFields, which never writes
            // those 16 bytes back.
            this.getHeader().setInstance((short)(this.getHeader().getInstance() & ~0x1));
        }

        this.copyBufferTo(BinaryRecord.readBuffer(reader));

        this.fileSize = reader.readUInt32();
        this.left = reader.readInt32();
        this.top = reader.readInt32();
        this.right = reader.readInt32();
        this.bottom = reader.readInt32();
        this.dpiX = reader.readInt32();
        this.dpiY = reader.readInt32();
        int packedSize = reader.readInt32();
        // The byte is masked to the range 0 to 255 so that the 0xFE cases in the switches can
        // match.
        this.compressionMethod = reader.readByte() & 0xFF;
        this.format = reader.readByte();
        // remaining counts the bytes left in this record after the fixed fields; a negative or
        // larger packed size is rejected before any bytes are read.
        long remaining = (long) startPosition + this.getHeader().getLength() - reader.getBaseStream().getPosition();
        if (packedSize < 0 || packedSize > remaining)
        {
            throw new PptReadException("Wrong size of metafile data.");
        }
        this.setData(reader.readBytes(packedSize));
        // Seeks to the end of the record so that any trailing bytes after the data are skipped and
        // the next record starts in the right place.
        reader.getBaseStream().setPosition(startPosition + this.getHeader().getLength());

    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        // The order mirrors readFields (buffer, size, bounds, resolutions, data length, method,
        // format, data), so a change on one side needs the same change on the other.
        writer.writeBytes(this.getBuffer().toByteArray());
        writer.writeUInt32(Integer.toUnsignedLong((int)this.fileSize));
        writer.writeInt32(this.left);
        writer.writeInt32(this.top);
        writer.writeInt32(this.right);
        writer.writeInt32(this.bottom);
        writer.writeInt32(this.dpiX);
        writer.writeInt32(this.dpiY);
        // The length is taken from the data itself, so it always matches the bytes that follow.
        writer.writeInt32(this.getData().length);
        writer.writeByte((byte)this.compressionMethod);
        writer.writeByte(this.format);
        writer.writeBytes(this.getData());
    }

    /**
     * 32 covers eight four-byte values (file size, four bounds, two resolutions and the data
     * length), and 2 covers the method and format bytes.
     */
    @Override public int getSize()
    {
        return 32 + 2 + this.getBuffer().toByteArray().length +
                this.getData().length;
    }

    /** 2 for EMF (no placeable header is rebuilt by toBytes), another value for WMF. */
    public abstract int getMetafileType();

    MetafileImage(int type, short instance)
    {
        super(type, (byte)0);
        this.getHeader().setType(type);
        this.getHeader().setInstance(instance);
    }

    /**
     * Returns the decompressed data for method 0, the stored data for 0xFE, and null for any other
     * method.
     */
    @Override
    public byte[] getPayload()
    {
        switch (this.compressionMethod)
        {
            case 0x00:
                return Compressor.decompress(this.getData(), 0, 1);
            case 0xFE:
                return this.getData();
        }

        return null;
    }

    /**
     * Builds the 22-byte placeable metafile header with its checksum.
     */
    final byte[] buildPlaceableHeader()
    {
        byte[] retBuffer = new byte[22];

        // The key is written at offset 0 and the zero handle at 4; each bound is then truncated to
        // 16 bits at offsets 6 to 12 and folded into the checksum by XOR.
        ByteConverter.writeUInt32(retBuffer, 0, 0x9AC6CDD7L);
        ByteConverter.writeInt16(retBuffer, 4, (short) (0));
        ByteConverter.writeInt16(retBuffer, 6, (short) (this.left));
        // 0x5711 is the XOR of the two key words and the zero handle
        int checksum = ((this.left & 0xFFFF) ^ 0x5711) & 0xFFFF;
        ByteConverter.writeInt16(retBuffer, 8, (short) (this.top));
        checksum = ((checksum & 0xFFFF) ^ (this.top & 0xFFFF)) & 0xFFFF;
        ByteConverter.writeInt16(retBuffer, 10, (short) (this.right));
        checksum = ((checksum & 0xFFFF) ^ (this.right & 0xFFFF)) & 0xFFFF;
        ByteConverter.writeInt16(retBuffer, 12, (short) (this.bottom));
        checksum = ((checksum & 0xFFFF) ^ (this.bottom & 0xFFFF)) & 0xFFFF;
        int resolution;
        // With both resolutions set, the value averages the horizontal and vertical extents after
        // each one is halved and rounded up: a width of 100 at dpiX 190500 gives 960, halved to
        // 480, and the same height gives (480 + 480) >> 1 = 480.
        if (this.dpiX != 0 && this.dpiY != 0)
        {
            long horizontal = NumericExtensions.toInt64(this.right - this.left, 9)
                    * NumericExtensions.toInt64(1828800, 9) / Integer.toUnsignedLong(this.dpiX);
            long vertical = NumericExtensions.toInt64(this.bottom - this.top, 9)
                    * NumericExtensions.toInt64(1828800, 9) / Integer.toUnsignedLong(this.dpiY);
            resolution = ((((int)(horizontal + (horizontal & 1L)) >> 1) + ((int)(vertical + (vertical & 1L)) >> 1)) >> 1) & 0xFFFF;
        }
        else
        {
            // A zero resolution on either axis would divide by zero in the branch above, so a
            // fixed 96 is used instead.
            resolution = 96;
        }
        resolution &= 0xFFFF;

        ByteConverter.writeInt16(retBuffer, 14, (short) (resolution));
        checksum ^= resolution;
        checksum &= 0xFFFF;
        // The two zero words at offsets 16 and 18 leave the checksum unchanged; the checksum
        // itself goes in the last word, at 20.
        ByteConverter.writeInt16(retBuffer, 16, (short) (0));
        checksum ^= 0; checksum &= 0xFFFF;
        ByteConverter.writeInt16(retBuffer, 18, (short) (0));
        checksum ^= 0; checksum &= 0xFFFF;

        ByteConverter.writeInt16(retBuffer, 20, (short) (checksum));

        return retBuffer;
    }

    /**
     * Type 2 gets no placeable header; any other type gets one built from the current bounds and
     * resolutions, followed by the payload from writeCompressed.
     */
    public final byte[] toBytes()
    {
        ByteBufferStream memStream = new ByteBufferStream();
        if (this.getMetafileType() != 2)
        {
            byte[] phData = this.buildPlaceableHeader();
            memStream.write(phData, 0, phData.length);
        }

        this.writeCompressed(memStream);
        return memStream.toArray();
    }

    public final int getDpiX()
    {
        return this.dpiX;
    }

    public final int getDpiY()
    {
        return this.dpiY;
    }
}
