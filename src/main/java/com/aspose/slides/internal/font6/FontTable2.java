/*
 * Base for font tables read from a FontDataReader at a computed position, plus helpers that read
 * tag-to-offset maps and counted int lists. Subclasses supply readTable, and load calls it only
 * when the position is non-zero.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;

public abstract class FontTable2
{
    protected long tableOffset;

    protected FontTable2(long tag)
    {
        tableOffset = TypeUtil.toLong(tag, 11);
    }

    public final long getTableOffset()
    {
        return tableOffset;
    }

    /**
     * Adds offset to the tag argument; for example, 100 and 20 give 120. A zero offset throws
     * FontTableException before the field is set.
     */
    protected FontTable2(long tag, long offset)
    {
        if (offset == 0)
        {
            throw new FontTableException("Trying to load table with zero offset");
        }

        tableOffset = TypeUtil.toLong(tag + offset, 11);
    }

    /**
     * Reads count pairs of a 4-byte tag and a signed 32-bit value, widened to Long.
     */
    static Dictionary<String, Long> readNameOffsets(int count, FontDataReader r)
    {
        Dictionary<String, Long> ret = new Dictionary<String, Long>();
        for (int i = 0; i < count; i++)
        {
            ret.addItem(r.readTag(4), TypeUtil.widen(Integer.valueOf(r.readInt32()), 8));
        }

        return ret;
    }

    /**
     * Returns the same instance, so callers can build a table and read it in one expression.
     */
    static <T extends FontTable2> T load(T t, FontDataReader reader)
        {
            if (TypeUtil.toLong(Long.valueOf(t.getTableOffset()), 10) == 0)
            {
                throw new FontTableException("Trying to load table with zero offset");
            }

            t.readTable(reader);
            return t;
	}

    public abstract void readTable(FontDataReader r);

    /**
     * A signed 32-bit count comes first, followed by that many 32-bit values.
     */
    static List<Integer> readIntList(FontDataReader r)
    {
        int num = r.readInt32();
        List<Integer> ints = new List<Integer>(TypeUtil.toInt(Integer.valueOf(num), 8));
        for (int i = 0; i < TypeUtil.castInt(num, 8); i++)
        {
            ints.addItem(r.readInt32());
        }

        return ints;
    }
}
