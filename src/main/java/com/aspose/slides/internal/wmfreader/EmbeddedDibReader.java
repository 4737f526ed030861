/*
 * Reads a device-independent bitmap lying inside an enclosing object that starts at imageOffset
 * and spans imageSize bytes, and every read is bounded by that window. read checks what remains of
 * the window and, when bitsSize is nonzero, hands off to readBitmapRecord, which seeks to fixed
 * offsets given to the long constructor. readDibWithPalette instead parses from the current
 * position: it sizes the pixels from the header via getFrameByteCount and treats the rest of the
 * window as colour table and trailing bytes. checkedLength guards each readBytes call.
 */
package com.aspose.slides.internal.wmfreader;

// Reader of embedded DIB images.

public class EmbeddedDibReader extends ImageRecordBase {
    /**
     * imageOffset is the absolute window start, and imageOffset + imageSize is the end no read may
     * pass.
     */
    private final long imageOffset;
    private final int imageSize;
    /**
     * These are set only by the seven-argument constructor; with the two-argument one they stay 0,
     * so read skips the rest of the window instead of parsing.
     */
    private long bitsOffset;
    private long bitsSize;
    private long nextOffset;
    private long paletteOffset;
    private int bitCount;

    public EmbeddedDibReader(long imageOffset, int imageSize) {
        this.imageOffset = imageOffset;
        this.imageSize = imageSize;
    }

    /**
     * Checks a length against the bytes left before the window end. With imageOffset 100,
     * imageSize 50 and position 130, 20 passes, but 21, a negative value or anything above
     * Integer.MAX_VALUE throws MetafileReadException.
     */
    private int checkedLength(long length, com.aspose.slides.internal.fileio.BinaryReader reader) {
        long available = this.imageOffset + this.imageSize - reader.getBaseStream().getPosition();
        if (length < 0 || length > available || length > Integer.MAX_VALUE) {
            throw new com.aspose.slides.internal.errors.MetafileReadException("Data size exceeds the object size.");
        }
        return (int) length;
    }

    /**
     * Returns row stride times the absolute height, with rows padded to 32 bits. Width 10, bit
     * count 24 and one plane give 240 + 31 = 271 bits, masked to 256, which is 32 bytes per row;
     * height -20 then yields 640.
     */
    private static int getFrameByteCount(com.aspose.slides.internal.geometry.DibImage image) {
        int stride;
        int height;
        boolean isBitmapInfoHeader = com.aspose.slides.internal.util.TypeUtil.isInstance(image.getHeader(),
                com.aspose.slides.internal.geometry.BitmapInfoHeader.class);
        final com.aspose.slides.internal.geometry.Record imageHeader = image.getHeader();
        if (isBitmapInfoHeader) {
            com.aspose.slides.internal.geometry.BitmapInfoHeader bitmapInfo = com.aspose.slides.internal.util.TypeUtil
                    .tryCast(imageHeader, com.aspose.slides.internal.geometry.BitmapInfoHeader.class);
            // For an info header, the value from getXPelsPerMeter decides the path: 0, 3 or 11 use
            // the stride formula, and any other value returns getImageSizeBytes directly.
            int biCompression = (int) bitmapInfo.getXPelsPerMeter();
            if (biCompression == 0 || biCompression == 3 || biCompression == 11) {
                int bitCount = bitmapInfo.getVersion() & 0xFFFF;
                int planeCount = bitmapInfo.getFlags() & 0xFFFF;
                int width = bitmapInfo.getWidthPixels();
                int bitsPerRow = (width * bitCount * planeCount) + 31;
                stride = (bitsPerRow & (~31)) / 8;
                height = bitmapInfo.getHeightPixels();
            } else {
                return (int) bitmapInfo.getImageSizeBytes();
            }
        } else {
            // The Dimensions fields are masked to unsigned 16 bits, so the height here is never
            // negative.
            com.aspose.slides.internal.geometry.Dimensions header = com.aspose.slides.internal.util.TypeUtil
                    .tryCast(imageHeader, com.aspose.slides.internal.geometry.Dimensions.class);
            int bitCount = header.getVersion() & 0xFFFF;
            int planeCount = header.getFlags() & 0xFFFF;
            int width = header.getWidth() & 0xFFFF;
            int bitsPerRow = width * bitCount * planeCount + 31;
            stride = (bitsPerRow & (~31)) / 8;
            height = header.getHeight() & 0xFFFF;
        }
        return stride * (com.aspose.slides.ms.System.MathHelper.abs(height));
    }

