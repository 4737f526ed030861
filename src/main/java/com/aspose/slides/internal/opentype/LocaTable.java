/*
 * Sizes and writes the glyph location table, which holds one offset per glyph plus a final end
 * offset, in 2- or 4-byte form chosen by the head value indexToLocFormat.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.util.TypeUtil;

public class LocaTable extends FontTable {


    @Override
    public long getSize(TableContext context) {
        // For example, 10 glyphs with a nonzero format give 11 * 4 = 44 bytes, and with format 0
        // they give 11 * 2 = 22.
        long glyphNumber = (context.getTables().length + 1) & 0xffffffffL;
        boolean shortIndex = TypeUtil.unboxTo(context.getTableMap().get_Item("head").getField("indexToLocFormat"), short.class).shortValue() != 0;
        long offsetDataTypeSize = shortIndex ? 4 : 2;
        return ((glyphNumber & 0xffffffffL) * (offsetDataTypeSize & 0xffffffffL)) & 0xffffffffL;
    }

    @Override
    public void write(ByteBufferWriter writer, TableContext context) {

        // Glyph sizes come from the glyf table in the map, whose array must have at least as many
        // entries as the context's glyph list.
        GlyphData2[] glyphs = TypeUtil.castTo(context.getTableMap().get_Item("glyf").getField("glyfs"), GlyphData2[].class);

        short indexToLocFormat = TypeUtil.unboxTo(context.findNames("head").get_Item("indexToLocFormat"), short.class).shortValue();
        // Format 0 stores each offset halved as a 16-bit value, hence the 0.5 factor. For example,
        // glyph sizes 20 and 36 give the entries 0, 10, 28, while a nonzero format writes 0, 20,
        // 56 as 32-bit values.
        double fos = indexToLocFormat == 0 ? 0.5 : 1;
        long offset = 0;

        for (int i = 0; i < context.getTables().length; i++) {
            if (indexToLocFormat != 0) {
                writer.writeUInt32(offset);
            } else {
                writer.writeUInt16((int) (offset & 0xffffL));
            }
            offset = ((offset & 0xffffffffL) + (TypeUtil.toUInt32((glyphs[i].getSize() * fos), 14) & 0xffffffffL)) & 0xffffffffL;
        }

        // The extra final entry marks where the last glyph ends.
        if (indexToLocFormat != 0) {
            writer.writeUInt32(offset);
        } else {
            writer.writeUInt16((int) (offset & 0xffffL));
        }
    }

    public LocaTable(Dictionary<String, Object> cat) {
        super("loca");
        this.values = cat;
    }
}
