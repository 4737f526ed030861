/*
 * Holds a rectangular cell range of a chart data worksheet as first and last row and column
 * indices. The bounds are parsed from a colon-separated reference, taken either from a given
 * address or from a table part's ref, and getAddress rebuilds the address from the worksheet's
 * corner cells. writeTableColumns regenerates the table's tableColumns element from the range's
 * first row and then rewrites the table ref from the current bounds, so any setter changes must
 * come before that call.
 */
package com.aspose.slides;

import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlElement;

class CellRange2
{
    private int firstRow;
    private int firstColumn;
    private int lastColumn;
    private int lastRow;
    private final TextCharacterProperties stringTable = new TextCharacterProperties();
    private final ChartDataWorksheet worksheet;

    CellRange2(ChartDataWorksheet worksheet)
    {
        this.worksheet = worksheet;
    }

     final ChartDataWorksheet getWorksheet()
    {
        return worksheet;
    }


     final int getLastColumn()
    {
        return lastColumn;
    }

     final int getFirstColumn()
    {
        return firstColumn;
    }

     final int getFirstRow()
    {
        return firstRow;
    }

    /**
     * Set only by the table constructor; writeTableColumns dereferences it, so only ranges built
     * from a table can call that method.
     */
    TableXmlPart table;

    /**
     * If the table part has no table element, all four bounds keep their default of 0.
     */
    CellRange2(ChartDataWorksheet worksheet, TableXmlPart table)
    {
        this.worksheet = worksheet;
        this.table = table;
        if (table.getTable() != null)
        {
            // The ref must hold two cell references joined by ':'; parts[0] gives the first row
            // and column and parts[1] the last.
            String[] parts = StringExtensions.split(this.table.getTable().getRef(), ':');
            // parseCellReference returns its results through one-element arrays used as out
            // parameters, which are copied back into the fields right after.
            int[] firstColumnOut = new int[]{ firstColumn };
            int[] firstRowOut = new int[]{ firstRow };
            ChartDataWorkbook.parseCellReference(parts[0], firstColumnOut, firstRowOut);
            firstColumn = firstColumnOut[0];
            firstRow = firstRowOut[0];
            int[] lastColumnOut = new int[]{ lastColumn };
            int[] lastRowOut = new int[]{ lastRow };
            ChartDataWorkbook.parseCellReference(parts[1], lastColumnOut, lastRowOut);
            lastColumn = lastColumnOut[0];
            lastRow = lastRowOut[0];
        }
    }

     final void setFirstColumn(int value)
    {
        firstColumn = value;
    }

     final void setFirstRow(int value)
    {
        firstRow = value;
    }

     final void setLastColumn(int value)
    {
        lastColumn = value;
    }

     final void setLastRow(int value)
    {
        lastRow = value;
    }

    /**
     * A null or empty address leaves all bounds at 0; otherwise "A1:C4" is split into "A1" for the
     * first corner and "C4" for the last.
     */
    CellRange2(ChartDataWorksheet worksheet, String address)
    {
        this.worksheet = worksheet;

        if (!StringExtensions.isNullOrEmpty(address))
        {
            String[] parts = StringExtensions.split(address, ':');
            int[] firstColumnOut = new int[]{ firstColumn };
            int[] firstRowOut = new int[]{ firstRow };
            ChartDataWorkbook.parseCellReference(parts[0], firstColumnOut, firstRowOut);
            firstColumn = firstColumnOut[0];
            firstRow = firstRowOut[0];
            int[] lastColumnOut = new int[]{ lastColumn };
            int[] lastRowOut = new int[]{ lastRow };
            ChartDataWorkbook.parseCellReference(parts[1], lastColumnOut, lastRowOut);
            lastColumn = lastColumnOut[0];
            lastRow = lastRowOut[0];
        }
    }

     final String getAddress()
    {
        // Built from the corner cells' own references, so the result follows any bounds changed
        // through the setters.
        return StringExtensions.concat(worksheet.getCells().getCell(firstRow, firstColumn).getReference(), ":", worksheet.getCells().getCell(lastRow, lastColumn).getReference());
    }

     final void writeTableColumns()
    {
        // The element is looked up in the spreadsheetml namespace and created there if the table
        // has none yet.
        DrawingXmlElement tableColumns = table.getTable().findChildElement("tableColumns", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
        if (tableColumns == null)
        {
            tableColumns = table.getTable().appendNewElement("tableColumns", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
        }
        tableColumns.setPrefix("");

        // Existing attributes and columns are removed so the element is rebuilt from scratch;
        // otherwise columns from an earlier call would remain.
        tableColumns.getAttributes().clear();
        tableColumns.removeChildElements();

        int i = firstColumn;
        int id = 1;
        // One tableColumn per column index from first to last inclusive, with ids starting at 1;
        // for columns 2 to 4 the ids are 1, 2 and 3.
        for (; i <= lastColumn; i++, id++)
        {
            ChartDataCell cell = worksheet.getCells().getCell(firstRow, i);
            // A blank or whitespace-only header is replaced by a single space so no column name is
            // empty; the change is written back into the worksheet cell.
            if ("".equals(StringExtensions.trim(cell.getStringValue())))
            {
                cell.setStringValue(" ");
            }
            // Tabs and line breaks become spaces in the cell itself too, so the header cell and
            // the column name stay equal.
            cell.setStringValue(Regex.replace(cell.getStringValue(), "[\n\r\t]", " "));

            XmlElement tableColumn = tableColumns.appendNewElement("tableColumn", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
            tableColumn.setAttribute("name", cell.getStringValue());
            tableColumn.setAttribute("id", XmlConvert.toString(id));
            tableColumn.setPrefix("");
        }
        // The loop leaves id one past the last id written, so id - 1 is the column count; with
        // lastColumn below firstColumn the count is 0.
        tableColumns.setAttribute("count", XmlConvert.toString(id - 1));

        table.getTable().setRef(getAddress());
    }

     final int getLastRow()
    {
        return lastRow;
    }

     final TextCharacterProperties getStringTable()
    {
        return stringTable;
    }
}
