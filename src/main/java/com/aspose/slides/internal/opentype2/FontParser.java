/*
 * Loads a CFF-flavoured OpenType font from bytes into a FontData. parse checks the header, reads
 * the table directory into table writers, then asks each writer whose tag is in tableOrder to read
 * its table into a cached dictionary, in that fixed order. load then copies cmap code points and
 * hmtx metrics onto the glyphs and empties the writer map.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IntFormatter;

public class FontParser
{

    private FontData font;
    /**
     * Read order matters: hmtx reads numOfLongHorMetrics from the hhea cache and numGlyphs from
     * the maxp cache, so both tags must come earlier in this array.
     */
    private static String[] tableOrder = new String[] { "head", "maxp", "cmap", "name", "hhea", "hmtx", "post", "OS/2", "CFF", "GPOS", "kern" };

    private FontData parse(byte[] bytes)
    {
        FontDataReader fontReader = new FontDataReader(bytes);
        FontData fontJs = new FontData();

        // The font must start with the "OTTO" tag; the next unsigned short is the table count,
        // kept in offsetY and accepted only from 1 to 100.
        if (!"OTTO".equals(fontReader.readString(0L, 4L)))
            throw new com.aspose.slides.exceptions.Exception("Not OTF font.");
        fontJs.setOffsetY(fontReader.readUShort());
        if ((0xFFFF & fontJs.getOffsetY()) <= 0 || (0xFFFF & fontJs.getOffsetY()) > 100)
            throw new com.aspose.slides.exceptions.Exception("NumTables is out of range.");

        // The three following unsigned shorts are stored as read in offsetX, width and height;
        // OpenTypeWriter recomputes them on output.
        fontJs.setOffsetX(fontReader.readUShort());
        fontJs.setWidth(fontReader.readUShort());
        fontJs.setHeight(fontReader.readUShort());
        TableDirectoryReader readerDirectory = new TableDirectoryReader(fontReader.getPosition());

        readerDirectory.read(fontReader, fontJs);
        // Only head, cmap and CFF are required; other tables in tableOrder are read when present
        // and skipped otherwise.
        if (!fontJs.getTableWriters().containsKey("head") ||
            !fontJs.getTableWriters().containsKey("cmap") ||
            !fontJs.getTableWriters().containsKey("CFF"))
            throw new com.aspose.slides.exceptions.Exception("Missing some esseitial tables.");

        for (String tag : tableOrder)
        {
            if (fontJs.getTableWriters().containsKey(tag))
            {
                FontTable writer = fontJs.getTableWriters().get_Item(tag);

                fontJs.cacheTable(tag, writer.read(fontReader, fontJs));
            }
        }

        return fontJs;
    }

    public final FontData load(byte[] data)
    {
        // The last loaded font stays in the font field, which linkCmapAndHmtx and clearTables work
        // on.
        font = parse(data);
        linkCmapAndHmtx();
        clearTables();

        return font;
    }

    private void linkCmapAndHmtx()
    {
        Dictionary<String, Object> cmap = font.getCachedTable("cmap");
        Dictionary<String, Object> hmtx = font.getCachedTable("hmtx");

        // Each cmap entry maps a code string to a glyph index; the code is parsed and added to
        // that glyph's hint masks, so a glyph reached by several codes collects all of them.
        Dictionary.Enumerator<String, Object> enum1 = cmap.iterator();
        try
        {
            while (enum1.hasNext())
            {
                KeyValuePair<String, Object> pair = enum1.next();

                String code = pair.getKey();
                long index = TypeUtil.unbox(pair.getValue(), long.class).longValue();
                if (index < 0 || index >= font.getTables().length)
                    throw new com.aspose.slides.exceptions.Exception("Glyph index is out of range.");

                font.getTables()[(int)index].getHintMasks().addItem(IntFormatter.parse(code));
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enum1, com.aspose.slides.ms.System.IDisposable.class))
            {
                enum1.dispose();
            }
        }

        Dictionary.Enumerator<String, Object> enum2 = hmtx.iterator();
        try
        {
            while (enum2.hasNext())
            {
                KeyValuePair<String, Object> pair = enum2.next();

                int index = IntFormatter.parse(pair.getKey());
                HorizontalMetric metrics = (HorizontalMetric)pair.getValue();
                if (index < 0 || index >= font.getTables().length)
                    throw new com.aspose.slides.exceptions.Exception("Glyph index is out of range.");

                // An advance width is copied only while the glyph's flags value is still zero,
                // while the left side bearing always overwrites top.
                if ((0xFFFF & font.getTables()[index].getFlags()) == 0)
                {
                    font.getTables()[index].setFlags(metrics.getAdvanceWidth());
                }

                font.getTables()[index].setTop(metrics.getLeftSideBearing());
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enum2, com.aspose.slides.ms.System.IDisposable.class))
            {
                enum2.dispose();
            }
        }
    }

    private void clearTables()
    {
        font.getTableWriters().clear();
    }
}
