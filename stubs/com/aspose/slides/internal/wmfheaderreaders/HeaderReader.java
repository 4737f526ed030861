package com.aspose.slides.internal.wmfheaderreaders;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.model2.WmfHeader;

/**
 * Stand-in for the metafile library's HeaderReader (not in the tree): written from its callers under com/aspose.
 * Reads the 18-byte WMF header into header[0]; false when the stream ends or it is no WMF header (type 1 or 2,
 * header size 9 words).
 */
public class HeaderReader {
    public boolean read(WmfHeader[] header, Stream stream) {
        byte[] b = WmfBytes.read(stream, 18);
        if (b == null) {
            return false;
        }
        int type = WmfBytes.u16(b, 0);
        int headerSize = WmfBytes.u16(b, 2);
        if ((type != 1 && type != 2) || headerSize != 9) {
            return false;
        }
        WmfHeader h = header[0] != null ? header[0] : new WmfHeader();
        h.setType(type);
        h.setHeaderSize(headerSize);
        h.setVersion(WmfBytes.u16(b, 4));
        h.setSizeInWords(WmfBytes.u32(b, 6));
        h.setNumberOfObjects(WmfBytes.u16(b, 10));
        h.setMaxRecord(WmfBytes.u32(b, 12));
        h.setNumberOfMembers(WmfBytes.u16(b, 16));
        header[0] = h;
        return true;
    }
}
