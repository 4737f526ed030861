/*
 * Normalizes image bytes and confirms formats. normalizeImage returns the bytes unchanged when
 * isKnownFormat confirms the detector's type with a structural check (isJpeg, isPng or isTiff).
 * Otherwise it decodes the bytes and re-encodes them through saveToBytes. Any runtime failure on
 * that path yields an EmptyImage instead.
 */
package com.aspose.slides.internal.parts;

import com.aspose.slides.ms.System.StringHelper;

public class ImageFormatHelper
{
    /**
     * The save call is chosen by color space code: codes 4, 5 and 8 are saved under that same
     * code, code 7 is saved as 5, and any other code is saved with quality 100.
     */
    public static byte[] saveToBytes(com.aspose.slides.internal.compression.RasterImage image)
    {
        com.aspose.slides.internal.fileio.ByteBufferStream stream = new com.aspose.slides.internal.fileio.ByteBufferStream();

        switch (image.getColorSpace())
        {
            case 4:
            case 5:
            {
                image.saveAs(stream, image.getColorSpace());
                break;
            }
            case 7:
            {
                image.saveAs(stream, 5);
                break;
            }
            case 8:
            {
                image.saveAs(stream, image.getColorSpace());
                break;
            }
            default:
            {
                image.saveWithQuality(stream, 100);
                break;
            }
        }

        return com.aspose.slides.internal.binary.BinaryUtils.readAllBytes(stream);
    }

    public static byte[] normalizeImage(byte[] data)
    {
        // Confirmed formats skip decoding, so the same array instance is returned.
        if (isKnownFormat(data))
            return data;

        try
        {
            com.aspose.slides.internal.compression.RasterImage image = new com.aspose.slides.internal.compression.RasterImage(data);
            try
            {
                return saveToBytes(image);
            }
            finally
            {
                image.dispose();
            }
        }
        catch (RuntimeException ex)
        {
            // Undecodable data becomes an empty image, so callers get bytes instead of a runtime
            // exception.
            return com.aspose.slides.internal.codecs.EmptyImage.create();
        }
    }

    /**
     * Walks the chunk sequence after the signature and accepts the data only when the first chunk
     * name read is IHDR and the last is IEND. The loop continues while at least 8 bytes remain
     * past the position.
     */
    public static boolean isPng(byte[] data)
    {
        final String IEND = "IEND";
        final String IHDR = "IHDR";

        com.aspose.slides.internal.fileio.ByteBufferStream stream = new com.aspose.slides.internal.fileio.ByteBufferStream(data);
        try
        {
            com.aspose.slides.internal.binary.ReaderWrapper reader = new com.aspose.slides.internal.binary.ReaderWrapper(stream);
            // skip the 8-byte signature
            stream.setPosition(8L);

            boolean first = true;
            String firstChunk = StringHelper.Empty;
            String lastChunk = firstChunk;

            while (stream.getPosition() <= stream.getLength() - 8L)
            {
                // Only the low 32 bits of this length are used when skipping below; e.g. a length
                // of 13 skips 17 bytes, including the CRC.
                long len = reader.readLong();
                lastChunk = StringHelper.fromChars(reader.readChars(4));

                if (first)
                {
                    first = false;
                    firstChunk = lastChunk;
                }

                // skip the chunk data and its CRC
                stream.seek(((len & 0xFFFFFFFFL) + 4L) & 0xFFFFFFFFL, 1);
            }

            return IHDR.equals(firstChunk) && IEND.equals(lastChunk);
        }
        finally
        {
            stream.dispose();
        }
    }

    /**
     * Scans marker segments after the first four bytes. It returns true on the first of the five
     * listed markers, or false on a matching id from the masked range met before any of them.
     */
    public static boolean isJpeg(byte[] data)
    {
        com.aspose.slides.internal.fileio.ByteBufferStream stream = new com.aspose.slides.internal.fileio.ByteBufferStream(data);
        try
        {
            com.aspose.slides.internal.binary.ReaderWrapper reader = new com.aspose.slides.internal.binary.ReaderWrapper(stream);
            // skip the start-of-image marker
            reader.readInt32();

            while (true)
            {
                int marker = reader.readInt32();
                // Only the low 16 bits form the id. The mask 65520 keeps the id's upper 12 bits,
                // so the test below matches the 16 ids from 65472 to 65487, except the two
                // excluded ones.
                int id = marker & 65535;

                // a frame header reached before any of the APP segments below
                if ((id & 65520) == 65472 && id != 65476 && id != 65484)
                    return false;

                switch (marker)
                {
                    case 65504:
                    case 65505:
                    case 65506:
                    case 65517:
                    case 65518:
                        return true;
                }

                // The next value's low 16 bits, minus 2, give how far to skip forward from the
                // current position.
                stream.seek((reader.readInt32() & 0xFFFF) - 2, 1);
            }
        }
        finally
        {
            stream.dispose();
        }
    }

    public static boolean isTiff(byte[] data)
    {
        return new com.aspose.slides.internal.imaging5.TiffReader(data).isSupported();
    }

    /**
     * Anything other than detector types 4, 5 and 8, or a failed structural check, counts as
     * unknown, so normalizeImage re-encodes it.
     */
    private static boolean isKnownFormat(byte[] data)
    {
        int type = com.aspose.slides.internal.imaging5.ImageFormatDetector.detectImageType(data);
        switch (type)
        {
        case 4:
            return isJpeg(data);
        case 5:
            return isPng(data);
        case 8:
            return isTiff(data);
        }

        return false;
    }
}
