/*
 * Walks the child records inside a root record by seeking the base stream of a BinaryReader and
 * reading one RecordHeader at a time. reset, which the constructor calls, starts 8 bytes past the
 * root's position and uses the root's length as a byte budget. readNextRecord moves forward by
 * each child's length plus 8 until the budget is spent, and findRecordByType repeats it until a
 * type matches. dispose clears all references, so no other method may be called after it.
 */
package com.aspose.slides;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.records.RecordHeader;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class RecordIterator implements IDisposable {

    private BinaryReader stream;
    private RecordHeader header;
    private int remaining;
    private long offset;
    private com.aspose.slides.internal.fileio.Stream seekableStream;

    final RecordHeader findRecordByType(int type) {
        RecordHeader r = null;

        while (true) {
            r = readNextRecord();
            // Both types pass through TypeUtil.toUnsigned with 8 before they are compared. A null
            // record means the budget is spent and ends the search with null.
            if (r != null && TypeUtil.toUnsigned(r.getType(), 8) == TypeUtil.toUnsigned(type, 8))
                return r;
            if (r == null) {
                break;
            }
        }

        return null;
    }

    final void reset() {
        // Can be called again to restart the walk from the first child.
        remaining = header.getLength();
        offset = header.getPosition() + 8;
    }

    RecordIterator(RecordHeader root, BinaryReader r) {
        header = root;
        stream = r;
        seekableStream = r.getBaseStream();
        reset();
    }

    @Override
    public final void dispose() {
        header = null;
        stream = null;
        seekableStream = null;
    }

    final RecordHeader readNextRecord() {
        RecordHeader rh = null;

        // A budget of zero or below, including one overrun by a child longer than the space left,
        // ends the walk.
        if (remaining < 1)
            return null;

        // Seeking to the saved offset on every call means reads do not depend on where the stream
        // was left.
        seekableStream.setPosition(offset);
        rh = new RecordHeader(stream);
        // A root at 100 with length 40 starts at 108 with 40 left. A child of length 10 moves to
        // 126 with 22 left, one of length 14 moves to 148 with 0 left, and the next call returns
        // null.
        offset += rh.getLength() + 8;
        remaining -= rh.getLength() + 8;
        return rh;
    }
}
