/*
 * Represents a page-number field: a select-page attribute, an optional string-value attribute, and
 * the field's text. NavigationDirection converts select-page to an int and back. Text and
 * whitespace nodes directly inside the element are joined into the text, and child elements are
 * skipped. writeTo emits select-page on every call, string-value only when set, and then the text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PageNumberElement extends XmlElementBase {
    private static final NameTable attributeNames = new NameTable(
        "text:select-page",
        "text:string-value"
    );

    public PageNumberElement() {
        initialize();
    }

    /**
     * Int form of text:select-page, set through NavigationDirection.parseValue and written through
     * formatValue; reset sets it to 0.
     */
    private int selectPage;
    private String stringValue;
    private String text;

    @Override
    protected void reset() {
        // Unlike the string fields, selectPage has no absent state, so after reset writeTo writes
        // whatever formatValue gives for 0.
        selectPage = 0;
    }

    public PageNumberElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // True after skip() has already moved the reader, so the loop condition tests the current
        // node without calling read().
        boolean skipped = false;
        // node types: 1 element start, 3 text, 13 whitespace, 14 significant whitespace, 15 element end
        for (;(skipped && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringExtensions.areEqual(reader.getLocalName(), elementName));) {
            skipped = false;
            switch (reader.getNodeType()) {
                case 1:
                    switch (attributeNames.indexOf(reader.getLocalName())) {
                        default:
                            reader.skip();
                            skipped = true;
                            break;
                    }

                    break;
                case 3:
                case 13:
                case 14:
                    // Whitespace nodes count as content, so a page number written as " 3 " keeps
                    // its spaces when written back.
                    text = StringExtensions.concat(text, reader.getValue());
                    break;
            }
        }
    }

    @Override
    public void writeTo(String name, XmlWriter writer, String tagName) {
        writer.writeStartElement(name, tagName, null);
        do /*attribs*/ {
            // Written on every call, with no null or default check.
            writer.writeAttributeString("text:select-page", NavigationDirection.formatValue(selectPage));
            if (stringValue != null) writer.writeAttributeString("text:string-value", stringValue);
        } while (false);
        if (text != null) writer.writeString(text);
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        for (;reader.moveToNextAttribute();) {
            if ("xmlns".equals(reader.getPrefix())) continue;
            boolean handled = false;
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    handled = true;
                    // Stored as an int so that writeTo can turn it back into a string with
                    // formatValue.
                    selectPage = NavigationDirection.parseValue((reader.getValue()));
                    break;
                case 1:
                    handled = true;
                    stringValue = reader.getValue();
                    break;
            }

            // Looks the name up again through readQualifiedName, only when the name as written
            // matched neither attribute.
            if (handled != true){
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0:
                        selectPage = NavigationDirection.parseValue((reader.getValue()));
                        break;
                    case 1:
                        stringValue = reader.getValue();
                        break;
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
