package com.aspose.slides.internal.region;

import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.metafile3.RecordReader;

/** Stand-in for the metafile library's RegionReader (not in the tree): written from its caller metafile3.RecordPlayer
 * (EMR_EXTSELECTCLIPRGN). Reads a RGNDATA block: the 32-byte header (size, type, rectangle count, buffer size,
 * bounds) and that many rectangles (left, top, right, bottom), and gives their union. */
public class RegionReader {
    private RegionReader() {
    }

    public static Region readRegion(RecordReader reader) {
        reader.readInt32();
        reader.readInt32();
        int count = reader.readInt32();
        reader.readInt32();
        reader.readRectangle();
        Region region = new Region();
        region.reset();
        for (int i = 0; i < count; i++) {
            region.addRectangle(reader.readRectangle());
        }
        return region;
    }
}
