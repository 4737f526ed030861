package com.aspose.slides.internal.wmf.objects;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.graphics2.ShortPoint;

/** Stand-in for the metafile library's ShortPointReader (not in the tree): reads a WMF PointS, x then y as 16-bit signed values. */
public class ShortPointReader extends WmfObjectReader {
    @Override
    public com.aspose.slides.internal.textlayout4.IntValue read(BinaryReader reader) {
        ShortPoint p = new ShortPoint();
        p.setPointX(reader.readInt16());
        p.setPointY(reader.readInt16());
        return p;
    }
}
