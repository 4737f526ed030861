/*
 * Carries state shared while font tables are sized, read and written. It holds scale and dimension
 * values, glyph data, a tag-to-FontTable map, and per-table name dictionaries keyed by table id.
 * NameTable.getSize reads names stored here and records its results back into the table map.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.Dictionary;

public class TableContext
{
    private GlyphData[] tables;
    private double scale;
    private int width;
    private int height;
    private int depth;
    private int offset;
    private Dictionary<String, FontTable> tableMap;
    /**
     * Starts empty, while tableMap stays null until setTableMap is called.
     */
    private Dictionary<String, Dictionary<String, Object>> names = new Dictionary<String, Dictionary<String, Object>>();


    public final double getScale()
    {
        return scale;
    }

    public final int getWidth()
    {
        return width;
    }

    public final int getHeight()
    {
        return height;
    }

    public final int getDepth()
    {
        return depth;
    }


    /**
     * Returns null for an id with no stored names, so callers that iterate the result need
     * putNames to have run first.
     */
    public final Dictionary<String, Object> findNames(String tableId)
    {
        if (names.containsKey(tableId))
        {
            return names.get_Item(tableId);
        }
        else
        {
            return null;
        }
    }


    public final void setDepth(int value)
    {
        depth = value;
    }

    public final void setWidth(int value)
    {
        width = value;
    }

    public final void setOffset(int value)
    {
        offset = value;
    }

    public final void setScale(double value)
    {
        scale = value;
    }

    public final void setHeight(int value)
    {
        height = value;
    }


    public final void setTableMap(Dictionary<String, FontTable> value)
    {
        tableMap = value;
    }

    /**
     * Adds the key first if it is absent so that set_Item can then replace its value. A later call
     * with the same id overwrites the earlier dictionary.
     */
    public final void putNames(String tableId, Dictionary<String, Object> find)
    {
        if (!names.containsKey(tableId))
        {
            names.addItem(tableId, null);
        }

        names.set_Item(tableId, find);
    }

    public final void setTables(GlyphData[] value)
    {
        tables = value;
    }


    public final GlyphData[] getTables()
    {
        return tables;
    }

    public final int getOffset()
    {
        return offset;
    }


    public final Dictionary<String, FontTable> getTableMap()
    {
        return tableMap;
    }

}
