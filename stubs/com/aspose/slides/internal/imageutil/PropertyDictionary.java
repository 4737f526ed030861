package com.aspose.slides.internal.imageutil;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.SortedList;

/**
 * Stand-in for the library's property set dictionary (not in the tree): written from PropertySet, which
 * keeps it under property id 0. It maps property ids to names and uses the OLE property set layout: the
 * entry count, then per entry the id, the name's length with its terminating zero (in characters for
 * code page 1200, else in bytes) and the name; UTF-16 entries are padded to 4 bytes.
 */
public class PropertyDictionary implements ByteSerializable {
    private final SortedList<Long, String> entries = new SortedList<Long, String>();
    private final int codePage;

    public PropertyDictionary() {
        this.codePage = 1200;
    }

    public PropertyDictionary(byte[] data, int codePage) {
        this.codePage = codePage;
        ByteBuffer in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        long count = in.getInt() & 0xFFFFFFFFL;
        for (long i = 0; i < count && in.remaining() >= 8; i++) {
            long id = in.getInt() & 0xFFFFFFFFL;
            int length = in.getInt();
            int byteLength = unicode() ? length * 2 : length;
            if (length < 0 || byteLength > in.remaining()) {
                break;
            }
            byte[] name = new byte[byteLength];
            in.get(name);
            String text = new String(name, charset());
            int end = text.indexOf('\0');
            entries.set_Item(id, end >= 0 ? text.substring(0, end) : text);
            if (unicode()) {
                int pad = (4 - byteLength % 4) % 4;
                in.position(Math.min(in.limit(), in.position() + pad));
            }
        }
    }

    public final SortedList<Long, String> getEntries() {
        return entries;
    }

    /** The same map; SummaryInformation calls it by this name. */
    public final SortedList<Long, String> getProperties() {
        return entries;
    }

    private boolean unicode() {
        return codePage == 1200;
    }

    private Charset charset() {
        if (unicode()) {
            return StandardCharsets.UTF_16LE;
        }
        try {
            return Charset.forName(codePage == 65001 ? "UTF-8" : "windows-" + codePage);
        } catch (RuntimeException e) {
            return StandardCharsets.ISO_8859_1;
        }
    }

    @Override
    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeInt(out, entries.size());
        IGenericEnumerator<KeyValuePair<Long, String>> enumerator = entries.iterator();
        while (enumerator.hasNext()) {
            KeyValuePair<Long, String> entry = enumerator.next();
            byte[] name = (entry.getValue() + "\0").getBytes(charset());
            writeInt(out, entry.getKey().intValue());
            writeInt(out, unicode() ? name.length / 2 : name.length);
            out.write(name, 0, name.length);
            if (unicode()) {
                out.write(new byte[(4 - name.length % 4) % 4], 0, (4 - name.length % 4) % 4);
            }
        }
        int pad = (4 - out.size() % 4) % 4;
        out.write(new byte[pad], 0, pad);
        return out.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value);
        out.write(value >>> 8);
        out.write(value >>> 16);
        out.write(value >>> 24);
    }
}
