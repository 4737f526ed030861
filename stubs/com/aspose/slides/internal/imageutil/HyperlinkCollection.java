package com.aspose.slides.internal.imageutil;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.aspose.slides.Collections.Generic.List;

/**
 * Stand-in for the library's hyperlink list of a property set (not in the tree): written from
 * PropertySet, which reads it from the _PID_HLINKS blob and writes it back. The blob holds the number of
 * values and then six typed values per hyperlink (four 4-byte integers and two strings); each item here is
 * one hyperlink's six values as stored, so they are written back unchanged.
 */
public class HyperlinkCollection implements ByteSerializable {
    private static final int VT_BLOB = 0x41;
    private final List<byte[]> items = new List<byte[]>();

    public HyperlinkCollection() {
    }

    public HyperlinkCollection(PropertyValue value) {
        ByteBuffer in = ByteBuffer.wrap(value.toBytes()).order(ByteOrder.LITTLE_ENDIAN);
        if (in.remaining() < 12 || (in.getShort(0) & 0xFFFF) != VT_BLOB) {
            return;
        }
        in.position(4);
        int size = in.getInt();
        int end = Math.min(in.limit(), in.position() + Math.max(size, 0));
        long count = in.getInt() & 0xFFFFFFFFL;
        for (long i = 0; i + 6 <= count; i += 6) {
            int start = in.position();
            for (int k = 0; k < 6; k++) {
                if (!skipValue(in, end)) {
                    return;
                }
            }
            byte[] item = new byte[in.position() - start];
            in.position(start);
            in.get(item);
            items.addItem(item);
        }
    }

    /** Moves past one typed value: a 4-byte integer or a length-prefixed string. */
    private static boolean skipValue(ByteBuffer in, int end) {
        if (end - in.position() < 8) {
            return false;
        }
        int type = in.getShort() & 0xFFFF;
        in.getShort();
        int length;
        if (type == 0x1F) {
            length = in.getInt() * 2;
        } else if (type == 0x1E) {
            length = in.getInt();
        } else {
            length = 4;
        }
        length += (4 - length % 4) % 4;
        if (length < 0 || end - in.position() < length) {
            return false;
        }
        in.position(in.position() + length);
        return true;
    }

    public final List<byte[]> getItems() {
        return items;
    }

    @Override
    public byte[] toBytes() {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (int i = 0; i < items.size(); i++) {
            byte[] item = items.get_Item(i);
            data.write(item, 0, item.length);
        }
        ByteBuffer out = ByteBuffer.allocate(12 + data.size()).order(ByteOrder.LITTLE_ENDIAN);
        out.putShort((short) VT_BLOB);
        out.putShort((short) 0);
        out.putInt(4 + data.size());
        out.putInt(items.size() * 6);
        out.put(data.toByteArray());
        return out.array();
    }
}
