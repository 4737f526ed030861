/*
 * Turns a packed DIB (info header, optional colour table, pixel bits) into a complete BMP file by
 * putting a 14-byte file header in front of it. convertDibToBmp parses the header with DibHeader
 * and fills in a zero image size or colour count. It then checks that header, palette and pixels
 * fit inside the input, writes a BmpFileHeader and copies the DIB bytes after it. A validation
 * failure is passed to ExceptionHandler, and the method then returns null.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.imageutil.ByteConverter;
import com.aspose.slides.internal.imageutil.ExceptionHandler;


class DibConverter {

    static byte[] convertDibToBmp(final byte[] dib) {
        try {
            // 40 is exactly the byte count the DibHeader constructor reads (nine 4-byte and two
            // 2-byte fields), so a shorter array cannot be parsed.
            if (dib.length < 40) {
                throw new com.aspose.slides.exceptions.Exception("Invalid DIB header.");
            }
            DibHeader header = new DibHeader(dib, 0);
            // A zero image size is derived from the header: each row is width*bitCount bits
            // rounded up to a multiple of 32 and turned into bytes, then multiplied by the
            // absolute height. Example: width 10 at 24 bits is 240 bits, rounded to 256, or 32
            // bytes per row; height -5 gives 160 bytes.
            if (header.imageSize == 0) {
                long computedSize = Math.abs((long) header.height)
                        * ((((long) header.width * header.bitCount + 31) & (~31L)) >> 3);
                // The product is computed in long so it cannot wrap, and it must be non-negative
                // and no larger than the input before it is narrowed to int.
                if (computedSize < 0 || computedSize > dib.length) {
                    throw new com.aspose.slides.exceptions.Exception("Invalid DIB image size.");
                }
                header.imageSize = (int) computedSize;
            }
            // Below 16 bits per pixel, a zero colour count means a full palette of 2^bitCount
            // entries (8 bits gives 256); from 16 bits up it stays zero, so no palette bytes are
            // counted.
            if (header.colorsUsed == 0) {
                if (header.bitCount < 16) {
                    header.colorsUsed = 1 << header.bitCount;
                }
            }
            // Palette entries take 4 bytes each. Offsets are first checked in long so that the
            // same int sums below cannot overflow. Example: header size 40 with 256 colours gives
            // offset 1064.
            long checkedOffset = (long) header.headerSize + 4L * header.colorsUsed;
            long checkedSize = (long) header.imageSize + checkedOffset;
            if (header.headerSize < 0 || header.colorsUsed < 0 || header.imageSize < 0
                    || checkedSize > dib.length) {
                throw new com.aspose.slides.exceptions.Exception("Invalid DIB data size.");
            }
            BmpFileHeader bmpFileHeader = new BmpFileHeader();
            // dataSize is header plus palette plus pixels, i.e. the whole DIB part that is copied;
            // fileSize and dataOffset add the file header's own size on top.
            int dataOffset = header.headerSize + 4 * header.colorsUsed;
            int dataSize = header.imageSize + dataOffset;
            bmpFileHeader.signature = new char[]{'B', 'M'};
            int headerSize = bmpFileHeader.getSize();
            bmpFileHeader.fileSize = headerSize + dataSize;
            bmpFileHeader.dataOffset = headerSize + dataOffset;
            byte[] result = new byte[bmpFileHeader.fileSize];
            bmpFileHeader.writeTo(result, 0);
            // 14 equals bmpFileHeader.getSize() for the two-character signature, so the DIB bytes
            // start right after the file header.
            System.arraycopy(dib, 0, result, 14, dataSize);
            return result;
        } catch (com.aspose.slides.exceptions.Exception e) {
            ExceptionHandler.handle(e);
        }

        return null;
    }

    /**
     * Fields follow the byte layout that writeTo produces; the offset notes count from the start
     * of the signature.
     */
    private static class BmpFileHeader {
        /**
         * Must be 'BM' 0x4D42
         */
        char[] signature;
        int fileSize = 0; //File size  - offset 2
        short reserved1 = 0; // offset 6
        short reserved2 = 0; // offset 8
        int dataOffset = 0; // offset 10

        /**
         * With the two-character signature this is 2+4+4+2+2 = 14.
         */
        int getSize() {
            return (signature == null ? 0 : signature.length) + 4 + 4 + 2 + 2;
        }

        //writes the 'BM' signature to byte[] and then the rest of parameters:
        void writeTo(byte[] data, int index) {
            // Returns without writing anything when the target is too short; signature must be set
            // before this is called, since its length is read.
            if (data.length < index + getSize()) {
                return;
            }
            for (int i = 0; i < signature.length; i++) {
                data[index + i] = (byte) signature[i];
            }
            index += signature.length;

            ByteConverter.writeInt32(data, index, fileSize);
            ByteConverter.writeInt16(data, index + 4, reserved1);
            ByteConverter.writeInt16(data, index + 6, reserved2);
            ByteConverter.writeInt32(data, index + 8, dataOffset);
        }
    }

    /**
     * Field widths mirror what the constructor reads: 4 bytes each, except planes and bitCount,
     * which take 2.
     */
    private static class DibHeader {
        int headerSize   = 0;
        int width        = 0;
        int height       = 0;
        short planes     = 0;
        short bitCount   = 0;
        int compression  = 0;
        int imageSize    = 0;
        int xPixelsPerMeter = 0;
        int yPixelsPerMeter = 0;
        int colorsUsed      = 0;
        int colorsImportant = 0;


        //reads the header fields:
        DibHeader(byte[] data, int index) {
            // Fields are read from consecutive positions with no checks here; convertDibToBmp
            // validates them afterwards.
            headerSize = ByteConverter.readInt32(data, index);
            index += 4;
            width = ByteConverter.readInt32(data, index);
            index += 4;
            height = ByteConverter.readInt32(data, index);
            index += 4;
            planes = ByteConverter.readInt16(data, index);
            index += 2;
            bitCount = ByteConverter.readInt16(data, index);
            index += 2;
            compression = ByteConverter.readInt32(data, index);
            index += 4;
            imageSize = ByteConverter.readInt32(data, index);
            index += 4;
            xPixelsPerMeter = ByteConverter.readInt32(data, index);
            index += 4;
            yPixelsPerMeter = ByteConverter.readInt32(data, index);
            index += 4;
            colorsUsed = ByteConverter.readInt32(data, index);
            index += 4;
            colorsImportant = ByteConverter.readInt32(data, index);
        }
    }
}
