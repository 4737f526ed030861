package com.aspose.slides.internal.wmfheaderreaders;

import com.aspose.slides.internal.binary.StreamUtils;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.model2.WmfHeader;
import com.aspose.slides.ms.System.BitConverter;

/**
 * Stand-in for the metafile library's HeaderReader (not in the tree): written from its callers under com/aspose.
 * Reads the 18-byte WMF header into header[0]; false when the stream ends or it is no WMF header (type 1 or 2,
 * header size 9 words).
 */
public class HeaderReader {
    public boolean read(WmfHeader[] header, Stream stream) {
        byte[] b = StreamUtils.readBytes(stream, 18);
        if (b.length < 18) {
            return false;
        }
        int type = BitConverter.toUInt16(b, 0);
        int headerSize = BitConverter.toUInt16(b, 2);
        if ((type != 1 && type != 2) || headerSize != 9) {
            return false;
        }
        WmfHeader h = header[0] != null ? header[0] : new WmfHeader();
        h.setType(type);
        h.setHeaderSize(headerSize);
        h.setVersion(BitConverter.toUInt16(b, 4));
        h.setSizeInWords(BitConverter.toUInt32(b, 6));
        h.setNumberOfObjects(BitConverter.toUInt16(b, 10));
        h.setMaxRecord(BitConverter.toUInt32(b, 12));
        h.setNumberOfMembers(BitConverter.toUInt16(b, 16));
        header[0] = h;
        return true;
    }
}
