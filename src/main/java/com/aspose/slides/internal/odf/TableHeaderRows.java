/*
 * Models an element that holds at most one optional soft page break and one table row, read from
 * XML and written back to it. The reader-based constructor hands the reader to parseElement. The
 * parseContent override walks the children, keeps the last soft-page-break and the last table-row
 * it meets, and skips anything else. onInitialized creates an empty TableRow, and writeTo emits
 * the break under the text prefix and then the row under the table prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableHeaderRows extends XmlElementBase {
    private static final NameTable childElementNames = new NameTable("soft-page-break", "table-row");
    private TextElementGroup softPageBreak;
    private TextElementGroup.AddDelegate addSoftPageBreakDelegate;
    private TableRow tableRow;
    private TextElementGroup.SetDelegate setSoftPageBreakDelegate;

    public TableHeaderRows() {
        this.initialize();
    }

    @Override
    protected void reset() {
    }

    public TableHeaderRows(XmlReader reader) {
        this.parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The element's local name is captured before attributes are visited so the loop can
        // recognise its own closing tag.
        String endName = reader.getLocalName();
        this.readAttributes(reader);
        // A self-closing element has no children and no end tag to look for, so reading stops
        // here.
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
                // Each match overwrites the field, so with two table-row children only the second
                // survives; indexes 0 and 1 follow the order in childElementNames.
                switch (childElementNames.indexOf(reader.getLocalName())) {
                    case 0:
                        this.softPageBreak = new TextElementGroup(reader);
                        continue nextNode;
                    case 1:
                        this.tableRow = new TableRow(reader);
                        continue nextNode;
                    default:
                        // skip() moves past the unknown element and its subtree, and setting
                        // wasReadNode makes the loop test the node it lands on instead of calling
                        // read() again, which would pass over that node.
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
        if (this.softPageBreak != null) {
            this.softPageBreak.writeTo("text", writer, "soft-page-break");
        }

        // Unlike the soft page break, the row is written with no null check.
        this.tableRow.writeTo("table", writer, "table-row");
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void onInitialized() {
        this.tableRow = new TableRow();
    }

    @Override
    protected void initDelegates() {
        this.addSoftPageBreakDelegate = new TextElementGroup.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableHeaderRowsElementData.AddSoftPageBreakInternal()";
            }
        };
        this.setSoftPageBreakDelegate = new TextElementGroup.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableHeaderRowsElementData.SetSoftPageBreakInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_SoftPageBreakElementData)";
            }
        };
    }
}
