/*
 * Builds the glyph location table from the glyf writer's GlyphMetrics, writing one running offset
 * per glyph plus a final end offset.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.util.TypeUtil;

public class LocaTable extends FontTable
{
    public LocaTable(Dictionary<String, Object> cache)
    {
        super("loca");
        cat = cache;
    }

    @Override
    public long computeLength(FontData fontData)
    {
        // Example: 10 glyphs with a zero indexToLocFormat on the head writer give 11 * 2 = 22
        // bytes; a nonzero format gives 44.
        return (fontData.getTables().length + 1 & 0xFFFFFFFFL) * (TypeUtil.unbox(((FontTable)fontData.getTableWriters().get_Item("head")).getField("indexToLocFormat"), short.class).shortValue() != 0 ? 4L : 2L) & 0xFFFFFFFFL;
    }

    @Override
    public void write(ByteWriter writer, FontData fontData)
    {
        GlyphMetrics[] metrics = TypeUtil.cast(((FontTable)fontData.getTableWriters().get_Item("glyf")).getField("glyfs"), GlyphMetrics[].class);
        short format = TypeUtil.unbox(fontData.getCachedTable("head").get_Item("indexToLocFormat"), short.class).shortValue();
        // In format 0 each stored offset is half the byte offset, so heights 10 and 20 produce
        // entries 0, 5 and 15.
        double chokk = format == 0 ? 0.5 : 1.0;
        long position = 0L;

        for (int i = 0, loopTo = fontData.getTables().length; i < loopTo; i++)
        {
            if (format != 0)
                writer.writeUInt32(position);
            else
                writer.writeUInt16((int)(0xFFFFL & position));

            // The sum is masked to 32 bits; format 0 then keeps only the low 16 bits of each
            // entry.
            position = (position & 0xFFFFFFFFL) + (TypeUtil.castToUInt((metrics[i].getHeight() * chokk), 14) & 0xFFFFFFFFL) & 0xFFFFFFFFL;
        }

        if (format != 0)
            writer.writeUInt32(position);
        else
            writer.writeUInt16((int)(position & 0xFFFFL));
    }
}
