package com.aspose.slides.internal.wmfreader;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.geometry.Dimensions;

/**
 * Stand-in for the metafile library's CoreHeaderReader (not in the tree): reads a 12-byte BITMAPCOREHEADER in the order
 * Dimensions.writeTo writes it (length, width, height, planes as version, bit count as flags).
 */
public class CoreHeaderReader extends ImageRecordBase {
    @Override
    public com.aspose.slides.internal.metafile5.ImageRecord readRecord(BinaryReader reader) {
        Dimensions d = new Dimensions();
        d.setLength(reader.readUInt32());
        d.setWidth(reader.readUInt16());
        d.setHeight(reader.readUInt16());
        d.setVersion(reader.readUInt16());
        d.setFlags(reader.readUInt16());
        return d;
    }
}
