/*
 * Serializes a TableContext into an sfnt font file: save validates the context, fills the derived
 * header and head values, then serialize lays out and writes the ten tables named in tableTags.
 * Layout takes two passes: first every table's offset and padded length are computed so the byte
 * buffer can be sized exactly, then the header, directory and table bodies are written in
 * sequence. Checksums are patched afterwards, first each directory record's, then the whole-font
 * adjustment in head, so these steps must keep their order. The context's table map is filled here
 * and read by the FontTable objects while they size and write themselves.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Nullable;

public class FontBuilder {
    /**
     * This order is used for both sizing and writing, and its length becomes the table count in
     * the header.
     */
    private static String[] tableTags = new String[]
            {
                    "OS/2", "cmap", "glyf", "head", "hhea",
                    "hmtx", "loca", "maxp", "name", "post"
            };

    private void fillHeaders(TableContext font) {
        // A NaN scale is replaced by 1 before it is written as the leading Fixed value.
        if (DoubleHelper.isNaN(font.getScale())) {
            font.setScale(1);
        }

        // All four header values follow from the table count: with 10 tables, depth = floor(log2
        // 10) = 3, width = 2^3 * 16 = 128, and offset = 10 * 16 - 128 = 32.
        font.setHeight(tableTags.length & 0xffff);
        font.setDepth(TypeUtil.toUInt16(MathHelper.floor(MathHelper.log(font.getHeight() & 0xffff) / MathHelper.log(2.0)), 14));

        font.setWidth(TypeUtil.toUInt16(MathHelper.pow(2.0, font.getDepth() & 0xffff) * 16.0, 14));
        font.setOffset(((font.getHeight() & 0xffff) * 16 - (font.getWidth() & 0xffff)) & 0xffff);

        // checkSumAdjustment must be 0 while checksums are computed; serialize overwrites it in
        // the buffer at the end.
        font.findNames("head").set_Item("checkSumAdjustment", 0L);
        font.findNames("head").set_Item("magickNumber", 1594834165L);

        // results are not used
        TypeUtil.asType(font.findNames("head").get_Item("created"), String.class);
        TypeUtil.asType(font.findNames("head").get_Item("created"), String.class);
        DateTime now = DateTime.utcNow().copyValue();

        // Existing timestamps are kept, and missing ones both get the same current UTC time.
        if (font.findNames("head").get_Item("created") == null) {
            font.findNames("head").set_Item("created", now.copyValue());
        }
        if (font.findNames("head").get_Item("modified") == null) {
            font.findNames("head").set_Item("modified", now.copyValue());
        }
        // Collects the stem-hint values of all glyphs. OtfParser fills these lists with cmap code
        // points, so a value seen twice means two glyphs claim the same character, and the build
        // fails.
        List<Integer> cps = new List<Integer>();

        for (GlyphData glyph : font.getTables()) {
            // Sorting changes each glyph's list in place.
            glyph.getStemHints().sort();
            List.Enumerator<Integer> enumerator = glyph.getStemHints().iterator();
            try {
                while (enumerator.hasNext()) {
                    int cp = TypeUtil.unboxTo(enumerator.next(), int.class).intValue();
                    // indexOf is a linear scan, so this check takes quadratic time in the total
                    // number of values.
                    if (cps.indexOf(cp) >= 0) {
                        throw new com.aspose.slides.exceptions.Exception("Unicode symbol repeat.");
                    }
                    cps.addItem(cp);
                }
            } finally {
                if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }
    }

    private void validate(TableContext font) {
        // At least one glyph is required; HmtxTable.getSize later indexes the last glyph, so this
        // check also guards that lookup.
        if (font.getTables().length == 0) {
            throw new com.aspose.slides.exceptions.Exception("Font doesn't contain glyphs.");
        }

        if (font.findNames("OS/2") == null
                || font.findNames("head") == null
                || font.findNames("name") == null) {
            throw new com.aspose.slides.exceptions.Exception("Font doesn't contain necessary tables.");
        }
    }


    private byte[] serialize(TableContext font) {
        long headTableOffset = 0;

        // Tables start after the 12-byte header and one 16-byte directory record per table: 12 +
        // 10 * 16 = 172.
        long offset = ((12 + (font.getHeight() & 0xffff) * 16) & 0xffffffffL);

        // Every table is created and put into the map before any is sized, because sizing reads
        // across tables: loca's size looks up head in the map, and hmtx's size stores
        // numOfLongHorMetrics into the hhea values.
        for (String tag : tableTags) {
            FontTable tbl = FontTable.createTable(tag, font.findNames(tag));
            font.getTableMap().addItem(tag, tbl);
        }

        for (String tag : tableTags) {
            FontTable tbl = font.getTableMap().get_Item(tag);
            tbl.setOffset(offset);

            long length = tbl.getSize(font);
            if ("head".equals(tag)) {
                headTableOffset = offset;
            }

            // Each table is padded to a 4-byte boundary, and the next table starts after the
            // padded length; for example, a length of 54 gives padding 2 and a padded length of
            // 56.
            long padding = (length & 0xffffffffL) % 4;

            long paddedLength;
            if (padding != 0) {
                paddedLength = ((length & 0xffffffffL) + (4 - padding)) & 0xffffffffL;
            } else {
                paddedLength = length;
            }

            tbl.setLength(length);
            tbl.setPaddedLength(paddedLength);
            offset = ((offset & 0xffffffffL) + (paddedLength & 0xffffffffL)) & 0xffffffffL;
        }

        // The final running offset is the exact file size.
        byte[] buffer = new byte[(int) (offset & 0xffffffffL)];

        ByteBufferWriter writer = new ByteBufferWriter(buffer, 0);

        // Header fields are written in the order scale, height, width, depth, offset; OtfParser
        // reads the four 16-bit values back in the same order.
        writer.writeFixed(font.getScale());
        writer.writeUInt16(font.getHeight());
        writer.writeUInt16(font.getWidth());
        writer.writeUInt16(font.getDepth());
        writer.writeUInt16(font.getOffset());

        (FontTable.createTable("directory", null)).write(writer, font);

        // Each table is written at the writer's current position, so this enumeration must yield
        // the tables in the order their offsets were assigned. Each checksum covers the padded
        // length, starting where the table began.
        Dictionary.ValueCollection.Enumerator<String, FontTable> enumerator = font.getTableMap().getValues().iterator();
        try {
            while (enumerator.hasNext()) {
                FontTable tbl = enumerator.next();
                long tblOffset = writer.getPosition();
                tbl.write(writer, font);

                if ((tbl.getLength() & 0xffffffffL) % 4 != 0) {
                    writer.writePadding((4 - (tbl.getLength() & 0xffffffffL) % 4) & 0xffffffffL);
                }
                long checksum = FontUtils.calculateChecksum(buffer, tblOffset, tbl.getPaddedLength());
                tbl.setChecksum(checksum);
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        // The directory was written before any checksums existed, so each one is patched into its
        // record at 12 + i * 16 + 4; for example, the third table's checksum goes at 48, 4 bytes
        // past the start of its record.
        Dictionary.ValueCollection.Enumerator<String, FontTable> valuesEnumerator = font.getTableMap().getValues().iterator();
        int i = 0;
        try {
            while (valuesEnumerator.hasNext()) {
                long tblChecksum = valuesEnumerator.next().getChecksum();
                Long checksum = (long) (12 + i * 16 + 4);
                writer.writeUInt32At(tblChecksum, new Nullable<Long>(checksum));
                i++;
            }
        } finally {
            if (TypeUtil.isInstance(valuesEnumerator, IDisposable.class)) {
                valuesEnumerator.dispose();
            }
        }

        // The whole-font checksum is taken only after all table checksums are patched. The
        // adjustment is the constant minus that sum, modulo 2^32; for example, a sum of 0x10 gives
        // 0xB1B0AFAA.
        long checkSum = FontUtils.calculateChecksum(buffer, 0, 0);
        long checkSumAdjustment = ((0xB1B0AFBAL - (checkSum & 0xffffffffL) & 0xffffffffL) + 4294967296L) % 4294967296L & 0xffffffffL;

        // The adjustment sits 8 bytes into the head table, whose own checksum was computed while
        // this field still held 0.
        Long odr = (headTableOffset & 0xffffffffL) + 8;
        writer.writeUInt32At(checkSumAdjustment, new Nullable<Long>(odr));

        return buffer;
    }

    public final byte[] save(TableContext font) {
        // validate runs before anything is changed, and fillHeaders must precede serialize, which
        // relies on the counts and head values it sets.
        validate(font);
        fillHeaders(font);
        return serialize(font);
    }

}
