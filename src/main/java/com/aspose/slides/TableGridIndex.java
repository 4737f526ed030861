/*
 * Indexes a table's cells by their start coordinates so that positions can be turned into row and
 * column indices and spans. loadData reads the cell's own range from the shape's client data, and
 * calls buildIndex only when the shape, its shape data and its client data all exist. buildIndex
 * collects the distinct X and Y starts of type-5 entries into two sorted key lists and adds a
 * closing extent to each. getRowSpan, getColSpan and normalizeRange then read those lists.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Nullable;

class TableGridIndex extends ContentCache
{
    private boolean isValid = true;

    /**
     * The span is the gap between consecutive start keys, and the closing key added by buildIndex
     * lets the last row work. For example, keys 0, 10, 25 and 40 give rowCount 3 and getRowSpan(2)
     * = 40 - 25 = 15. Rows outside 0 to rowCount - 1 give -1.
     */
    final int getRowSpan(int row)
    {
        if (row < 0 || row > rowCount - 1) return -1;
        return (rowStarts.getKeys().get_Item(row + 1) - rowStarts.getKeys().get_Item(row));
    }

    final int getColSpan(int col)
    {
        if (col < 0 || col > colCount - 1) return -1;
        return (colStarts.getKeys().get_Item(col + 1) - colStarts.getKeys().get_Item(col));
    }

    final Rectangle getCachedRange()
    {
        // When no range is set, a new empty Rectangle is returned instead of null.
        return cachedRange.hasValue() ? cachedRange.getValue() : new Rectangle();
    }

    /**
     * Converts a coordinate rectangle into index form. The start X and Y must be recorded starts,
     * and counting keys below the end relies on the closing key to stop the loop. For example,
     * keys 0, 10, 25 and 40 with X 10 and width 30 give end 40, start index 1 and count 2.
     */
    final Rectangle normalizeRange(Rectangle fullRange)
    {
        int startRow = rowStarts.indexOfKey(fullRange.getX());
        int startCol = colStarts.indexOfKey(fullRange.getY());
        int endRow = fullRange.getX() + fullRange.getWidth();
        int endCol = fullRange.getY() + fullRange.getHeight();
        
        int rowCount = 0;
        int colCount = 0;
        while (rowStarts.getKeys().get_Item(startRow + rowCount) < endRow)
            rowCount++;
        while (colStarts.getKeys().get_Item(startCol + colCount) < endCol)
            colCount++;

        return new Rectangle(startRow, startCol, rowCount, colCount);
    }

    /**
     * Set from client data in loadData, or in buildIndex from the first starts and the largest
     * extents when still unset.
     */
    private Nullable<Rectangle> cachedRange = new Nullable<Rectangle>();

    /**
     * Only the keys matter, since every value stored is null. Row keys come from bounds X and
     * column keys from bounds Y.
     */
    private SortedList<Integer, Object> rowStarts = new SortedList<Integer, Object>();
    private SortedList<Integer, Object> colStarts = new SortedList<Integer, Object>();

    private int rowCount = 0;
    private int colCount = 0;

    final int getRowCount()
    {
        return rowCount;
    }

    final int getColCount()
    {
        return colCount;
    }

    final Table getTable()
    {
        return (Table)table;
    }

    final void setTable(Table value)
    {
        invalidate();
        table = value;
    }

    public TableGridIndex(ImageEntry entry)
    {
        super(entry);
    }

    private void buildIndex()
    {
        // Building index
        List.Enumerator<ImageEntry> enumerator = getEntries().iterator();
        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;

        try
        {
            while (enumerator.hasNext())
            {
                ImageEntry entry = enumerator.next();
                RenderingSerializer serializer = (RenderingSerializer)entry.getContent();
                // Entries whose owner is not an OfficeArtSpContainer are skipped, and only type-5
                // entries contribute starts.
                if (TypeUtil.tryCast(entry.getOwner(), OfficeArtSpContainer.class) == null) continue;
                Rectangle bounds = serializer.getRenderContext().getBounds();
                if (entry.getType() == 5)
                {
                    // Setting an existing key keeps a single entry, so cells that share a start
                    // are counted once.
                    rowStarts.set_Item(bounds.getX(), null);
                    colStarts.set_Item(bounds.getY(), null);

                    if (bounds.getX() + bounds.getWidth() > maxX) maxX = bounds.getX() + bounds.getWidth();
                    if (bounds.getY() + bounds.getHeight() > maxY) maxY = bounds.getY() + bounds.getHeight();
                }
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }

        // A range already read from client data takes precedence. Otherwise the range spans from
        // the smallest starts to the largest extents.
        if (!cachedRange.hasValue())
            cachedRange = new Nullable<Rectangle>(new Rectangle(
                rowStarts.getKeys().get_Item(0),
                colStarts.getKeys().get_Item(0),
                maxX - rowStarts.getKeys().get_Item(0),
                maxY - colStarts.getKeys().get_Item(0)));

        // The counts are taken before the closing keys are added, so they count rows and columns
        // rather than boundaries.
        rowCount = rowStarts.size();
        colCount = colStarts.size();

        // insert last rows/cols
        rowStarts.set_Item(maxX, null);
        colStarts.set_Item(maxY, null);
    }

    @Override
    public void loadData()
    {
        OfficeArtSpContainer spContainer = getSpContainer();

        if (spContainer != null)
        {
            if (spContainer.getShapeData() == null) isValid = false;

            // loading position in table
            if (spContainer.getClientData() != null)
            {
                cachedRange = new Nullable<Rectangle>(spContainer.getClientData().getData().getValues());
            }
            else isValid = false;
        }
        else isValid = false;

        // isValid is never set back to true, so once it is cleared, later calls also skip
        // buildIndex.
        if (!isValid) return;
        buildIndex();
    }
}
