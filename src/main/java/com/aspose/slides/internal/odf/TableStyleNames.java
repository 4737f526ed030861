/*
 * Stores four style-name attributes of one element, table:style-name, table:paragraph-style-name,
 * text:style-name and text:paragraph-style-name, and writes them back. Attribute parsing runs
 * before the child loop, and that loop discards every child element. Output requires all four
 * fields; each goes through Debug.assertTrueMessage before being written. Getters exist only for
 * the table and text style names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableStyleNames extends com.aspose.slides.internal.odf.XmlElementBase {
    private String tableStyleName;
    private String textStyleName;
    private String tableParagraphStyleName;
    private String textParagraphStyleName;

    public final String getTableStyleName() {
        return tableStyleName;
    }

    public final String getTextStyleName() {
        return textStyleName;
    }

    public TableStyleNames() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    /**
     * Positions 0 to 3 here drive the switch cases in parseAttributes. Fields are assigned by this
     * position, not by their declaration order above, for example 1 fills tableParagraphStyleName.
     */
    private static final NameTable NAMES = new NameTable(new String[] {
            "table:style-name",
            "table:paragraph-style-name",
            "text:style-name",
            "text:paragraph-style-name"
    });

    public TableStyleNames(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    /**
     * Iterates every attribute and passes over namespace declarations, which carry the xmlns
     * prefix. A name with no match under either lookup is dropped, and a later duplicate
     * overwrites an earlier value. Returning to the element with moveToElement lets parseContent
     * test isEmptyElement on the element node.
     */
    private void parseAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }
            // Example: text:paragraph-style-name yields 3 and sets textParagraphStyleName. A
            // foreign attribute yields no listed index, handled stays false and the qualified-name
            // lookup runs.
            int lc = NAMES.indexOf(xmlReader.getName());
            boolean handled = false;
            switch (lc) {
                case 0: {
                    tableStyleName = xmlReader.getValue();
                    handled = true;
                    break;
                }
                case 1: {
                    tableParagraphStyleName = xmlReader.getValue();
                    handled = true;
                    break;
                }
                case 2: {
                    textStyleName = xmlReader.getValue();
                    handled = true;
                    break;
                }
                case 3: {
                    textParagraphStyleName = xmlReader.getValue();
                    handled = true;
                    break;
                }
            }
            // Retry the lookup with the qualified attribute name.
            if (!handled) {
                // Same field assignments as above, applied only when the name as written found no
                // match.
                switch (NAMES.indexOf(readQualifiedName(xmlReader))) {
                    case 0: {
                        tableStyleName = xmlReader.getValue();
                        break;
                    }
                    case 1: {
                        tableParagraphStyleName = xmlReader.getValue();
                        break;
                    }
                    case 2: {
                        textStyleName = xmlReader.getValue();
                        break;
                    }
                    case 3: {
                        textParagraphStyleName = xmlReader.getValue();
                        break;
                    }
                }
            }
        }
        xmlReader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String localname = xmlReader.getLocalName();
        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // After skip() the reader already stands on the next node, so no further read is needed.
        for (boolean skipRead = false; (skipRead && !xmlReader.isEof() || xmlReader.read())
                && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getLocalName(), localname)); ) {
            switch (xmlReader.getNodeType()) {
                case 1: {
                    // Whatever the lookup returns, the child element and its subtree are skipped,
                    // so this object keeps only attribute data.
                    NAMES.indexOf(xmlReader.getLocalName());
                    xmlReader.skip();
                    skipRead = true;
                    break;
                }
                default: {
                    skipRead = false;
                    break;
                }
            }
        }
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localname) {
        xmlWriter.writeStartElement(prefix, localname, null);
        // Attributes come out in name-table order, and each assertion message names the field that
        // is about to be written. All four are expected to be non-null at this point.
        Debug.assertTrueMessage(tableStyleName != null, "Required property \"Table_StyleName\" is uninitialized.");
        xmlWriter.writeAttributeString("table:style-name", tableStyleName);
        Debug.assertTrueMessage(tableParagraphStyleName != null,
                "Required property \"Table_ParagraphStyleName\" is uninitialized.");
        xmlWriter.writeAttributeString("table:paragraph-style-name", tableParagraphStyleName);
        Debug.assertTrueMessage(textStyleName != null, "Required property \"Text_StyleName\" is uninitialized.");
        xmlWriter.writeAttributeString("text:style-name", textStyleName);
        Debug.assertTrueMessage(textParagraphStyleName != null,
                "Required property \"Text_ParagraphStyleName\" is uninitialized.");
        xmlWriter.writeAttributeString("text:paragraph-style-name", textParagraphStyleName);
        xmlWriter.writeEndElement();
    }
}
