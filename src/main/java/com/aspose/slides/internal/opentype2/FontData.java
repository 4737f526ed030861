/*
 * Mutable state shared while a font is processed: a Glyph array, integer sizes and offsets, a
 * scale factor, per-table dictionaries cached by table name, and FontTable writers keyed by table
 * name. NameTable reads its cached "name" dictionary from here and stores prepared records on the
 * "name" writer. Both must therefore be filled before NameTable measures or writes.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.Dictionary;

public class FontData
{
    private Glyph[] tables;

    public final Glyph[] getTables()
    {
        return tables;
    }

    public final void setTables(Glyph[] value)
    {
        tables = value;
    }

    private int width;

    public final int getWidth()
    {
        return width;
    }

    public final void setWidth(int value)
    {
        width = value;
    }

    private int height;

    public final int getHeight()
    {
        return height;
    }

    public final void setHeight(int value)
    {
        height = value;
    }

    private int offsetX;

    public final int getOffsetX()
    {
        return offsetX;
    }

    public final void setOffsetX(int value)
    {
        offsetX = value;
    }

    private int offsetY;

    public final int getOffsetY()
    {
        return offsetY;
    }

    public final void setOffsetY(int value)
    {
        offsetY = value;
    }

    private double scale;

    public final double getScale()
    {
        return scale;
    }

    public final void setScale(double value)
    {
        scale = value;
    }

    private Dictionary<String, Dictionary<String, Object>> tableCache = new Dictionary<String, Dictionary<String, Object>>();

    /**
     * The key is inserted first when absent so that set_Item finds it; caching the same table name
     * again replaces the earlier dictionary.
     */
    public final void cacheTable(String tableName, Dictionary<String, Object> data)
    {
        if (!tableCache.containsKey(tableName))
        {
            tableCache.addItem(tableName, null);
        }

        tableCache.set_Item(tableName, data);
    }

    /**
     * Null until setTableWriters is called.
     */
    private Dictionary<String, FontTable> tableWriters;

    /**
     * Returns null for a table name that was never cached.
     */
    public final Dictionary<String, Object> getCachedTable(String tableName)
    {
        if (tableCache.containsKey(tableName))
        {
            return tableCache.get_Item(tableName);
        }

        return null;
    }

    public final void setTableWriters(Dictionary<String, FontTable> value)
    {
        tableWriters = value;
    }

    public final Dictionary<String, FontTable> getTableWriters()
    {
        return tableWriters;
    }
}
