package com.aspose.slides.internal.wmfreader;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.geometry.IntPair;

/** Stand-in for the metafile library's IntPairReader (not in the tree): reads a pair of 32-bit signed values (first, second). */
public class IntPairReader extends ImageRecordBase {
    @Override
    public com.aspose.slides.internal.metafile5.ImageRecord readRecord(BinaryReader reader) {
        int major = reader.readInt32();
        int minor = reader.readInt32();
        return new IntPair(major, minor);
    }

    /** The same as readRecord (RecordArrays reads arrays of pairs with it). */
    public com.aspose.slides.internal.metafile5.ImageRecord read(BinaryReader reader) {
        return readRecord(reader);
    }
}
