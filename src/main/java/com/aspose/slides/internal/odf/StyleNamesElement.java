/*
 * Holds four style-name strings read from table: and text: prefixed attributes. Two of them are
 * exposed through getters, and writeTo writes all four back on an empty element. readAttributes
 * matches each attribute first by its raw name and then by its qualified name. parseContent skips
 * any child content.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StyleNamesElement extends XmlElementBase {
    /**
     * Set from "table:style-name"; stays null if that attribute is absent.
     */
    private String styleName;
    private String textStyleName;
    /**
     * Set from "table:paragraph-style-name", which is index 1 in styleKeys.
     */
    private String tableParagraphStyleName;
    private String textParagraphStyleName;

    @Override
    protected void reset() {
    }

    public final String getStyleName() {
        return styleName;
    }

    public StyleNamesElement() {
        this.initialize();
    }

    public StyleNamesElement(XmlReader cpReader) {
        this.load(cpReader);
    }

    private final void readAttributes(XmlReader cpReader) {
        while (cpReader.moveToNextAttribute()) {
            if ("xmlns".equals(cpReader.getPrefix())) //$NON-NLS-1$
            {
                continue;
            }

            // If the raw name misses, the name from readQualifiedName is tried. When an attribute
            // repeats, the last value wins.
            switch (styleKeys.indexOf(cpReader.getName())) {
                case 0:
                    styleName = cpReader.getValue();
                    continue;
                case 1:
                    tableParagraphStyleName = cpReader.getValue();
                    continue;
                case 2:
                    textStyleName = cpReader.getValue();
                    continue;
                case 3:
                    textParagraphStyleName = cpReader.getValue();
                    continue;
            }

            switch (styleKeys.indexOf(readQualifiedName(cpReader))) {
                case 0:
                    styleName = cpReader.getValue();
                    continue;
                case 1:
                    tableParagraphStyleName = cpReader.getValue();
                    continue;
                case 2:
                    textStyleName = cpReader.getValue();
                    continue;
                case 3:
                    textParagraphStyleName = cpReader.getValue();
                    continue;
            }
        }
        // Puts the reader back on the element node before parseContent checks isEmptyElement.
        cpReader.moveToElement();
    }

    /**
     * Indexes map to fields as 0 styleName, 1 tableParagraphStyleName, 2 textStyleName and 3
     * textParagraphStyleName. This order is not the order in which the fields are declared.
     */
    private static final NameTable styleKeys = new NameTable(new String[]{
        "table:style-name",
        "table:paragraph-style-name",
        "text:style-name",
        "text:paragraph-style-name"
    });

    public final String getTextStyleName() {
        return textStyleName;
    }

    @Override
    protected void parseContent(XmlReader cpReader) {
        String currentElementName = cpReader.getLocalName();
        readAttributes(cpReader);
        // A self-closing element has no children.
        if (cpReader.isEmptyElement()) {
            return; // Element is closed.
        }
        // After skip() the reader already stands on the next node, so no read() is needed then.
        boolean contentRead = false;
        while ((contentRead && !cpReader.isEof() || cpReader.read())
                && (cpReader.getNodeType() != 15 // end element
                || !StringHelper.areEqual(cpReader.getLocalName(), currentElementName))) {
            contentRead = false;
            if (cpReader.getNodeType() != 1) { // element
                continue;
            }
            // The switch has only a default case, so every child element is skipped.
            switch (styleKeys.indexOf(cpReader.getLocalName())) {
                default:
                    cpReader.skip();
                    contentRead = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(final String nsPrefix, final XmlWriter writer, final String localName) {
        writer.writeStartElement(nsPrefix, localName, null);
        // Each required name is checked by a Debug assertion before it is written; the write calls
        // themselves do not depend on the check.
        Debug.assertTrueMessage(this.styleName != null, "Required property \"Table_StyleName\" is uninitialized.");
        writer.writeAttributeString("table:style-name", styleName);
        Debug.assertTrueMessage(this.tableParagraphStyleName != null, "Required property \"Table_ParagraphStyleName\" is uninitialized.");
        writer.writeAttributeString("table:paragraph-style-name", tableParagraphStyleName);
        Debug.assertTrueMessage(this.textStyleName != null, "Required property \"Text_StyleName\" is uninitialized.");
        writer.writeAttributeString("text:style-name", textStyleName);
        Debug.assertTrueMessage(this.textParagraphStyleName != null, "Required property \"Text_ParagraphStyleName\" is uninitialized.");
        writer.writeAttributeString("text:paragraph-style-name", textParagraphStyleName);
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {
    }
}
