/*
 * Models a nested group of table rows: a displayed flag plus an ordered list of children. Each
 * child is a NamedValue whose name tells which of five kinds it holds: another group, a rows
 * element, a single row, header rows or a soft page break. A group can contain groups, so reading
 * and writing recurse through this same class. parseContent builds children straight from the
 * reader, while addRowsDelegate lets callers append empty children by name through addChild.
 * writeTo emits the children in the order they were added and picks the type and prefix from each
 * stored name.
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

public class TableRowGroup extends XmlElementBase {
    /**
     * Indexes 0-4 are child element names and index 5 is the one attribute this element reads;
     * addChild, parseContent, writeTo and readAttributes all switch on these positions.
     */
    private static final NameTable childElementNames = new NameTable("table-row-group", "table-rows", "table-row", "table-header-rows", "soft-page-break", "table:display");
    private boolean displayed;
    private NamedValue.NamedValueFactory addRowsDelegate;
    private List<NamedValue> children;

    public TableRowGroup() {
        this.initialize();
    }

    public TableRowGroup(XmlReader reader) {
        this.parseElement(reader);
    }

    /**
     * Creates an empty child of the named kind, appends it and returns it for the caller to fill.
     * For example, "table-rows" yields a new TableRows, while "table:display" (index 5) or an
     * unknown name throws "Wrong element: ...".
     */
    private NamedValue addChild(String elementName) {
        NamedValue value;
        switch (childElementNames.indexOf(elementName)) {
            case 0:
                value = new NamedValue("table-row-group", new TableRowGroup());
                break;
            case 1:
                value = new NamedValue("table-rows", new TableRows());
                break;
            case 2:
                value = new NamedValue("table-row", new TableRow());
                break;
            case 3:
                value = new NamedValue("table-header-rows", new TableHeaderRows());
                break;
            case 4:
                value = new NamedValue("soft-page-break", new TextElementGroup());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        this.children.addItem(value);
        return value;
    }

    @Override
    protected void reset() {
        // Groups are displayed by default, so the attribute only needs writing when this flag is
        // false.
        this.displayed = true;
        this.children = new List<>();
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
                // Each recognised child is parsed by its own reader constructor and appended with
                // its element name, which keeps document order and allows repeated children of any
                // kind.
                switch (childElementNames.indexOf(reader.getLocalName())) {
                    case 0: {
                        // A nested group is read by this same method, so nesting depth follows the
                        // input.
                        TableRowGroup tableRowGroup = new TableRowGroup(reader);
                        this.children.addItem(new NamedValue("table-row-group", tableRowGroup));
                        continue nextNode;
                    }
                    case 1: {
                        TableRows tableRows = new TableRows(reader);
                        this.children.addItem(new NamedValue("table-rows", tableRows));
                        continue nextNode;
                    }
                    case 2: {
                        TableRow tableRow = new TableRow(reader);
                        this.children.addItem(new NamedValue("table-row", tableRow));
                        continue nextNode;
                    }
                    case 3: {
                        TableHeaderRows tableHeaderRows = new TableHeaderRows(reader);
                        this.children.addItem(new NamedValue("table-header-rows", tableHeaderRows));
                        continue nextNode;
                    }
                    case 4: {
                        TextElementGroup softPageBreak = new TextElementGroup(reader);
                        this.children.addItem(new NamedValue("soft-page-break", softPageBreak));
                        continue nextNode;
                    }
                    default:
                        // skip() already leaves the reader on the next node, so wasReadNode makes
                        // the loop test that node rather than read past it.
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
        // The attribute appears only for hidden groups, so the value written here is "false".
        if (!this.displayed) {
            writer.writeAttributeString("table:display", this.displayed ? "true" : "false");
        }

        List.Enumerator<NamedValue> enumerator = this.children.iterator();

        try {
            while (enumerator.hasNext()) {
                NamedValue child = enumerator.next();
                // The stored name picks the cast, so the name and object type of each entry must
                // agree; unknown names write nothing.
                switch (childElementNames.indexOf(child.getName())) {
                    case 0:
                        ((TableRowGroup) child.getValue()).writeTo("table", writer, child.getName());
                        break;
                    case 1:
                        ((TableRows) child.getValue()).writeTo("table", writer, child.getName());
                        break;
                    case 2:
                        ((TableRow) child.getValue()).writeTo("table", writer, child.getName());
                        break;
                    case 3:
                        ((TableHeaderRows) child.getValue()).writeTo("table", writer, child.getName());
                        break;
                    case 4:
                        ((TextElementGroup) child.getValue()).writeTo("text", writer, child.getName());
                        break;
                    default:
                        break;
                }
            }
        } finally {
            // Runs in finally so the enumerator is disposed even when a child's writeTo throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }

        }

        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean parsed;
            // Only index 5 counts as parsed here, so an attribute that happens to match a child
            // element name is treated as unknown and retried.
            if (childElementNames.indexOf(reader.getName()) != 5) {
                parsed = false;
            } else {
                // The flag takes whatever toBoolean makes of the attribute text.
                this.displayed = XmlIntegerConverter.toBoolean(reader.getValue());
                parsed = true;
            }

            // Retry the lookup with the qualified name.
            if (!parsed && childElementNames.indexOf(this.readQualifiedName(reader)) == 5) {
                this.displayed = XmlIntegerConverter.toBoolean(reader.getValue());
            }
        }

        // Moves the reader off the last attribute and back to the element, which parseContent
        // needs before isEmptyElement and read.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Exposes addChild to outside callers, so children added by name follow the same rules and
        // exception.
        this.addRowsDelegate = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String elementName) {
                return TableRowGroup.this.addChild(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableRowGroupElementData.AddRowsAndGroupsInternal(System.String)";
            }
        };
    }
}
