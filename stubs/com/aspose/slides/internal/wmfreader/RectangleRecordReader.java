package com.aspose.slides.internal.wmfreader;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.geometry.RectangleRecord;

/** Stand-in for the metafile library's RectangleRecordReader (not in the tree): reads a rectangle as four 32-bit signed values, left, top, right, bottom. */
public class RectangleRecordReader extends ImageRecordBase {
    @Override
    public com.aspose.slides.internal.metafile5.ImageRecord readRecord(BinaryReader reader) {
        int left = reader.readInt32();
        int top = reader.readInt32();
        int right = reader.readInt32();
        int bottom = reader.readInt32();
        return new RectangleRecord(left, top, right, bottom);
    }

    /** The same as readRecord (RecordArrays reads arrays of rectangles with it). */
    public com.aspose.slides.internal.metafile5.ImageRecord read(BinaryReader reader) {
        return readRecord(reader);
    }
}
