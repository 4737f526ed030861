package com.aspose.slides.internal.wmfreader;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.geometry.BitmapInfoHeader;

/**
 * Stand-in for the metafile library's InfoHeaderReader (not in the tree): reads a 40-byte BITMAPINFOHEADER in the order
 * BitmapInfoHeader.writeTo writes it (its fields are named by that order).
 */
public class InfoHeaderReader extends ImageRecordBase {
    @Override
    public com.aspose.slides.internal.metafile5.ImageRecord readRecord(BinaryReader reader) {
        BitmapInfoHeader h = new BitmapInfoHeader();
        h.setLength(reader.readUInt32());
        h.setWidthPixels(reader.readInt32());
        h.setHeightPixels(reader.readInt32());
        h.setVersion(reader.readUInt16());
        h.setFlags(reader.readUInt16());
        h.setCompressedSize(reader.readUInt32());
        h.setImageSizeBytes(reader.readUInt32());
        h.setColorUsed(reader.readInt32());
        h.setColorImportant(reader.readInt32());
        h.setXPelsPerMeter(reader.readUInt32());
        h.setYPelsPerMeter(reader.readUInt32());
        return h;
    }
}
