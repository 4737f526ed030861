/*
 * Moves chart-worksheet table definitions between XML and CellRange2 objects in both directions.
 * readTableRows scans the reader for table elements, builds a range from each table's reference,
 * copies every table attribute into a slot of the range's TextCharacterProperties and registers
 * the range with the worksheet. writeTableRows reverses that: it derives column names from the
 * range's first row and writes one table element. Each read pairs a table attribute with the same
 * property slot that the write reads back, so the two lists must change together. Each pass is
 * bracketed by its start and finish calls on the base context.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.TableColumn;
import com.aspose.slides.internal.odf.TableColumns;
import com.aspose.slides.internal.odf.TableData;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.ms.System.StringHelper;

class ChartTableWriter extends AbstractChartDataContext {
    public ChartTableWriter(OpcPart part, ChartDataContext context) {
        super(part, context);
    }

    /**
     * Every matching node in the stream becomes its own registered range, so a part holding
     * several tables yields several ranges; any other node is skipped.
     */
    final void readTableRows(ChartDataWorksheet worksheet) {
        startReading();
        while (getReader().moveNext()) {
            // Only nodes with type code 1 and local name "table" are handled.
            if (getReader().getNodeType() == 1 && "table".equals(getReader().getLocalName())) {
                TableData table = new TableData(getReader());
                // The range is resolved against this worksheet from the table's ref address, and
                // its string table object carries the table's remaining attributes.
                CellRange2 range = new CellRange2(worksheet, table.getRef());
                TextCharacterProperties props = range.getStringTable();

                props.setParagraphFormat(table.getAutoFilter());
                props.setSymbol(table.getComment());
                props.setFirstIndent(table.getConnectionId());
                props.setAltFont(table.getDataCellStyle());
                props.setEndIndex(table.getDataDxfId());
                props.setFontName(table.getDisplayName());
                props.setLeftMargin(table.getHeaderRowBorderDxfId());
                props.setLanguage(table.getHeaderRowCellStyle());
                props.setKerning(table.getHeaderRowCount());
                props.setTabPosition(table.getHeaderRowDxfId());
                props.setSpacing(table.getId());
                props.setBold(table.isInsertRow());
                props.setItalic(table.isInsertRowShift());
                props.setText(table.getName());
                props.setStrikethrough(table.isPublished());
                props.setTextFormat(table.getSortState());
                props.setRightMargin(table.getTableBorderDxfId());
                props.setBulletStyle(table.getTableColumns());
                props.setHighlight(table.getTableStyleInfo());
                props.setLevel(table.getTableType());
                props.setIndent(table.getTotalsRowBorderDxfId());
                props.setHyperlinkUrl(table.getTotalsRowCellStyle());
                props.setStartIndex(table.getTotalsRowCount());
                props.setBaseline(table.getTotalsRowDxfId());
                props.setUnderline(table.isTotalsRowShown());
                props.setBulletInfo(table.getExtLst());

                // Registration happens after all attributes are copied, so the registered range
                // already holds them.
                worksheet.getTables().register(range);
            }
        }
        finishReading();
    }

    public ChartTableWriter(OpcPart part, ChartDataContext2 context) {
        super(part, context);
    }

    /**
     * Writes a single table element for the given range, with one table column for each cell of
     * the range's first row, from the first to the last column.
     */
    final void writeTableRows(CellRange2 range) {
        startWriting();
        TableData table = new TableData();
        TextCharacterProperties props = range.getStringTable();

        //
        // Table Columns
        //
        TableColumns tableColumns = table.getTableColumns();
        long iCol = 1;
        int repeatCount = 0;
        for (int i = range.getFirstColumn(); i <= range.getLastColumn(); i++, iCol++) {
            ChartDataCell cell = range.getWorksheet().getCells().getCell(range.getFirstRow(), i);
            String colText;
            // Any of CRLF, LF or CR becomes _x000a_ and tabs become spaces before the empty check,
            // so a header holding only a tab is kept as one space rather than renamed.
            colText = Regex.replace(cell.getText(), "(\r\n)|[\n\r]", "_x000a_");

            String autoColumnName = " ";
            colText = StringHelper.replace(colText, "\t", " ");
            // Generated names count empty headers only, not positions: headers A, empty, empty, B,
            // empty become A, a single space, Column02, B, Column03. The generated name is also
            // written back into the cell.
            if (StringHelper.isEqual(colText, StringHelper.empty)) {
                ++repeatCount;
                colText = (repeatCount > 1) ? StringHelper.format("Column{0:00}", repeatCount) : autoColumnName;
                cell.setText(colText);
            }

            TableColumn tableColumn = tableColumns.FAddColumnHandler().add();
            tableColumn.setName(colText);
            // Column ids are 1-based and follow the column's position in the range; after the loop
            // iCol is one past the last id, so three columns leave iCol at 4 and the stored count
            // at 3.
            tableColumn.setId(iCol);
        }
        // Column count is kept as an unsigned 32-bit value
        tableColumns.setCount((iCol & 0xffffffffL) - 1L & 0xffffffffL);

        //
        // Table Items
        //
        table.setRef(range.getAddress());

        table.FGetAutoFilterSetter().set(props.getParagraphFormat());
        table.setComment(props.getSymbol());
        table.setConnectionId(props.getFirstIndent());
        table.setDataCellStyle(props.getAltFont());
        table.setDataDxfId(props.getEndIndex());
        table.setDisplayName(props.getFontName());
        table.setHeaderRowBorderDxfId(props.getLeftMargin());
        table.setHeaderRowCellStyle(props.getLanguage());
        table.setHeaderRowCount(props.getKerning());
        table.setHeaderRowDxfId(props.getTabPosition());
        table.setId(props.getSpacing());
        table.setInsertRow(props.isBold());
        table.setInsertRowShift(props.isItalic());
        table.setName(props.getText());
        table.setPublished(props.isStrikethrough());

        table.FGetSortStateSetter().set(props.getTextFormat());

        table.setTableBorderDxfId(props.getRightMargin());

        table.FGetTableStyleInfoSetter().applyTo(props.getHighlight());

        table.setTableType(props.getLevel());
        table.setTotalsRowBorderDxfId(props.getIndent());
        table.setTotalsRowCellStyle(props.getHyperlinkUrl());
        table.setTotalsRowCount(props.getStartIndex());
        table.setTotalsRowDxfId(props.getBaseline());
        table.setTotalsRowShown(props.isUnderline());

        table.FGetExtLstSetter().set(props.getBulletInfo());

        // The table serializes itself through this context's writer as an element named "table",
        // with null as the first argument.
        table.writeTo(null, getWriter(), "table");

        finishWriting();
    }
}
