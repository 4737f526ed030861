/*
 * Serializes a FontData as an OpenType file holding the ten tables named in TABLE_TAGS. toBytes
 * runs validate, prepareTables and serialize in that order, since prepareTables fills the header
 * counts and head fields that serialize writes. serialize creates a writer per tag from the cached
 * tables, lays out offsets and lengths, writes header, directory and tables into one array, then
 * patches each directory checksum and finally the head checkSumAdjustment.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.MathHelper;

public class OpenTypeWriter
{
    private void prepareTables(FontData font)
    {
        // A NaN scale falls back to 1.0 before it is written as the leading Fixed value.
        if (DoubleUtils.isNaN(font.getScale()))
            font.setScale(1.0);

        font.setOffsetY(TABLE_TAGS.length & 0xFFFF);

        // Example: with 10 tables width = floor(log2 10) = 3, offsetX = 2^3 * 16 = 128 and height
        // = 10 * 16 - 128 = 32.
        font.setWidth(TypeUtil.castToUShort(MathHelper.floor(MathHelper.log(font.getOffsetY() & 0xFFFF) / MathHelper.log(2.0)), 14));
        font.setOffsetX(TypeUtil.castToUShort(MathHelper.pow(2.0, font.getWidth() & 0xFFFF) * 16.0, 14));
        font.setHeight((font.getOffsetY() & 0xFFFF) * 16 - (font.getOffsetX() & 0xFFFF) & 0xFFFF);

        font.getCachedTable("head").set_Item("checkSumAdjustment", 0L);
        font.getCachedTable("head").set_Item("magickNumber", 0x5F0F3CF5L);

        TypeUtil.tryCast(font.getCachedTable("head").get_Item("created"), String.class);
        TypeUtil.tryCast(font.getCachedTable("head").get_Item("created"), String.class);

        DateTime cur = DateTime.utcNow().copyValue();

        if (font.getCachedTable("head").get_Item("created") == null)
        {
            font.getCachedTable("head").set_Item("created", cur.copyValue());
        }

        if (font.getCachedTable("head").get_Item("modified") == null)
        {
            font.getCachedTable("head").set_Item("modified", cur.copyValue());
        }

        // Collecting every glyph's sorted hint masks in one list makes a code point assigned to
        // two glyphs throw; indexOf scans the list, so the check grows quadratically with the
        // number of codes.
        List<Object> hintMasks = new List<Object>();
        for (Glyph glyph : font.getTables())
        {
            glyph.getHintMasks().sort();

            List.Enumerator<Integer> enum1 = glyph.getHintMasks().iterator();
            try
            {
                while (enum1.hasNext())
                {
                    int mask = TypeUtil.unbox(enum1.next(), int.class).intValue();

                    if (hintMasks.indexOf(mask) >= 0)
                        throw new com.aspose.slides.exceptions.Exception("Unicode symbol repeat.");

                    hintMasks.addItem(mask);
                }
            }
            finally
            {
                if (TypeUtil.isInstanceOf(enum1, com.aspose.slides.ms.System.IDisposable.class))
                {
                    enum1.dispose();
                }
            }
        }
    }

    private void validate(FontData font)
    {
        // Zero glyphs must be rejected here, since HmtxTable.computeLength indexes the last glyph.
        if (font.getTables().length == 0)
        {
            throw new com.aspose.slides.exceptions.Exception("Font doesn't contain glyphs.");
        }
        if (font.getCachedTable("OS/2") == null || font.getCachedTable("head") == null || font.getCachedTable("name") == null)
        {
            throw new com.aspose.slides.exceptions.Exception("Font doesn't contain necessary tables.");
        }
    }
    private static String[] TABLE_TAGS = new String[] { "OS/2", "cmap", "glyf", "head", "hhea", "hmtx", "loca", "maxp", "name", "post" };


    private byte[] serialize(FontData font)
    {
        // Tables start after the 12-byte header and one 16-byte directory record per table, e.g.
        // 10 * 16 + 12 = 172.
        long tBegin = (font.getOffsetY() & 0xFFFF) * 16 + 12 & 0xFFFFFFFFL;
        long tPos = tBegin;
        long headOffset = 0L;

        for (String tag : TABLE_TAGS)
        {
            FontTable table = FontTable.create(tag, font.getCachedTable(tag));
            font.getTableWriters().addItem(tag, table);
        }

        for (String tag : TABLE_TAGS)
        {
            FontTable table = font.getTableWriters().get_Item(tag);

            table.setOffset(tPos);
            // Every computeLength runs before any write, so values it stores in caches, such as
            // numOfLongHorMetrics, are in place when the hhea and hmtx writers run.
            long tLen = table.computeLength(font);

            if ("head".equals(tag))
            {
                headOffset = tPos;
            }

            long tBlockLen = tLen;
            // Each table block is padded to a multiple of 4: a 54-byte table has remainder 2 and
            // occupies 56 bytes.
            long bytes = (tLen & 0xFFFFFFFFL) % 4 & 0xFFFFFFFFL;

            if (bytes != 0)
            {
                tBlockLen = ((tLen & 0xFFFFFFFFL) + ((4 - bytes) & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
            }

            table.setLength(tLen);
            table.setPaddedLength(tBlockLen);

            tPos = ((tPos & 0xFFFFFFFFL) + (tBlockLen & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
        }

        // The array is sized to the end of the last padded block, so every write below must stay
        // within the lengths computed above.
        byte[] utArr = new byte[(int)(tPos & 0xFFFFFFFFL)];
        ByteWriter writer = new ByteWriter(utArr, 0L);

        writer.writeFixed(font.getScale());
        writer.writeUInt16(font.getOffsetY());
        writer.writeUInt16(font.getOffsetX());
        writer.writeUInt16(font.getWidth());
        writer.writeUInt16(font.getHeight());

        FontTable directory = FontTable.create("directory", null);
        directory.write(writer, font);

        Dictionary.ValueCollection.Enumerator<String, FontTable> enum1 = font.getTableWriters().getValues().iterator();
        try
        {
            while (enum1.hasNext())
            {
                FontTable table = enum1.next();

                long position = writer.getPosition();
                // Offsets were assigned in TABLE_TAGS order, so sequential writing puts each table
                // at its recorded offset only when the values enumerate in that same order. The
                // checksum covers the padded block starting at the table's first byte.
                table.write(writer, font);
                if (((table.getLength() & 0xFFFFFFFFL) % 4 & 0xFFFFFFFFL) != 0)
                {
                    writer.writePadding(4 - ((table.getLength() & 0xFFFFFFFFL) % 4 & 0xFFFFFFFFL) & 0xFFFFFFFFL);
                }

                table.setCheckSum(TableUtils.calculateChecksum(utArr, position, table.getPaddedLength()));
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enum1, com.aspose.slides.ms.System.IDisposable.class))
            {
                enum1.dispose();
            }
        }

        int i = 0;
        Dictionary.ValueCollection.Enumerator<String, FontTable> enum2 = font.getTableWriters().getValues().iterator();
        try
        {
            while (enum2.hasNext())
            {
                long offset = enum2.next().getCheckSum();
                // Each directory record is 16 bytes after the 12-byte header, and its checksum
                // field sits 4 bytes in, after the tag.
                Long position = (long)(12 + 16*i + 4);

                writer.writeUInt32At(offset, new com.aspose.slides.ms.System.ValueRef<Long>(position));
                i++;
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enum2, com.aspose.slides.ms.System.IDisposable.class))
            {
                enum2.dispose();
            }
        }

        // checkSumAdjustment in the head table is 0xB1B0AFBA minus the checksum of the whole font
        long sum = 0xB1B0AFBAL;
        long checkSum = TableUtils.calculateChecksum(utArr, 0L, 0L);
        // The masks and modulo keep the result an unsigned 32-bit value; for example a whole-font
        // checksum of 0x10 gives 0xB1B0AFAA.
        long adjustment = (((sum - (checkSum & 0xFFFFFFFFL)) & 0xFFFFFFFFL) + 0x100000000L) % 0x100000000L & 0xFFFFFFFFL;
        // The checkSumAdjustment field sits 8 bytes into the head table.
        Long position = (headOffset & 0xFFFFFFFFL) + 8;

        writer.writeUInt32At(adjustment, new com.aspose.slides.ms.System.ValueRef<Long>(position));

        return utArr;
    }

    public final byte[] toBytes(FontData font)
    {
        validate(font);
        prepareTables(font);

        return serialize(font);
    }
}
