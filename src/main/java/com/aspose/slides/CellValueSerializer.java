/*
 * Converts between spreadsheet cell elements and ChartDataCell objects in both directions.
 * readCellValue copies the reference, value type and style, turns the raw value text into a typed
 * value by its type code, then hands off to readCellFormula. readCellFormula stores formula text,
 * keeps an unparsed formula element in formulaHolder, or links a shared-formula child to its
 * master through the context registry. writeCellValue mirrors this: it writes reference, type,
 * style and value text, putting strings into the workbook's shared string table, then
 * writeCellFormula picks which formula element, if any, to emit. Unreadable values only raise
 * warnings through the context, but a shared-formula child without a registered master throws
 * InvalidDataException.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidDataException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.odf.CellElement;
import com.aspose.slides.internal.odf.CellFormulaElement;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

class CellValueSerializer {
    /**
     * A null element returns at once, so the cell is left as it was and its loaded flag is not
     * set.
     */
    public static void readCellValue(ChartDataCell cell, CellElement element, ChartDataContext context) {
        if (element == null)
            return;
        cell.setName(element.getReference());
        // The element's type code is stored before the value is read; the date branch below later
        // replaces it with 1.
        cell.getCellData().getFormulaCell().valueType = element.getType();
        cell.setCellFormat(cell.getWorkbook().cellFormats.getCellFormat((int) element.getStyle()));
        // The id is masked to an unsigned 32-bit value, so a negative int counts as a large id. A
        // custom format string is copied only for ids of 164 and above with a non-zero font id,
        // and only when the cell yields a number format.
        if ((cell.getStyleFormat().getNumFmtId() & 0xFFFFFFFFL) >= 164 && cell.getStyleFormat().getFontId() != 0) {
            NumberFormat numberFormat = cell.getNumberFormat();
            if (numberFormat != null)
                cell.setCustomNumberFormat(numberFormat.getFormatCode());
        }
        String v = element.getValue();
        if (v != null) {
            // value types: 0 boolean, 1 number, 3 shared string, 6 date
            switch (element.getType()) {
                case 3: {
                    try {
                        // For type 3 the value text is an integer index into the workbook's shared
                        // string table; a NotImplementedException from the lookup leaves the value
                        // null and reports a warning of level 1.
                        String sharedString = cell.getWorkbook().sharedStrings.getString(Integer.parseInt(element.getValue()));
                        cell.getCellData().getFormulaCell().value = sharedString;
                    } catch (NotImplementedException ex) {
                        cell.getCellData().getFormulaCell().value = null;
                        context.reportWarning(StringHelper.concat("SharedString ", element.getValue(), " has unknown type and is not loaded"), 1);
                    }
                    break;
                }
                case 1: {
                    // parseDouble yields null for text it cannot read; the value is then cleared
                    // and a warning raised rather than the load failing.
                    Object number = ExcelDateUtil.parseDouble(element.getValue());
                    if (number == null) {
                        cell.getCellData().getFormulaCell().value = null;
                        context.reportWarning(StringHelper.concat("Number value ", element.getValue(), " has unknown format and is not loaded."), 1);
                    } else
                        cell.getCellData().getFormulaCell().value = number;

                    break;
                }
                case 6: {
                    // A readable date is stored as its numeric serial and the value type is
                    // changed to 1, so from here on the cell is treated, and written back, as a
                    // number.
                    Double date = ExcelDateUtil.parseDateSerial(element.getValue(), 0);
                    if (date != null) {
                        cell.getCellData().getFormulaCell().value = date;
                        cell.getCellData().getFormulaCell().valueType = 1;
                    } else {
                        cell.getCellData().getFormulaCell().value = null;
                        context.reportWarning(StringHelper.concat("Date value ", element.getValue(), " has unknown format and is not loaded."), 1);
                    }
                    break;
                }
                case 0: {
                    // Only a parsed flag equal to 1 becomes true; any other parsed integer, such
                    // as 0 or 2, becomes false.
                    Integer flag = ExcelDateUtil.parseFlag(element.getValue());
                    if (flag == null) {
                        cell.getCellData().getFormulaCell().value = null;
                        context.reportWarning(StringHelper.concat("Boolean value ", element.getValue(), " has unknown format and is not loaded."), 1);
                    } else
                        cell.getCellData().getFormulaCell().value = flag == 1;
                    break;
                }
                default: {
                    cell.getCellData().getFormulaCell().value = element.getValue();
                    break;
                }
            }
        } else
            cell.getCellData().getFormulaCell().value = null;

        // The formula is read after the value, and loaded is set only once readCellFormula
        // returns, so a missing shared master leaves the cell unmarked.
        readCellFormula(cell, element, context);
        cell.loaded = true;
    }

    /**
     * Fills the formula part of the cell from the element's formula child; without one, the cell
     * gets no formula data.
     */
    private static void readCellFormula(ChartDataCell cell, CellElement element, ChartDataContext context) {
        Debug.assertTrue(cell != null);
        if ((element != null) && (element.getFormula() != null)) {
            CellFormulaElement formula = element.getFormula();
            // formula types: 0 normal, 3 shared
            switch (formula.getFormulaType()) {
                case 0:
                    // A normal formula whose text parses is stored as text with index 0; one that
                    // fails to parse is kept whole in formulaHolder so writeCellFormula can emit
                    // it back unchanged.
                    if (resolveFormulaReferences(cell, formula.getText())) {
                        cell.getCellData().getFormulaCell().formulaText = formula.getText();
                        cell.getCellData().getFormulaCell().index = 0;
                    } else
                        cell.getCellData().getFormulaCell().formulaHolder = formula;
                    break;
                case 3:
                    // A shared formula with a range reference is the master. It is stored like a
                    // normal formula and then registered under its shared index and range so cells
                    // read later can find it.
                    if (!StringHelper.isNullOrEmpty(formula.getReference())) {
                        if (resolveFormulaReferences(cell, formula.getText())) {
                            cell.getCellData().getFormulaCell().formulaText = formula.getText();
                            cell.getCellData().getFormulaCell().index = 0;
                        } else
                            cell.getCellData().getFormulaCell().formulaHolder = formula;

                        context.getRegistry().registerSharedFormula(cell, formula.getSharedIndex(), formula.getReference());
                    } else {
                        // A shared formula without a reference is a child; its master must already
                        // be registered in the context, so masters have to be read before their
                        // children.
                        ChartDataCell referencedCell = context.getRegistry().findSharedFormulaMaster(cell, formula.getSharedIndex());
                        if (referencedCell == null)
                            throw new InvalidDataException(StringHelper.format("A master formula cell is not found for the cell {0}.", element.getReference()));
                        cell.getCellData().getFormulaCell().parent = referencedCell.getCellData().getFormulaCell();
                        // The children list is made on the first child, so it stays null for
                        // formula cells that no child points to.
                        if (referencedCell.getCellData().getFormulaCell().children == null) {
                            referencedCell.getCellData().getFormulaCell().children = new List();
                        }
                        referencedCell.getCellData().getFormulaCell().children.addItem(cell.getCellData().getFormulaCell());
                    }
                    break;
                default:
                    cell.getCellData().getFormulaCell().formulaHolder = formula;
                    break;
            }
            // The calculate flag is copied to marked for every formula type, children included.
            cell.getCellData().getFormulaCell().marked = formula.isCalculate();
        }
    }

    /**
     * Writes in the order reference, type, style, value, then formula, matching the order in which
     * readCellValue reads them.
     */
    public static void writeCellValue(ChartDataCell cell, CellElement e, ChartDataContext2 context) {
        e.setReference(cell.getName());
        e.setType(cell.getCellData().getFormulaCell().valueType);
        // With a non-empty custom format, the style's number format id is refreshed from
        // getNumberFormatOrDefault before the style index is written below.
        if (!"".equals(StringHelper.nullToEmpty(cell.getCustomNumberFormat()))) {

            NumberFormat numberFormat = cell.getNumberFormatOrDefault();
            cell.getStyleFormat().setNumFmtId(numberFormat.getNumFmtId());
        }

        e.setStyle(cell.getStyleIndex() & 0xFFFFFFFFL);
        if (cell.getCellData().getFormulaCell().value == null)
            e.setValue(null);
        else {
            // Strings are written as indexes into the shared string table. A linear search takes
            // the first equal entry, and only a string not yet present is appended and counted in
            // uniqueCount; for a table holding "a" and "b", the value "b" is written as "1".
            if (cell.getCellData().getFormulaCell().valueType == 3) {
                SharedStringTable strings = cell.getWorkbook().sharedStrings;
                int j = -1;
                for (int i = 0; i < strings.getCount(); i++) {
                    try {
                        // An entry whose read throws a RuntimeException raises a warning, and the
                        // search goes on with the next entry.
                        if (StringHelper.equals(strings.getString(i), (String) cell.getValue())) {
                            j = i;
                            break;
                        }
                    } catch (RuntimeException ex) {
                        context.warn(StringHelper.concat("SharedString ", e.getValue(), " has unknown type and is not read"), 1);
                    }
                }
                if (j == -1) {
                    j = strings.addString((String) cell.getValue());
                    strings.uniqueCount += 1;
                }
                e.setValue(ValueConverter.toStringWithCulture(j, CultureInfo.getInvariant()));
                // totalCount grows for every shared-string cell written, whether its string was
                // found or appended.
                strings.totalCount += 1;
            } else if (cell.getCellData().getFormulaCell().valueType == 0) {
                Boolean val = cell.getCellData().getBooleanValue();
                // A boolean cell whose boolean value is null gets a warning, and no value is set
                // on the element.
                if (val == null)
                    context.warn(StringHelper.concat("Boolean value is lost for cell ", cell.getName(), "."), 1);
                else {
                    String text = ValueConverter.booleanToString(cell.getCellData().getBooleanValue(), CultureInfo.getInvariant());
                    e.setValue(text);
                }
            } else
                e.setValue(ValueConverter.toStringWith(cell.getCellData().getFormulaCell().value, CultureInfo.getInvariant()));
        }

        writeCellFormula(cell, e, context);
    }

    private static void writeCellFormula(ChartDataCell cell, CellElement cellElement, ChartDataContext2 context) {
        Debug.assertTrue(cell != null);
        Debug.assertTrue(cellElement != null);
        // Choices are tried in a fixed order: a kept formula element, then a shared master for a
        // cell with dependents, then a shared child for a referenced cell, then nothing for empty
        // text, and otherwise a normal formula.
        CellFormulaElement formula = cell.getCellData().getFormulaCell().formulaHolder;
        if (formula != null) {
            cellElement.getFormulaSetter().setFormula(formula);

            // A kept master element is registered in the write cache under its shared index and
            // range; kept children and other kept formulas are emitted without registration.
            if (isSharedFormula(formula))
                context.getCache().registerSharedFormula(cell, formula.getSharedIndex(), formula.getReference());

            return;
        }

        if (cell.getCellData().hasDependents()) {
            CellFormulaElement newFormula = new CellFormulaElement();
            newFormula.setText(cell.getFormula());
            newFormula.setFormulaType(3);
            // The shared index is the cache's key for the sheet index, read as unsigned, and the
            // reference is the cell's range address; both are registered in the cache.
            newFormula.setSharedIndex(context.getCache().getSheetKey(cell.getChartDataWorksheet().getIndex()) & 0xFFFFFFFFL);
            newFormula.setReference(cell.getCellData().getRangeAddress());
            newFormula.setCalculate(cell.getCellData().getFormulaCell().marked);
            cellElement.getFormulaSetter().setFormula(newFormula);
            context.getCache().registerSharedFormula(cell, newFormula.getSharedIndex(), newFormula.getReference());
            return;
        }

        if (cell.getCellData().isReferenced()) {
            CellFormulaElement newFormula = new CellFormulaElement();
            // A child carries no text or reference, only the shared index the cache returns for
            // this cell and the calculate flag.
            newFormula.setFormulaType(3);
            newFormula.setSharedIndex(context.getCache().getSharedFormulaIndex(cell));
            newFormula.setCalculate(cell.getCellData().getFormulaCell().marked);
            cellElement.getFormulaSetter().setFormula(newFormula);
            return;
        }

        if (StringHelper.isNullOrEmpty(cell.getFormula())) {
            // An empty or null formula clears any formula already set on the element.
            cellElement.getFormulaSetter().setFormula(null);
            return;
        }

        CellFormulaElement newFormula = new CellFormulaElement();
        newFormula.setText(cell.getFormula());
        newFormula.setFormulaType(0);
        newFormula.setCalculate(cell.getCellData().getFormulaCell().marked);
        cellElement.getFormulaSetter().setFormula(newFormula);
    }

    /**
     * Returns true when the formula text parses, with the parser placed at the cell's 1-based
     * position, so a cell at row 0, column 2 parses as row 1, column 3; A1 reference patterns are
     * listed ahead of the general token patterns.
     */
    private static boolean resolveFormulaReferences(ChartDataCell cell, String formulaText) {
        List<TokenPattern> patterns = new List<>();
        patterns.addRange(FormulaTokenPatterns.getA1Patterns());
        patterns.addRange(FormulaTokenPatterns.getTokenPatterns());
        TokenMatcher tokenMatcher = new TokenMatcher(patterns, formulaText);
        // the parser works with 1-based row and column numbers
        FormulaParser parser = new FormulaParser(tokenMatcher, cell.getRow() + 1, cell.getColumn() + 1, 0);
        // A null parse result makes the caller keep the raw formula element instead of its text.
        if (parser.parse() == null)
            return false;

        // Any references found are registered with the container's name collection under the
        // context name and this cell's address.
        if (parser.getReferences().size() > 0) {
            CellPosition position = cell.getCellData().getAddress();
            cell.getCellData().getContext().getCellContainer().getNameCollection().registerAll(cell.getCellData().getContext().getName(), position, parser.getReferences());
        }

        return true;
    }

    /**
     * Only type 3 with a non-empty range reference counts as a shared master; children have no
     * reference.
     */
    private static boolean isSharedFormula(CellFormulaElement formula) {
        return formula.getFormulaType() == 3 && !StringHelper.isNullOrEmpty(formula.getReference());
    }
}
