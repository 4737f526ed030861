/*
 * Models a table row: four attributes (repeat count, style name, default cell style name,
 * visibility) plus an ordered list of cells. Each cell is a NamedValue that pairs the element name
 * "table-cell" or "covered-table-cell" with its object. reset sets a count of 1, visible, and an
 * empty list, and writeTo treats these same defaults as "leave the attribute out". Reading takes
 * attributes first and then child elements, and writing reproduces the attributes followed by
 * every cell in list order. Outside code can also append cells one at a time through cellDelegate,
 * which routes to addCell.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableRow extends XmlElementBase {
    /**
     * Visibility used as the default, and the value writeTo compares against; table:visibility is
     * emitted only when the row differs from it.
     */
    public static final int VISIBLE_VALUE = DisplayMode.parse("visible");
    /**
     * One lookup table serves both child element names (indexes 0-1) and attribute names (2-5),
     * and every switch in this class depends on that order.
     */
    private static final NameTable childElementNames = new NameTable("table-cell", "covered-table-cell", "table:number-rows-repeated", "table:style-name", "table:default-cell-style-name", "table:visibility");
    private NamedValue.NamedValueFactory cellDelegate;
    private String styleName;
    private long repeatedCount;
    private String defaultCellStyleName;
    private int visibility;
    private List<NamedValue> cells;

    /**
     * Builds an empty cell of the named kind, appends it to cells and returns it for the caller to
     * fill. Any other name throws, e.g. "table:style-name" sits at index 3, falls to default and
     * gives "Wrong element: table:style-name".
     */
    private NamedValue addCell(String elementName) {
        NamedValue value;
        switch (childElementNames.indexOf(elementName)) {
            case 0:
                value = new NamedValue("table-cell", new TableCell());
                break;
            case 1:
                value = new NamedValue("covered-table-cell", new CoveredTableCell());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        this.cells.addItem(value);
        return value;
    }

    public final NamedValue.NamedValueFactory getCellDelegate() {
        return this.cellDelegate;
    }

    public TableRow() {
        this.initialize();
    }

    public TableRow(XmlReader reader) {
        this.parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations carry no row data and are passed over.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean parsed;
            switch (childElementNames.indexOf(reader.getName())) {
                case 2:
                    // The mask keeps the low 32 bits, so the count is held in a long as an
                    // unsigned 32-bit value of at most 4294967295.
                    this.repeatedCount = XmlIntegerConverter.toUInt32(reader.getValue()) & 4294967295L;
                    parsed = true;
                    break;
                case 3:
                    this.styleName = reader.getValue();
                    parsed = true;
                    break;
                case 4:
                    this.defaultCellStyleName = reader.getValue();
                    parsed = true;
                    break;
                case 5:
                    this.visibility = DisplayMode.parse(reader.getValue());
                    parsed = true;
                    break;
                default:
                    parsed = false;
            }

            // Only names that failed the first lookup are retried; a name that fails both is
            // ignored.
            if (!parsed) {
                // Retry the lookup with the qualified name.
                switch (childElementNames.indexOf(this.readQualifiedName(reader))) {
                    case 2:
                        this.repeatedCount = XmlIntegerConverter.toUInt32(reader.getValue()) & 4294967295L;
                        break;
                    case 3:
                        this.styleName = reader.getValue();
                        break;
                    case 4:
                        this.defaultCellStyleName = reader.getValue();
                        break;
                    case 5:
                        this.visibility = DisplayMode.parse(reader.getValue());
                        break;
                    default:
                        break;
                }
            }
        }

        // Returns the reader from the last attribute to the element itself, which parseContent
        // relies on before calling isEmptyElement and read.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        // These defaults mirror the write rules: a count of 1 and a visible row produce no
        // attributes.
        this.repeatedCount = 1L;
        this.visibility = VISIBLE_VALUE;
        this.cells = new List<>();
    }

    public final void setStyleName(String value) {
        this.styleName = value;
    }

    @Override
    protected void initDelegates() {
        // Lets outside code add cells by element name; every call goes through addCell, so the
        // same name rules and exception apply.
        this.cellDelegate = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String elementName) {
                return TableRow.this.addCell(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableRowElementData.AddCellsInternal(System.String)";
            }
        };
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String endName = reader.getLocalName();
        this.readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Reads child nodes up to the matching end tag; after skip() the reader already stands on the next node.
        nextNode:
        while (true) {
            boolean wasReadNode = false;
            while ((wasReadNode && !reader.isEof() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), endName))) {
                if (reader.getNodeType() != 1) {
                    continue nextNode;
                }
                // Cells are stored in document order together with their element name, which
                // writeTo later uses to pick the cast.
                switch (childElementNames.indexOf(reader.getLocalName())) {
                    case 0: {
                        TableCell tableCell = new TableCell(reader);
                        this.cells.addItem(new NamedValue("table-cell", tableCell));
                        continue nextNode;
                    }
                    case 1: {
                        CoveredTableCell coveredCell = new CoveredTableCell(reader);
                        this.cells.addItem(new NamedValue("covered-table-cell", coveredCell));
                        continue nextNode;
                    }
                    default:
                        // skip() leaves the reader on the node after the unknown subtree, so
                        // wasReadNode stops the next test from reading past it.
                        reader.skip();
                        wasReadNode = true;
                }
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, (String) null);
        // Only counts other than 1 are written, e.g. a count of 3 gives
        // table:number-rows-repeated="3", while the default 1 writes nothing.
        if ((0xffffffffL & this.repeatedCount) != 1L) {
            writer.writeAttributeString("table:number-rows-repeated", XmlIntegerConverter.formatUInt32(this.repeatedCount));
        }

        if (this.styleName != null) {
            writer.writeAttributeString("table:style-name", this.styleName);
        }

        if (this.defaultCellStyleName != null) {
            writer.writeAttributeString("table:default-cell-style-name", this.defaultCellStyleName);
        }

        if (this.visibility != VISIBLE_VALUE) {
            writer.writeAttributeString("table:visibility", DisplayMode.format(this.visibility));
        }

        List.Enumerator<NamedValue> enumerator = this.cells.iterator();

        try {
            while (enumerator.hasNext()) {
                NamedValue cell = enumerator.next();
                // The stored name decides the cast, so each entry's name must match its object
                // type; names outside the two cell names write nothing.
                switch (childElementNames.indexOf(cell.getName())) {
                    case 0:
                        ((TableCell) cell.getValue()).writeTo("table", writer, cell.getName());
                        break;
                    case 1:
                        ((CoveredTableCell) cell.getValue()).writeTo("table", writer, cell.getName());
                        break;
                    default:
                        break;
                }
            }
        } finally {
            // Runs in finally so the enumerator is disposed even when a cell's writeTo throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }

        }

        writer.writeEndElement();
    }

    /**
     * Gives callers the cells as an array, in list order.
     */
    public final NamedValue[] getCells() {
        return this.cells.toArray(new NamedValue[0]);
    }

    @Override
    protected void onInitialized() {
    }

    public final String getStyleName() {
        return this.styleName;
    }

    public final String getDefaultCellStyleName() {
        return this.defaultCellStyleName;
    }
}
