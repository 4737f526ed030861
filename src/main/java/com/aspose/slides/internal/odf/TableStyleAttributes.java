/*
 * Carries four style-name attributes for one element, two with the table prefix and two with the
 * text prefix, and writes all four back. parseContent reads the attributes first, then skips every
 * child element, so no child content is kept. writeTo expects every field to be set and checks
 * each one with Debug.assertTrueMessage just before writing it. Only the table and text style
 * names have getters. The two paragraph style names leave the object only through writeTo.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableStyleAttributes extends com.aspose.slides.internal.odf.XmlElementBase {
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

    public TableStyleAttributes() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    /**
     * Index order is 0 table:style-name, 1 table:paragraph-style-name, 2 text:style-name, 3
     * text:paragraph-style-name. The cases in parseAttributes follow this order, not the field
     * declaration order. For example, text:style-name gives 2 and sets textStyleName.
     */
    private static final NameTable NAMES = new NameTable(new String[] {
            "table:style-name",
            "table:paragraph-style-name",
            "text:style-name",
            "text:paragraph-style-name"
    });

    public TableStyleAttributes(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    /**
     * Matches each attribute that is not an xmlns declaration, first by its name as written and
     * then by readQualifiedName. An attribute that matches neither is ignored, and a repeated one
     * keeps its last value. moveToElement at the end puts the reader back on the element before
     * parseContent checks isEmptyElement.
     */
    private void parseAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }
            // Example: an attribute named table:paragraph-style-name gives index 1 and fills
            // tableParagraphStyleName. A name outside the table matches no case and leaves handled
            // false, which triggers the retry below.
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
                // The retry assigns the same fields as the first switch. A value found here
                // overwrites nothing set earlier for this attribute, since the first lookup
                // missed.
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
                    // The child's name is looked up, but every child element is skipped with its
                    // subtree whatever the result.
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
        // Each check sits right before the write it guards, so a failing message names the
        // attribute about to be written. Output order follows the name table: table style, table
        // paragraph style, text style, text paragraph style.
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
