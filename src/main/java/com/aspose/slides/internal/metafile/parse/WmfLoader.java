/*
 * Reads a WMF stream into a WmfDocument and can probe a stream for a WMF header. load first tries
 * an optional placeable header and rewinds when it is absent, then requires the standard header,
 * then reads records until the end offset the headers give. Each record's type value picks a
 * reader from WmfRecordReaderFactory, and after each record the stream is moved to the record's
 * declared end. isWmf reads the same two headers but always puts the stream back where it was.
 */
package com.aspose.slides.internal.metafile.parse;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.exceptions.InvalidDataException;
import com.aspose.slides.internal.errors.MetafileReadException;
import com.aspose.slides.internal.font6.UnsupportedFormatException;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.model2.WmfHeader;
import com.aspose.slides.internal.model2.WmfPlaceableHeader;
import com.aspose.slides.internal.textlayout4.MetafileBase;
import com.aspose.slides.internal.metafile.WmfDocument;
import com.aspose.slides.internal.wmfheaderreaders.HeaderReader;
import com.aspose.slides.internal.wmfheaderreaders.PlaceableHeaderReader;
import com.aspose.slides.internal.wmfrecordreaders.WmfRecordReader;
import com.aspose.slides.internal.wmfrecordreaders.WmfRecordReaderFactory;
import com.aspose.slides.internal.wmftypes.WmfRecordType;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class WmfLoader extends MetafileLoader {
    public WmfLoader(Stream stream) {
        super(stream);
    }

    public MetafileBase load() {
        WmfDocument metafile = new WmfDocument();
        WmfPlaceableHeader placeableHeader = new WmfPlaceableHeader();
        PlaceableHeaderReader placeableReader = new PlaceableHeaderReader();
        long startPos = getStream().getPosition();
        WmfPlaceableHeader[] placeableRef = new WmfPlaceableHeader[]{placeableHeader};
        // The one-element array lets the reader return a replacement header object.
        boolean placeableMissing = !placeableReader.read(placeableRef, getStream());
        placeableHeader = placeableRef[0];
        if (placeableMissing) {
            // No placeable header: seek back to the start position.
            getStream().seek(startPos, 0);
        } else {
            // The placeable header is stored only when its bounding box has both width and height
            // non-zero. Otherwise the stream stays after it, but the end limit below adds a
            // placeable size only when a header was stored.
            Rectangle bounds = placeableHeader.getBoundingBox().toRectangle().copy();
            if (bounds.getWidth() != 0 && bounds.getHeight() != 0) {
                metafile.setPlaceableHeader(placeableHeader);
            }
        }

        WmfHeader header = new WmfHeader();
        HeaderReader headerReader = new HeaderReader();
        WmfHeader[] headerRef = new WmfHeader[]{header};
        boolean headerMissing = !headerReader.read(headerRef, getStream());
        header = headerRef[0];
        if (headerMissing) {
            // Unlike the placeable header, the standard header is required.
            throw new UnsupportedFormatException();
        }
        metafile.setHeader(header);

        // Records end at the header's size in words plus the placeable header.
        while (getStream().getPosition() < (((metafile.getHeader().getSizeInWords() & 0xffffffffL) * 2L & 0xffffffffL)
                + (metafile.getPlaceableHeader() != null ? metafile.getPlaceableHeader().getSize() : 0) & 0xffffffffL)) {
            ValueNode record = new ValueNode();
            long beginPos = getStream().getPosition();
            ValueNode[] recordRef = new ValueNode[]{record};
            boolean infoMissing = !WmfRecordReader.readInfo(recordRef, getStream());
            record = recordRef[0];
            if (infoMissing) {
                throw new MetafileReadException("Unable to read wmf records");
            }

            // The depth value is used as the record type, both to choose a reader here and in the
            // debug message below.
            WmfRecordReader recordReader = WmfRecordReaderFactory.find(record.getDepth());
            recordRef[0] = record;
            boolean readed = recordReader.readRecord(recordRef, getStream());
            record = recordRef[0];

            // A failed read only logs a debug line; the loop goes on and the padding step below
            // skips the record's remaining bytes.
            if (readed) {
                metafile.getRecords().add(record);
            } else {
                Debug.writeLine(StringHelper.concat("***Error***: Failed to read wmf record. Type:",
                        ObjectHelper.format(WmfRecordType.class, record.getDepth())));
            }

            // End-of-file record.
            if (record.getDepth() == 0) {
                // The break comes before the padding step, so nothing after the end-of-file record
                // is read.
                break;
            }

            long readedBytes = (int) (getStream().getPosition() - beginPos);
            // The record length is in 16-bit words: a length of 5 is 10 bytes, so a reader that
            // consumed 6 bytes leaves 4 to skip.
            long padding = ((record.getLength() & 0xffffffffL) * 2L & 0xffffffffL) - readedBytes;
            if (padding > 0L) {
                // Do padding: seek relative to the current position.
                getStream().seek(padding, 1);
            } else if (padding < 0L) {
                throw new InvalidDataException("Readed more bytes than the record size.");
            }

            // Reading stops when fewer than 6 bytes remain before the limit; with a limit of 1022
            // and the stream at 1018, 1018 + 6 exceeds the limit and the loop ends.
            if (getStream().getPosition() + 6L > (((metafile.getHeader().getSizeInWords() & 0xffffffffL) * 2L & 0xffffffffL)
                    + (metafile.getPlaceableHeader() != null ? metafile.getPlaceableHeader().getSize() : 0) & 0xffffffffL)) {
                break;
            }
        }

        return metafile;
    }

    public boolean isWmf() {
        // Returns whether a standard header can be read, either after an optional placeable header
        // or at the start.
        long startPos = getStream().getPosition();
        try {
            WmfPlaceableHeader placeableHeader = new WmfPlaceableHeader();
            if (!new PlaceableHeaderReader().read(new WmfPlaceableHeader[]{placeableHeader}, getStream())) {
                getStream().seek(startPos, 0);
            }
            WmfHeader header = new WmfHeader();
            return new HeaderReader().read(new WmfHeader[]{header}, getStream());
        } finally {
            // The finally block restores the start position whether the check succeeds, fails or
            // throws.
            getStream().seek(startPos, 0);
        }
    }
}
