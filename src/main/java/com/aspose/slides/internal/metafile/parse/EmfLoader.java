/*
 * Reads an EMF stream into a LayoutInfo record list and can probe a stream for the EMF header
 * without moving it. load reads the first record as the description header, stops with an empty
 * result when its signature check fails, and otherwise reads the record count the header declares.
 * Each record is read by the reader that RecordReaderFactory picks for its type, and the stream is
 * then moved to the record's declared end. Every step reads from the one stream held by
 * MetafileLoader, so the stream must be positioned at the header when load is called.
 */
package com.aspose.slides.internal.metafile.parse;

import com.aspose.slides.internal.emf.records.EmfDescriptionRecord;
import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.emfreading.RecordSequence;
import com.aspose.slides.internal.emfrecordreaders.RecordReader;
import com.aspose.slides.internal.emfrecordreaders.RecordReaderFactory;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.layout6.LayoutInfo;
import com.aspose.slides.internal.state.LayoutState;
import com.aspose.slides.exceptions.InvalidDataException;
import com.aspose.slides.internal.textlayout4.MetafileBase;
import com.aspose.slides.ms.System.BinaryHelper;

public class EmfLoader extends MetafileLoader {
    public EmfLoader(Stream stream) {
        super(stream);
    }

    public MetafileBase load() {
        // The list is cleared and given a fresh LayoutState, so each load starts with no records
        // and new state.
        LayoutInfo layoutInfo = new LayoutInfo();
        layoutInfo.getRecords().clear();
        layoutInfo.setState(new LayoutState());
        RecordInfo header = new RecordInfo(layoutInfo);
        RecordSequence reader = new RecordSequence();
        RecordReader.readInfo(header, getStream());
        RecordInfo[] headerRef = new RecordInfo[]{header};
        // The one-element array lets readAll hand back a different record object, which is read
        // back out of it on the next line.
        reader.readAll(headerRef, getStream());
        header = headerRef[0];
        // The cast only succeeds if readAll produced an EmfDescriptionRecord; any other type
        // throws ClassCastException.
        EmfDescriptionRecord descRecord = (EmfDescriptionRecord) header;
        if (!descRecord.getEmfHeader().isEmfSignature()) {
            // With a bad signature no record is added and no context is set.
            return layoutInfo;
        }
        layoutInfo.getRecords().add(header);
        layoutInfo.setContext(descRecord);
        // The count is read as unsigned 32 bits, so a header value of 120 gives 119 loop passes
        // after the decrement below.
        long recordsCount = layoutInfo.getContext().getEmfHeader().getRecords() & 0xffffffffL;

        // Header already readed
        recordsCount--;

        for (int i = 0; i < (recordsCount & 0xffffffffL); ++i) {
            RecordInfo info = new RecordInfo(layoutInfo);
            long beginPos = getStream().getPosition();

            // When the info cannot be read, the pass adds nothing and moves no further.
            if (RecordReader.readInfo(info, getStream())) {
                RecordReader recordReader = RecordReaderFactory.find(info.getType());
                RecordInfo[] infoRef = new RecordInfo[]{info};
                // A record is kept only when its reader reports success, but the padding below
                // runs either way, so a record that was not kept is still skipped whole.
                boolean readed = recordReader.readRecord(infoRef, getStream());
                info = infoRef[0];

                if (readed) {
                    layoutInfo.getRecords().add(info);
                }

                int readedBytes = (int) (getStream().getPosition() - beginPos);
                // For example, a record of size 24 whose reader consumed 16 bytes leaves 8 bytes
                // to skip before the next record.
                int padding = info.getSize() - readedBytes;
                if (padding > 0) {
                    // Do padding: seek relative to the current position.
                    getStream().seek(padding, 1);
                } else if (padding < 0) {
                    throw new InvalidDataException("Readed more bytes than the record size.");
                }
            }
        }

        return layoutInfo;
    }

    public boolean isEmf() {
        // The position is restored right after the 64 bytes are taken, so the check leaves the
        // stream where it was.
        long startPos = getStream().getPosition();
        BinaryReader reader = new BinaryReader(getStream());
        byte[] buffer = reader.readBytes(64);
        // Seek back to the start position.
        getStream().seek(startPos, 0);
        // Bytes 0 and 40 of the buffer are read as unsigned 32-bit values.
        long type = BinaryHelper.readUInt32(buffer, 0);
        long signature = BinaryHelper.readUInt32(buffer, 40);
        // Header record type and the EMF signature.
        return type == 0x00000001 && signature == 0x464D4520;
    }
}
