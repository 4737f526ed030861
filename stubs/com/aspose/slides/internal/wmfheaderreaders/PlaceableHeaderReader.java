package com.aspose.slides.internal.wmfheaderreaders;

import com.aspose.slides.internal.binary.StreamUtils;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.graphics2.ShortBounds;
import com.aspose.slides.internal.model2.WmfPlaceableHeader;
import com.aspose.slides.ms.System.BitConverter;

/**
 * Stand-in for the metafile library's PlaceableHeaderReader (not in the tree): written from its callers under
 * com/aspose. Reads the 22-byte placeable header into header[0]; false when the stream ends or the key does not match
 * (the caller then seeks back).
 */
public class PlaceableHeaderReader {
    public boolean read(WmfPlaceableHeader[] header, Stream stream) {
        byte[] b = StreamUtils.readBytes(stream, 22);
        if (b.length < 22 || BitConverter.toUInt32(b, 0) != WmfPlaceableHeader.KEY) {
            return false;
        }
        WmfPlaceableHeader h = header[0] != null ? header[0] : new WmfPlaceableHeader();
        h.setKey(BitConverter.toUInt32(b, 0));
        h.setHandle(BitConverter.toUInt16(b, 4));
        ShortBounds box = new ShortBounds();
        box.setLeft((short) BitConverter.toUInt16(b, 6));
        box.setTop((short) BitConverter.toUInt16(b, 8));
        box.setRight((short) BitConverter.toUInt16(b, 10));
        box.setBottom((short) BitConverter.toUInt16(b, 12));
        h.setBoundingBox(box);
        h.setUnitsPerInch(BitConverter.toUInt16(b, 14));
        h.setReserved(BitConverter.toUInt32(b, 16));
        h.setChecksum(BitConverter.toUInt16(b, 20));
        header[0] = h;
        return true;
    }
}
