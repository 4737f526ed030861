package com.aspose.slides.internal.wmfreader;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.geometry.PointS;

/** Stand-in for the metafile library's PointSReader (not in the tree): reads a WMF PointS, x then y as 16-bit signed values. */
public class PointSReader extends ImageRecordBase {
    @Override
    public com.aspose.slides.internal.metafile5.ImageRecord readRecord(BinaryReader reader) {
        PointS p = new PointS();
        p.setX(reader.readInt16());
        p.setY(reader.readInt16());
        return p;
    }

    /** The same as readRecord (RecordArrays reads arrays of points with it). */
    public com.aspose.slides.internal.metafile5.ImageRecord read(BinaryReader reader) {
        return readRecord(reader);
    }
}
