package com.aspose.slides.internal.wmfrecordreaders;

import com.aspose.slides.internal.binary.StreamUtils;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.ms.System.BitConverter;

/**
 * Stand-in for the metafile library's WmfRecordReader (not in the tree): written from its callers under com/aspose.
 * readInfo reads a record's 6-byte start (size in words, record function); readRecord of this base reader reads no
 * parameters, so the loader skips them by the record's size and keeps the record with its function and size.
 */
public class WmfRecordReader {
    public static boolean readInfo(ValueNode[] record, Stream stream) {
        byte[] b = StreamUtils.readBytes(stream, 6);
        if (b.length < 6) {
            return false;
        }
        ValueNode node = record[0] != null ? record[0] : new ValueNode();
        node.setLength(BitConverter.toUInt32(b, 0));
        node.setDepth(BitConverter.toUInt16(b, 4));
        record[0] = node;
        return true;
    }

    public boolean readRecord(ValueNode[] record, Stream stream) {
        return record[0] != null;
    }
}
