/*
 * Reads and writes the horizontal metrics table. read turns the long metrics plus trailing left
 * side bearings into one HorizontalMetric per glyph; computeLength counts how many trailing glyphs
 * can drop their advance width and records the resulting numOfLongHorMetrics in the hhea cache,
 * which write then relies on.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;

public class HmtxTable extends FontTable
{
    @Override
    public long computeLength(FontData fontData)
    {
        // trailing glyphs that repeat the last advance width only store a left side bearing
        int f = fontData.getTables()[fontData.getTables().length - 1].getFlags();
        // Example: flags 500, 600, 600, 600, 600 give f = 600 and count = 3, so two long metrics
        // are kept and the length is 2*4 + 3*2 = 14 bytes. The loop starts at length - 2, so the
        // last glyph is never counted and stays in the long part.
        int count = 0;
        for (int i = fontData.getTables().length - 2; i >= 0; i--)
        {
            if (f == fontData.getTables()[i].getFlags())
                count++;
            else
                break;
        }

        int longHorMetricsCount = fontData.getTables().length - count;
        // Side effect: write reads this value back, so computeLength must run before write, as
        // OpenTypeWriter.serialize does for every table.
        fontData.getCachedTable("hhea").set_Item("numOfLongHorMetrics", 0xFFFF & longHorMetricsCount);

        return ((longHorMetricsCount * 4) + (count * 2)) & 0xFFFFFFFFL;
    }

    public HmtxTable(long checkSum, long offset, long length)
    {
        super("hmtx", checkSum, offset, length);
    }

    public HmtxTable(Dictionary<String, Object> cache)
    {
        super("hmtx");
        cat = cache;
    }

    @Override
    public Dictionary<String, Object> read(FontDataReader fontReader, FontData fontData)
    {
        fontReader.seek(offset);
        int count = TypeUtil.unbox(fontData.getCachedTable("hhea").get_Item("numOfLongHorMetrics"), int.class).intValue();
        if ((count & 0xFFFF) == 0)
            throw new com.aspose.slides.exceptions.Exception("NumOfLongHorMetrics is out of range.");
        List<HorizontalMetric> hs = new List<HorizontalMetric>();
        for (int j = 0; j < (count & 0xFFFF); j++)
        {
            int advanceWidth = fontReader.readUShort();
            short leftSideBearing = fontReader.readShort();
            hs.addItem(new HorizontalMetric(advanceWidth, leftSideBearing));
        }

        int lastAW = hs.get_Item((count & 0xFFFF) - 1).getAdvanceWidth();
        // Glyphs beyond the long metrics inherit the last advance width; with numGlyphs 5 and
        // count 2, three left side bearings follow and all get lastAW. A numGlyphs below count
        // makes this negative and the loop does nothing.
        int numLeftSideBearings = (((Integer) fontData.getCachedTable("maxp").get_Item("numGlyphs")).intValue() & 0xFFFF) - (count & 0xFFFF);

        for (int j = 0; j < numLeftSideBearings; j++)
        {
            short leftSideBearing = fontReader.readShort();
            hs.addItem(new HorizontalMetric(lastAW, leftSideBearing));
        }

        return TableUtils.toDictionary(hs);
    }

    @Override
    public void write(ByteWriter writer, FontData fontData)
    {
        int count = TypeUtil.unbox(fontData.getCachedTable("hhea").get_Item("numOfLongHorMetrics"), int.class).intValue();

        for (int j = 0; j < (count & 0xFFFF); j++)
        {
            writer.writeUInt16(fontData.getTables()[j].getFlags());
            writer.writeInt16(TypeUtil.castToShort(fontData.getTables()[j].getTop(), 14));
        }

        int numLeftSideBearings = fontData.getTables().length - (count & 0xFFFF);
        for (int j = 0; j < numLeftSideBearings; j++)
        {
            writer.writeInt16(TypeUtil.castToShort(fontData.getTables()[(count & 0xFFFF) + j].getTop(), 14));
        }
    }
}
