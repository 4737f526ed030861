package com.aspose.slides.internal.segments;

import com.aspose.slides.internal.fontdata.ReadableData;

/** Stand-in for the plain segment (not in the tree) that SegmentBase.create builds when the first short is not negative, written from that call; reading it is not available here. */
public class SimpleSegment extends SegmentBase {
    public SimpleSegment(ReadableData stream, int offset, int length) {
        super(stream, offset, length, 0);
        throw new UnsupportedOperationException("SimpleSegment is not available here");
    }
    @Override
    protected void build() {
        throw new UnsupportedOperationException("SimpleSegment.build is not available here");
    }
    @Override
    public int getLength() {
        throw new UnsupportedOperationException("SimpleSegment.getLength is not available here");
    }
    @Override
    public ReadableData getStream() {
        throw new UnsupportedOperationException("SimpleSegment.getStream is not available here");
    }
}
