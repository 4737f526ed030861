/*
 * Reads and writes the font "name" table as a dictionary from standard name strings to values.
 * read parses the record directory and string storage and keeps the strings of one platform.
 * computeLength turns the cached dictionary into sorted Mac and Windows record pairs, sums their
 * size and stores the records on the "name" writer. write emits those stored records, so
 * computeLength must run before write.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.encoding.TextEncoding;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class NameTable extends FontTable
{
    public NameTable(long checksum, long offset, long length)
    {
        super("name", checksum, offset, length);
    }

    @Override
    public long computeLength(FontData fontData)
    {
        // getCachedTable returns null when no "name" dictionary was cached, and the iterator call
        // then throws.
        Dictionary<String, Object> tableData = fontData.getCachedTable("name");
        List<NameRecord> records = new List<NameRecord>();
        int size = 0;
        // The 6-byte header holds format, record count and string offset, each 16 bits.
        size += 6;
        {
            Dictionary.Enumerator<String, Object> enumerator = tableData.iterator();
            try
            {
                while (enumerator.hasNext())
                {
                    KeyValuePair<String, Object> kvp = enumerator.next();

                    // The id starts at 0xffff, and a key whose id is still 0xffff is skipped, so
                    // only names that StandardNames maps to an id produce records.
                    Integer[] kvpValRef = {0xffff};
                    ((Dictionary) StandardNames.getNames().getMap()).tryGetValue(kvp.getKey(), kvpValRef);
                    int kvpVal = kvpValRef[0];
                    byte[] nameBytes = TextEncoding.getUtf8().encode(((String) kvp.getValue()));
                    byte[] nameBytesUTF16 = TableUtils.encodeUnicode(((String) kvp.getValue()));
                    if ((kvpVal & 0xffff) != 0xffff)
                    {
                        // A Mac record (1, 0, 0) gets UTF-8 bytes, and a Windows record (3, 1,
                        // 0x409, which equals 1033) gets encodeUnicode bytes.
                        NameRecord mac = new NameRecord(1, 0, 0, kvpVal, 0, 0);
                        mac.setData(nameBytes);
                        NameRecord windows = new NameRecord(3, 1, 0x409, kvpVal, 0, 0);
                        windows.setData(nameBytesUTF16);
                        records.addItem(mac);
                        records.addItem(windows);

                        int nameSize = nameBytes.length;
                        int unicodeNameSize = nameBytesUTF16.length;
                        // The 24 bytes cover the two 12-byte directory entries. A value with 5
                        // UTF-8 bytes and 10 UTF-16 bytes adds 39, so a table with only that name
                        // measures 45.
                        size += nameSize + 24 + unicodeNameSize;
                    }

                }

            }
            finally
            {
                if (TypeUtil.isInstance(enumerator, IDisposable.class))
                {
                    enumerator.dispose();
                }
            }

        }

        records.sort();
        FontTable table = fontData.getTableWriters().get_Item("name");
        table.setData("names", records.toArray(new NameRecord[0]));
        return size & 0xffffffffL;
    }

    public NameTable(Dictionary<String, Object> entries)
    {
        super("name");
        this.cat = entries;
    }

    @Override
    public Dictionary<String, Object> read(FontDataReader reader, FontData fontData)
    {
        // The format field is read and skipped; next come the record count and the string storage
        // offset from the table start.
        reader.seek(offset);
        reader.readUShort();
        int u16 = reader.readUShort();
        int u162 = reader.readUShort();
        List<NameRecord> records = new List<NameRecord>();
        for (int i = 0; i < (u16 & 0xffff); i++)
        {
            int platformId = reader.readUShort();
            int encoding = reader.readUShort();
            int language = reader.readUShort();
            int name = reader.readUShort();
            int length = reader.readUShort();
            int ofs = reader.readUShort();
            records.addItem(new NameRecord(platformId, encoding, language, name, length, ofs));
        }

        // Strings start at table offset + storage offset + record offset; for 100, 30 and 5 that
        // is byte 135.
        long stringsOffset = (offset & 0xffffffffL) + (u162 & 0xffff) & 0xffffffffL;
        for (int i = 0; i < (u16 & 0xffff); i++)
        {
            NameRecord rec = records.get_Item(i);
            rec.setData(reader.readBytesAt((stringsOffset & 0xffffffffL) + (rec.getOffset() & 0xffff) & 0xffffffffL, (int) (rec.getLength() & 0xffff)));
        }

        int targetPlatformId = 0;
        int targetEncodingId = 0;
        int targetLanguageId = 0;
        boolean isWindowsEntryAvailable = false;
        for (int i = 0; i < (u16 & 0xffff); i++)
        {
            NameRecord rec = records.get_Item(i);
            if (!isWindowsEntryAvailable && rec.getPlatformId() == 3 && rec.getEncodingId() == 1 && (rec.getLanguageId() & 0xffff) == 1033)
            {
                isWindowsEntryAvailable = true;
                break;
            }

        }

        // Windows Unicode English (3, 1, 1033) is preferred when any record has it; otherwise Mac
        // (1, 0, 0) is chosen, and if no record matches that either, the result is empty.
        if (isWindowsEntryAvailable)
        {
            targetPlatformId = 3;
            targetEncodingId = 1;
            targetLanguageId = 1033;
        }
        else
        {
            targetPlatformId = 1;
            targetEncodingId = 0;
            targetLanguageId = 0;
        }

        Dictionary<String, Object> resDict = new Dictionary<String, Object>();
        for (int i = 0; i < (u16 & 0xffff); i++)
        {
            NameRecord rec = records.get_Item(i);
            if (rec.getPlatformId() == targetPlatformId && rec.getEncodingId() == targetEncodingId && rec.getLanguageId() == targetLanguageId)
            {
                if (StandardNames.getNames().contains(rec.getNameId()))
                {
                    String name = StandardNames.getNames().getName(rec.getNameId());
                    byte[] data = rec.getData();
                    Object value;
                    // Language 0 marks the Mac choice, decoded as ASCII; otherwise the data is
                    // decoded with decodeUnicode.
                    if ((targetLanguageId & 0xffff) == 0)
                    {
                        value = TableUtils.decodeAscii(data);
                    }
                    else
                    {
                        value = TableUtils.decodeUnicode(data);
                    }

                    resDict.addItem(name, value);
                }

            }

        }

        return resDict;
    }

    @Override
    public void write(ByteWriter writer, FontData fontData)
    {
        NameRecord[] recs = TypeUtil.castArray(((FontTable) fontData.getTableWriters().get_Item("name")).getData("names"), NameRecord[].class);
        writer.writeUInt16(0);
        writer.writeUInt16(recs.length & 0xffff);
        // The storage offset is the header plus 12 bytes per record, so two records give 30.
        writer.writeUInt16((recs.length * 12 + 6) & 0xffff);
        // ofs adds up data lengths so each entry points just past the previous string, in the same
        // order the second loop writes the bytes; only the low 16 bits are written.
        int ofs = 0;
        for (NameRecord rec : recs)
        {
            writer.writeUInt16(rec.getPlatformId());
            writer.writeUInt16(rec.getEncodingId());
            writer.writeUInt16(rec.getLanguageId());
            writer.writeUInt16(rec.getNameId());
            writer.writeUInt16(rec.getData().length & 0xffff);
            writer.writeUInt16(ofs & 0xffff);
            ofs += rec.getData().length;

        }

        for (NameRecord rec : recs)
        {
            writer.writeBytes(rec.getData());
        }

    }
}
