/*
 * Reads and writes the font name table. read parses the header and records, then loads each
 * record's bytes from string storage. It decodes only the records of one
 * platform/encoding/language triple into a key-to-string dictionary. getSize turns the context's
 * name dictionary into sorted records and computes the table byte size. It also stores those
 * records under "names" on the context's "name" table, where write reads them back. getSize must
 * therefore run before write.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class NameTable extends FontTable
{

    /**
     * Requires that names were stored under "name" with TableContext.putNames, and that the table
     * map holds a "name" entry.
     */
    @Override
    public long getSize(TableContext tableContext)
    {

        Dictionary<String, Object> names = tableContext.findNames("name");
        List<NameRecord> nameRecords = new List<NameRecord>();

        // The 6 bytes are the three 16-bit header fields written by write.
        int nameSize = 6;

        Dictionary.Enumerator<String, Object> enumerator = names.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                KeyValuePair pair = enumerator.next();

                // 65535 is the "not found" value. tryGetValue overwrites slot 0 only when the key
                // is in NameMap, so unknown keys are skipped.
                Integer[] nameIndex = new Integer[]{65535};
                ((Dictionary) NameMap.getInstance().getNameIds()).tryGetValue(((String) pair.getKey()),
                    nameIndex);
                byte[] bytes = Encoding.getUtf8().encode((String) pair.getValue());
                byte[] endianBytes = FontUtils.encodeUnicode((String) pair.getValue());
                // Each known name becomes two records: platform 1, encoding 0, language 0 with
                // UTF-8 bytes, and platform 3, encoding 1, language 1033 with
                // FontUtils.encodeUnicode bytes.
                if ((nameIndex[0] & 0xffff) != 0xffff)
                {
                    NameRecord first = new NameRecord(1, 0, 0, nameIndex[0], 0, 0);
                    first.setData(bytes);

                    NameRecord second = new NameRecord(3, 1, 1033, nameIndex[0], 0, 0);
                    second.setData(endianBytes);

                    nameRecords.addItem(first);
                    nameRecords.addItem(second);
                    // Adds 12 bytes per record plus both encoded lengths. One name whose encodings
                    // take 2 and 4 bytes gives 6 + 24 + 2 + 4 = 36.
                    nameSize = nameSize + 12 + 12 + bytes.length + endianBytes.length;
                }
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }

        // Sorting uses NameRecord.compareTo, so all platform 1 records come before platform 3
        // ones. write emits them in this order.
        nameRecords.sort();
        ((FontTable)tableContext.getTableMap().get_Item("name"))
            .setValue("names", nameRecords.toArray(new NameRecord[]{}));

        return nameSize & 0xffffffffL;
    }


    public NameTable(Dictionary<String, Object> names)
    {
        super("name");
        values = names;
    }

    public NameTable(long tag, long offset, long checksum)
    {
        super("name", tag, offset, checksum);
    }


    @Override
    public Dictionary<String, Object> read(FontDataReader data, TableContext tableContext)
    {
        // offset is this table's start within the font data.
        data.setPosition(offset);
        // first field of the table header is not used
        data.readUInt16();
        int count = data.readUInt16();
        int storageOffset = data.readUInt16();

        List<NameRecord> records = new List<NameRecord>();

        for (int i = 0; i < (count & 0xffff); i++)
        {

            int platformId = data.readUInt16();
            int encodingId = data.readUInt16();
            int languageId = data.readUInt16();
            int nameId = data.readUInt16();
            int length = data.readUInt16();
            // This local offset shadows the field only inside the loop. After the loop, offset
            // again refers to the table start.
            int offset = data.readUInt16();
            records.addItem(new NameRecord(platformId, encodingId, languageId, nameId, length, offset));
        }

        // String storage begins storageOffset bytes after the table start. Each record's offset is
        // relative to that point.
        long storagePos = (offset & 0xffffffffL) + (storageOffset & 0xffff) & 0xffffffffL;

        boolean found = false;
        for (int i = 0; i < (count & 0xffff); i++)
        {
            NameRecord record = records.get_Item(i);
            byte[] value = data.readBytes((storagePos & 0xffffffffL) + (record.getOffset() & 0xffff) &
                                          0xffffffffL, (record.getLength() & 0xffff));
            record.setData(value);
            // found records whether any record uses platform 3, encoding 1, language 1033. That
            // decides which triple is decoded below.
            if (!found && record.getPlatformId() == 3 && record.getEncodingId() == 1 &&
                (record.getLanguageId() & 0xffff) == 1033)
            {
                found = true;
            }

        }

        int platformId;
        int encodingId;
        int languageId;

        // records of platform 3, encoding 1, language 1033 are used if present, else platform 1, encoding 0, language 0
        if (found)
        {
            platformId = 3;
            encodingId = 1;
            languageId = 1033;
        }
        else
        {
            platformId = 1;
            encodingId = 0;
            languageId = 0;
        }

        Dictionary<String, Object> table = new Dictionary<String, Object>();

        for (int i = 0; i < (count & 0xffff); i++)
        {
            NameRecord record = records.get_Item(i);

            if (record.getPlatformId() == platformId && record.getEncodingId() == encodingId &&
                record.getLanguageId() == languageId)
            {
                // Name ids that NameMap does not know are dropped from the result.
                if (NameMap.getInstance().hasName(record.getNameId()))
                {
                    String key = NameMap.getInstance().getName(record.getNameId());
                    byte[] byteData = record.getData();

                    // Language 0 marks the platform 1 choice, so its bytes go through decodeMac.
                    // The 1033 choice goes through decodeUnicode.
                    table.addItem(key,
                        ((languageId & 0xffff) == 0) ? FontUtils.decodeMac(byteData)
                                                     : FontUtils.decodeUnicode(byteData));
                }
            }
        }

        return table;
    }

    @Override
    public void write(ByteBufferWriter data, TableContext tableContext)
    {
        // Reads the records that getSize stored under "names". Without that earlier call there is
        // nothing to write.
        FontTable name = (FontTable)tableContext.getTableMap().get_Item("name");
        NameRecord[] records = TypeUtil.castTo(name.getValue("names"), NameRecord[].class);

        data.writeUInt16(0);
        data.writeUInt16(records.length & 0xffff);

        // 6 + number of name record entries * 12
        data.writeUInt16((records.length * 12 + 6) & 0xffff);

        // Each record's offset is the total length of the data written before it. The second loop
        // writes the data in the same order, so offsets match.
        int offset = 0;
        for (NameRecord record : records)
        {
            data.writeUInt16(record.getPlatformId());
            data.writeUInt16(record.getEncodingId());
            data.writeUInt16(record.getLanguageId());
            data.writeUInt16(record.getNameId());
            data.writeUInt16(record.getData().length & 0xffff);
            data.writeUInt16(offset & 0xffff);
            offset += record.getData().length;
        }

        for (NameRecord record : records)
        {
            data.writeBytes(record.getData());
        }

    }

}
