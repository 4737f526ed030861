/*
 * Sizes, reads and writes the horizontal metrics table. Reading turns the stored pairs and the
 * trailing side bearings into one HorMetric per glyph. Sizing and writing work from the context's
 * glyph list, using each glyph's getGlyphId value as the advance width and its getYMin as the side
 * bearing. getSize must run before write, since it computes numOfLongHorMetrics and stores it in
 * the hhea values that write reads back.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;

public class HmtxTable extends FontTable {
    public HmtxTable(long offset, long length, long checksum) {
        super("hmtx", offset, length, checksum);
    }

    @Override
    public long getSize(TableContext context) {
        // An empty glyph list would make this index -1 and throw, which FontBuilder.validate
        // prevents.
        int length = context.getTables()[context.getTables().length - 1].getGlyphId();
        int rmcount = 0;

        // trailing glyphs repeating the last advance width only store their side bearing
        for (int i = context.getTables().length - 2; i >= 0 && (length == context.getTables()[i].getGlyphId()); --i) {
            ++rmcount;
        }

        int numOfLongHorMetrics = context.getTables().length - rmcount;
        context.findNames("hhea").set_Item("numOfLongHorMetrics", numOfLongHorMetrics & 0xffff);
        // For example, the values 500, 600, 600, 600 give rmcount 2, numOfLongHorMetrics 2, and a
        // size of 2*4 + 2*2 = 12 bytes.
        return numOfLongHorMetrics * 4 + rmcount * 2 & 0xffffffffL;
    }

    public HmtxTable(Dictionary<String, Object> cat) {
        super("hmtx");
        this.values = cat;
    }

    @Override
    public com.aspose.slides.Collections.Generic.Dictionary<String, Object> read(FontDataReader reader,
                                                                                 TableContext context) {
        // The hhea and maxp values must already be parsed; OtfParser reads both before hmtx.
        reader.setPosition(this.offset);
        int numOfLongHorMetrics = TypeUtil.unboxTo(context.findNames("hhea").get_Item("numOfLongHorMetrics"), int.class).intValue();

        List<com.aspose.slides.internal.opentype.HorMetric> lst = new List<com.aspose.slides.internal.opentype.HorMetric>();

        for (int i = 0; i < (numOfLongHorMetrics & 0xffff); ++i) {
            int advanceWidth = reader.readUInt16();
            short leftSideBearing = reader.readInt16();
            lst.addItem(new HorMetric(advanceWidth, leftSideBearing));
        }

        // A zero count reads no pairs and is rejected here, before the lookup below would index
        // -1.
        if ((numOfLongHorMetrics & 0xffff) == 0) {
            throw new com.aspose.slides.exceptions.Exception("NumOfLongHorMetrics is out of range.");
        }

        int lastAdvanceWidth = lst.get_Item((int) (numOfLongHorMetrics & 0xffff) - 1).getAdvanceWidth();

        // Glyphs beyond the long-metric count store only a side bearing and reuse the last advance
        // width. If numGlyphs is smaller than the count, lsbCount is negative and nothing more is
        // read.
        int lsbCount = (((Integer) context.findNames("maxp").get_Item("numGlyphs")).intValue() & 0xffff) - (numOfLongHorMetrics & 0xffff);
        for (int i = 0; i < lsbCount; i++) {
            short leftSideBearing = reader.readInt16();
            lst.addItem(new com.aspose.slides.internal.opentype.HorMetric(lastAdvanceWidth, leftSideBearing));
        }

        // OtfParser parses the resulting keys back as glyph indices.
        return FontUtils.listToDictionary(lst);
    }

    @Override
    public void write(ByteBufferWriter writer, TableContext context) {
        int numOfLongHorMetrics = TypeUtil.unboxTo(context.findNames("hhea").get_Item("numOfLongHorMetrics"), int.class).intValue();

        // The first numOfLongHorMetrics glyphs get full 4-byte records, and the rest get only
        // their 2-byte side bearing, which matches the size from getSize.
        for (int i = 0; i < (0xffff & numOfLongHorMetrics); i++) {
            writer.writeUInt16(context.getTables()[i].getGlyphId());
            writer.writeInt16(TypeUtil.toInt16(context.getTables()[i].getYMin(), 14));
        }

        int lsbCount = context.getTables().length - (0xffff & numOfLongHorMetrics);

        for (int i = 0; i < lsbCount; i++) {
            writer.writeInt16(TypeUtil.toInt16(context.getTables()[(0xffff & numOfLongHorMetrics) + i].getYMin(), 14));
        }
    }
}
