package com.aspose.slides.internal.wmfreader;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.geometry.RgbaColor;

/** Stand-in for the metafile library's RgbaColorReader (not in the tree): reads a WMF ColorRef, red, green, blue and reserved bytes. */
public class RgbaColorReader extends ImageRecordBase {
    @Override
    public com.aspose.slides.internal.metafile5.ImageRecord readRecord(BinaryReader reader) {
        RgbaColor c = new RgbaColor();
        c.setRed(reader.readByte());
        c.setGreen(reader.readByte());
        c.setBlue(reader.readByte());
        c.setReserved(reader.readByte());
        return c;
    }
}
