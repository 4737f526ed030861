/*
 * Holds the spreadsheet behind a chart's data and turns sheet-qualified formulas into zero-based
 * cell ranges and cells. A workbook is read either from a bundled template or from a caller's
 * stream. When ChartDataFiller.loaded is set, load builds worksheets, shared strings, number and
 * cell formats and defined names from an XlsxPackageReader; otherwise ChartDataFiller populates
 * the workbook. Reference parsing runs from splitSheetReference through parseCellReference into
 * parseReferences, with defined names substituted, and resolveRanges redirects short or duplicated
 * references to a generated column on a sheet named Repared. The bounds of all cells the chart
 * uses feed updateDataRange, which adds a table over them, and save either rewrites the package
 * part by part in writePackage or hands off to XlsxSerializator.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidDataException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.blob.BlobManager;
import com.aspose.slides.internal.blob.BlobOptions;
import com.aspose.slides.internal.odf.NumRef;
import com.aspose.slides.internal.odf.StrRefElement;
import com.aspose.slides.internal.common.PartOrdering;
import com.aspose.slides.internal.common.ReadAbortedException;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fk.ResourceLoader;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.zip.ZipArchiveEntry;
import com.aspose.slides.internal.zip.ZipArchiveWriter;
import com.aspose.slides.internal.zip.ZipEntryStream;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlAttribute;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;
import com.aspose.slides.ms.System.Xml.XmlNode;
import com.aspose.slides.internal.imageutil.XmlWriter;

import java.util.Iterator;

public class ChartDataWorkbook implements IChartDataWorkbook, ParentObject {
    /**
     * Shared by every instance in the process because it is static, and advanced under a lock on
     * the class in resolveRanges. Its distance from 'A' selects the next repair column, so the
     * first repair uses A, the second B, and the 27th AA.
     */
    private static char nextRepairColumn = 'A';
    /**
     * Consulted by markUsedRelationships with a part's displayName to choose how that part's used
     * relationships are found.
     */
    private static final NameTable vmlDrawingContentTypes = new NameTable("application/vnd.openxmlformats-officedocument.vmlDrawing");
    NumberFormatCollection numberFormats;
    CellFormatCollection cellFormats;
    private WorkbookAdapter adapter;
    /**
     * Source package that load keeps and writePackage later walks for parts, styles and shared
     * strings; within this class only load sets it.
     */
    XlsxPackageReader workbookPackage;
    private boolean changed;
    WorkbookElement workbookElement;
    WorkbookPart workbookDocument;
    SharedStringsPart sharedStringsDocument;
    /**
     * Filled lazily by getChart.
     */
    private Chart chartCache;
    StylesPart stylesDocument;
    private ChartDataWorksheetCollection worksheets;
    /**
     * Strings collected from the shared-strings part on load; writePackage resets the table before
     * the worksheets write and then emits its contents.
     */
    SharedStringTable sharedStrings;
    /**
     * Set through setFormat and read by save, which passes it to XlsxSerializator, and by
     * getFileExtension.
     */
    private int format;
    private final PackageParts packageParts = new PackageParts();
    /**
     * Name and formula pairs in insertion order; a repeated name is kept as a second entry, and
     * lookups return the first match.
     */
    private final List<KeyValuePair<String, String>> definedNames = new List<>();
    private final StylesheetModel relationshipRegistry = new StylesheetModel();
    private final WorkbookSettings workbookSettings = new WorkbookSettings();
    private ChartData chartData;
    private final WorkbookModel stringTable = new WorkbookModel();
    private final ContentTypeRegistry contentTypes = new ContentTypeRegistry();

    /**
     * Starts from the bundled template.xlsx resource, so a new chart has a ready workbook. A
     * missing resource raises PptxException, and the resource stream is disposed whether or not
     * reading succeeds.
     */
    ChartDataWorkbook(ChartData chartData) {
        this.chartData = chartData;
        setAdapter(new WorkbookAdapter(this));
        Stream stream = ResourceLoader.loadResource("template.xlsx");
        try {
            if (stream == null) {
                throw new PptxException("Aspose.Slides.dll is broken.");
            }
            read(stream, new BlobManager(BlobOptions.DEFAULT), InterruptionToken.getNone());
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }
    }

    /**
     * Returns the value of the first defined name with the given name, or null when there is none.
     */
    private String getDefinedName(String name) {
        // Linear scan in insertion order using StringHelper.stringEquals, so an earlier entry
        // shadows a later one that has the same name.
        List.Enumerator<KeyValuePair<String, String>> it0 = definedNames.iterator();
        try {
            while (it0.hasNext()) {
                KeyValuePair<String, String> m = it0.next();
                if (StringHelper.stringEquals(m.getKey(), name)) {
                    return m.getValue();
                }
            }
            return null;
        } finally {
            if (TypeUtil.isInstance(it0, IDisposable.class)) {
                ((IDisposable) it0).dispose();
            }
        }
    }

    /**
     * Finds the sheet that holds the first series' first data point. It checks, in order, the
     * point's value, X value, Y value and bubble size, and takes the first whose collection's
     * source type is 0 and whose cell is set. It returns null when there is no series, no point,
     * or none of the four qualifies. updateDataRange uses the result as the sheet for the new
     * table.
     */
    final ChartDataWorksheet getFirstDataWorksheet(ChartData chartData) {
        if (getChartData().getSeries().size() > 0) {
            IChartDataPointCollection points = getChartData().getSeries().get_Item(0).getDataPoints();
            if (points.size() > 0) {
                ISingleCellChartValue chartValue;
                if (points.getDataSourceTypeForValues() == 0 && points.get_Item(0).getValue().getAsCell() != null) {
                    chartValue = points.get_Item(0).getValue();
                } else if (points.getDataSourceTypeForXValues() == 0 && points.get_Item(0).getXValue().getAsCell() != null) {
                    chartValue = points.get_Item(0).getXValue();
                } else if (points.getDataSourceTypeForYValues() == 0 && points.get_Item(0).getYValue().getAsCell() != null) {
                    chartValue = points.get_Item(0).getYValue();
                } else if (points.getDataSourceTypeForBubbleSizes() != 0 || points.get_Item(0).getBubbleSize().getAsCell() == null) {
                    return null;
                } else {
                    chartValue = points.get_Item(0).getBubbleSize();
                }
                // The cell is cast to ChartDataCell to reach its worksheet.
                return (ChartDataWorksheet) ((ChartDataCell) chartValue.getAsCell()).getChartDataWorksheet();
            }
        }
        return null;
    }

    final PackageParts getPackageParts() {
        return packageParts;
    }

    /**
     * Missing sheets up to worksheetIndex are added first, so an index past the end grows the
     * collection instead of failing.
     */
    @Override
    public final IChartDataCell getCell(int worksheetIndex, int row, int column) {
        ensureWorksheet(worksheetIndex);
        return getWorksheets().getWorksheetAt(worksheetIndex).getCells().getCell(row, column);
    }

    final int getFileFormat() {
        return format;
    }

    final ChartDataWorksheetCollection getWorksheets() {
        return worksheets;
    }

    /**
     * Reads from a caller's stream. An abort signalled through the interruption token surfaces as
     * ReadAbortedException and is rethrown as PptxReadException, with the original exception as
     * the cause.
     */
    ChartDataWorkbook(ChartData chartData, Stream stream, BlobManager blobManager, InterruptionToken interruptionToken) {
        this.chartData = chartData;
        setAdapter(new WorkbookAdapter(this));
        try {
            read(stream, blobManager, interruptionToken);
        } catch (ReadAbortedException exception) {
            throw new PptxReadException("Workbook reading aborted.", exception);
        }
    }

    /**
     * Widens the four one-element bounds arrays with every cell a series uses. That means the
     * series name cells when the name's source type is 0, and, for each data point, the value, X,
     * Y and bubble-size cells whose collection source type is 0. Null cells are dropped by
     * extendBounds.
     */
    private void updateSeriesBounds(int[] minColumn, int[] minRow, int[] maxColumn, int[] maxRow) {
        new Dictionary<>();
        IGenericEnumerator<IChartSeries> enumerator = getChartData().getSeries().iterator();
        try {
            while (enumerator.hasNext()) {
                ChartSeries series = (ChartSeries) enumerator.next();
                if (series.getName().getDataSourceType() == 0) {
                    IGenericEnumerator<ChartDataCell> cells = series.getName().getAsCells().iterator();
                    try {
                        while (cells.hasNext()) {
                            extendBounds((ChartDataCell) cells.next(), minColumn, minRow, maxColumn, maxRow);
                        }
                    } finally {
                        if (TypeUtil.isInstance(cells, IDisposable.class)) {
                            ((IDisposable) cells).dispose();
                        }
                    }
                }
                IGenericEnumerator<IChartDataPoint> points = series.getDataPoints().iterator();
                try {
                    while (points.hasNext()) {
                        IChartDataPoint point = points.next();
                        // The source type belongs to the whole data-point collection, so the same
                        // test applies to every point of the series.
                        if (series.getDataPoints().getDataSourceTypeForValues() == 0) {
                            extendBounds(point.getValue().getAsCell(), minColumn, minRow, maxColumn, maxRow);
                        }
                        if (series.getDataPoints().getDataSourceTypeForXValues() == 0) {
                            extendBounds(point.getXValue().getAsCell(), minColumn, minRow, maxColumn, maxRow);
                        }
                        if (series.getDataPoints().getDataSourceTypeForYValues() == 0) {
                            extendBounds(point.getYValue().getAsCell(), minColumn, minRow, maxColumn, maxRow);
                        }
                        if (series.getDataPoints().getDataSourceTypeForBubbleSizes() == 0) {
                            extendBounds(point.getBubbleSize().getAsCell(), minColumn, minRow, maxColumn, maxRow);
                        }
                    }
                } finally {
                    if (TypeUtil.isInstance(points, IDisposable.class)) {
                        ((IDisposable) points).dispose();
                    }
                }
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                ((IDisposable) enumerator).dispose();
            }
        }
    }

    /**
     * Appends worksheets until sheetIdx exists and returns that sheet. With 1 sheet and sheetIdx
     * 3, missing is 3 - 0 = 3, so three sheets are added and the count becomes 4.
     */
    private ChartDataWorksheet ensureWorksheet(int sheetIdx) {
        if (sheetIdx > (getWorksheets().getCount() - 1)) {
            int missing = sheetIdx - (getWorksheets().getCount() - 1);
            for (int i = 0; i < missing; i++) {
                getWorksheets().addWorksheet();
            }
        }
        return getWorksheets().getWorksheetAt(sheetIdx);
    }

    /**
     * Splits on commas and semicolons and reports true when a part containing a colon appears
     * twice with identical text. For S!A1:A3,S!A1:A3 the second part matches, so true is returned.
     * Repeated single cells such as S!A1,S!A1 never count, because only parts with a colon are
     * checked.
     */
    private boolean hasDuplicateRanges(String reference) {
        String[] split = StringHelper.split(reference, new char[]{',', ';'}, (short) 1);
        List list = new List<>();
        for (int i = 0; i < split.length; i++) {
            if (StringHelper.indexOf(split[i], ":") >= 0 && list.containsItem(split[i])) {
                return true;
            }
            list.addItem(split[i]);
        }
        return false;
    }

    /**
     * Looks up a worksheet by exact name with StringHelper.stringEquals and takes the first match.
     * When none matches, a new sheet is appended and given that name, so repeated calls with the
     * same unknown name create it only once.
     */
    final ChartDataWorksheet getOrCreateWorksheet(String sheetName) {
        ChartDataWorksheet worksheet;
        IGenericEnumerator<ChartDataWorksheet> it0 = getWorksheets().iterator();
        try {
            loop0:
            while (true) {
                while (it0.hasNext()) {
                    worksheet = it0.next();
                    if (StringHelper.stringEquals(worksheet.getName(), sheetName)) {
                        break loop0;
                    }
                }
                worksheet = null;
                break loop0;
            }
        } finally {
            if (TypeUtil.isInstance(it0, IDisposable.class)) {
                ((IDisposable) it0).dispose();
            }
        }
        if (worksheet == null) {
            worksheet = getWorksheets().addWorksheet();
            worksheet.setName(sheetName);
        }
        return worksheet;
    }

    @Override
    public final IChartDataCell getCell(int worksheetIndex, int row, int column, Object value) {
        ensureWorksheet(worksheetIndex);
        ChartDataCell cell = getWorksheets().getWorksheetAt(worksheetIndex).getCells().getCell(row, column);
        cell.setValue(value);
        return cell;
    }

    final boolean isChanged() {
        return changed;
    }

    // Falls back to a generated range on the repair sheet when the formula cannot supply all points.
    final List<CellRange3> resolveRanges(long pointCount, String[] formula) {
        new List<>();
        // formula is a one-element array so the caller sees the rewritten formula when a repair
        // happens. Duplicates are checked on the raw text before any parsing.
        boolean hasDuplicates = hasDuplicateRanges(formula[0]);
        List<CellRange3> ranges = parseReferences(formula[0]);
        String[] sheetName = {null};
        String[] address = {null};
        splitSheetReference(formula[0], sheetName, address);
        String name = address[0];
        List.Enumerator<CellRange3> it0 = ranges.iterator();
        // Each range counts only its longer side, because a series runs along one row or one
        // column: Sheet1!$B$2:$B$4 counts 3, and Sheet1!$A$1:$C$1 also counts 3.
        int total = 0;
        try {
            while (it0.hasNext()) {
                CellRange3 range = it0.next();
                total += MathHelper.max(range.getRowCount(), range.getColumnCount());
            }
        } finally {
            if (TypeUtil.isInstance(it0, IDisposable.class)) {
                ((IDisposable) it0).dispose();
            }
        }
        // pointCount is masked to its low 32 bits and compared as a long. A repair happens on
        // duplicate ranges, on no parsable range, or on too few cells. For Sheet1!$B$2:$B$4 with 5
        // points, total 3 < 5, so with column A next the formula becomes Repared!$A$1:$A$5, and
        // that range is returned instead.
        if (hasDuplicates || ranges.size() == 0 || total < (0xffffffffL & pointCount)) {
            String column;
            // The lock keeps two threads from taking the same column before either one increments
            // the shared counter.
            synchronized (ChartDataWorkbook.class) {
                column = repairColumnName(nextRepairColumn - 'A');
                nextRepairColumn++;
            }
            ranges = parseReferences(formula[0] = StringHelper.concat("Repared", "!",
                    StringHelper.concatObjects("$", column, "$1:$", column, "$",
                    LongFormatter.toString(pointCount))));
            if (StringHelper.isNullOrEmpty(name)) {
                addDefinedName(name, formula[0]);
            }
            // nextRepairColumn is static, so every workbook in the process shares it, and each
            // repair uses the next column.
        }
        return ranges;
    }

    /**
     * Turns a zero-based index into a spreadsheet column name in bijective base 26: 0 gives A, 25
     * gives Z, and 26 gives AA. For 26, n = 27 first yields A, then n = 1 yields another A.
     */
    private static String repairColumnName(int index) {
        StringBuilder sb = new StringBuilder();
        for (int n = index + 1; n > 0; n = (n - 1) / 26) {
            sb.insert(0, (char) ('A' + (n - 1) % 26));
        }
        return sb.toString();
    }

    /**
     * Returns false as soon as a sheet-qualified part names a sheet that is not in the collection.
     * Parts without a sheet prefix are ignored, so an empty or unqualified string yields true.
     * When a part's address is a defined name, the result for that name's definition is returned
     * at once and later parts are not examined.
     */
    final boolean referencesExistingSheets(String references) {
        for (String part : StringHelper.split(references, new char[]{',', ';'}, (short) 1)) {
            String[] sheetName = {null};
            String[] address = {null};
            boolean splitSheetReference = splitSheetReference(part, sheetName, address);
            String sheet = sheetName[0];
            String reference = address[0];
            if (splitSheetReference) {
                String definition = getDefinedName(reference);
                if (!StringHelper.isNullOrEmpty(definition)) {
                    return referencesExistingSheets(definition);
                }
                if (getWorksheets().findByName(sheet) == null) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final IChartDataCell getCell(int worksheetIndex, String cellName) {
        ensureWorksheet(worksheetIndex);
        return getWorksheets().getWorksheetAt(worksheetIndex).getCells().getCell(cellName);
    }

    /**
     * Turns a comma- or semicolon-separated list of sheet-qualified references into zero-based
     * CellRange3 values. Parts with no sheet prefix, parts whose address starts with # and ends
     * with !, and parts whose cell references fail to parse are skipped. For example,
     * Sheet1!$A$2:$A$4 gives sheet Sheet1, rows 1 to 3 and columns 0 to 0.
     */
    final List<CellRange3> parseReferences(String references) {
        List<CellRange3> list = new List<>();
        String[] parts = StringHelper.split(references, new char[]{',', ';'}, (short) 1);
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            String[] sheetName = {null};
            String[] address = {null};
            boolean b = !splitSheetReference(part, sheetName, address);
            String sheet = sheetName[0];
            String reference = address[0];
            // The first clause holds only when splitSheetReference succeeded, so the address is
            // non-null when the later clauses read it.
            if (!b && (reference.length() <= 0 || reference.charAt(0) != '#' || reference.charAt(reference.length() - 1) != '!')) {
                // A defined name replaces the whole result: its definition is parsed and returned,
                // and any ranges gathered from earlier parts are dropped.
                String definition = getDefinedName(reference);
                if (!StringHelper.isNullOrEmpty(definition)) {
                    return parseReferences(definition);
                }
                // Only the first two colon-separated pieces are used, as the range's corners; a
                // part without a colon becomes a one-cell range.
                String[] split = StringHelper.split(reference, new char[]{':'}, (short) 1);
                int firstRow;
                int lastColumn;
                int lastRow;
                int firstColumn;
                if (split.length > 1) {
                    int[] column1 = {0};
                    int[] row1 = {0};
                    int[] column2 = {0};
                    int[] row2 = {0};
                    boolean invalid = !(parseCellReference(split[0], column1, row1) && parseCellReference(split[1], column2, row2));
                    firstColumn = column1[0];
                    firstRow = row1[0];
                    lastColumn = column2[0];
                    lastRow = row2[0];
                    if (invalid) {
                        continue;
                    }
                } else {
                    int[] column = {0};
                    int[] row = {0};
                    boolean invalid = !parseCellReference(reference, column, row);
                    firstColumn = column[0];
                    firstRow = row[0];
                    if (invalid) {
                        continue;
                    }
                    lastColumn = firstColumn;
                    lastRow = firstRow;
                }
                // CellRange3 takes rows before columns: sheet, first row, last row, first column,
                // last column.
                list.addItem(new CellRange3(sheet, firstRow, lastRow, firstColumn, lastColumn));
            }
        }
        return list;
    }

    /**
     * Widens the bounds with every grouping-level cell of each category. The primary categories
     * count when they use cells. The secondary categories count only when they are enabled and
     * also use cells.
     */
    private void updateCategoryBounds(int[] minColumn, int[] minRow, int[] maxColumn, int[] maxRow) {
        IChartData data = getChartData();
        if (data.getCategories().getUseCells()) {
            IGenericEnumerator<IChartCategory> it0 = data.getCategories().iterator();
            try {
                while (it0.hasNext()) {
                    ChartCategory chartCategory = (ChartCategory) it0.next();
                    // Each category contributes one cell per grouping level, so a two-level
                    // category axis adds two cells per category.
                    for (int i = 0; i < data.getCategories().getGroupingLevelCount(); i++) {
                        extendBounds(chartCategory.getGroupingLevels().get_Item(i), minColumn, minRow, maxColumn, maxRow);
                    }
                }
            } finally {
                if (TypeUtil.isInstance(it0, IDisposable.class)) {
                    ((IDisposable) it0).dispose();
                }
            }
        }
        if (data.getUseSecondaryCategories() && data.getSecondaryCategories().getUseCells()) {
            IGenericEnumerator<IChartCategory> it0 = data.getSecondaryCategories().iterator();
            try {
                while (it0.hasNext()) {
                    ChartCategory chartCategory = (ChartCategory) it0.next();
                    for (int i = 0; i < data.getSecondaryCategories().getGroupingLevelCount(); i++) {
                        extendBounds(chartCategory.getGroupingLevels().get_Item(i), minColumn, minRow, maxColumn, maxRow);
                    }
                }
            } finally {
                if (TypeUtil.isInstance(it0, IDisposable.class)) {
                    ((IDisposable) it0).dispose();
                }
            }
        }
    }

    /**
     * Reads the point count from the numeric cache and resolves the formula's ranges. The possibly
     * repaired formula is written back to the reference only when at least one range came out.
     */
    final List<CellRange3> getCellsFromLink(NumRef reference) {
        List<CellRange3> list = new List<>();
        long pointCount = reference.getNumCache().getPtCount().getLongValue();
        String[] formula = {reference.getFormula()};
        list = resolveRanges(pointCount, formula);
        String repaired = formula[0];
        if (list.size() > 0) {
            reference.setFormula(repaired);
        }
        return list;
    }

    @Override
    public final IChartDataCell getCell(int worksheetIndex, String cellName, Object value) {
        ensureWorksheet(worksheetIndex);
        ChartDataCell cell = getWorksheets().getWorksheetAt(worksheetIndex).getCells().getCell(cellName);
        cell.setValue(value);
        return cell;
    }

    /**
     * Works like getCellsFromLink, except that the point count comes from the string cache.
     */
    final List<CellRange3> getCellsFromReference(StrRefElement reference) {
        List<CellRange3> list = new List<>();
        long pointCount = reference.getStrCache().getPtCount().getLongValue();
        String[] formula = {reference.getFormula()};
        list = resolveRanges(pointCount, formula);
        String repaired = formula[0];
        if (list.size() > 0) {
            reference.setFormula(repaired);
        }
        return list;
    }

    @Override
    public final IChartDataCell getCell(String worksheetName, int row, int column) {
        return getOrCreateWorksheet(worksheetName).getCells().getCell(row, column);
    }

    /**
     * Expands each parsed range into its cells, row by row and, within a row, column by column.
     * With createSheets true, missing sheets are created by name; otherwise ranges on unknown
     * sheets contribute nothing. Hidden cells are dropped only when skipHidden is true.
     */
    final List<ChartDataCell> getCellsInRange(String range, boolean skipHidden, boolean createSheets) {
        List<ChartDataCell> cellList = new List<>();
        List.Enumerator<CellRange3> it0 = parseReferences(range).iterator();
        try {
            while (it0.hasNext()) {
                CellRange3 next = it0.next();
                ChartDataWorksheet worksheet;
                if (createSheets) {
                    worksheet = getOrCreateWorksheet(next.getName());
                } else {
                    worksheet = getWorksheets().findByName(next.getName());
                }
                if (worksheet != null) {
                    for (int row = next.getFirstRow(); row <= next.getLastRow(); row++) {
                        for (int column = next.getFirstColumn(); column <= next.getLastColumn(); column++) {
                            ChartDataCell cell = worksheet.getCells().getCell(row, column);
                            if (!cell.isHidden() || !skipHidden) {
                                cellList.addItem(cell);
                            }
                        }
                    }
                }
            }
        } finally {
            if (TypeUtil.isInstance(it0, IDisposable.class)) {
                ((IDisposable) it0).dispose();
            }
        }
        return cellList;
    }

    final WorkbookAdapter getAdapter() {
        return adapter;
    }

    final void setFormat(int format) {
        this.format = format;
    }

    /**
     * Ignores null cells, so callers can pass optional cells without checking them. Each bound
     * lives in element 0 of its array, which is how the results reach the caller.
     */
    private static void extendBounds(IChartDataCell iChartDataCell, int[] minColumn, int[] minRow, int[] maxColumn, int[] maxRow) {
        if (iChartDataCell != null) {
            if (iChartDataCell.getColumn() < minColumn[0]) {
                minColumn[0] = iChartDataCell.getColumn();
            }
            if (iChartDataCell.getRow() < minRow[0]) {
                minRow[0] = iChartDataCell.getRow();
            }
            if (iChartDataCell.getColumn() > maxColumn[0]) {
                maxColumn[0] = iChartDataCell.getColumn();
            }
            if (iChartDataCell.getRow() > maxRow[0]) {
                maxRow[0] = iChartDataCell.getRow();
            }
        }
    }

    /**
     * Rewrites the source package into the writer's archive. Worksheet paths are remapped, shared
     * strings and style lists are regenerated, and the sheets list is rebuilt. Every part
     * reachable from the root relationships is then collected, and [Content_Types].xml plus each
     * part are written as archive entries. The remapping must come first, because later steps ask
     * the writer to map every part name and leave out any part for which it returns null.
     */
    private void writePackage(PackagePartWriter writer) {
        IGenericEnumerator<ChartDataWorksheet> enumerator = getWorksheets().iterator();
        int sheetNumber = 1;
        try {
            while (enumerator.hasNext()) {
                // Worksheets are numbered by collection order, so the first becomes
                // /xl/worksheets/sheet1.xml whatever its old path was.
                String path = enumerator.next().document.partInfo.path;
                String[] parts = new String[3];
                parts[0] = "/xl/worksheets/sheet";
                parts[1] = IntFormatter.toString(sheetNumber);
                parts[2] = ".xml";
                writer.addMapping(path, StringHelper.concat(parts));
                sheetNumber++;
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                ((IDisposable) enumerator).dispose();
            }
        }
        // The table is emptied before the worksheets write themselves, and its contents are
        // emitted into the shared-strings part further down.
        this.sharedStrings.reset();
        IGenericEnumerator<ChartDataWorksheet> enumerator1 = getWorksheets().iterator();
        try {
            while (enumerator1.hasNext()) {
                enumerator1.next().writeTo(writer);
            }
        } finally {
            if (TypeUtil.isInstance(enumerator1, IDisposable.class)) {
                ((IDisposable) enumerator1).dispose();
            }
        }
        // Existing cellXfs and numFmts elements are removed so they can be rebuilt from the
        // in-memory collections; an empty collection leaves its element out.
        if ((this.stylesDocument = this.workbookPackage.stylesPart).getCellXfs() != null) {
            this.stylesDocument.getRootElement().removeChild(this.stylesDocument.getCellXfs());
        }
        if (this.stylesDocument.getNumFmts() != null) {
            this.stylesDocument.getRootElement().removeChild(this.stylesDocument.getNumFmts());
        }
        if (this.numberFormats.getCount() > 0) {
            // numFmts is prepended so it becomes the stylesheet's first child, and its count
            // attribute carries the number of formats.
            DrawingXmlElement numFmts = this.stylesDocument.getRootElement().prependNewElement("numFmts", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
            numFmts.setPrefix("");
            numFmts.setIntAttribute("count", "", this.numberFormats.getCount());
            this.numberFormats.writeFormats(numFmts);
        }
        if (this.cellFormats.getCount() > 0) {
            // The new cellXfs element is inserted directly after cellStyleXfs, and its count is
            // the number of cell formats.
            DrawingXmlElement cellStyleXfs = this.stylesDocument.findElement("cellStyleXfs", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
            DrawingXmlElement cellXfs = new DrawingXmlElement("", "cellXfs", "http://schemas.openxmlformats.org/spreadsheetml/2006/main", this.stylesDocument);
            this.stylesDocument.getRootElement().insertAfter(cellXfs, cellStyleXfs);
            cellXfs.setPrefix("");
            cellXfs.setIntAttribute("count", "", this.cellFormats.getCount());
            this.cellFormats.writeTo(cellXfs);
        }
        SharedStringsPart sharedStringsDocument = this.workbookPackage.sharedStringsPart;
        this.sharedStringsDocument = sharedStringsDocument;
        if (sharedStringsDocument != null) {
            // The part is rebuilt from scratch. The root's uniqueCount and count attributes are
            // set on every pass with the same table values, so they are written only when at least
            // one string exists.
            sharedStringsDocument.getRootElement().removeAll();
            for (int i = 0; i < this.sharedStrings.size(); i++) {
                String string = this.sharedStrings.getString(i);
                this.sharedStringsDocument.getRootElement().setIntAttribute("uniqueCount", "", (int) this.sharedStrings.uniqueCount);
                this.sharedStringsDocument.getRootElement().setIntAttribute("count", "", (int) this.sharedStrings.totalCount);
                DrawingXmlElement item = this.sharedStringsDocument.getRootElement().appendNewElement("si", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
                item.setPrefix("");
                XmlElement textElement = item.appendNewElement("t", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
                // Adds xml:space=preserve when the text is empty, all spaces, or ends with a
                // space, so XML readers keep that whitespace.
                if ("".equals(StringHelper.trim(string)) || string.length() > 0 && string.charAt(string.length() - 1) == ' ') {
                    textElement.setAttribute("space", "", "preserve");
                    textElement.getAttributes().get(0).setPrefix("xml");
                }
                textElement.setInnerText(string);
                textElement.setPrefix("");
            }
        }
        // Regenerates the sheets list in collection order. Each sheet gets a relationship id for
        // its worksheet part, reusing an existing relationship when one exists, and sheetId values
        // start at 1.
        DrawingXmlElement sheets = this.workbookElement.findChildElement("sheets", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
        sheets.removeAll();
        IGenericEnumerator<ChartDataWorksheet> enumerator2 = worksheets.iterator();
        int sheetId = 1;
        try {
            while (enumerator2.hasNext()) {
                ChartDataWorksheet chartDataWorksheet = enumerator2.next();
                DrawingXmlElement sheet = sheets.appendNewElement("sheet", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
                sheet.setAttribute("id", "http://schemas.openxmlformats.org/officeDocument/2006/relationships",
                        workbookDocument.getRelationships()
                        .getOrAddRelationship("http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet",
                        chartDataWorksheet.document.partInfo.path).getId());
                sheet.setIntAttribute("sheetId", "", sheetId);
                sheet.setStringAttribute("name", "", chartDataWorksheet.getName(), "");
                sheetId++;
            }
        } finally {
            if (TypeUtil.isInstance(enumerator2, IDisposable.class)) {
                ((IDisposable) enumerator2).dispose();
            }
        }
        // The root relationships part is added first; collectParts then adds every part reachable
        // from it, each once and keyed by itself.
        Dictionary<PackagePartInfo, PackagePartInfo> dictionary = new Dictionary<>();
        PackagePartInfo part = this.workbookPackage.getPart(XlsxPackageReader.getRelsPartName("/"));
        dictionary.addItem(part, part);
        XlsxPackageReader workbookPackage = this.workbookPackage;
        collectParts(workbookPackage, workbookPackage.rootRelationships, dictionary);
        byte[] buffer = new byte[65536];
        List list = new List<>(this.workbookPackage.partsByName.size());
        Dictionary.ValueCollection.Enumerator<PackagePartInfo, PackagePartInfo> enumerator3 = dictionary.getValues().iterator();
        try {
            while (enumerator3.hasNext()) {
                PackagePartInfo packagePartInfo = enumerator3.next();
                // A part the writer cannot map gets no entry, so it appears in neither the content
                // types nor the archive.
                String mapName = writer.mapName(packagePartInfo.path);
                if (mapName == null) {
                    continue;
                }
                list.addItem(new KeyValuePair<>(mapName, packagePartInfo));
            }
        } finally {
            if (TypeUtil.isInstance(enumerator3, IDisposable.class)) {
                ((IDisposable) enumerator3).dispose();
            }
        }
        // Sorted once so that the content types and the archive entries follow the same part
        // order.
        list.sort(PartOrdering.ascendingOrder);
        MemoryStream contentTypesStream = new MemoryStream();
        try {
            // Taking 19 characters from index 1 drops the leading slash, leaving
            // [Content_Types].xml.
            String contentTypesName = StringHelper.substring("/[Content_Types].xml", 1, 19);
            XmlWriter xmlWriter = new XmlWriter(contentTypesStream, Encoding.getUtf8());
            xmlWriter.setFormatting(writer.isExporting ? 1 : 0);
            xmlWriter.writeStartDocument();
            xmlWriter.writeStartElement("Types");
            xmlWriter.writeAttribute("xmlns", "http://schemas.openxmlformats.org/package/2006/content-types");
            // Maps each extension, dot included, to a content type. The first part with an
            // extension sets its displayName; a later part with the same extension and a different
            // value marks it with an empty string, which means no Default is written for it. Part
            // names without a dot are skipped.
            Dictionary defaults = new Dictionary<>();
            List.Enumerator enumerator5 = list.iterator();
            try {
                while (enumerator5.hasNext()) {
                    KeyValuePair pair = (KeyValuePair) enumerator5.next();
                    PackagePartInfo packagePartInfo = (PackagePartInfo) pair.getValue();
                    String key = (String) pair.getKey();
                    int lastIndexOf = StringHelper.lastIndexOf(key, '.');
                    if (lastIndexOf < 0) {
                        continue;
                    }
                    String extension = StringHelper.toLowerCase(StringHelper.substring(key, lastIndexOf));
                    String contentType = (String) defaults.get_Item(extension);
                    if (contentType == null) {
                        defaults.set_Item(extension, packagePartInfo.displayName);
                        continue;
                    }
                    if (!"".equals(contentType) && !StringHelper.stringEquals(contentType, packagePartInfo.displayName)) {
                        defaults.set_Item(extension, "");
                    }
                }
            } finally {
                if (TypeUtil.isInstance(enumerator5, IDisposable.class)) {
                    ((IDisposable) enumerator5).dispose();
                }
            }
            // Default elements are written only for extensions whose parts all agree. The leading
            // dot is dropped, so .xml is written as xml.
            Dictionary.Enumerator enumerator4 = defaults.iterator();
            try {
                while (enumerator4.hasNext()) {
                    KeyValuePair pair = (KeyValuePair) enumerator4.next();
                    String contentType = (String) pair.getValue();
                    if (!"".equals(contentType)) {
                        xmlWriter.writeStartElement("Default");
                        xmlWriter.writeAttribute("Extension", StringHelper.substring((String) pair.getKey(), 1));
                        xmlWriter.writeAttribute("ContentType", contentType);
                        xmlWriter.writeEndElement();
                    }
                }
            } finally {
                if (TypeUtil.isInstance(enumerator4, IDisposable.class)) {
                    ((IDisposable) enumerator4).dispose();
                }
            }
            // Writes an Override for each part whose displayName differs from its extension's
            // default, which covers every part of a conflicting extension. For /xl/a.xml of type
            // T1 and /xl/b.xml of type T2, .xml has no default, so both parts get Overrides.
            enumerator5 = list.iterator();
            try {
                while (enumerator5.hasNext()) {
                    KeyValuePair pair = (KeyValuePair) enumerator5.next();
                    PackagePartInfo packagePartInfo = (PackagePartInfo) pair.getValue();
                    String key = (String) pair.getKey();
                    int lastIndexOf = StringHelper.lastIndexOf(key, '.');
                    if (lastIndexOf < 0
                            || StringHelper.stringEquals((String) defaults.get_Item(StringHelper.toLowerCase(StringHelper.substring(key,
                            lastIndexOf))), packagePartInfo.displayName)) {
                        continue;
                    }
                    xmlWriter.writeStartElement("Override");
                    xmlWriter.writeAttribute("PartName", key);
                    xmlWriter.writeAttribute("ContentType", packagePartInfo.displayName);
                    xmlWriter.writeEndElement();
                }
            } finally {
                if (TypeUtil.isInstance(enumerator5, IDisposable.class)) {
                    ((IDisposable) enumerator5).dispose();
                }
            }
            xmlWriter.writeEndElement();
            xmlWriter.writeEndDocument();
            xmlWriter.flush();
            writer.getArchive().addEntry(contentTypesName, null, contentTypesStream.toArray());
        } finally {
            contentTypesStream.dispose();
        }
        List.Enumerator enumerator5 = list.iterator();
        try {
            while (enumerator5.hasNext()) {
                KeyValuePair pair = (KeyValuePair) enumerator5.next();
                String key = (String) pair.getKey();
                // Taking length - 1 characters from index 1 drops the leading slash from the part
                // name.
                String entryName = StringHelper.substring(key, 1, key.length() - 1);
                PackagePartInfo packagePartInfo = (PackagePartInfo) pair.getValue();
                MemoryStream partStream = new MemoryStream();
                try {
                    // Content is chosen in a fixed order: the part's XML document, then its
                    // relationship collection, then its raw bytes, then a copy of its source zip
                    // entry. A part with none of these stops the save with PptxException.
                    DrawingXmlDocument document = packagePartInfo.relationship;
                    if (document != null) {
                        writeXmlDocument(writer, partStream, document);
                    } else {
                        RelationshipCollection relationships = packagePartInfo.contentType;
                        if (relationships != null) {
                            // Relationships are written relative to the part's folder, meaning the
                            // name up to and including its last slash; for
                            // /xl/_rels/workbook.xml.rels that is /xl/_rels/.
                            relationships.writeRelationships(writer, partStream,
                                    StringHelper.substring(key, 0, StringHelper.lastIndexOf(key, '/') + 1));
                        } else {
                            byte[] data = packagePartInfo.content;
                            if (data != null) {
                                partStream.write(data, 0, data.length);
                            } else {
                                ZipArchiveEntry zipEntry = packagePartInfo.entry;
                                if (zipEntry == null) {
                                    throw new PptxException("Internal saving error.");
                                }
                                ZipEntryStream entryStream = zipEntry.open();
                                try {
                                    while (true) {
                                        // Copies in 64 KB chunks until a read returns 0.
                                        int read = entryStream.read(buffer, 0, 65536);
                                        if (read == 0) {
                                            break;
                                        }
                                        partStream.write(buffer, 0, read);
                                    }
                                } finally {
                                    if (entryStream != null) {
                                        entryStream.dispose();
                                    }
                                }
                            }
                        }
                    }
                    writer.getArchive().addEntry(entryName, null, partStream.toArray());
                } finally {
                    partStream.dispose();
                }
            }
        } finally {
            if (TypeUtil.isInstance(enumerator5, IDisposable.class)) {
                ((IDisposable) enumerator5).dispose();
            }
        }
        // Runs afterSave for every part document the reader holds, including ones that were not
        // collected, and only after all entries have been added.
        IGenericEnumerator<PackagePartInfo> enumerator6 = this.workbookPackage.partsByName.getValues().iterator();
        try {
            while (enumerator6.hasNext()) {
                DrawingXmlDocument document = enumerator6.next().relationship;
                if (document != null) {
                    document.afterSave();
                }
            }
        } finally {
            if (TypeUtil.isInstance(enumerator6, IDisposable.class)) {
                ((IDisposable) enumerator6).dispose();
            }
        }
    }

    /**
     * Writes an XML document to a part stream, indenting only when the writer is exporting and the
     * document does not ask to keep its formatting. A document flagged needsPostProcessing is
     * first written to a memory buffer, which is then rewound and passed through
     * DrawingXmlDocument.copyTo into the target stream. Other documents are written straight to
     * the target.
     */
    static void writeXmlDocument(PackagePartWriter writer, Stream stream, XmlDocument xmlDocument) {
        boolean keepFormatting = TypeUtil.isOfType(xmlDocument, DrawingXmlDocument.class) ? ((DrawingXmlDocument) xmlDocument).keepFormatting : false;
        DrawingXmlDocument partDocument = TypeUtil.asType(xmlDocument, DrawingXmlDocument.class);
        Stream target;
        if (partDocument != null && partDocument.needsPostProcessing) {
            target = new MemoryStream();
        } else {
            target = stream;
        }
        XmlWriter xmlWriter = new XmlWriter(target, Encoding.getUtf8());
        xmlWriter.setFormatting(writer.isExporting && !keepFormatting ? 1 : 0);
        xmlDocument.writeTo(xmlWriter);
        xmlWriter.flush();
        if (partDocument != null && partDocument.needsPostProcessing) {
            target.seek(0L, 0);
            DrawingXmlDocument.copyTo(target, stream);
            target.close();
        }
    }

    /**
     * Marks the relationships a part actually uses. When the part's displayName has a non-zero
     * index in vmlDrawingContentTypes, any non-empty attribute in the relationships namespace
     * counts as a use. Otherwise only relid attributes in the
     * urn:schemas-microsoft-com:office:office namespace count.
     */
    static void markUsedRelationships(DrawingXmlDocument document) {
        if (vmlDrawingContentTypes.getIndex(document.partInfo.displayName) != 0) {
            enableReferencedRelationships(document.getRootElement(), document.getRelationships(), "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        } else {
            enableRelationshipsByAttribute(document.getRootElement(), document.getRelationships(), "urn:schemas-microsoft-com:office:office", "relid");
        }
    }

    private void setAdapter(WorkbookAdapter workbookAdapter) {
        this.adapter = workbookAdapter;
    }

    /**
     * Builds the model from a package reader, replacing the worksheets and shared strings. The
     * order matters: shared strings are read before the worksheets are created with that table,
     * and the sheets list is read last, so each sheet entry finds an already created worksheet
     * through its part's tag.
     */
    final void load(XlsxPackageReader xlsxPackageReader) {
        this.worksheets = new ChartDataWorksheetCollection(this);
        this.sharedStrings = new SharedStringTable(this);
        this.workbookPackage = xlsxPackageReader;
        this.workbookElement = (this.workbookDocument = xlsxPackageReader.workbookPart).getRootElement();
        SharedStringsPart sharedStringsDocument = xlsxPackageReader.sharedStringsPart;
        this.sharedStringsDocument = sharedStringsDocument;
        this.stylesDocument = xlsxPackageReader.stylesPart;
        if (sharedStringsDocument != null) {
            // A shared string is the si element's direct t text or, for rich text, the t of its
            // first r run only. Strings keep their position, and that position is the index that
            // cells use to refer to them.
            for (DrawingXmlElement item : sharedStringsDocument.getRootElement().findElements("si", "http://schemas.openxmlformats.org/spreadsheetml/2006/main")) {
                XmlElement textElement = item.findChildElement("t", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
                if (textElement == null) {
                    DrawingXmlElement run = item.findChildElement("r", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
                    if (run != null) {
                        textElement = run.findChildElement("t", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
                    }
                }
                this.sharedStrings.add(textElement.getInnerText());
            }
        }
        this.numberFormats = new NumberFormatCollection(this);
        // When the styles part or its list is missing, the collection stays empty.
        if (!(this.stylesDocument == null || this.stylesDocument.getNumFmts() == null)) {
            this.numberFormats.readFormats(this.stylesDocument.getNumFmts());
        }
        this.cellFormats = new CellFormatCollection(this);
        if (!(this.stylesDocument == null || this.stylesDocument.getCellXfs() == null)) {
            this.cellFormats.readFrom(this.stylesDocument.getCellXfs());
        }
        List.Enumerator<ChartWorksheetPart> it0 = xlsxPackageReader.worksheets.iterator();
        try {
            while (it0.hasNext()) {
                ChartWorksheetPart next = it0.next();
                // Created once for each worksheet part with the shared table; the new object is
                // not stored in a local.
                new ChartDataWorksheet(getWorksheets(), next.getPart(), this.sharedStrings);
            }
        } finally {
            if (TypeUtil.isInstance(it0, IDisposable.class)) {
                ((IDisposable) it0).dispose();
            }
        }
        DrawingXmlElement findChildElement = this.workbookElement.findChildElement("definedNames", this.workbookElement.getNamespaceURI());
        if (findChildElement != null) {
            DrawingXmlElement[] elements = findChildElement.findElements("definedName", this.workbookElement.getNamespaceURI());
            int length = elements.length;
            for (int i = 0; i < length; i++) {
                DefinedNameElement definedNameElement = (DefinedNameElement) elements[i];
                // Each definedName contributes its name attribute and its text as the formula;
                // addDefinedName drops any entry with an empty name.
                addDefinedName(definedNameElement.getNameAttribute(), definedNameElement.getInnerText());
            }
        }
        findChildElement = this.workbookElement.findChildElement("sheets", this.workbookElement.getNamespaceURI());
        if (findChildElement != null) {
            for (DrawingXmlElement sheetElement : findChildElement.findElements("sheet", this.workbookElement.getNamespaceURI())) {
                // The r:id leads through the workbook relationships to the worksheet part. The
                // sheetId is stored as unsigned, a missing name becomes empty, and the sheet's
                // index is the position that insertWorksheet returns. Parts whose tag is null are
                // skipped.
                String attribute = sheetElement.getAttribute("id", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
                ChartDataWorksheet chartDataWorksheet = (ChartDataWorksheet) this.workbookPackage.getPart(this.workbookDocument.getRelationships().getById(attribute).getTarget()).tag;
                if (chartDataWorksheet != null) {
                    chartDataWorksheet.setSheetId(sheetElement.getIntAttribute("sheetId", "", 0) & 0xffffffffL);
                    chartDataWorksheet.setName(sheetElement.getAttributeOr("name", "", ""));
                    chartDataWorksheet.setIndex(this.worksheets.insertWorksheet(chartDataWorksheet));
                }
            }
        }
    }

    /**
     * Walks the package depth-first and adds every part reachable through relationships to the
     * dictionary. Relationships with target mode 1 and targets not in the package are skipped. The
     * containsKey check adds each part once, so cycles end. A part with an XML document runs
     * prepareForSave, has its relationships reset and re-enabled by actual use, and gets a new
     * registered rels part when it has none but some relationship is enabled. A part without a
     * document has every relationship in its existing rels part enabled.
     */
    private static void collectParts(XlsxPackageReader xlsxPackageReader, RelationshipCollection relationshipCollection, Dictionary<PackagePartInfo, PackagePartInfo> dictionary) {
        IGenericEnumerator<Relationship> it0 = relationshipCollection.iterator();
        try {
            while (it0.hasNext()) {
                Relationship relationship = it0.next();
                if (relationship.getTargetMode() == 1) {
                    continue;
                }
                PackagePartInfo part = xlsxPackageReader.getPart(relationship.getTarget());
                if (part != null && !dictionary.containsKey(part)) {
                    dictionary.addItem(part, part);
                    String relsPartName = XlsxPackageReader.getRelsPartName(part.path);
                    PackagePartInfo relsPart = xlsxPackageReader.getPart(relsPartName);
                    DrawingXmlDocument document = part.relationship;
                    if (document != null) {
                        document.prepareForSave();
                        // Fetched again after prepareForSave, so the checks below see the package
                        // as it stands after that call.
                        relsPart = xlsxPackageReader.getPart(relsPartName);
                        if (part.relationship.getRelationships() != null) {
                            part.relationship.getRelationships().resetEnabled();
                            markUsedRelationships(part.relationship);
                        }
                        if (relsPart == null) {
                            RelationshipCollection ownerRelationships = part.relationship.getRelationships();
                            if (ownerRelationships != null && ownerRelationships.hasEnabledRelationship()) {
                                relsPart = new PackagePartInfo(relsPartName);
                                relsPart.displayName = "application/vnd.openxmlformats-package.relationships+xml";
                                relsPart.contentType = part.relationship.getRelationships();
                                xlsxPackageReader.addPart(relsPart);
                            }
                        }
                    } else if (relsPart != null) {
                        relsPart.contentType.setAllEnabled(true);
                    }
                    // A rels part with no enabled relationship is left out, together with
                    // everything reachable only through it.
                    if (relsPart != null && relsPart.contentType.hasEnabledRelationship()) {
                        dictionary.addItem(relsPart, relsPart);
                        collectParts(xlsxPackageReader, relsPart.contentType, dictionary);
                    }
                }
            }
        } finally {
            if (TypeUtil.isInstance(it0, IDisposable.class)) {
                ((IDisposable) it0).dispose();
            }
        }
    }

    /**
     * With ChartDataFiller.loaded set, the package is rewritten from the reader's parts; otherwise
     * XlsxSerializator writes the workbook in the stored file format. The archive is saved to the
     * stream and disposed even when writing fails.
     */
    final void save(Stream stream) {
        ZipArchiveWriter archive = new ZipArchiveWriter();
        try {
            if (ChartDataFiller.loaded) {
                writePackage(new PackagePartWriter(archive, null));
            } else {
                new XlsxSerializator().writeWorkbook(this, archive, getFileFormat());
            }
            archive.saveTo(stream);
        } finally {
            archive.dispose();
        }
    }

    /**
     * Accepts a stream at any position. A seekable stream is rewound to 0. An unseekable one is
     * copied from its current position to the end into memory in 4 KB reads, and the copy is used
     * instead. The first byte is then peeked and stepped back over, so the readers start at the
     * beginning.
     */
    private void read(Stream stream, BlobManager blobManager, InterruptionToken interruptionToken) {
        if (stream.getPosition() != 0L) {
            if (!stream.canSeek()) {
                byte[] buffer = new byte[4096];
                MemoryStream copy = new MemoryStream(0);
                while (true) {
                    int read = stream.read(buffer, 0, 4096);
                    if (read == 0) {
                        copy.seek(0L, 0);
                        stream = copy;
                        break;
                    }
                    copy.write(buffer, 0, read);
                }
            } else {
                stream.seek(0L, 0);
            }
        }
        byte readByte = (byte) stream.readByte();
        stream.seek(-1L, 1);
        // Zip packages start with 'P'.
        if (readByte != 80) {
            throw new InvalidOperationException("Unsupported workbook file format");
        }
        // Both branches build the same state in different ways: load fills it from an
        // XlsxPackageReader, while the other branch creates empty worksheets and shared strings
        // for ChartDataFiller to fill.
        if (ChartDataFiller.loaded) {
            load(new XlsxPackageReader(stream, false));
        } else {
            this.worksheets = new ChartDataWorksheetCollection(this);
            this.sharedStrings = new SharedStringTable(this);
            new ChartDataFiller().populate(this, stream, blobManager, interruptionToken);
        }
    }

    /**
     * Visits child elements recursively before the element's own attributes. Each relationship
     * whose id equals a non-empty attribute value in the given namespace is enabled, and ids with
     * no matching relationship are ignored.
     */
    private static void enableReferencedRelationships(XmlElement element, RelationshipCollection relationships, String namespaceUri) {
        for (XmlNode child : (Iterable<XmlNode>) element) {
            if (TypeUtil.isOfType(child, XmlElement.class)) {
                enableReferencedRelationships((XmlElement) child, relationships, namespaceUri);
            }
        }
        Iterator it = element.getAttributes().iterator();
        try {
            while (it.hasNext()) {
                XmlAttribute xmlAttribute = (XmlAttribute) it.next();
                if (StringHelper.stringEquals(xmlAttribute.getNamespaceURI(), namespaceUri) && xmlAttribute.getValue().length() > 0) {
                    Relationship byId = relationships.getById(xmlAttribute.getValue());
                    if (byId != null) {
                        byId.setEnabled(true);
                    }
                }
            }
        } finally {
            if (TypeUtil.isInstance(it, IDisposable.class)) {
                ((IDisposable) it).dispose();
            }
        }
    }

    /**
     * Works like enableReferencedRelationships, except that only attributes with the given local
     * name count.
     */
    private static void enableRelationshipsByAttribute(XmlElement element, RelationshipCollection relationships, String namespaceUri, String localName) {
        for (XmlNode child : (Iterable<XmlNode>) element) {
            if (TypeUtil.isOfType(child, XmlElement.class)) {
                enableRelationshipsByAttribute((XmlElement) child, relationships, namespaceUri, localName);
            }
        }
        Iterator it = element.getAttributes().iterator();
        try {
            while (it.hasNext()) {
                XmlAttribute next = (XmlAttribute) it.next();
                if (StringHelper.stringEquals(next.getNamespaceURI(), namespaceUri)
                        && StringHelper.stringEquals(next.getLocalName(), localName) && next.getValue().length() > 0) {
                    Relationship byId = relationships.getById(next.getValue());
                    if (byId != null) {
                        byId.setEnabled(true);
                    }
                }
            }
        } finally {
            if (TypeUtil.isInstance(it, IDisposable.class)) {
                ((IDisposable) it).dispose();
            }
        }
    }

    /**
     * Appends a copy of the pair. A null or empty name adds nothing, and a repeated name is added
     * again but is never found ahead of the first entry.
     */
    final void addDefinedName(String name, String formula) {
        if (!StringHelper.isNullOrEmpty(name)) {
            KeyValuePair keyValuePair = new KeyValuePair<>(name, formula);
            definedNames.addItem(keyValuePair.Clone());
        }
    }

    final void setChanged(boolean changed) {
        this.changed = changed;
    }

    private boolean readOnly;

    /** The recalculation flag that WorkbookAdapter hands on (setRecalculate / isRecalculateEnabled). */
    final boolean isReadOnly() {
        return readOnly;
    }

    final void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * Computes the smallest and largest column and row among all category and series cells and
     * returns them through element 0 of each array. Any sentinel that was never replaced falls
     * back to 0, so a chart with no cells reports 0 for all four. For cells A1 to C4 the result is
     * columns 0 to 2 and rows 0 to 3.
     */
    final void getDataBounds(int[] minColumn, int[] minRow, int[] maxColumn, int[] maxRow) {
        minRow[0] = Integer.MAX_VALUE;
        minColumn[0] = Integer.MAX_VALUE;
        maxRow[0] = Integer.MIN_VALUE;
        maxColumn[0] = Integer.MIN_VALUE;
        IGenericEnumerator<IChartSeries> it0 = getChartData().getSeries().iterator();
        // Bounds are collected only when no series name refers to an empty cell reference.
        boolean canMeasure = true;
        try {
            while (it0.hasNext()) {
                ChartSeries series = (ChartSeries) it0.next();
                if (series.getName().getDataSourceType() == 0 && series.getName().getAsCells().getCount() == 0) {
                    canMeasure = false;
                    break;
                }
            }
        } finally {
            if (TypeUtil.isInstance(it0, IDisposable.class)) {
                ((IDisposable) it0).dispose();
            }
        }
        if (canMeasure) {
            updateCategoryBounds(minColumn, minRow, maxColumn, maxRow);
            updateSeriesBounds(minColumn, minRow, maxColumn, maxRow);
        }
        if (minColumn[0] == Integer.MAX_VALUE) {
            minColumn[0] = 0;
        }
        if (minRow[0] == Integer.MAX_VALUE) {
            minRow[0] = 0;
        }
        if (maxColumn[0] == Integer.MIN_VALUE) {
            maxColumn[0] = 0;
        }
        if (maxRow[0] == Integer.MIN_VALUE) {
            maxRow[0] = 0;
        }
    }

    /**
     * Parses an A1-style reference into a zero-based column and row. The trailing digits are the
     * row; everything before them, uppercased and trimmed of $ and spaces, is the column in base
     * 26. So $AB$10 gives column 26 + 2 - 1 = 27 and row 10 - 1 = 9. The outputs are written even
     * on failure, and false is returned when either the letters or the digits are empty, as for A
     * or 5.
     */
    static boolean parseCellReference(String reference, int[] column, int[] row) {
        String trim = StringHelper.trim(reference);
        int length = trim.length();
        boolean valid = true;
        int i;
        for (i = length - 1; i >= 0 && CharHelper.isDigit(trim.charAt(i)); i--) {
        }
        int split = i + 1;
        String letters = StringHelper.toUpperCase(StringHelper.trimChars(StringHelper.substring(trim, 0, split), '$', ' '));
        String digits = StringHelper.substring(trim, split, trim.length() - split);
        column[0] = 0;
        for (int letterIndex = 0; letterIndex < letters.length(); letterIndex++) {
            int letter = letters.charAt(letterIndex) - 65;
            // Each letter adds (letter + 1) times 26 raised to its distance from the end; the
            // decrement after the loop makes A column 0.
            column[0] += TypeUtil.castToInt32(MathHelper.pow(26.0, (double) letters.length() - letterIndex - 1.0) * (letter + 1), 14);
        }
        column[0]--;
        int number;
        if (digits.length() > 0) {
            int negative = digits.charAt(0) == '-' ? 1 : 0;
            number = 0;
            for (int digitIndex = negative; digitIndex < digits.length(); digitIndex++) {
                int digit = digits.charAt(digitIndex);
                if (digit < 48 || digit > 57) {
                    number = 0;
                    break;
                }
                digit -= 48;
                number = number * 10 + digit;
            }
            if (negative != 0) {
                number *= -1;
            }
        } else {
            number = 0;
        }
        row[0] = number - 1;
        return "".equals(letters) || "".equals(digits) ? false : valid;
    }

    /**
     * Splits a reference into a sheet name and an address, after deleting parentheses and the
     * first bracketed segment, so [1]Sheet1!A1 becomes Sheet1!A1. A quoted name ends at the last
     * quote, so 'My Sheet'!$A$1 gives My Sheet and $A$1; an unquoted name ends at the first !.
     * Returns false, with both outputs empty, when there is no separator after position 0 or a
     * quoted name has no closing quote.
     */
    private static boolean splitSheetReference(String reference, String[] sheetName, String[] address) {
        String text = StringHelper.replace(StringHelper.replace(reference, ")", StringHelper.EMPTY), "(", StringHelper.EMPTY);
        int open = StringHelper.indexOf(text, '[');
        int close = StringHelper.indexOf(text, ']');
        if (open > -1 && close > open) {
            text = StringHelper.removeRange(text, open, close - open + 1);
        }
        text.length();
        int separator;
        if (text.length() > 2 && text.charAt(0) == '\'') {
            separator = StringHelper.lastIndexOf(text, '\'') + 1;
            if (separator == 1) {
                sheetName[0] = address[0] = StringHelper.EMPTY;
                return false;
            }
        } else {
            separator = StringHelper.indexOf(text, '!');
        }
        if (separator > 0) {
            if ((sheetName[0] = StringHelper.substring(text, 0, separator)).length() > 2 && sheetName[0].charAt(0) == '\'') {
                String name = sheetName[0];
                if (name.charAt(name.length() - 1) == '\'') {
                    String quoted = sheetName[0];
                    // The three-argument substring takes a start and a length, so this keeps only
                    // the characters between the quotes.
                    sheetName[0] = StringHelper.substring(quoted, 1, quoted.length() - 2);
                }
            }
            int i = separator + 1;
            address[0] = StringHelper.substring(text, i, text.length() - i);
            return true;
        }
        sheetName[0] = address[0] = StringHelper.EMPTY;
        return false;
    }

    /**
     * Throws InvalidDataException when two series with name source type 0 share a non-empty name
     * but point at different workbook cells. The first series with a given name records its cell
     * address, and later series with that name must match it; a repeat with the same address is
     * accepted.
     */
    private void validateSeriesNames() {
        Dictionary dictionary = new Dictionary<>();
        IGenericEnumerator<IChartSeries> it0 = getChartData().getSeries().iterator();
        try {
            while (it0.hasNext()) {
                ChartSeries series = (ChartSeries) it0.next();
                if (series.getName().getDataSourceType() == 0) {
                    String obj = series.getName().toString();
                    String cellsAddressInWorkbook = series.getName().getCellsAddressInWorkbook();
                    if (!(StringHelper.isNullOrEmpty(obj) || !dictionary.containsKey(obj) || StringHelper.stringEquals((String) dictionary.get_Item(obj), cellsAddressInWorkbook) || (ChartTypeCharacterizer.isChartTypePie(series.getType()) && StringHelper.stringEquals(cellsAddressInWorkbook, (String) dictionary.get_Item(obj))))) {
                        throw new InvalidDataException(StringHelper.concat("Chart series names must be unique. More than one series named as \"", series.getName().toString(), "\"."));
                    } else if (!dictionary.containsKey(obj)) {
                        dictionary.addItem(obj, cellsAddressInWorkbook);
                    }
                }
            }
        } finally {
            if (TypeUtil.isInstance(it0, IDisposable.class)) {
                ((IDisposable) it0).dispose();
            }
        }
    }

    final WorkbookSettings getWorkbookSettings() {
        return workbookSettings;
    }

    final String getFileExtension() {
        if (getFileFormat() == 1) {
            return ".xlsm";
        }
        if (getFileFormat() == 4) {
            return "xlsb";
        }
        return ".xlsx";
    }

    /**
     * Hands out cells on the AUTO_DATA sheet, which is created on first use. A1 stores the last
     * row handed out and A2 the current column, so data starts in column 1 and never overwrites
     * those two cells. On the first call, A1 is empty (row 0) and A2 is empty (column 1), so B1 is
     * returned and A1 becomes 0; the next call returns B2.
     */
    final ChartDataCell allocateAutoDataCell() {
        ChartDataWorksheet find = getWorksheets().findByName("AUTO_DATA");
        if (find == null) {
            find = getWorksheets().addNamedWorksheet("AUTO_DATA");
        }
        ChartDataCell cell = find.getCells().getCell("A1");
        int row = cell.getValue() != null ? cell.getIntValue() + 1 : 0;
        ChartDataCell cell2 = find.getCells().getCell("A2");
        int row2 = cell2.getValue() != null ? cell2.getIntValue() : 1;
        // Past row 65535 the next column starts again at row 0; once the column reaches 255, no
        // further cell can be allocated and InvalidOperationException is thrown.
        if (row > 65535) {
            if (row2 < 255) {
                row2++;
                row = 0;
            } else {
                throw new InvalidOperationException("You reached the limit of worksheet, but you are able to add data using ChartDataWorkbook.GetCell method");
            }
        }
        find.getCells().getCell("A1").setIntValue(row);
        find.getCells().getCell("A2").setIntValue(row2);
        return find.getCells().getCell(row, row2);
    }

    @Override
    public final void clear(int sheetIdx) {
        if (sheetIdx < getWorksheets().getCount()) {
            getWorksheets().getWorksheetAt(sheetIdx).getCells().clear();
        }
        getAdapter().getNameCollection().removeKey(getWorksheets().getWorksheetAt(sheetIdx).getName());
    }

    /**
     * Adds a table covering the chart's data bounds to the first data worksheet. Nothing happens
     * when the chart's series collection has a cache, when no data worksheet is found, when the
     * bounds span fewer than two columns or two rows, or when the sheet's layout reports an
     * auto-fit range.
     */
    final void updateDataRange() {
        if (getChartData() != null && ((IChartSeriesCollection) getChartData().getChart().getSeries()).getCache() != null) {
            return;
        }
        ChartDataWorksheet worksheet = getFirstDataWorksheet(getChartData());
        int tableFound = 0;
        int[] minColumnOut = {0};
        int[] minRowOut = {0};
        int[] maxColumnOut = {0};
        int[] maxRowOut = {0};
        getDataBounds(minColumnOut, minRowOut, maxColumnOut, maxRowOut);
        int minColumn = minColumnOut[0];
        int minRow = minRowOut[0];
        int maxColumn = maxColumnOut[0];
        int maxRow = maxRowOut[0];
        if (worksheet != null && maxColumn - minColumn > 0 && maxRow - minRow > 0 && worksheet.getLayout().autoFitDataRange() == null) {
            IGenericEnumerator<CellRange2> it0 = worksheet.getTables().iterator();
            try {
                while (it0.hasNext()) {
                    CellRange2 range = it0.next();
                    // Uses an interval overlap test: a table counts as covering the data when both
                    // its columns and its rows intersect the bounds. A table at columns 5 to 6
                    // therefore does not block data at columns 0 to 2.
                    if (range.getFirstColumn() <= maxColumn && range.getLastColumn() >= minColumn && range.getFirstRow() <= maxRow && range.getLastRow() >= minRow) {
                        tableFound = 1;
                        break;
                    }
                }
            } finally {
                if (TypeUtil.isInstance(it0, IDisposable.class)) {
                    ((IDisposable) it0).dispose();
                }
            }
            if (tableFound == 0) {
                // Series names are validated before the table is added, so duplicated names stop
                // the update with an exception and no table is created.
                validateSeriesNames();
                CellRange2 range = worksheet.getTables().addTable();
                range.setFirstColumn(minColumn);
                range.setLastColumn(maxColumn);
                range.setFirstRow(minRow);
                range.setLastRow(maxRow);
            }
        }
    }

    @Override
    public final IChartCellCollection getCellCollection(String formula, boolean skipHiddenCells) {
        ChartCellCollection chartCellCollection = new ChartCellCollection(this);
        chartCellCollection.setCells(getCellsInRange(formula, skipHiddenCells, true));
        return chartCellCollection;
    }

    @Override
    public final ParentObject getParent_Immediate() {
        return chartData;
    }

    /**
     * Resolved from chartData through ComponentResolver on the first call and then cached. A null
     * result is not cached, so the lookup repeats on the next call.
     */
    public final Chart getChart() {
        Chart chart = this.chartCache;
        if (chart == null) {
            Class type = Chart.class;
            Chart[] charts = {chart};
            ComponentResolver.resolve(type, chartData, charts);
            this.chartCache = charts[0];
        }
        return this.chartCache;
    }

    final ChartData getChartData() {
        return chartData;
    }

    final StylesheetModel getRelationshipRegistry() {
        return relationshipRegistry;
    }

    /** The workbook package's registered parts, relationships and document properties. */
    final WorkbookModel getStringTable() {
        return stringTable;
    }

    final ContentTypeRegistry getContentTypes() {
        return contentTypes;
    }
}