    /**
     * All offsets are relative to imageOffset. bitsOffset locates the header, bitsSize bounds the
     * header plus colour table, nextOffset locates the pixels, and paletteOffset is the pixel byte
     * count read there.
     */
    public EmbeddedDibReader(long imageOffset, int imageSize, long bitsOffset, long bitsSize, long nextOffset, long paletteOffset, int bitCount) {
        this.imageOffset = imageOffset;
        this.imageSize = imageSize;
        this.bitsOffset = bitsOffset;
        this.bitsSize = bitsSize;
        this.nextOffset = nextOffset;
        this.paletteOffset = paletteOffset;
        this.bitCount = bitCount;
    }

    /**
     * Returns an image only when bytes remain and bitsSize is nonzero. If bytes remain but
     * bitsSize is 0, it skips to the window end and returns null. At exactly the end it returns
     * null, and past the end it throws.
     */
    public final com.aspose.slides.internal.geometry.DibImage read(com.aspose.slides.internal.fileio.BinaryReader reader) {
        int bytesLeft = (int) (this.imageOffset + this.imageSize - reader.getBaseStream().getPosition());
        if (bytesLeft > 0) {
            if ((this.bitsSize & 0xFFFFFFFFL) > 0) {
                return this.readBitmapRecord(reader);
            } else {
                // seek origin 1: relative to the current position, 0: from the beginning
                reader.getBaseStream().seek(bytesLeft, 1);
            }
        } else if (bytesLeft < 0) {
            throw new com.aspose.slides.internal.errors.MetafileReadException("Readed more bytes than the object size.");
        }
        return null;
    }

    private com.aspose.slides.internal.geometry.DibImage readBitmapRecord(com.aspose.slides.internal.fileio.BinaryReader reader) {
        reader.getBaseStream().seek(this.imageOffset + (this.bitsOffset & 0xFFFFFFFFL), 0);
        final com.aspose.slides.internal.geometry.DibImage image = new com.aspose.slides.internal.geometry.DibImage();
        // A leading size of exactly 12 builds Dimensions from four 16-bit fields. Any other size
        // builds BitmapInfoHeader from two 32-bit dimensions, two 16-bit fields and six 32-bit
        // fields.
        long size = reader.readUInt32();
        reader.getBaseStream().seek(this.imageOffset + (this.bitsOffset & 0xFFFFFFFFL) + 4, 0);
        com.aspose.slides.internal.geometry.Record header = null;
        if ((size & 0xFFFFFFFFL) == 12) {
            final com.aspose.slides.internal.geometry.Dimensions sh = new com.aspose.slides.internal.geometry.Dimensions();
            header = sh;
            header.setLength(size);
            sh.setWidth(reader.readUInt16());
            sh.setHeight(reader.readUInt16());
            header.setVersion(reader.readUInt16());
            header.setFlags(reader.readUInt16() & 0xFFFF);
            int biWidth = sh.getWidth();
            int biPlanes = header.getVersion();
            int biBitCount = header.getFlags();
            int biHeight = sh.getHeight() & 0xFFFF;
            int frameHeight = com.aspose.slides.ms.System.MathHelper.abs(biHeight);
        } else {

            final com.aspose.slides.internal.geometry.BitmapInfoHeader shh = new com.aspose.slides.internal.geometry.BitmapInfoHeader();
            header = shh;
            header.setLength(size);
            shh.setWidthPixels(reader.readInt32());
            shh.setHeightPixels(reader.readInt32());
            header.setVersion(reader.readUInt16());
            header.setFlags(reader.readUInt16() & 0xFFFF);
            shh.setCompressedSize(reader.readUInt32() & 0xFFFFFFFFL);
            shh.setImageSizeBytes(reader.readUInt32());
            shh.setColorUsed(reader.readInt32());
            shh.setColorImportant(reader.readInt32());
            shh.setXPelsPerMeter(reader.readUInt32());
            shh.setYPelsPerMeter(reader.readUInt32());
            int biCompression = (int) shh.getXPelsPerMeter();

            if (biCompression == 0 || biCompression == 3 || biCompression == 11) {
                int biWidth = shh.getWidthPixels();
                int biPlanes = header.getVersion();
                int biBitCount = header.getFlags();
                int biHeight = shh.getHeightPixels();
                int frameHeight = com.aspose.slides.ms.System.MathHelper.abs(biHeight);
            } else {
                shh.getImageSizeBytes();
            }
        }
        // Counts what bitsSize leaves after the bytes consumed since the header start: bitsSize
        // 1064 minus a 40-byte header leaves 1024.
        int byteCount = (int) ((this.bitsSize & 0xFFFFFFFFL) - ((reader.getBaseStream().getPosition() - (this.imageOffset + (this.bitsOffset & 0xFFFFFFFFL))) & 0xFFFFFFFFL));
        // Below 4 leftover bytes no colour table is read. bitCount 1 rounds down to even and 0 to
        // a multiple of 4, so 1023 becomes 1022 or 1020; any other value requests zero bytes.
        if (byteCount > 3) {
            int paletteSize = 0;
            switch (bitCount) {
                case 1:
                    paletteSize = (byteCount & (~1));
                    break;
                case 0:
                    paletteSize = (byteCount & (~3));
                    break;
            }

            image.setColorTable(reader.readBytes(checkedLength(paletteSize, reader)));
        }
        // The pixel read starts at nextOffset and takes paletteOffset bytes, checked against the
        // window.
        reader.getBaseStream().seek(this.imageOffset + (this.nextOffset & 0xFFFFFFFFL), 0);

        image.setHeader(header);
        image.setPixelData(reader.readBytes(checkedLength(this.paletteOffset, reader)));
        return image;
    }

