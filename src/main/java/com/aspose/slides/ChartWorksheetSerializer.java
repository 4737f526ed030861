/*
 * Reads and writes the worksheet part of embedded chart data. Reading scans for the worksheet
 * element, fills the worksheet's cell index, reads every table part it references and parks the
 * remaining sheet-level elements in WorksheetProperties. Writing runs the reverse path: ranges
 * passing isSingleColumnRange become new numbered table parts linked by relationships, all cells
 * are regrouped into sorted rows, the parked elements are copied back and the element is written
 * under the name worksheet. Each path is framed by the base class start and finish calls, and each
 * constructor takes the context type its path uses.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.odf.Cols;
import com.aspose.slides.internal.odf.ConditionalFormatting;
import com.aspose.slides.internal.odf.RowElement;
import com.aspose.slides.internal.odf.TablePart;
import com.aspose.slides.internal.odf.TableParts;
import com.aspose.slides.internal.odf.WorksheetElement;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.PackageNode;
import com.aspose.slides.internal.opc.TableContent;
import com.aspose.slides.internal.opc.Relationship;
import com.aspose.slides.internal.opc.RelationshipCollection;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class ChartWorksheetSerializer extends AbstractChartDataContext {

    // region readworksheet implementation
    public ChartWorksheetSerializer(OpcPart part, ChartDataContext ctx) {
        super(part, ctx);
    }

    /**
     * Reading continues to the end of the stream; each node of type 1 named worksheet is handled,
     * so a second such element would overwrite the properties stored from the first.
     */
    final void readWorksheet(ChartDataWorksheet worksheet) {
        startReading();
        while (getReader().read()) {
            if (getReader().getNodeType() == 1
                && "worksheet".equals(getReader().getLocalName())) {
                WorksheetElement worksheetData = new WorksheetElement(getReader());

                // read the table parts referenced by the worksheet
                RelationshipCollection rels = getDataSource().getRelationships();
                // Cells are indexed before any table part is read, so table rows are loaded into a
                // worksheet whose cells are already in place.
                SheetIndexLoader.populateCellIndex(worksheet.getCells(), worksheetData, getDataSource());
                // A worksheet without a table parts element skips this step; otherwise each part's
                // relationship id is resolved against this part's relationships to reach the table
                // part.
                if (worksheetData.getTableParts() != null) {
                    for (TablePart tablePart : worksheetData.getTableParts().getParts()) {
                        new ChartTableWriter(rels.getRelationshipById(tablePart.getRelationshipId()).getTargetPart(), getDataSource()).readTableRows(worksheet);
                    }
                }

                // update worksheet properties
                WorksheetProperties props = worksheet.getProperties();
                // Every sheet-level element is stored as read for writeWorksheet to emit again; a
                // property added here needs a matching line there and a field in
                // WorksheetProperties.
                props.setElseData(worksheetData.getElseData());
                props.setImportInfo(worksheetData.getImportInfo());
                props.setWhileData(worksheetData.getWhileData());
                // The new entries slot receives the element's columns array.
                props.setNewEntries(worksheetData.getColumns());
                props.setCatchEntries(worksheetData.getCatchEntries());
                props.setDefaults(worksheetData.getDefaults());
                props.setDoubleData(worksheetData.getDoubleData());
                props.setThisData(worksheetData.getThisData());
                props.setLongData(worksheetData.getLongData());
                props.setClassInfo(worksheetData.getClassInfo());
                props.setIfData(worksheetData.getIfData());
                props.setReturnData(worksheetData.getReturnData());
                props.setSuperData(worksheetData.getSuperData());
                props.setConstants(worksheetData.getConstants());
                props.setNativeData(worksheetData.getNativeData());
                props.setStaticData(worksheetData.getStaticData());
                props.setSwitchData(worksheetData.getSwitchData());
                props.setVoidData(worksheetData.getVoidData());
                props.setFlags(worksheetData.getFlags());
                props.setFloatData(worksheetData.getFloatData());
                props.setShortData(worksheetData.getShortData());
                props.setBreakRule(worksheetData.getBreakRule());
                props.setThrowsData(worksheetData.getThrowsData());
                props.setFinalData(worksheetData.getFinalData());
                props.setCaseRule(worksheetData.getCaseRule());
                props.setThrowData(worksheetData.getThrowData());
                props.setCharData(worksheetData.getCharData());
                props.setTryData(worksheetData.getTryData());
                props.setIntData(worksheetData.getIntData());
                props.setDoData(worksheetData.getDoData());
                props.setByteData(worksheetData.getByteData());
                props.setForData(worksheetData.getForData());
                props.setPublicData(worksheetData.getPublicData());
                props.setGotoInfo(worksheetData.getGotoInfo());
                props.setExtendsInfo(worksheetData.getExtendsInfo());
                props.setFinallyInfo(worksheetData.getFinallyInfo());
            }
        }
        finishReading();
    }
    // endregion

    // region workbook implementation
    public ChartWorksheetSerializer(OpcPart part, ChartDataContext2 ctx, ChartDataWorksheet worksheet) {
        super(part, ctx);

        // Hands this part, the sheets of the workbook's string table and the worksheet's package
        // list to DrawingTreeBuilder.addChildren; that list is the same instance
        // WorksheetProperties returns, so any change lands on the worksheet itself.
        DrawingTreeBuilder.addChildren(part, worksheet.getWorkbookData().getStringTable().getSheets(), worksheet.getProperties().getPackageList());
    }

    // true when every cell of the first row, except the first one, holds a value of type 3
    private boolean isSingleColumnRange(CellRange2 cellRange) {
        // The first column is skipped, so a range one column wide returns true without reading any
        // cell; for columns 2 to 4, cells (firstRow, 3) and (firstRow, 4) are checked and the
        // first other type fails the range.
        for (int i = cellRange.getFirstColumn(); i <= cellRange.getLastColumn(); i++) {
            if (i != cellRange.getFirstColumn()
                && cellRange.getWorksheet().getCells().getCell(cellRange.getFirstRow(), i).getValueType()
                != 3) {
                return false;
            }
        }

        return true;
    }

    /**
     * Table parts, rows and sheet properties are added to the element in that order, and nothing
     * reaches the writer until writeTo at the end.
     */
    final void writeWorksheet(ChartDataWorksheet worksheet) {
        startWriting();
        WorksheetElement sheet = new WorksheetElement();

        WorksheetProperties props = worksheet.getProperties();

        // The table parts element is created whenever the worksheet has cells, even if no range
        // passes the check.
        if (worksheet.getCells().getCellCount() > 0) {
            TableParts tableParts = sheet.tablePartsProperty().getOrCreate();
            IGenericEnumerator worksheet$enumerator = worksheet.getRanges().iterator();
            try {
                while (worksheet$enumerator.hasNext()) {
                    CellRange2 range = (CellRange2)worksheet$enumerator.next();
                    // Ranges failing the check get no table part; their cells are still written
                    // below as ordinary cells.
                    if (!isSingleColumnRange(range)) {
                        continue;
                    }

                    // write the range as a separate table part
                    OpcPart tablePart = getContext().getPackage().addPart("/xl/tables/table{0}.xml", new PackageNode.NumberSupplier() {
                                                                                                         @Override
                                                                                                         public int nextNumber() {
                                                                                                             return ChartWorksheetSerializer.this
                        .getContext()
                                                                                                                        .nextRow();
                                                                                                         }

                                                                                                         @Override
                                                                                                         public String getDelegateId() {
                                                                                                             // The id joins the context's identity hash with a
                                                                                                             // fixed suffix, so suppliers built over the same
                                                                                                             // context report the same id.
                                                                                                             return System.identityHashCode(
                                                                                                                 ChartWorksheetSerializer.this
                    .getContext())
                                                                                                                 + "Aspose.Slides.XlsxSerialization.XlsxSerializationContext.GetNextTableFileNumber()";
                                                                                                         }
                                                                                                     },
                                                                                                     new TableContent());
                    // Rows go into the new part before it is linked, and the relationship runs
                    // from this worksheet part to the table part.
                    new ChartTableWriter(tablePart, getContext()).writeTableRows(range);

                    Relationship relationship = getPart().getRelationships().addPartRelationship(tablePart);
                    // The new table part entry stores that relationship id, which is how
                    // readWorksheet finds the table part again.
                    tableParts.getAddPartDelegate().addNew().setRelationshipId(relationship.getId());
                }
            } finally {
                // Enumerators are disposed only when they implement IDisposable; the same guard
                // closes each loop below.
                if (TypeUtil.isInstance(worksheet$enumerator, IDisposable.class)) {
                    worksheet$enumerator.dispose();
                }
            }
        }

        // Outer key is the written row number and inner key the column, so rows and the cells
        // within each row both come out in ascending order.
        SortedList<Integer, SortedList<Integer, ChartDataCell>> rows = new SortedList<Integer, SortedList<Integer, ChartDataCell>>();

        // sort to rows
        IGenericEnumerator<SortedList<Long, SortedList<String, ChartDataCell>>> cells$enumerator = worksheet.getCells().columns.getValues().iterator();
        try {
            while (cells$enumerator.hasNext()) {
                IGenericEnumerator<SortedList<String, ChartDataCell>> column$enumerator =
                    cells$enumerator.next().getValues().iterator();
                try {
                    while (column$enumerator.hasNext()) {
                        IGenericEnumerator<ChartDataCell> row$enumerator =
                            column$enumerator.next().getValues().iterator();
                        try {
                            while (row$enumerator.hasNext()) {
                                ChartDataCell cell = row$enumerator.next();
                                // The row key is the cell row plus one: a cell at row 0 goes under
                                // key 1, and that key later becomes the row index.
                                if (rows.containsKey(cell.getRow() + 2 - 1)) {
                                    rows.get_Item(cell.getRow() + 2 - 1)
                                        .addItem(cell.getColumn(), cell);
                                } else {
                                    // A row list is created only together with its first cell.
                                    SortedList<Integer, ChartDataCell> rowCells =
                                        new SortedList<Integer, ChartDataCell>();
                                    rows.addItem(cell.getRow() + 2 - 1, rowCells);
                                    rowCells.addItem(cell.getColumn(), cell);
                                }
                            }
                        } finally {
                            if (TypeUtil.isInstance(row$enumerator, IDisposable.class)) {
                                row$enumerator.dispose();
                            }
                        }
                    }
                } finally {
                    if (TypeUtil.isInstance(column$enumerator, IDisposable.class)) {
                        column$enumerator.dispose();
                    }
                }
            }
        } finally {
            if (TypeUtil.isInstance(cells$enumerator, IDisposable.class)) {
                cells$enumerator.dispose();
            }
        }

        // go by rows, create a row element and serialize every cell of the row into it
        IGenericEnumerator rn$iterator = rows.getKeys().iterator();
        try {
            while (rn$iterator.hasNext()) {
                // Keys are walked in ascending order, so rows are emitted sorted even though cells
                // were gathered column by column.
                int rn = TypeUtil.unbox(rn$iterator.next(), int.class);

                RowElement row = sheet.getSheetData().getAddRowDelegate().create();
                // The mask keeps the int's low 32 bits as an unsigned value: key 5 stays 5, while
                // -1 would become 4294967295.
                row.setIndex(((long)rn) & 0xffffffffL);
                // Guards the index 0 lookup below.
                if (rows.get_Item(rn).size() > 0) {
                    // is hidden row?
                    if (rows.get_Item(rn).getValues().get_Item(0).isHidden()) {
                        row.setHidden(true);
                    }
                }

                IGenericEnumerator cell$enumerator =
                    rows.get_Item(rn).getValues().iterator();
                try {
                    while (cell$enumerator.hasNext()) {
                        ChartDataCell cell = (ChartDataCell)cell$enumerator.next();
                        // Each cell gets a fresh cell element in this row, in column order, and
                        // its value is written through the context.
                        CellValueSerializer.writeCellValue(cell, row.getAddCellDelegate()
                                                                    .create(),
                                                           getContext());
                    }
                } finally {
                    if (TypeUtil.isInstance(cell$enumerator, IDisposable.class)) {
                        cell$enumerator.dispose();
                    }
                }
            }
        } finally {
            if (TypeUtil.isInstance(rn$iterator, IDisposable.class)) {
                rn$iterator.dispose();
            }
        }

        // Properties are copied back after the sheet data, mirroring readWorksheet; single
        // elements are set even when null.
        sheet.elseDataProperty().set(props.getElseData());
        sheet.importInfoProperty().set(props.getImportInfo());
        sheet.whileDataProperty().set(props.getWhileData());
        // The two arrays may be null, so they are checked and their items appended one by one.
        if (props.getNewEntries() != null) {
            for (Cols col : props.getNewEntries()) {
                sheet.newEntriesList().add(col);
            }
        }
        if (props.getCatchEntries() != null) {
            for (ConditionalFormatting cef : props.getCatchEntries()) {
                sheet.catchEntriesList().add(cef);
            }
        }
        sheet.defaultsProperty().set(props.getDefaults());
        sheet.doubleDataProperty().set(props.getDoubleData());
        sheet.thisDataProperty().set(props.getThisData());
        sheet.longDataProperty().set(props.getLongData());
        sheet.classInfoProperty().set(props.getClassInfo());
        sheet.ifDataProperty().set(props.getIfData());
        sheet.returnDataProperty().set(props.getReturnData());
        sheet.superDataProperty().set(props.getSuperData());
        sheet.constantsProperty().set(props.getConstants());
        sheet.nativeDataProperty().set(props.getNativeData());
        sheet.staticDataProperty().set(props.getStaticData());
        sheet.switchDataProperty().set(props.getSwitchData());
        sheet.voidDataProperty().set(props.getVoidData());
        sheet.flagsProperty().set(props.getFlags());
        sheet.floatDataProperty().set(props.getFloatData());
        sheet.shortDataProperty().set(props.getShortData());
        sheet.breakRuleProperty().set(props.getBreakRule());
        sheet.throwsDataProperty().set(props.getThrowsData());
        sheet.finalDataProperty().set(props.getFinalData());
        sheet.caseRuleProperty().set(props.getCaseRule());
        sheet.throwDataProperty().set(props.getThrowData());
        sheet.charDataProperty().set(props.getCharData());
        sheet.tryDataProperty().set(props.getTryData());
        sheet.intDataProperty().set(props.getIntData());
        sheet.doDataProperty().set(props.getDoData());
        sheet.byteDataProperty().set(props.getByteData());
        sheet.forDataProperty().set(props.getForData());
        sheet.publicDataProperty().set(props.getPublicData());
        sheet.gotoInfoProperty().set(props.getGotoInfo());
        sheet.extendsInfoProperty().set(props.getExtendsInfo());
        sheet.finallyInfoProperty().set(props.getFinallyInfo());

        // The element is written with a null first argument under the local name worksheet, the
        // name readWorksheet looks for.
        sheet.writeTo(null, getWriter(),
                       "worksheet");
        finishWriting();
    }


    // endregion
}
