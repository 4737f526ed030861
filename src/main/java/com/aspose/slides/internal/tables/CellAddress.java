/*
 * Addresses a table by a row, which doubles as the table's tag, plus a hash, a column and an
 * index, all readable only through getters. Equality and hashing look only at the row. Two
 * addresses with the same tag but a different hash, column or index are therefore equal and
 * collide in hash-based collections. Two shared comparators order addresses by column or by row.
 */
package com.aspose.slides.internal.tables;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.tags.Tags;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

import java.util.Comparator;

public class CellAddress
{
    private int row;

    public final int getRow()
    {
        return row;
    }
    private long hash;

    public final long getHash()
    {
        return hash;
    }
    private boolean hasHash;
    private int column;

    public final int getColumn()
    {
        return column;
    }
    private boolean hasColumn;
    private int index;

    public final int getIndex()
    {
        return index;
    }
    private boolean valid;

    public CellAddress(int row, long hash, int column, int index)
    {
        this.row = row;
        this.hash = hash;
        this.hasHash = true;
        this.column = column;
        this.hasColumn = true;
        this.index = index;
        this.valid = true;
    }

    /**
     * Short form for when only the tag and index are known: hash and column default to 0, and
     * their flags record that they were not supplied.
     */
    public CellAddress(int row, int index)
    {
        this.row = row;
        this.hash = 0;
        this.hasHash = false;
        this.column = 0;
        this.hasColumn = false;
        this.index = index;
        this.valid = true;
    }

    public final boolean sameAs(CellAddress other)
    {
        if (TypeHelper.referenceEquals(null, other))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, other))
        {
            return true;
        }
        // Only the row is compared; null gives false, and the same reference gives true without
        // reading any fields.
        return other.row == row;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        // Requires the exact runtime class, so an instance of a subclass never equals a plain
        // CellAddress, even with the same row.
        if (TypeHelper.getClassOf(obj) != TypeUtil.toType(CellAddress.class))
        {
            return false;
        }
        return sameAs((CellAddress)obj);
    }

    @Override
    public int hashCode()
    {
        // Matches sameAs, which also uses only the row, so equal addresses always share a hash
        // code.
        return row;
    }

    public static class ColumnComparator implements Comparator
    {
        @Override
        public int compare(Object x, Object y)
        {
            return compareColumns((CellAddress)x, (CellAddress)y);
        }

        public final int compareColumns(CellAddress x, CellAddress y)
        {
            // Negative when x's column is smaller: columns 3 and 7 give -4, which puts x first.
            return x.column - y.column;
        }

    }

    public static class RowComparator implements Comparator
    {
        @Override
        public int compare(Object x, Object y)
        {
            return compareRows((CellAddress)x, (CellAddress)y);
        }

        public final int compareRows(CellAddress x, CellAddress y)
        {
            return x.row - y.row;
        }

    }

    @Override
    public final String toString()
    {
        CharBuilder charBuilder = new CharBuilder();
        charBuilder.appendString("[");
        // The row is shown through its tag description, while hash, column and index are each
        // formatted with the same {0:x} pattern.
        charBuilder.appendString(Tags.describe(row));
        charBuilder.appendString(", ");
        charBuilder.appendString(StringHelper.format("{0:x}", hash));
        charBuilder.appendString(", ");
        charBuilder.appendString(StringHelper.format("{0:x}", column));
        charBuilder.appendString(", ");
        charBuilder.appendString(StringHelper.format("{0:x}", index));
        charBuilder.appendString("]");
        return charBuilder.toString();
    }

    /**
     * Shared comparator instances with no state; they cast their arguments, so anything other than
     * a CellAddress fails the cast.
     */
    public static ColumnComparator BY_COLUMN = new ColumnComparator();
    public static RowComparator BY_ROW = new RowComparator();
}