    /**
     * Expects, from the current position, a header, then a colour table, then the pixels, then any
     * trailing bytes, together ending at the window end.
     */
    public com.aspose.slides.internal.metafile5.ImageRecord readDibWithPalette(com.aspose.slides.internal.fileio.BinaryReader reader) {
        long startPosition;
        startPosition = reader.getBaseStream().getPosition();
        final com.aspose.slides.internal.geometry.DibImage dib = new com.aspose.slides.internal.geometry.DibImage();
        // Peeks at the size field and seeks back, because the header readers read it again
        // themselves.
        long size = reader.readUInt32();
        reader.getBaseStream().seek(startPosition, 0);
        dib.setHeader((size & 0xFFFFFFFFL) == 12
                ? (com.aspose.slides.internal.geometry.Dimensions) new CoreHeaderReader().readRecord(reader)
                : (com.aspose.slides.internal.geometry.BitmapInfoHeader) new InfoHeaderReader().readRecord(reader));
        int colorsCount = 0;
        long colorsSize = 0, trailingSize, imageSize = getFrameByteCount(dib);
        // The gap between the header end and the pixel data is first assigned to the colour table.
        // With the window ending at 1200, the header ending at 140 and 1000 pixel bytes, the gap
        // is 60.
        colorsSize = (this.imageOffset + this.imageSize - (reader.getBaseStream().getPosition() + imageSize));
        com.aspose.slides.internal.geometry.BitmapInfoHeader ih = com.aspose.slides.internal.util.TypeUtil
                .tryCast(dib.getHeader(), com.aspose.slides.internal.geometry.BitmapInfoHeader.class);
        if (ih != null) {
            // The colour count is 2 raised to the getFlags value, so 8 gives 2 << 7 = 256.
            if (ih.getFlags() > 0) {
                colorsCount = 1 << 1;
            }
            if (ih.getFlags() > 1) {
                colorsCount <<= (ih.getFlags() & 0xFFFF) - 1;
            }

            long biSizeImage = 0;
            // A nonzero getYPelsPerMeterValue sets the expected table size, times 4 when flags are
            // below 16. Otherwise the expected size is colorsCount times 4, so 256 colours give
            // 1024.
            if ((ih.getYPelsPerMeterValue() & 0xFFFFFFFFL) != 0) {
                biSizeImage = (ih.getFlags() < 16 ? (ih.getYPelsPerMeterValue() & 0xFFFFFFFFL) << 2 : ih.getYPelsPerMeterValue()) & 0xFFFFFFFFL;
            } else if (colorsCount > 0) {
                biSizeImage = colorsCount << 2;
            }
            // If the expected size is positive and below the gap, the excess becomes trailing
            // bytes that are read and dropped after the pixels: a gap of 1100 leaves 76.
            if (biSizeImage > 0 && biSizeImage < colorsSize) {
                trailingSize = colorsSize - biSizeImage;
                colorsSize = biSizeImage;
            } else {
                trailingSize = 0;
            }
        } else {
            trailingSize = 0;
        }

        // A negative gap means the pixels overrun the window, so the checked pixel read below
        // throws.
        if (colorsSize > 0) {
            dib.setColorTable(reader.readBytes(checkedLength(colorsSize, reader)));
        }
        dib.setPixelData(reader.readBytes(checkedLength(imageSize, reader)));
        if (trailingSize > 0) {
            reader.readBytes(checkedLength(trailingSize, reader));
        }
        return dib;

    }
}
